/*
 * Declares the bindable base for the empty-content layout. It holds final references to an image,
 * the container, a SmartRefreshLayout and the tip text, plus the bindable tip string. Every
 * inflate and bind factory goes through ViewDataBinding with R.layout.binding_view_empty_content,
 * which creates the concrete subclass. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingUtil;

public abstract class BindingViewEmptyContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmptyTip;

  @NonNull
  public final LinearLayout llEmptyContent;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvEmptyTip;

  /**
   * Only the subclass's setEmptyTip writes this; getEmptyTip returns it as it is, with null
   * allowed until a value is set.
   */
  @Bindable
  public String mEmptyTip;

  public BindingViewEmptyContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmptyTip, LinearLayout llEmptyContent, SmartRefreshLayout refresh,
      TextView tvEmptyTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmptyTip = ivEmptyTip;
    this.llEmptyContent = llEmptyContent;
    this.refresh = refresh;
    this.tvEmptyTip = tvEmptyTip;
  }

  /**
   * An implementation must store the value and schedule a rebind so that tvEmptyTip shows it.
   */
  public abstract void setEmptyTip(@Nullable String emptyTip);

  @Nullable
  public String getEmptyTip() {
    return mEmptyTip;
  }

  /**
   * Passes DataBindingUtil.getDefaultComponent() on as the component. With attachToRoot true the inflated view is added to root.
   */
  @NonNull
  public static BindingViewEmptyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BindingViewEmptyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, LayoutInflater still uses root to build layout
    // params for the inflated view but does not add it.
    return ViewDataBinding.<BindingViewEmptyContentBinding>inflateInternal(
        inflater, R.layout.binding_view_empty_content, root, attachToRoot, component);
  }

  @NonNull
  public static BindingViewEmptyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BindingViewEmptyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root nothing supplies layout params, so the parent the caller later adds the
    // view to decides its sizing.
    return ViewDataBinding.<BindingViewEmptyContentBinding>inflateInternal(
        inflater, R.layout.binding_view_empty_content, null, false, component);
  }

  public static BindingViewEmptyContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindingViewEmptyContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the view must be the root of this layout resource for the
    // binding lookup to match it.
    return (BindingViewEmptyContentBinding)bind(component, view, R.layout.binding_view_empty_content);
  }
}
