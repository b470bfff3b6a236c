/*
 * Binding for a video-analysis item layout with no bound variables. It exposes the root
 * FrameLayout as flItem, along with a picture ImageView and a play ImageView. All static inflate
 * and bind overloads resolve to adapter_question_video_analysis_layout. Those without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingUtil;

public abstract class AdapterQuestionVideoAnalysisLayoutBinding extends ViewDataBinding {
  /**
   * flItem is the layout's root view itself, filled from slot 0 by the subclass.
   */
  @NonNull
  public final FrameLayout flItem;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivPlay;

  /**
   * All three views arrive already resolved from the subclass, so the fields are final and
   * non-null.
   */
  public AdapterQuestionVideoAnalysisLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flItem, ImageView ivPic, ImageView ivPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flItem = flItem;
    this.ivPic = ivPic;
    this.ivPlay = ivPlay;
  }

  @NonNull
  public static AdapterQuestionVideoAnalysisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterQuestionVideoAnalysisLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through to inflating without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterQuestionVideoAnalysisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is not attached; the caller must add it to a container.
    return ViewDataBinding.<AdapterQuestionVideoAnalysisLayoutBinding>inflateInternal(inflater, R.layout.adapter_question_video_analysis_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AdapterQuestionVideoAnalysisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and attachToRoot decides whether the tree is also
    // added to it.
    return ViewDataBinding.<AdapterQuestionVideoAnalysisLayoutBinding>inflateInternal(inflater, R.layout.adapter_question_video_analysis_layout, root, attachToRoot, component);
  }

  public static AdapterQuestionVideoAnalysisLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterQuestionVideoAnalysisLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from adapter_question_video_analysis_layout; any other view
    // fails the cast.
    return (AdapterQuestionVideoAnalysisLayoutBinding)bind(component, view, R.layout.adapter_question_video_analysis_layout);
  }
}
