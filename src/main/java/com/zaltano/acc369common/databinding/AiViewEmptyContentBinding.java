/*
 * Gives typed access to the views of the ai_view_empty_content layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up each required child by ID and either returns a binding or throws an exception that names the
 * first ID it could not find.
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

public final class AiViewEmptyContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmptyTip;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvEmptyTip;

  private AiViewEmptyContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmptyTip,
      @NonNull LinearLayout llEmpty, @NonNull TextView tvEmptyTip) {
    this.rootView = rootView;
    this.ivEmptyTip = ivEmptyTip;
    this.llEmpty = llEmpty;
    this.tvEmptyTip = tvEmptyTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiViewEmptyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiViewEmptyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach set to false, so the parent only supplies layout
    // parameters, and it is then added by hand when asked. A true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ai_view_empty_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiViewEmptyContentBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block and ends in the exception below.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the ID that failed, and the
      // message below names that view.
      id = R.id.iv_empty_tip;
      ImageView ivEmptyTip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyTip == null) {
        break missingId;
      }

      // llEmpty is the root itself rather than a child lookup, so llEmpty and getRoot() return the
      // same view.
      LinearLayout llEmpty = (LinearLayout) rootView;

      id = R.id.tv_empty_tip;
      TextView tvEmptyTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTip == null) {
        break missingId;
      }

      return new AiViewEmptyContentBinding((LinearLayout) rootView, ivEmptyTip, llEmpty, tvEmptyTip);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message reads as a
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
