/*
 * Wraps a layout whose root is itself the rec ImageView. bind casts the given view and uses it for
 * both the root and rec, so no child lookup can fail. Both inflate overloads inflate the layout
 * and pass the result to bind.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * The Class {@code com.zaltano.acc369common.R.layout.ys_correct_rec_view_layout} 中包含以下子标签 {@code com.zaltano.acc369common.R.id.rec}
 */
public final class YsCorrectRecViewLayoutBinding implements ViewBinding {

  /** The root view */
  @NonNull
  private final ImageView rootView;

  /** The Rec. */
  @NonNull
  public final ImageView rec;

  private YsCorrectRecViewLayoutBinding(@NonNull ImageView rootView, @NonNull ImageView rec) {
    this.rootView = rootView;
    this.rec = rec;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static YsCorrectRecViewLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the rec image, so rec and rootView end up as the same object.
    ImageView rec = (ImageView) rootView;

    return new YsCorrectRecViewLayoutBinding((ImageView) rootView, rec);
  }

  @NonNull
  public static YsCorrectRecViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params from the XML root are not applied to the inflated view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsCorrectRecViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false and then added by hand, so the returned binding wraps the
    // inflated view and not the parent.
    View root = inflater.inflate(com.zaltano.acc369common.R.layout.ys_correct_rec_view_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
