/*
 * Binds the view_mut_recyclerview2 layout, whose FrameLayout root holds empty and error panels, a
 * SwipeRecyclerView and their images and texts. inflate always inflates without attaching,
 * optionally adds the root to the parent, and hands the root to bind. bind looks up seven child
 * views by id in a fixed order and builds the binding only when all are found. The first missing
 * view ends the search with a NullPointerException naming its resource. The constructor is
 * private, so inflate and bind are the only ways to get an instance.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zaltano.acc369common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewMutRecyclerview2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final FrameLayout flError;

  @NonNull
  public final ImageView ivNetError;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final TextView tvErrorTip;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final ImageView viewNoData;

  private ViewMutRecyclerview2Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout flEmpty,
      @NonNull FrameLayout flError, @NonNull ImageView ivNetError,
      @NonNull SwipeRecyclerView recyclerView, @NonNull TextView tvErrorTip,
      @NonNull TextView tvNoData, @NonNull ImageView viewNoData) {
    this.rootView = rootView;
    this.flEmpty = flEmpty;
    this.flError = flError;
    this.ivNetError = ivNetError;
    this.recyclerView = recyclerView;
    this.tvErrorTip = tvErrorTip;
    this.tvNoData = tvNoData;
    this.viewNoData = viewNoData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMutRecyclerview2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root is detached and gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMutRecyclerview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root; with true, LayoutInflater would
    // return the parent instead, which bind could not use.
    View root = inflater.inflate(R.layout.view_mut_recyclerview2, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMutRecyclerview2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it still names the view that was
      // not found; for example, a missing tv_error_tip leaves id at R.id.tv_error_tip.
      id = R.id.fl_empty;
      FrameLayout flEmpty = ViewBindings.findChildViewById(rootView, id);
      if (flEmpty == null) {
        break missingId;
      }

      id = R.id.fl_error;
      FrameLayout flError = ViewBindings.findChildViewById(rootView, id);
      if (flError == null) {
        break missingId;
      }

      id = R.id.iv_net_error;
      ImageView ivNetError = ViewBindings.findChildViewById(rootView, id);
      if (ivNetError == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_error_tip;
      TextView tvErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTip == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.view_no_data;
      ImageView viewNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewNoData == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a FrameLayout, even when all seven
      // children were found.
      return new ViewMutRecyclerview2Binding((FrameLayout) rootView, flEmpty, flError, ivNetError,
          recyclerView, tvErrorTip, tvNoData, viewNoData);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
