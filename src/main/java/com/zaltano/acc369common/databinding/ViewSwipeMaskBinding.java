/*
 * View binding for a layout whose root is itself a SwipeViewMask, so getRoot and llSwipeMask
 * return the same object. The inflate overloads inflate the layout, optionally add it to the
 * parent, and finish in bind, which checks for null and casts.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltano.acc369common.R;
import com.zaltano.framework.view.customview.SwipeViewMask;

public final class ViewSwipeMaskBinding implements ViewBinding {

  @NonNull
  private final SwipeViewMask rootView;

  @NonNull
  public final SwipeViewMask llSwipeMask;

  private ViewSwipeMaskBinding(@NonNull SwipeViewMask rootView, @NonNull SwipeViewMask llSwipeMask) {
    this.rootView = rootView;
    this.llSwipeMask = llSwipeMask;
  }

  @Override
  @NonNull
  public SwipeViewMask getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSwipeMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSwipeMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false and then adds the view by hand, so the value passed
    // to bind is the inflated view and not the parent.
    View root = inflater.inflate(R.layout.view_swipe_mask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSwipeMaskBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null view is rejected here with a
    // clear message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the layout root is the mask itself; a root of any other
    // type fails this cast.
    SwipeViewMask llSwipeMask = (SwipeViewMask) rootView;

    return new ViewSwipeMaskBinding((SwipeViewMask) rootView, llSwipeMask);
  }
}
