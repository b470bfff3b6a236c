/*
 * Gives typed access to the view_network_invalid layout, whose root is a LinearLayout, so callers
 * need no view lookups; both inflate overloads end in bind, which checks and casts the root and
 * wraps it.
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

public final class ViewNetworkInvalidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNetworkInvalid2;

  private ViewNetworkInvalidBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNetworkInvalid2) {
    this.rootView = rootView;
    this.llNetworkInvalid2 = llNetworkInvalid2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNetworkInvalidBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNetworkInvalidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so attaching happens in one place below; when attachToParent
    // is true the parent must be non-null.
    View root = inflater.inflate(R.layout.view_network_invalid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNetworkInvalidBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is itself the view exposed as llNetworkInvalid2, so both fields hold the
    // same object.
    LinearLayout llNetworkInvalid2 = (LinearLayout) rootView;

    return new ViewNetworkInvalidBinding((LinearLayout) rootView, llNetworkInvalid2);
  }
}
