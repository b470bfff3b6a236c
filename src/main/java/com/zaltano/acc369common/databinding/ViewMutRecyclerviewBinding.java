/*
 * Binds the view_mut_recyclerview layout: a FrameLayout root with empty and error panels, a
 * RecyclerView and the related images and texts. inflate never lets LayoutInflater attach; it adds
 * the root to the parent itself when asked, then calls bind. bind looks up seven children by id in
 * a fixed order and returns a binding only if all exist. Otherwise, the first missing id is
 * reported in a NullPointerException. The constructor is private, so inflate and bind are the only
 * ways to get an instance.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewMutRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final FrameLayout flError;

  @NonNull
  public final ImageView ivNetError;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvErrorTip;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final ImageView viewNoData;

  private ViewMutRecyclerviewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flEmpty,
      @NonNull FrameLayout flError, @NonNull ImageView ivNetError,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvErrorTip,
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
  public static ViewMutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root comes back detached, without layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's own root; attaching here would make
    // LayoutInflater return parent, which bind would then search wrongly.
    View root = inflater.inflate(R.layout.view_mut_recyclerview, parent, false);
    if (attachToParent) {
      // parent is used directly, so a true attachToParent with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMutRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its id, so a break leaves id pointing at the missing view; for
      // example, a missing recycler_view reports R.id.recycler_view.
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
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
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

      // A rootView that is not a FrameLayout makes this cast throw ClassCastException after all
      // lookups succeed.
      return new ViewMutRecyclerviewBinding((FrameLayout) rootView, flEmpty, flError, ivNetError,
          recyclerView, tvErrorTip, tvNoData, viewNoData);
    }
    // Only a break reaches here; the numeric id is turned into its resource name so the exception
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
