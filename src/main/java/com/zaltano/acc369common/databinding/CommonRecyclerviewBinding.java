/*
 * Typed handle for the common_recyclerview layout, exposing the root LinearLayout and the
 * RecyclerView as final fields that the concrete subclass fills in its constructor. The two plain
 * inflate overloads fetch DataBindingUtil's default component and forward to the deprecated
 * overloads. Those inflate R.layout.common_recyclerview through inflateInternal, which builds the
 * matching subclass. The bind pair follows the same default-component route for a view that is
 * already inflated.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.R;

public abstract class CommonRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields. The
   * implementation passes 0, and the two views must come in the declared order.
   */
  public CommonRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRecyclerView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRecyclerView = llRecyclerView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static CommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params and the new view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<CommonRecyclerviewBinding>inflateInternal(inflater, R.layout.common_recyclerview, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static CommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the view gets no parent layout params.
    return ViewDataBinding.<CommonRecyclerviewBinding>inflateInternal(inflater, R.layout.common_recyclerview, null, false, bindingComponent);
  }

  public static CommonRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonRecyclerviewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view should be the root of common_recyclerview, because the base bind looks up the
    // binding for that layout id and the result is cast to this type.
    return (CommonRecyclerviewBinding)bind(bindingComponent, view, R.layout.common_recyclerview);
  }
}
