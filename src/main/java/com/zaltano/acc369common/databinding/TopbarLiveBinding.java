/*
 * Wraps the topbar_live layout with view binding: a LinearLayout root and nine child references,
 * all non-null once bind returns. inflate creates the layout detached and passes it to bind. bind
 * looks up eight ids in turn and stops at the first missing one, throwing with that id's resource
 * name. llTopbar is not searched for but taken from the root itself, so llTopbar and getRoot refer
 * to the same view.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltano.acc369common.R;

public final class TopbarLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed RelativeLayout; bind's lookup infers that type, so another view class at this id fails
   * with ClassCastException.
   */
  @NonNull
  public final RelativeLayout flTopbar;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final LinearLayout llRight;

  /**
   * Same object as rootView; bind assigns it from the root rather than finding a child.
   */
  @NonNull
  public final LinearLayout llTopbar;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvRight;

  private TopbarLiveBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout flTopbar,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull LinearLayout llLeft,
      @NonNull LinearLayout llMiddle, @NonNull LinearLayout llRight, @NonNull LinearLayout llTopbar,
      @NonNull TextView tvMiddle, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.flTopbar = flTopbar;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llLeft = llLeft;
    this.llMiddle = llMiddle;
    this.llRight = llRight;
    this.llTopbar = llTopbar;
    this.tvMiddle = tvMiddle;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopbarLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopbarLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and adds the view manually, so the value passed to bind is the layout's
    // root, not the parent.
    View root = inflater.inflate(R.layout.topbar_live, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopbarLiveBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the error after the block can name the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.fl_topbar;
      // Gives null when no view under rootView has this id, which ends the block.
      RelativeLayout flTopbar = ViewBindings.findChildViewById(rootView, id);
      if (flTopbar == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_middle;
      LinearLayout llMiddle = ViewBindings.findChildViewById(rootView, id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      // The root layout itself is the top bar container.
      LinearLayout llTopbar = (LinearLayout) rootView;

      // The lookups resume after llTopbar in field order, even though that field needed no search.
      id = R.id.tv_middle;
      TextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // rootView goes in twice: as the private root and, through the llTopbar variable, as the
      // public field.
      return new TopbarLiveBinding((LinearLayout) rootView, flTopbar, ivLeft, ivRight, llLeft,
          llMiddle, llRight, llTopbar, tvMiddle, tvRight);
    }
    // Reached only through a break, with id naming the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view ends here, so bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
