/*
 * Wraps the form_right_bottom_layout layout, holding its root LinearLayout and two child
 * LinearLayouts. Both inflate overloads inflate the layout detached, attach it to the parent only
 * when asked, and then call bind. bind checks ll_left before ll_right and either returns the
 * binding or throws, naming the first absent id. Instances come only from bind, since the
 * constructor is private.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.acc369common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FormRightBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  private FormRightBottomLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLeft,
      @NonNull LinearLayout llRight) {
    this.rootView = rootView;
    this.llLeft = llLeft;
    this.llRight = llRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormRightBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root has no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormRightBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here so that bind gets the inflated root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.form_right_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormRightBottomLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Only descendants of rootView are searched, so neither child can be the root itself.
      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a LinearLayout.
      return new FormRightBottomLayoutBinding((LinearLayout) rootView, llLeft, llRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException carrying its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
