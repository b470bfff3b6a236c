/*
 * Exposes the views of R.layout.activity_book_chapter_select as final fields and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the layout id, and both bind
 * overloads end in ViewDataBinding.bind, which returns the concrete subclass for that layout. When
 * the caller gives no component, DataBindingUtil's default one is filled in.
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
import com.widget.MovableLinearLayout;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingUtil;

public abstract class ActivityBookChapterSelectBinding extends ViewDataBinding {

  @NonNull
  public final MovableLinearLayout btnChosed;

  @NonNull
  public final MultipleStatusRecycleRecylerview recycler;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvSum;

  /**
   * Subclasses pass the views in exactly this order, and each lands in the field at the same
   * position. The four fields are final, so they stay fixed for the life of the binding.
   * _localFieldCount goes to the base class unchanged.
   */
  public ActivityBookChapterSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MovableLinearLayout btnChosed, MultipleStatusRecycleRecylerview recycler,
      SmartRefreshLayout smartLayout, TextView tvSum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChosed = btnChosed;
    this.recycler = recycler;
    this.smartLayout = smartLayout;
    this.tvSum = tvSum;
  }

  @NonNull
  public static ActivityBookChapterSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component-taking form, so the layout is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBookChapterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the returned binding's root
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookChapterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_book_chapter_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBookChapterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_book_chapter_select, null, false, component);
  }

  /**
   * The view is expected to be the root of an activity_book_chapter_select inflation, and the base
   * result is cast to this type.
   */
  public static ActivityBookChapterSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookChapterSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBookChapterSelectBinding)bind(component, view, R.layout.activity_book_chapter_select);
  }
}
