/*
 * View binding for toolbar_base_layout, whose root is a LinearLayout and which exposes no child
 * views. inflate never attaches during inflation; it adds the root to the parent itself when asked
 * and then calls bind. bind only casts the root and wraps it.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltano.acc369common.R;

/**
 * View binding for R.layout.toolbar_base_layout; AnswerCardDialogLayoutBindingImpl binds it from the view
 * that holds the included toolbar.
 */
public final class ToolbarBaseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ToolbarBaseLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBaseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false applies the parent's layout params without adding the view yet; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.toolbar_base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBaseLayoutBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if rootView is not a LinearLayout.
    return new ToolbarBaseLayoutBinding((LinearLayout) rootView);
  }
}
