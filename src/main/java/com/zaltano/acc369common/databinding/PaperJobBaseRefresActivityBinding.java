/*
 * Declares a data-binding holder for paper_job_base_refres_activity that exposes six of its views
 * as final fields, which a concrete subclass supplies from its mapped view array. The static
 * inflate and bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the layout id fixed. The overloads without a component argument substitute
 * DataBindingUtil's default component, and the variants that take an explicit component are marked
 * deprecated.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.widget.TabLinearLayout;
import com.zaltano.acc369common.R;

public abstract class PaperJobBaseRefresActivityBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView horizontalScollview;

  @NonNull
  public final View line;

  @NonNull
  public final MultipleStatusRecycleRecylerview recycler;

  @NonNull
  public final TextView select;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TabLinearLayout tab;

  /**
   * _localFieldCount is forwarded so the base class can size its tracking of observable fields;
   * the views are stored as given, so the subclass must pass them in this parameter order.
   */
  public PaperJobBaseRefresActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView horizontalScollview, View line,
      MultipleStatusRecycleRecylerview recycler, TextView select, SmartRefreshLayout smartLayout,
      TabLinearLayout tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalScollview = horizontalScollview;
    this.line = line;
    this.recycler = recycler;
    this.select = select;
    this.smartLayout = smartLayout;
    this.tab = tab;
  }

  @NonNull
  public static PaperJobBaseRefresActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no root and attachToRoot false, so the returned binding's root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaperJobBaseRefresActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.paper_job_base_refres_activity, null, false, bindingComponent);
  }

  @NonNull
  public static PaperJobBaseRefresActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged; when root is null the layout is inflated
    // without parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaperJobBaseRefresActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.paper_job_base_refres_activity, root, attachToRoot, bindingComponent);
  }

  public static PaperJobBaseRefresActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaperJobBaseRefresActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result of bind is cast to this type, so view must be the root of this layout.
    return (PaperJobBaseRefresActivityBinding)bind(bindingComponent, view, R.layout.paper_job_base_refres_activity);
  }
}
