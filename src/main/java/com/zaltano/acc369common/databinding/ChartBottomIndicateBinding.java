/*
 * View binding for the chart bottom indicator layout: a LinearLayout root with a TextView tv_name
 * and an ImageView whose id is view. inflate inflates unattached, adds the root to the parent when
 * asked, and passes it to bind. bind resolves both children before building the binding and throws
 * when either is absent.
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

public final class ChartBottomIndicateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView view;

  private ChartBottomIndicateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull ImageView view) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartBottomIndicateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartBottomIndicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here so inflate returns the layout root, not the parent; addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.chart_bottom_indicate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartBottomIndicateBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the last lookup, so the exception names whichever of tv_name and view first gets a
    // null result from ViewBindings.a.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The child's id is literally named view, and the local of the same name holds that
      // ImageView.
      id = R.id.view;
      ImageView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported before a root of the wrong type
      // is.
      return new ChartBottomIndicateBinding((LinearLayout) rootView, tvName, view);
    }
    // The message carries the full resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
