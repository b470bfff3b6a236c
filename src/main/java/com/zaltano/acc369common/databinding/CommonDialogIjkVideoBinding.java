/*
 * Gives typed access to the video-explain dialog layout, a FrameLayout flVideoExplain and a
 * TextView mask. The inflate overloads without a component use DataBindingUtil's default component
 * and end in ViewDataBinding.inflateInternal with layout common_dialog_ijk_video. bind wraps a
 * view already inflated from that layout.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingUtil;

public abstract class CommonDialogIjkVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flVideoExplain;

  @NonNull
  public final TextView mask;;

  /**
   * Both views are stored unchanged in public final fields, so subclasses choose which view each
   * field holds.
   */
  public CommonDialogIjkVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flVideoExplain, TextView mask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flVideoExplain = flVideoExplain;
    this.mask = mask;
  }

  @NonNull
  public static CommonDialogIjkVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonDialogIjkVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonDialogIjkVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The parent and attach flag are passed straight to inflation, and the no-parent overload
    // below fixes them to null and false.
    return ViewDataBinding.<CommonDialogIjkVideoBinding>inflateInternal(inflater, R.layout.common_dialog_ijk_video, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CommonDialogIjkVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<CommonDialogIjkVideoBinding>inflateInternal(inflater, R.layout.common_dialog_ijk_video, null, false, bindingComponent);
  }

  public static CommonDialogIjkVideoBinding bind(@NonNull View view) {
    // Works on an existing view tree instead of inflating a new one, with the binding looked up
    // for common_dialog_ijk_video.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogIjkVideoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (CommonDialogIjkVideoBinding)bind(bindingComponent, view, R.layout.common_dialog_ijk_video);
  }
}
