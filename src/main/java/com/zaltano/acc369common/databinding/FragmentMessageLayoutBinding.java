/*
 * Declares the data-binding base type for the message layout, exposing five child views as final
 * fields. All static factories delegate to ViewDataBinding with the layout id. The overloads
 * without a component argument pass DataBindingUtil's default component, and the concrete binding
 * is the object those calls return.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.MultipleStatusRecycleRecylerview2;
import com.zaltano.acc369common.R;

public abstract class FragmentMessageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView allRead;

  @NonNull
  public final View line;

  @NonNull
  public final MultipleStatusRecycleRecylerview2 recycler;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvBook;

  /**
   * Subclasses must pass the views in this parameter order. allRead and tvBook are both TextViews,
   * so swapping them would still compile.
   */
  public FragmentMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allRead, View line, MultipleStatusRecycleRecylerview2 recycler,
      SmartRefreshLayout smartLayout, TextView tvBook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allRead = allRead;
    this.line = line;
    this.recycler = recycler;
    this.smartLayout = smartLayout;
    this.tvBook = tvBook;
  }

  @NonNull
  public static FragmentMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and leaves the view without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the message layout and returns its binding. attachToRoot decides
    // whether root receives the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is not attached anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_layout, null, false, component);
  }

  public static FragmentMessageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that was inflated from the message layout, using the given component.
    // The result is cast to this type.
    return (FragmentMessageLayoutBinding)bind(component, view, R.layout.fragment_message_layout);
  }
}
