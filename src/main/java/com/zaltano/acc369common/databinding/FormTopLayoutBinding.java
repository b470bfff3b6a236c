/*
 * Wraps the form_top_layout layout with typed references to its root LinearLayout and the child
 * LinearLayouts ll_left and ll_right. The inflate overloads inflate detached, add the root to the
 * parent only on request, and pass it to bind. bind looks up ll_left, then ll_right, and throws,
 * naming the first one missing, or builds the binding through the private constructor.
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

public final class FormTopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  private FormTopLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLeft,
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
  public static FormTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without parent layout params and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind works on the layout root; a null parent combined with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.form_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormTopLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so ll_left is the id reported when both children are missing.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FormTopLayoutBinding((LinearLayout) rootView, llLeft, llRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException whose message ends with the full resource name of the
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
