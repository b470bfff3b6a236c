/*
 * Gives typed access to four views of the adapter_form_left_item_top2 layout: an ImageView, a
 * LinearLayout and two TextViews. The static inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). They then reach the deprecated overloads, which call
 * ViewDataBinding.inflateInternal with R.layout.adapter_form_left_item_top2. bind attaches to a
 * view that is already inflated through ViewDataBinding.bind with the same layout id.
 * AdapterFormLeftItemTop2BindingImpl resolves the four views and supplies them through the
 * constructor in the order its parameters list them.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingUtil;

public abstract class AdapterFormLeftItemTop2Binding extends ViewDataBinding {
  /**
   * Image view with id iv_left_top; final and non-null once constructed.
   */
  @NonNull
  public final ImageView ivLeftTop;

  /**
   * The LinearLayout with id ll_left_top; it is a child of the root, not the root itself.
   */
  @NonNull
  public final LinearLayout llLeftTop;

  @NonNull
  public final TextView tvLeftTop;

  @NonNull
  public final TextView tvLeftTop2;

  /**
   * The parameter order here, not the order of the ids in the layout, decides which slot of the
   * bindings array the subclass passes for each argument.
   */
  public AdapterFormLeftItemTop2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLeftTop, LinearLayout llLeftTop, TextView tvLeftTop,
      TextView tvLeftTop2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeftTop = ivLeftTop;
    this.llLeftTop = llLeftTop;
    this.tvLeftTop = tvLeftTop;
    this.tvLeftTop2 = tvLeftTop2;
  }

  @NonNull
  public static AdapterFormLeftItemTop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the result of DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterFormLeftItemTop2Binding inflate(@NonNull LayoutInflater inflater) {
    // The overload it calls inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterFormLeftItemTop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths meet here, so this line and the one below fix which layout is inflated.
    return ViewDataBinding.<AdapterFormLeftItemTop2Binding>inflateInternal(inflater, R.layout.adapter_form_left_item_top2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterFormLeftItemTop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterFormLeftItemTop2Binding>inflateInternal(inflater, R.layout.adapter_form_left_item_top2, null, false, component);
  }

  public static AdapterFormLeftItemTop2Binding bind(@NonNull View view) {
    // This bind result has no @NonNull annotation, while the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFormLeftItemTop2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Fetches the binding for the top2 layout id and casts it to this class.
    return (AdapterFormLeftItemTop2Binding)bind(component, view, R.layout.adapter_form_left_item_top2);
  }
}
