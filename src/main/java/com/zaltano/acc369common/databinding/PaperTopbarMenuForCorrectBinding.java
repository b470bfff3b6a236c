/*
 * Declares a data-binding holder for paper_topbar_menu_for_correct that exposes nine of its views
 * as final fields: three ImageViews, three LinearLayouts and three TextViews. A concrete subclass
 * fills these fields from its mapped view array. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id fixed. The overloads
 * without a component argument substitute DataBindingUtil's default component, and those that take
 * one are marked deprecated.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

public abstract class PaperTopbarMenuForCorrectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackCorrect;

  @NonNull
  public final ImageView ivPaperSetting;

  @NonNull
  public final ImageView ivPenStateCorrect;

  @NonNull
  public final LinearLayout llAnswerCardCorrect;

  @NonNull
  public final LinearLayout llPaperSetting;

  @NonNull
  public final LinearLayout llPenSettingCorrect;

  @NonNull
  public final TextView tvNameCorrect;

  @NonNull
  public final TextView tvPaperSetting;

  @NonNull
  public final TextView tvPenStateCorrect;

  /**
   * Stores the views exactly as passed; the subclass must supply them in this parameter order,
   * because three parameters of each view type sit side by side and a swapped pair would still
   * compile.
   */
  public PaperTopbarMenuForCorrectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBackCorrect, ImageView ivPaperSetting,
      ImageView ivPenStateCorrect, LinearLayout llAnswerCardCorrect, LinearLayout llPaperSetting,
      LinearLayout llPenSettingCorrect, TextView tvNameCorrect, TextView tvPaperSetting,
      TextView tvPenStateCorrect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackCorrect = ivBackCorrect;
    this.ivPaperSetting = ivPaperSetting;
    this.ivPenStateCorrect = ivPenStateCorrect;
    this.llAnswerCardCorrect = llAnswerCardCorrect;
    this.llPaperSetting = llPaperSetting;
    this.llPenSettingCorrect = llPenSettingCorrect;
    this.tvNameCorrect = tvNameCorrect;
    this.tvPaperSetting = tvPaperSetting;
    this.tvPenStateCorrect = tvPenStateCorrect;
  }

  @NonNull
  public static PaperTopbarMenuForCorrectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no root and attachToRoot false, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaperTopbarMenuForCorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.paper_topbar_menu_for_correct, null, false, bindingComponent);
  }

  @NonNull
  public static PaperTopbarMenuForCorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaperTopbarMenuForCorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot pass through unchanged, so a null root yields a detached view without
    // parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.paper_topbar_menu_for_correct, root, attachToRoot, bindingComponent);
  }

  public static PaperTopbarMenuForCorrectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaperTopbarMenuForCorrectBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view is the root of paper_topbar_menu_for_correct; the layout id tells the
    // base class which binding class to create.
    return (PaperTopbarMenuForCorrectBinding)bind(bindingComponent, view, R.layout.paper_topbar_menu_for_correct);
  }
}
