/*
 * Binds one list row built from adapter_base_string_list_item, which has an outer linear layout,
 * itemLayout, and a text view, itemText. The inflate overloads forward to ViewDataBinding with the
 * default binding component and cast the result. For a row, inflate(inflater, parent, false) gives
 * the root the parent's layout params without adding it to the parent.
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

public abstract class AdapterBaseStringListItemBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView itemText;

  /**
   * Both child views are handed in ready-made and kept as final fields.
   */
  public AdapterBaseStringListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout itemLayout, TextView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.itemText = itemText;
  }

  @NonNull
  public static AdapterBaseStringListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row root gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterBaseStringListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterBaseStringListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (AdapterBaseStringListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_base_string_list_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static AdapterBaseStringListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AdapterBaseStringListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_base_string_list_item, null, false, component);
  }

  public static AdapterBaseStringListItemBinding bind(@NonNull View view) {
    // Wraps an already inflated row view without re-inflating it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBaseStringListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterBaseStringListItemBinding)bind(component, view, R.layout.adapter_base_string_list_item);
  }
}
