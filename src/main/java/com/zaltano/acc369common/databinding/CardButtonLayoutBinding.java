/*
 * View binding for the card button layout: a LinearLayout root holding the TextViews btn_bottom
 * and btn_top. inflate inflates without attaching, optionally adds the root to the parent, and
 * passes it to bind. bind looks up both children in turn and builds the binding only if both are
 * found.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.acc369common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBottom;

  @NonNull
  public final TextView btnTop;

  private CardButtonLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBottom,
      @NonNull TextView btnTop) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.btnTop = btnTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the layout itself; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.card_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardButtonLayoutBinding bind(@NonNull View rootView) {
    // id holds the most recent lookup, so after a break it names the first missing view;
    // btn_bottom is checked before btn_top.
    int id;
    missingId: {
      id = R.id.btn_bottom;
      TextView btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.btn_top;
      TextView btnTop = ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root of the wrong type surfaces
      // here as ClassCastException.
      return new CardButtonLayoutBinding((LinearLayout) rootView, btnBottom, btnTop);
    }
    // The unchecked NullPointerException carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
