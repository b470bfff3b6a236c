/*
 * Holds typed references to the nine views of the adapter_check_error_list layout and creates
 * bindings for it. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id, and both bind overloads go through ViewDataBinding.bind. The one-argument forms fill in
 * DataBindingUtil's default component. The constructor copies each view into one final field, so
 * the references are fixed once the binding exists.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public abstract class CheckErrorListBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView levelTextView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView scoreTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final TextView actionTextView;

  /**
   * Views are matched by position. Six parameters are TextViews, so swapping two of them still
   * compiles but points a field at the wrong view.
   */
  public CheckErrorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameTextView, TextView levelTextView, LinearLayout rootLayout, View dividerView,
      TextView scoreTextView, TextView timeTextView, TextView statusTextView,
      TextView countTextView, TextView actionTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTextView = nameTextView;
    this.levelTextView = levelTextView;
    this.rootLayout = rootLayout;
    this.dividerView = dividerView;
    this.scoreTextView = scoreTextView;
    this.timeTextView = timeTextView;
    this.statusTextView = statusTextView;
    this.countTextView = countTextView;
    this.actionTextView = actionTextView;
  }

  @NonNull
  public static CheckErrorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root is left unattached and root
    // layout attributes that need a parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckErrorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CheckErrorListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_check_error_list, null, false, component);
  }

  @NonNull
  public static CheckErrorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root straight away. With false, root only
    // supplies layout params, which is the form a RecyclerView adapter must use, because
    // RecyclerView rejects item views that already have a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckErrorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CheckErrorListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_check_error_list, root, attachToRoot, component);
  }

  public static CheckErrorListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from adapter_check_error_list; the cast relies on that layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckErrorListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return ((CheckErrorListBinding)bind(bindingComponent, view, R.layout.adapter_check_error_list));
  }
}
