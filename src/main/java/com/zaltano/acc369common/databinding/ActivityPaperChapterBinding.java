/*
 * Exposes seven named views of the activity_paper_chapter layout: before and next buttons, a
 * shadow image, a FrameLayout, a RelativeLayout, a SwipeBackLayout and a NoScrollViewPager. It
 * also offers static factories to inflate the layout or attach to an existing view of it.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent() and
 * delegate. Inflation always runs through ViewDataBinding.inflateInternal and attachment through
 * bind, both with R.layout.activity_paper_chapter, so callers reach the views only through an
 * instance built by one of these paths.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.liuguangqiang.swipeback.SwipeBackLayout;
import com.zaltano.acc369common.R;
import com.zaltano.framework.view.widget.NoScrollViewPager;

public abstract class ActivityPaperChapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton before;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final FrameLayout llMainLayout;

  @NonNull
  public final ImageButton next;

  @NonNull
  public final RelativeLayout rlPaperContent;

  @NonNull
  public final SwipeBackLayout swipeBackLayout;

  @NonNull
  public final NoScrollViewPager vpContentChapter;

  /**
   * Each view argument is stored once in a final field. The concrete subclass supplies them in
   * this parameter order after mapping the layout, so the order must match how it reads its
   * binding slots.
   */
  public ActivityPaperChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton before, ImageView ivShadow, FrameLayout llMainLayout, ImageButton next,
      RelativeLayout rlPaperContent, SwipeBackLayout swipeBackLayout,
      NoScrollViewPager vpContentChapter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.before = before;
    this.ivShadow = ivShadow;
    this.llMainLayout = llMainLayout;
    this.next = next;
    this.rlPaperContent = rlPaperContent;
    this.swipeBackLayout = swipeBackLayout;
    this.vpContentChapter = vpContentChapter;
  }

  @NonNull
  public static ActivityPaperChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaperChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree. With a non-null root,
    // attachToRoot chooses whether the tree is added to it or only takes its layout parameters.
    return ViewDataBinding.<ActivityPaperChapterBinding>inflateInternal(inflater, R.layout.activity_paper_chapter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaperChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaperChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaperChapterBinding>inflateInternal(inflater, R.layout.activity_paper_chapter, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated activity_paper_chapter layout, because bind
   * looks it up by that layout id and casts the result to this type.
   */
  public static ActivityPaperChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaperChapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPaperChapterBinding)bind(component, view, R.layout.activity_paper_chapter);
  }
}
