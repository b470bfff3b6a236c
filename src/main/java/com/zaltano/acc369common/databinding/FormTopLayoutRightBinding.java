/*
 * Wraps the form_top_layout_right layout, giving typed access to its root LinearLayout, a nested
 * LinearLayout and a TextView. Both inflate overloads inflate detached, optionally add the root to
 * the parent, and then call bind. bind requires ll_right_bottom and tv_right in that order and
 * throws for the first one it cannot find. Otherwise it builds the binding through the private
 * constructor.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.acc369common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FormTopLayoutRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRightBottom;

  @NonNull
  public final TextView tvRight;

  private FormTopLayoutRightBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRightBottom, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.llRightBottom = llRightBottom;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormTopLayoutRightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormTopLayoutRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so bind always gets the layout root; parent must not be null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.form_top_layout_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormTopLayoutRightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The search covers descendants only, so ll_right_bottom is never the root LinearLayout
      // itself.
      id = R.id.ll_right_bottom;
      LinearLayout llRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (llRightBottom == null) {
        break missingId;
      }

      id = R.id.tv_right;
      // Cast to TextView on assignment; a view of another type under tv_right throws
      // ClassCastException rather than being reported as missing.
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the rootView field type.
      return new FormTopLayoutRightBinding((LinearLayout) rootView, llRightBottom, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing view with a NullPointerException that carries its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
