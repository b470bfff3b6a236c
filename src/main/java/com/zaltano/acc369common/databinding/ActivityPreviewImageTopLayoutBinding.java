/*
 * Wraps the activity_preview_image_top_layout view tree in a plain view binding with three child
 * views: an image, a LinearLayout and a text view. It uses no data binding machinery. Both inflate
 * overloads inflate without attaching, optionally add the root to the parent, then call bind. bind
 * looks up each child by id in a fixed order and fails on the first one absent. The private
 * constructor is reached only through bind, so every instance holds all three views non-null.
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

import com.zaltano.acc369common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPreviewImageTopLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvPageNum;

  private ActivityPreviewImageTopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llTitle, @NonNull TextView tvPageNum) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llTitle = llTitle;
    this.tvPageNum = tvPageNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewImageTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so no parent layout params are applied to the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewImageTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself rather than parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.activity_preview_image_top_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewImageTopLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    // Each break skips the return and lands on the error code below, with id naming the lookup
    // that failed.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById searches rootView's children and their descendants for the id.
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_page_num;
      TextView tvPageNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPageNum == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other view type throws
      // ClassCastException.
      return new ActivityPreviewImageTopLayoutBinding((LinearLayout) rootView, ivBack, llTitle,
          tvPageNum);
    }
    // Example: if ll_title is absent, id still holds R.id.ll_title, so the message ends with the
    // full resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
