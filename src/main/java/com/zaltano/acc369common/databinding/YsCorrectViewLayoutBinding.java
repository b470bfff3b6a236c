/*
 * Binds a FrameLayout root that holds an image and a score text view. bind looks up each child by
 * id inside a labelled block and builds the binding only if every lookup succeeds. If a lookup
 * fails, the block is left and a NullPointerException names the missing id. The inflate overloads
 * inflate the layout without attaching it, optionally add it to the parent, and then call bind.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The Class {@code com.zaltano.acc369common.R.layout.ys_correct_view_layout} 中包含以下子标签 {@code com.zaltano.acc369common.R.id.image}
 * <p>
 * 包含以下子标签 {@code com.zaltano.acc369common.R.id.tv_score}
 */
public final class YsCorrectViewLayoutBinding implements ViewBinding {

  /** The root view */
  @NonNull
  private final FrameLayout rootView;

  /** The Frame layout. */
  @NonNull
  public final FrameLayout frameLayout;

  /** The Image. */
  @NonNull
  public final ImageView image;

  /** The Tv score. */
  @NonNull
  public final AppCompatTextView tvScore;

  private YsCorrectViewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView image,
      @NonNull AppCompatTextView tvScore) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.image = image;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsCorrectViewLayoutBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup being tried, so after a break it names the view that
    // was not found.
    int id;
    missingId: {
      // The root is also exposed as frameLayout, so both fields point to one view.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = com.zaltano.acc369common.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        // Breaking here skips the constructor and falls through to the error below.
        break missingId;
      }

      id = com.zaltano.acc369common.R.id.tv_score;
      AppCompatTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        // Example: if image is found but tv_score is not, id still equals R.id.tv_score when
        // control leaves the block.
        break missingId;
      }

      return new YsCorrectViewLayoutBinding((FrameLayout) rootView, frameLayout, image, tvScore);
    }
    // getResourceName gives the full "package:id/name" form, so the message reads like "Missing
    // required view with ID: <package>:id/tv_score".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static YsCorrectViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsCorrectViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the returned root is this layout and never the parent.
    View root = inflater.inflate(com.zaltano.acc369common.R.layout.ys_correct_view_layout, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
