/*
 * Binds the popup_choice layout to typed fields: a LinearLayout root with a ListView of choices
 * and a TriangleView. inflate produces the view tree and bind finds the two children by id. If
 * either is missing, bind throws NullPointerException with the resource name of the first missing
 * one.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.acc369common.R;
import com.zaltano.framework.view.customview.TriangleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvChoices;

  @NonNull
  public final TriangleView trivTriangleview;

  /**
   * Called only from bind once both lookups have returned views, so its arguments are non-null
   * whenever it runs.
   */
  private PopupChoiceBinding(@NonNull LinearLayout rootView, @NonNull ListView lvChoices,
      @NonNull TriangleView trivTriangleview) {
    this.rootView = rootView;
    this.lvChoices = lvChoices;
    this.trivTriangleview = trivTriangleview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it after inflation.
   * Inflation itself never attaches.
   */
  @NonNull
  public static PopupChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * lv_choices is checked before triv_triangleview, so when both are missing the message names
   * lv_choices.
   */
  @NonNull
  public static PopupChoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lv_choices;
      ListView lvChoices = ViewBindings.findChildViewById(rootView, id);
      if (lvChoices == null) {
        break missingId;
      }

      id = R.id.triv_triangleview;
      TriangleView trivTriangleview = ViewBindings.findChildViewById(rootView, id);
      if (trivTriangleview == null) {
        break missingId;
      }

      return new PopupChoiceBinding((LinearLayout) rootView, lvChoices, trivTriangleview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
