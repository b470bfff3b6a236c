/*
 * Gives typed access to the action button and the two text views of the
 * interact_record_detial_item layout. The static factories either bind an existing view or inflate
 * the layout. Each uses DataBindingUtil's default component unless a component is passed, and
 * casts the base class result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public abstract class InteractRecordDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAction;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  /**
   * Called by a concrete subclass with the views already found; this class only stores them.
   */
  public InteractRecordDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAction, TextView tvTitle, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
  }

  /**
   * The view should come from interact_record_detial_item, since that layout id is what bind
   * passes to the base.
   */
  public static InteractRecordDetailItemBinding from(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteractRecordDetailItemBinding bind(@NonNull View view, @Nullable Object component
      ) {
    return (InteractRecordDetailItemBinding)bind(component, view, R.layout.interact_record_detial_item);
  }

  @NonNull
  public static InteractRecordDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, by way of the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InteractRecordDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InteractRecordDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking overloads end in inflateInternal. This one forwards the caller's
    // parent and attach flag unchanged.
    return (InteractRecordDetailItemBinding)inflateInternal(inflater, R.layout.interact_record_detial_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InteractRecordDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached anywhere.
    return (InteractRecordDetailItemBinding)inflateInternal(inflater, R.layout.interact_record_detial_item, null, false, component);
  }
}
