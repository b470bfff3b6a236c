/*
 * Declares the seven view fields of the paper-knowledge screen's binding and the static ways to
 * obtain one for layout activity_paper_knowledge. bind attaches to a tree already inflated from
 * that layout, while the inflate overloads inflate it first. Each path casts the library's result
 * to this abstract type, and a concrete subclass supplies the views.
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
import androidx.databinding.ViewDataBinding;

import com.liuguangqiang.swipeback.SwipeBackLayout;
import com.zaltano.acc369common.R;
import com.zaltano.framework.view.widget.NoScrollViewPager;

import androidx.databinding.DataBindingUtil;

public abstract class ActivityPaperKnowledgeBinding extends ViewDataBinding {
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
  public final NoScrollViewPager vpContentKnow;

  /**
   * Views arrive by position. before and next are both ImageButtons, so swapping them in a caller
   * compiles but wires the wrong button.
   */
  public ActivityPaperKnowledgeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton before, ImageView ivShadow, FrameLayout llMainLayout,
      ImageButton next, RelativeLayout rlPaperContent, SwipeBackLayout swipeBackLayout,
      NoScrollViewPager vpContentKnow) {
    // _localFieldCount sets how many observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.before = before;
    this.ivShadow = ivShadow;
    this.llMainLayout = llMainLayout;
    this.next = next;
    this.rlPaperContent = rlPaperContent;
    this.swipeBackLayout = swipeBackLayout;
    // vpContentKnow is a NoScrollViewPager, not the plain ViewPager used on the interactive
    // screen.
    this.vpContentKnow = vpContentKnow;
  }

  public static ActivityPaperKnowledgeBinding bind(@NonNull View view) {
    // The one-argument forms pass DataBindingUtil.getDefaultComponent() as the component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaperKnowledgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by layout id, and the result is narrowed to this type. The
    // component may be null.
    return (ActivityPaperKnowledgeBinding)bind(component, view, R.layout.activity_paper_knowledge);
  }

  @NonNull
  public static ActivityPaperKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaperKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaperKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding for the cast.
    return (ActivityPaperKnowledgeBinding)inflateInternal(inflater, R.layout.activity_paper_knowledge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPaperKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root, and it gets no
    // parent layout parameters.
    return (ActivityPaperKnowledgeBinding)inflateInternal(inflater, R.layout.activity_paper_knowledge, null, false, component);
  }
}
