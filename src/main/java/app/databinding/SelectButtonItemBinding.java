/*
 * Holds the single TextView, label, of the select_button_item layout, and offers static factories
 * to create the binding. The inflate overloads go through ViewDataBinding.inflateInternal with
 * that layout id, and the bind overloads wrap a view that is already inflated. The overloads
 * without a component use DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingUtil;

public abstract class SelectButtonItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  /**
   * Stores the label after the base class receives the root and the local field count.
   */
  public SelectButtonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  @NonNull
  public static SelectButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with the select_button_item layout fixed.
    return ViewDataBinding.<SelectButtonItemBinding>inflateInternal(inflater, R.layout.select_button_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SelectButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectButtonItemBinding>inflateInternal(inflater, R.layout.select_button_item, null, false, component);
  }

  public static SelectButtonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectButtonItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against select_button_item and casts the general binding to this type.
    return (SelectButtonItemBinding)bind(component, view, R.layout.select_button_item);
  }
}
