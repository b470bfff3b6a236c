/*
 * Ties the views of the adapter_beikebao_resource_item layout to four typed fields. The inflate
 * overloads build a new view tree from that layout, and bind wraps a tree that already exists.
 * Every overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout id, so the layout and the four fields must change together.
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

public abstract class BeikebaoResourceItemBinding extends ViewDataBinding {
  /**
   * Keeps the four views that a concrete subclass hands in, stored as given. The fields are final,
   * so they cannot be swapped after construction.
   */
  public BeikebaoResourceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewOne, LinearLayout layoutOne, TextView textViewTwo, TextView textViewThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewOne = textViewOne;
    this.layoutOne = layoutOne;
    this.textViewTwo = textViewTwo;
    this.textViewThree = textViewThree;
  }

  @NonNull
  public final TextView textViewOne;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final TextView textViewTwo;

  @NonNull
  public final TextView textViewThree;

  @NonNull
  public static BeikebaoResourceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil's default component and no parent, so the root view comes out
    // detached, just as a four-argument call with a null root and attachToRoot false would give.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BeikebaoResourceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BeikebaoResourceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root. When root is null, no parent
    // supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_beikebao_resource_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BeikebaoResourceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_beikebao_resource_item, null, false, component);
  }

  public static BeikebaoResourceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BeikebaoResourceItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BeikebaoResourceItemBinding)bind(component, view, R.layout.adapter_beikebao_resource_item);
  }
}
