/*
 * Gives typed access to the dialog_publish layout, which has a ClearEditText for the content being
 * published and a send TextView. Static bind and inflate overloads create the binding through
 * ViewDataBinding. The short forms pass DataBindingUtil.getDefaultComponent() to the deprecated
 * forms that take a component. Those forms call ViewDataBinding with R.layout.dialog_publish and
 * return the result as this type. Callers then read the two final fields.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;
import com.zaltano.framework.view.customview.ClearEditText;

import androidx.databinding.DataBindingUtil;

public abstract class DialogPublishBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etPublishContent;

  @NonNull
  public final TextView tvSend;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then keeps both views in
   * final fields.
   */
  public DialogPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etPublishContent, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPublishContent = etPublishContent;
    this.tvSend = tvSend;
  }

  public static DialogPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns, so the view must come from dialog_publish.
    return (DialogPublishBinding)bind(component, view, R.layout.dialog_publish);
  }

  @Deprecated
  @NonNull
  public static DialogPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards parent and attach flag, so with attachToRoot true the new tree is added to root.
    return ViewDataBinding.<DialogPublishBinding>inflateInternal(inflater, R.layout.dialog_publish, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching; the caller adds getRoot() to a hierarchy.
    return ViewDataBinding.<DialogPublishBinding>inflateInternal(inflater, R.layout.dialog_publish, null, false, component);
  }
}
