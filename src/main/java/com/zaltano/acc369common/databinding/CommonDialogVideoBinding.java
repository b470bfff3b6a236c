/*
 * Gives typed access to the video dialog layout: a FrameLayout, a UniversalVideoView and a
 * UniversalMediaController from the paper UI package. The static inflate and bind overloads use
 * DataBindingUtil's default component when none is given. They create or wrap the
 * common_dialog_video layout through ViewDataBinding.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.universalvideoview.UniversalVideoView;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.ui.paper.UniversalMediaController;

import androidx.databinding.DataBindingUtil;

public abstract class CommonDialogVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flVideoExplain;

  @NonNull
  public final UniversalMediaController umcMediaController;

  @NonNull
  public final UniversalVideoView uvvVideoExplain;

  /**
   * The constructor stores each view without checks, so a subclass must pass them in the declared
   * order: frame, controller, video view.
   */
  public CommonDialogVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flVideoExplain, UniversalMediaController umcMediaController,
      UniversalVideoView uvvVideoExplain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flVideoExplain = flVideoExplain;
    this.umcMediaController = umcMediaController;
    this.uvvVideoExplain = uvvVideoExplain;
  }

  @NonNull
  public static CommonDialogVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonDialogVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonDialogVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated tree is added to root, and with false root only supplies
    // layout parameters.
    return ViewDataBinding.<CommonDialogVideoBinding>inflateInternal(inflater, R.layout.common_dialog_video, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CommonDialogVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given here, so the returned root view stays detached until the caller adds it
    // to a parent.
    return ViewDataBinding.<CommonDialogVideoBinding>inflateInternal(inflater, R.layout.common_dialog_video, null, false, bindingComponent);
  }

  public static CommonDialogVideoBinding bind(@NonNull View view) {
    // Expects a view inflated from common_dialog_video, because the binding is created for that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogVideoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (CommonDialogVideoBinding)bind(bindingComponent, view, R.layout.common_dialog_video);
  }
}
