/*
 * Declares the bound views and the emptyTip variable of the base_view layout, together with its
 * inflate and bind entry points. The overloads without a component pass the default
 * DataBindingComponent on to the versions that call inflateInternal or bind with
 * R.layout.base_view. setEmptyTip is abstract, so the update logic comes from a subclass.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

public abstract class BaseViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flNav;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final LinearLayout llContent;

  /**
   * The included layouts are held as their own binding objects rather than as plain views.
   */
  @NonNull
  public final BindingViewEmptyContentBinding llEmptyContent;

  @NonNull
  public final BindingViewNetworkErrorBinding llNetworkError;

  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * Written by the subclass's setEmptyTip and returned unchanged by getEmptyTip.
   */
  @Bindable
  public String mEmptyTip;

  public BaseViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flNav, FrameLayout flTitle, LinearLayout llContent,
      BindingViewEmptyContentBinding llEmptyContent, BindingViewNetworkErrorBinding llNetworkError,
      RelativeLayout rlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flNav = flNav;
    this.flTitle = flTitle;
    this.llContent = llContent;
    this.llEmptyContent = llEmptyContent;
    this.llNetworkError = llNetworkError;
    this.rlContainer = rlContainer;
  }

  public abstract void setEmptyTip(@Nullable String emptyTip);

  @Nullable
  public String getEmptyTip() {
    return mEmptyTip;
  }

  @NonNull
  public static BaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseViewBinding>inflateInternal(inflater, R.layout.base_view, root, attachToRoot, component);
  }

  @NonNull
  public static BaseViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left unattached (null, false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseViewBinding>inflateInternal(inflater, R.layout.base_view, null, false, component);
  }

  public static BaseViewBinding bind(@NonNull View view) {
    // Wraps an already inflated base_view hierarchy instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseViewBinding)bind(component, view, R.layout.base_view);
  }
}
