/*
 * Wraps a layout with a LinearLayout root and one TextView, which bind resolves once whether the
 * tree came from inflate or from the caller.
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

public final class PopwidowTipLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tip;

  private PopwidowTipLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tip) {
    this.rootView = rootView;
    this.tip = tip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwidowTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwidowTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens in the next step, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.popwidow_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwidowTipLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.tip;
    TextView tip = ViewBindings.findChildViewById(rootView, id);
    if (tip == null) {
      // getResourceName gives the package:type/entry form, so a missing tip view yields a message
      // ending in :id/tip.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the bound root to be a LinearLayout.
    return new PopwidowTipLayoutBinding((LinearLayout) rootView, tip);
  }
}
