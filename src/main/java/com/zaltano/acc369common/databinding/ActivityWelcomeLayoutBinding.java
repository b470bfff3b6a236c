/*
 * Provides the welcome layout's binding surface: two image view fields and static factories.
 * Inflation paths call inflateInternal with R.layout.activity_welcome_layout, and binding paths
 * call the base bind with the same id. Each path returns a concrete subclass cast to this type.
 * Overloads that lack a component add DataBindingUtil.getDefaultComponent(). The constructor
 * stores both views once, in parameter order.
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
 * Abstract binding for R.layout.activity_welcome_layout. Each public field holds one view of that layout.
 */
public abstract class ActivityWelcomeLayoutBinding extends ViewDataBinding {
  /**
   * Comes from mapped slot 1; the second image view comes from slot 2.
   */
  @NonNull
  public final android.widget.ImageView bg;

  @NonNull
  public final android.widget.ImageView ivSmall;

  /**
   * Called only through super from a subclass, which supplies the views already cast to ImageView.
   */
  protected ActivityWelcomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView bg,
      android.widget.ImageView ivSmall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.ivSmall = ivSmall;
  }

  @NonNull
  public static ActivityWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and only fills in the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This deprecated overload does the work; the non-deprecated ones only add the default
    // component and forward here.
    return ViewDataBinding.<ActivityWelcomeLayoutBinding>inflateInternal(inflater, R.layout.activity_welcome_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeLayoutBinding>inflateInternal(inflater, R.layout.activity_welcome_layout, null, false, component);
  }

  public static ActivityWelcomeLayoutBinding bind(@NonNull View view) {
    // The view must already be inflated from activity_welcome_layout, since bind does not inflate
    // anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWelcomeLayoutBinding) bind(component, view, R.layout.activity_welcome_layout);
  }
}
