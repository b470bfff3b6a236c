/*
 * Holds the two views of adapter_base_string_list_item2 and one bindable variable, bean. The
 * concrete binding stores bean through setBean, and getBean reads it back. All static inflate and
 * bind methods end in ViewDataBinding, which creates the concrete binding for the layout id. That
 * binding finds llItem and tvContent and passes them to the protected constructor.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

/**
 * Abstract binding for R.layout.adapter_base_string_list_item2. Each public field holds one view of that layout.
 */
public abstract class AdapterBaseStringListItem2Binding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view found by the ll_item id.
   */
  @NonNull
  public final android.widget.LinearLayout llItem;

  @NonNull
  public final android.widget.TextView tvContent;

  @Bindable
  protected Object mBean;

  protected AdapterBaseStringListItem2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llItem,
      android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
    this.tvContent = tvContent;
  }

  /**
   * Abstract so the concrete binding can mark itself dirty and notify listeners when the value
   * changes.
   */
  public abstract void setBean(@Nullable Object bean);

  @Nullable
  public Object getBean() {
    // Returns whatever setBean last stored, or null before any call.
    return mBean;
  }

  @NonNull
  public static AdapterBaseStringListItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBaseStringListItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterBaseStringListItem2Binding>inflateInternal(inflater, R.layout.adapter_base_string_list_item2, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterBaseStringListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBaseStringListItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false.
    return ViewDataBinding.<AdapterBaseStringListItem2Binding>inflateInternal(inflater, R.layout.adapter_base_string_list_item2, null, false, component);
  }

  public static AdapterBaseStringListItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBaseStringListItem2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from adapter_base_string_list_item2.
    return (AdapterBaseStringListItem2Binding) bind(component, view, R.layout.adapter_base_string_list_item2);
  }
}
