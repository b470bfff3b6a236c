/*
 * Exposes eight views of R.layout.activity_correct_test, among them a DrawView from the bbbPen
 * package, a background ImageView and a ViewPager, and provides static inflate and bind factories
 * for that layout. Overloads without a component use DataBindingUtil's default one and forward to
 * the component-taking forms. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the layout id and return the concrete subclass for it.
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
import com.zaltano.acc369common.ui.bbbPen.view.DrawView;

import androidx.databinding.DataBindingUtil;

public abstract class ActivityCorrectTestBinding extends ViewDataBinding {

  @NonNull
  public final DrawView drawView;

  @NonNull
  public final ImageView ivDrawBg;

  /**
   * Typed as a FrameLayout, so children added to it in code take FrameLayout.LayoutParams.
   */
  @NonNull
  public final FrameLayout llMainLayout;

  @NonNull
  public final LinearLayout llPenContent;

  @NonNull
  public final RelativeLayout rlPaperContent;

  @NonNull
  public final TextView tvHide;

  @NonNull
  public final TextView tvQuestionN;

  /**
   * A ViewPager, so its pages come from a PagerAdapter.
   */
  @NonNull
  public final ViewPager vpContent;

  /**
   * The views arrive in alphabetical field order. A subclass must pass them in exactly this
   * sequence, because each one is assigned to the field at the same position.
   */
  public ActivityCorrectTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawView drawView, ImageView ivDrawBg, FrameLayout llMainLayout, LinearLayout llPenContent,
      RelativeLayout rlPaperContent, TextView tvHide, TextView tvQuestionN, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawView = drawView;
    this.ivDrawBg = ivDrawBg;
    this.llMainLayout = llMainLayout;
    this.llPenContent = llPenContent;
    this.rlPaperContent = rlPaperContent;
    this.tvHide = tvHide;
    this.tvQuestionN = tvQuestionN;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActivityCorrectTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCorrectTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCorrectTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_correct_test, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCorrectTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attach.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_correct_test, null, false, component);
  }

  public static ActivityCorrectTestBinding bind(@NonNull View view) {
    // The view is expected to be the root of an activity_correct_test inflation, and the base
    // result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCorrectTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCorrectTestBinding)bind(component, view, R.layout.activity_correct_test);
  }
}
