/*
 * Gives typed access to the divider line, the refresh container and the list view of
 * activity_spreadcode_layout, and offers static bind and inflate entry points for it. Calls
 * without a component pass DataBindingUtil's default component on to the deprecated overloads.
 * Those overloads hand the layout id to the ViewDataBinding helpers and cast the result to this
 * type.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingUtil;

public abstract class ActivitySpreadcodeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  /**
   * A custom recycler type, so the layout element with id recycler must be this class or a
   * subclass for the binding to be built.
   */
  @NonNull
  public final MultipleStatusRecycleRecylerview recycler;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * Argument order is line, recycler, smartLayout, which differs from the slot order used by the
   * concrete class; the two are matched by type and position, so keep them in step.
   */
  public ActivitySpreadcodeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line, MultipleStatusRecycleRecylerview recycler,
      SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.recycler = recycler;
    this.smartLayout = smartLayout;
  }

  public static ActivitySpreadcodeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySpreadcodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpreadcodeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_spreadcode_layout; the cast holds only if
    // that id resolves to this class.
    return (ActivitySpreadcodeLayoutBinding)bind(component, view, R.layout.activity_spreadcode_layout);
  }

  @Deprecated
  @NonNull
  public static ActivitySpreadcodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySpreadcodeLayoutBinding)inflateInternal(inflater, R.layout.activity_spreadcode_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpreadcodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpreadcodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned root stays detached until the caller
    // adds it.
    return (ActivitySpreadcodeLayoutBinding)inflateInternal(inflater, R.layout.activity_spreadcode_layout, null, false, component);
  }
}
