/*
 * Typed handle for the common_sliding_menu layout, exposing the root DrawerLayout, a content
 * FrameLayout and a menu RecyclerView as final fields. The subclass assigns them once in the
 * constructor. The inflate overloads without a component pass DataBindingUtil's default component
 * to the deprecated overloads, which call inflateInternal with R.layout.common_sliding_menu. The
 * bind overloads do the same for a view that is already inflated, casting the result to this type.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.R;

public abstract class CommonSlidingMenuBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RecyclerView recyclerViewMenu;

  /**
   * Views arrive in the order drawer, content, menu, and the implementation's casts follow that
   * order. _localFieldCount goes straight to ViewDataBinding.
   */
  public CommonSlidingMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, FrameLayout flContent, RecyclerView recyclerViewMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.flContent = flContent;
    this.recyclerViewMenu = recyclerViewMenu;
  }

  @NonNull
  public static CommonSlidingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only provides layout params to the inflated
    // DrawerLayout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonSlidingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonSlidingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<CommonSlidingMenuBinding>inflateInternal(inflater, R.layout.common_sliding_menu, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static CommonSlidingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing a null parent with no attachment means the root gets no parent layout params.
    return ViewDataBinding.<CommonSlidingMenuBinding>inflateInternal(inflater, R.layout.common_sliding_menu, null, false, bindingComponent);
  }

  public static CommonSlidingMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonSlidingMenuBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view should be the root of common_sliding_menu, because the binding found for that
    // layout id is cast to this class.
    return (CommonSlidingMenuBinding)bind(bindingComponent, view, R.layout.common_sliding_menu);
  }
}
