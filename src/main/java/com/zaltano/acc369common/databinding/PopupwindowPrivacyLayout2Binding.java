/*
 * Wraps a layout whose LinearLayout root holds three TextViews, keeping each as a final field so
 * callers skip repeated lookups. Both inflate overloads build the tree from
 * R.layout.popupwindow_privacy_layout2 and pass it to bind. bind resolves every child once and
 * throws on the first id it cannot find. getRoot hands back the root for the caller to show or
 * attach.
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

public final class PopupwindowPrivacyLayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDeny;

  @NonNull
  public final TextView tvTitle;

  private PopupwindowPrivacyLayout2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAgree, @NonNull TextView tvDeny, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvDeny = tvDeny;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowPrivacyLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowPrivacyLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand below, so attachToParent
    // true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.popupwindow_privacy_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowPrivacyLayout2Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it holding the first missing id,
    // checked in the order tv_agree, tv_deny, tv_title.
    missingId: {
      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_deny;
      TextView tvDeny = ViewBindings.findChildViewById(rootView, id);
      if (tvDeny == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupwindowPrivacyLayout2Binding((LinearLayout) rootView, tvAgree, tvDeny,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
