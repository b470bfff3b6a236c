/*
 * Declares the ten view fields of the paper-resource screen's binding, among them a DrawView, a
 * MovableTextView and a ViewPager. It also provides the static bind and inflate entry points for
 * layout activity_paper_resource. bind attaches to a tree that is already inflated, while the
 * inflate overloads inflate the layout first, and each result is cast to this abstract type.
 * Unlike the other paper screens, this one has no swipe-back layout and no before or next buttons.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.widget.MovableTextView;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.ui.bbbPen.view.DrawView;

import androidx.databinding.DataBindingUtil;

public abstract class ActivityPaperResourceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAiSolving;

  @NonNull
  public final DrawView drawView;

  @NonNull
  public final ImageView ivDrawBg;

  @NonNull
  public final FrameLayout llMainLayout;

  @NonNull
  public final LinearLayout llPenContent;

  @NonNull
  public final RelativeLayout rlPaperContent;

  @NonNull
  public final TextView tvHide;

  @NonNull
  public final MovableTextView tvOriginal;

  @NonNull
  public final TextView tvQuestionN;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Views arrive by position. tvHide and tvQuestionN are both TextViews, so swapping them in a
   * caller compiles but wires the wrong view.
   */
  public ActivityPaperResourceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAiSolving, DrawView drawView, ImageView ivDrawBg,
      FrameLayout llMainLayout, LinearLayout llPenContent, RelativeLayout rlPaperContent,
      TextView tvHide, MovableTextView tvOriginal, TextView tvQuestionN, ViewPager vpContent) {
    // _localFieldCount sets how many observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAiSolving = btnAiSolving;
    this.drawView = drawView;
    this.ivDrawBg = ivDrawBg;
    this.llMainLayout = llMainLayout;
    this.llPenContent = llPenContent;
    this.rlPaperContent = rlPaperContent;
    this.tvHide = tvHide;
    this.tvOriginal = tvOriginal;
    this.tvQuestionN = tvQuestionN;
    this.vpContent = vpContent;
  }

  public static ActivityPaperResourceBinding bind(@NonNull View view) {
    // The one-argument forms pass DataBindingUtil.getDefaultComponent() as the component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaperResourceBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by layout id and narrowed to this type. The component may be null.
    return (ActivityPaperResourceBinding)bind(component, view, R.layout.activity_paper_resource);
  }

  @NonNull
  public static ActivityPaperResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaperResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only lends layout parameters and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaperResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and hands back its binding for the cast.
    return (ActivityPaperResourceBinding)inflateInternal(inflater, R.layout.activity_paper_resource, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPaperResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root gets no parent layout parameters and the caller
    // must add it.
    return (ActivityPaperResourceBinding)inflateInternal(inflater, R.layout.activity_paper_resource, null, false, component);
  }
}
