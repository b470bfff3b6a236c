/*
 * View-binding holder for the view_video_explain layout. The root FrameLayout is exposed twice, as
 * rootView and as flVideoExplain, alongside a UniversalMediaController and a UniversalVideoView
 * found among its children. inflate creates the view tree detached, attaches it to the parent when
 * asked, and passes it to bind. bind finds the two children in order and builds the holder, or
 * throws an exception naming the first missing id.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.universalvideoview.UniversalVideoView;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.ui.paper.UniversalMediaController;

public final class ViewVideoExplainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final FrameLayout flVideoExplain;

  @NonNull
  public final UniversalMediaController umcMediaController;

  @NonNull
  public final UniversalVideoView uvvVideoExplain;

  private ViewVideoExplainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flVideoExplain,
      @NonNull UniversalMediaController umcMediaController,
      @NonNull UniversalVideoView uvvVideoExplain) {
    this.rootView = rootView;
    this.flVideoExplain = flVideoExplain;
    this.umcMediaController = umcMediaController;
    this.uvvVideoExplain = uvvVideoExplain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_video_explain, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoExplainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the fl_video_explain view, so it needs no lookup and can never be
      // reported missing. A root that is not a FrameLayout throws ClassCastException here.
      FrameLayout flVideoExplain = (FrameLayout) rootView;

      // Lookups run controller first, then video view. If both are absent, id still holds
      // umc_media_controller when the block exits, so that is the name reported.
      id = R.id.umc_media_controller;
      UniversalMediaController umcMediaController = ViewBindings.findChildViewById(rootView, id);
      if (umcMediaController == null) {
        break missingId;
      }

      id = R.id.uvv_video_explain;
      UniversalVideoView uvvVideoExplain = ViewBindings.findChildViewById(rootView, id);
      if (uvvVideoExplain == null) {
        break missingId;
      }

      return new ViewVideoExplainBinding((FrameLayout) rootView, flVideoExplain, umcMediaController,
          uvvVideoExplain);
    }
    // getResourceName turns the id into its package:type/entry form, which is appended to the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
