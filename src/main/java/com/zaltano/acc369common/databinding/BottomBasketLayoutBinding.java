/*
 * View binding for the bottom basket layout, whose root is a MovableLinearLayout. inflate always
 * inflates without attaching, adds the root to the parent itself when asked, then hands the root
 * to bind. bind requires a tv_sum child and otherwise throws, naming the missing id.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.widget.MovableLinearLayout;
import com.zaltano.acc369common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomBasketLayoutBinding implements ViewBinding {
  @NonNull
  private final MovableLinearLayout rootView;

  @NonNull
  public final MovableLinearLayout btnChosed;

  @NonNull
  public final TextView tvSum;

  private BottomBasketLayoutBinding(@NonNull MovableLinearLayout rootView,
      @NonNull MovableLinearLayout btnChosed, @NonNull TextView tvSum) {
    this.rootView = rootView;
    this.btnChosed = btnChosed;
    this.tvSum = tvSum;
  }

  @Override
  @NonNull
  public MovableLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBasketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBasketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps the inflated layout, not the parent, as
    // the returned root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_basket_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBasketLayoutBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the given view is not a MovableLinearLayout.
    MovableLinearLayout __rootView = (MovableLinearLayout) rootView;
    // btnChosed is the root itself rather than a looked-up child, so both fields refer to the same
    // view.
    MovableLinearLayout btnChosed = (MovableLinearLayout) rootView;
    int id;
    missingId: {
      id = R.id.tv_sum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      // A null result from ViewBindings.a leaves the block and throws with the missing id's resource name.
      if (tvSum == null) {
        break missingId;
      }
      return new BottomBasketLayoutBinding(__rootView, btnChosed, tvSum);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
