/*
 * Binds the popup_choice_left layout to typed fields: a LinearLayout root with a ListView under
 * lv_choices and a TriangleView under triv_triangleview. inflate expands the layout and calls
 * bind. bind resolves both ids in order and returns an instance only when both views exist and the
 * root is a LinearLayout; otherwise it throws.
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

public final class PopupChoiceLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvChoices;

  @NonNull
  public final TriangleView trivTriangleview;

  private PopupChoiceLeftBinding(@NonNull LinearLayout rootView, @NonNull ListView lvChoices,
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

  /**
   * Convenience form with no parent, so the root comes back detached and without parent layout
   * params.
   */
  @NonNull
  public static PopupChoiceLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChoiceLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_choice_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup goes by id only, so bind also succeeds on any LinearLayout-rooted view that contains
   * these two ids, not just one inflated from popup_choice_left.
   */
  @NonNull
  public static PopupChoiceLeftBinding bind(@NonNull View rootView) {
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

      return new PopupChoiceLeftBinding((LinearLayout) rootView, lvChoices, trivTriangleview);
    }
    // Reached only through a break, when id holds the lookup that failed, e.g.
    // R.id.triv_triangleview if only the list was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
