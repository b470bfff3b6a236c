/*
 * Binds a layout with a LinearLayout root and four TextViews to typed final fields. inflate builds
 * the tree from R.layout.popupwindow_privacy_layout and delegates to bind. bind can also be called
 * directly on a tree built elsewhere. On either path it checks all four children before
 * constructing the binding, so a returned instance never holds a null view.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltano.acc369common.R;

public final class PopupwindowPrivacyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRefuce;

  @NonNull
  public final TextView tvTitle;

  private PopupwindowPrivacyLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAgree,
      @NonNull TextView tvContent, @NonNull TextView tvRefuce, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvRefuce = tvRefuce;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root the parent's layout params even when it is
    // not attached; the manual addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.popupwindow_privacy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowPrivacyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. With tv_content and tv_title both
    // absent, only tv_content is reported, because id still holds it at the break.
    missingId: {
      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_refuce;
      TextView tvRefuce = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuce == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      return new PopupwindowPrivacyLayoutBinding((LinearLayout) rootView, tvAgree, tvContent,
          tvRefuce, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
