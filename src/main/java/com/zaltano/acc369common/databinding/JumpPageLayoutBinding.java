/*
 * Gives typed access to the jump_page_layout views: two image views and a tip text inside a
 * LinearLayout root. Callers either inflate the layout, optionally into a parent, or bind an
 * existing tree. bind checks image_left, image_right and text_tip in that order and throws on the
 * first one absent, naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltano.acc369common.R;

public final class JumpPageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final TextView textTip;

  private JumpPageLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageLeft,
      @NonNull ImageView imageRight, @NonNull TextView textTip) {
    this.rootView = rootView;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.textTip = textTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree, so the caller must add getRoot() to a hierarchy before it is shown.
   */
  @NonNull
  public static JumpPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JumpPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the inflater from attaching; the parent still shapes the layout
    // params. When attachToParent is true, addView attaches the root and the parent must not be
    // null.
    View root = inflater.inflate(R.layout.jump_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JumpPageLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // If image_left is missing, image_right and text_tip are never looked up, and the error
      // names image_left.
      id = R.id.image_left;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.image_right;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.text_tip;
      TextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      // Every child was found, so the binding is complete; the root cast still fails if the root
      // is not a LinearLayout.
      return new JumpPageLayoutBinding((LinearLayout) rootView, imageLeft, imageRight, textTip);
    }
    // Converts the kept id to its resource name for the message, so the missing view is named as
    // it appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
