/*
 * Declares the views of the single-type message screen as final fields: a delete TextView, a plain
 * View, a status-aware recycler and a SmartRefreshLayout. It also offers static factories that
 * inflate or bind that layout. Each factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.single_type_message_activity. The overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated ones.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.MultipleStatusRecycleRecylerview2;
import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingUtil;

public abstract class SingleTypeMessageActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView delete;

  @NonNull
  public final View line;

  @NonNull
  public final MultipleStatusRecycleRecylerview2 recycler;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * Subclasses supply views already found in the inflated tree. _localFieldCount tells the base
   * class how many observable fields to track.
   */
  public SingleTypeMessageActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView delete, View line, MultipleStatusRecycleRecylerview2 recycler,
      SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.line = line;
    this.recycler = recycler;
    this.smartLayout = smartLayout;
  }

  @NonNull
  public static SingleTypeMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleTypeMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the root stays detached and its layout parameters
    // are not resolved against a container.
    return ViewDataBinding.<SingleTypeMessageActivityBinding>inflateInternal(inflater, R.layout.single_type_message_activity, null, false, component);
  }

  @NonNull
  public static SingleTypeMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleTypeMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root, so root must then be
    // non-null.
    return ViewDataBinding.<SingleTypeMessageActivityBinding>inflateInternal(inflater, R.layout.single_type_message_activity, root, attachToRoot, component);
  }

  public static SingleTypeMessageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleTypeMessageActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class bind returns a general ViewDataBinding, chosen by the layout id given. The
    // cast holds only if the view was inflated from this layout.
    return (SingleTypeMessageActivityBinding)bind(component, view, R.layout.single_type_message_activity);
  }
}
