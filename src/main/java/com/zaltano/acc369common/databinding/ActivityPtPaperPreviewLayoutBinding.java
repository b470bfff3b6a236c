/*
 * Declares the view fields for the activity_pt_paper_preview_layout screen and the static bind and
 * inflate entry points that produce a binding for it. Callers get an instance back from the
 * parent's bind or inflateInternal, which look up the layout id and build the subclass. This class
 * only receives the resolved views in its constructor and stores them. The short overloads fill in
 * DataBindingUtil's default component and delegate to the longer ones, so each path ends in one of
 * those two parent calls.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingUtil;

public abstract class ActivityPtPaperPreviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAnswerCard;

  @NonNull
  public final ImageView ivPaperSetting;

  @NonNull
  public final LinearLayout llAnswerCard;

  @NonNull
  public final LinearLayout llBackLayout;

  @NonNull
  public final LinearLayout llBottomButton;

  /**
   * Typed as a FrameLayout, unlike the other ll fields, which are LinearLayouts.
   */
  @NonNull
  public final FrameLayout llMainLayout;

  @NonNull
  public final LinearLayout llPaperSetting;

  @NonNull
  public final TextView paperPen;

  @NonNull
  public final TextView paperPenBase;

  @NonNull
  public final TextView paperPenVideo;

  @NonNull
  public final RelativeLayout rlPaperContent;

  @NonNull
  public final TextView tvAnswerCard;

  @NonNull
  public final TextView tvPaperName;

  @NonNull
  public final TextView tvPaperSetting;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Takes the views in a fixed order that ActivityPtPaperPreviewLayoutBindingImpl matches slot by
   * slot. Reordering parameters of the same type, such as the TextViews, would still compile but
   * put the wrong view in a field.
   */
  public ActivityPtPaperPreviewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAnswerCard, ImageView ivPaperSetting,
      LinearLayout llAnswerCard, LinearLayout llBackLayout, LinearLayout llBottomButton,
      FrameLayout llMainLayout, LinearLayout llPaperSetting, TextView paperPen,
      TextView paperPenBase, TextView paperPenVideo, RelativeLayout rlPaperContent,
      TextView tvAnswerCard, TextView tvPaperName, TextView tvPaperSetting, ViewPager vpContent) {
    // _localFieldCount tells the parent how many observable fields to track; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnswerCard = ivAnswerCard;
    this.ivPaperSetting = ivPaperSetting;
    this.llAnswerCard = llAnswerCard;
    this.llBackLayout = llBackLayout;
    this.llBottomButton = llBottomButton;
    this.llMainLayout = llMainLayout;
    this.llPaperSetting = llPaperSetting;
    this.paperPen = paperPen;
    this.paperPenBase = paperPenBase;
    this.paperPenVideo = paperPenVideo;
    this.rlPaperContent = rlPaperContent;
    this.tvAnswerCard = tvAnswerCard;
    this.tvPaperName = tvPaperName;
    this.tvPaperSetting = tvPaperSetting;
    this.vpContent = vpContent;
  }

  /**
   * Binds an already inflated view, using the default component.
   */
  public static ActivityPtPaperPreviewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPtPaperPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPtPaperPreviewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind(component, view, layoutId) is the parent's lookup for this layout id, and the cast
    // narrows its ViewDataBinding result to this type.
    return (ActivityPtPaperPreviewLayoutBinding)bind(component, view, R.layout.activity_pt_paper_preview_layout);
  }

  @Deprecated
  @NonNull
  public static ActivityPtPaperPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return (ActivityPtPaperPreviewLayoutBinding)inflateInternal(inflater, R.layout.activity_pt_paper_preview_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPtPaperPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPtPaperPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return (ActivityPtPaperPreviewLayoutBinding)inflateInternal(inflater, R.layout.activity_pt_paper_preview_layout, null, false, component);
  }
}
