/*
 * Gives typed access to the single LinearLayout of adapter_ai_view_indicate_layout, and static
 * ways to get a binding for it. Callers either inflate the layout or bind a view that is already
 * inflated. Every path ends in ViewDataBinding, which creates the concrete binding for the layout
 * id. That binding finds the view and passes it to the protected constructor.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

/**
 * Abstract binding for R.layout.adapter_ai_view_indicate_layout. Each public field holds one view of that layout.
 */
public abstract class AdapterAiViewIndicateLayoutBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view found by the ll_indication id, and never reassigned
   * afterwards.
   */
  @NonNull
  public final android.widget.LinearLayout llIndication;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the concrete binding in this package passes
   * 0.
   */
  protected AdapterAiViewIndicateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llIndication) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llIndication = llIndication;
  }

  @NonNull
  public static AdapterAiViewIndicateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and hands off to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAiViewIndicateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root, which then only supplies
    // layout parameters.
    return ViewDataBinding.<AdapterAiViewIndicateLayoutBinding>inflateInternal(inflater, R.layout.adapter_ai_view_indicate_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAiViewIndicateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAiViewIndicateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Works like inflating with a null parent and attachToRoot false, so no container supplies
    // layout parameters.
    return ViewDataBinding.<AdapterAiViewIndicateLayoutBinding>inflateInternal(inflater, R.layout.adapter_ai_view_indicate_layout, null, false, component);
  }

  public static AdapterAiViewIndicateLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAiViewIndicateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from adapter_ai_view_indicate_layout, since the
    // lookup is done by this layout id.
    return (AdapterAiViewIndicateLayoutBinding) bind(component, view, R.layout.adapter_ai_view_indicate_layout);
  }
}
