/*
 * View binding for a layout whose root is a RadioButton with no other referenced views, so it
 * holds only that root. inflate creates the view without attaching it, adds it to the parent
 * itself when asked, and then wraps it through bind.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.acc369common.R;

import androidx.viewbinding.ViewBinding;

public final class RadioButtonGreyWhiteBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private RadioButtonGreyWhiteBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioButtonGreyWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the button to a layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioButtonGreyWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the RadioButton itself rather than the parent,
    // while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.radio_button_grey_white, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioButtonGreyWhiteBinding bind(@NonNull View rootView) {
    // An explicit check despite @NonNull, so a null argument fails here with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a RadioButton causes a ClassCastException.
    return new RadioButtonGreyWhiteBinding((RadioButton) rootView);
  }
}
