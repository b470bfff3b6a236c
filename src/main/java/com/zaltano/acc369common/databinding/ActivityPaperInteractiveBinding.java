/*
 * Declares the view fields of the paper-interactive screen's binding and the static entry points
 * that create one for layout activity_paper_interactive. bind attaches to a view tree already
 * inflated from that layout, while the inflate overloads inflate it first. Each path ends in a
 * cast of the library's result to this abstract type, and a concrete subclass supplies the views.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.liuguangqiang.swipeback.SwipeBackLayout;
import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingUtil;

public abstract class ActivityPaperInteractiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton before;

  @NonNull
  public final Button dianming;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final Button jushou;

  @NonNull
  public final FrameLayout llMainLayout;

  @NonNull
  public final ImageButton next;

  @NonNull
  public final Button qiangda;

  @NonNull
  public final RelativeLayout rlPaperContent;

  @NonNull
  public final SwipeBackLayout swipeBackLayout;

  @NonNull
  public final ViewPager vpContent;

  @NonNull
  public final Button zhongda;

  /**
   * Views arrive by position. dianming, jushou, qiangda and zhongda are all Buttons, and before
   * and next are both ImageButtons, so swapping two of them in a caller still compiles but wires
   * the wrong view.
   */
  public ActivityPaperInteractiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton before, Button dianming, ImageView ivShadow, Button jushou,
      FrameLayout llMainLayout, ImageButton next, Button qiangda, RelativeLayout rlPaperContent,
      SwipeBackLayout swipeBackLayout, ViewPager vpContent, Button zhongda) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.before = before;
    this.dianming = dianming;
    this.ivShadow = ivShadow;
    this.jushou = jushou;
    this.llMainLayout = llMainLayout;
    this.next = next;
    this.qiangda = qiangda;
    this.rlPaperContent = rlPaperContent;
    this.swipeBackLayout = swipeBackLayout;
    this.vpContent = vpContent;
    this.zhongda = zhongda;
  }

  public static ActivityPaperInteractiveBinding bind(@NonNull View view) {
    // The one-argument forms pass DataBindingUtil.getDefaultComponent() as the component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaperInteractiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding by layout id, and the cast narrows it to this type. The
    // component may be null.
    return (ActivityPaperInteractiveBinding)bind(component, view, R.layout.activity_paper_interactive);
  }

  @NonNull
  public static ActivityPaperInteractiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaperInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaperInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, which the cast narrows to this
    // type.
    return (ActivityPaperInteractiveBinding)inflateInternal(inflater, R.layout.activity_paper_interactive, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPaperInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the returned root gets no parent layout parameters and the
    // caller must add it to a hierarchy.
    return (ActivityPaperInteractiveBinding)inflateInternal(inflater, R.layout.activity_paper_interactive, null, false, component);
  }
}
