/*
 * Binds the uvv_on_loading_layout layout: a LinearLayout root holding one required TextView,
 * loadingText. Both inflate overloads inflate that layout detached and call bind, which finds
 * loadingText or throws before any instance is built.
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

public final class UvvOnLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loadingText;

  private UvvOnLoadingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView loadingText) {
    this.rootView = rootView;
    this.loadingText = loadingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UvvOnLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root stays detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UvvOnLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uvv_on_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UvvOnLoadingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading_text;
      // If loadingText is absent, break skips the constructor and id still names loading_text for
      // the message.
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new UvvOnLoadingLayoutBinding((LinearLayout) rootView, loadingText);
    }
    // The message carries the resource name in package:type/entry form, not the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
