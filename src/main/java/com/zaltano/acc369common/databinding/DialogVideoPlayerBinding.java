/*
 * Declares the data-binding base type for dialog_video_player, exposing its root FrameLayout and
 * media controller as fields that a concrete subclass supplies. The non-deprecated inflate and
 * bind overloads fetch the library's default binding component and forward it to the deprecated
 * variants. Those call into ViewDataBinding to inflate the layout or bind an existing view, and
 * return the binding for this layout id.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;
import com.zaltano.framework.view.mediaview.YsMediaController;

import androidx.databinding.DataBindingUtil;

public abstract class DialogVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flVideoExplain;

  @NonNull
  public final YsMediaController mediaController;

  /**
   * The concrete subclass calls this with views it has already located; _bindingComponent, _root
   * and _localFieldCount go unchanged to ViewDataBinding.
   */
  public DialogVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flVideoExplain, YsMediaController mediaController) {
    super((Object) _bindingComponent, _root, _localFieldCount);
    this.flVideoExplain = flVideoExplain;
    this.mediaController = mediaController;
  }

  @NonNull
  public static DialogVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    // Inflates by this layout's id; container supplies layout params and, when attachToParent is
    // true, receives the root.
    return ViewDataBinding.<DialogVideoPlayerBinding>inflateInternal(inflater, R.layout.dialog_video_player, container, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DialogVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null container with attachment off, so the root comes back unattached and without parent
    // layout params.
    return ViewDataBinding.<DialogVideoPlayerBinding>inflateInternal(inflater, R.layout.dialog_video_player, null, false, component);
  }

  @Deprecated
  public static DialogVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding for the binding tied to this view and layout id, then casts it to this
    // type.
    return (DialogVideoPlayerBinding)bind(component, view, R.layout.dialog_video_player);
  }
}
