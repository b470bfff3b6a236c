/*
 * Exposes three named views of the activity_paper layout, a FrameLayout, a RelativeLayout and a
 * ViewPager, and offers static factories to inflate that layout or bind a view already inflated
 * from it. Overloads without a component argument supply DataBindingUtil's default component.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_paper, and
 * the result is cast to this type.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zaltano.acc369common.R;

public abstract class ActivityPaperBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout llMainLayout;

  @NonNull
  public final RelativeLayout rlPaperContent;

  @NonNull
  public final ViewPager vpContent;

  /**
   * The three view references are supplied by the concrete subclass from its mapped binding slots,
   * and each is assigned once here and kept final.
   */
  public ActivityPaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout llMainLayout, RelativeLayout rlPaperContent, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMainLayout = llMainLayout;
    this.rlPaperContent = rlPaperContent;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActivityPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root, which then must not be null.
    // When it is false, root only supplies layout parameters for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaperBinding>inflateInternal(inflater, R.layout.activity_paper, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaperBinding>inflateInternal(inflater, R.layout.activity_paper, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_paper layout, because the lookup in bind is
   * keyed by that layout id.
   */
  public static ActivityPaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaperBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPaperBinding)bind(component, view, R.layout.activity_paper);
  }
}
