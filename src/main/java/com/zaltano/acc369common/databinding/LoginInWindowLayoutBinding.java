/*
 * Binds the login_in_window_layout screen, whose root RelativeLayout holds two nested tab layouts,
 * each with its own binding class. inflate inflates without attaching, adds the root to the parent
 * only when asked, and then calls bind. bind looks up the two tab containers, binds each through
 * its own class, and throws a NullPointerException naming the first missing id.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.acc369common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginInWindowLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root, because bind passes rootView for both arguments.
   */
  @NonNull
  public final RelativeLayout outside;

  @NonNull
  public final LoginInWindowLayoutTab1Binding viewTab1;

  @NonNull
  public final LoginInWindowLayoutTab2Binding viewTab2;

  private LoginInWindowLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout outside, @NonNull LoginInWindowLayoutTab1Binding viewTab1,
      @NonNull LoginInWindowLayoutTab2Binding viewTab2) {
    this.rootView = rootView;
    this.outside = outside;
    this.viewTab1 = viewTab1;
    this.viewTab2 = viewTab2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginInWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginInWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // bind needs; a true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.login_in_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginInWindowLayoutBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the view is not a RelativeLayout.
    RelativeLayout outside = (RelativeLayout) rootView;

    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.view_tab1;
      View view_tab1 = ViewBindings.findChildViewById(rootView, id);
      if (view_tab1 == null) {
        break missingId;
      }
      // A missing view inside tab1 makes LoginInWindowLayoutTab1Binding.bind throw with that
      // view's id before view_tab2 is looked up.
      LoginInWindowLayoutTab1Binding viewTab1 = LoginInWindowLayoutTab1Binding.bind(view_tab1);

      id = R.id.view_tab2;
      View view_tab2 = ViewBindings.findChildViewById(rootView, id);
      if (view_tab2 == null) {
        break missingId;
      }
      LoginInWindowLayoutTab2Binding viewTab2 = LoginInWindowLayoutTab2Binding.bind(view_tab2);

      return new LoginInWindowLayoutBinding((RelativeLayout) rootView, outside, viewTab1, viewTab2);
    }
    // Reached only through break, so id holds the id whose lookup returned null, for example
    // R.id.view_tab2 when tab1 was found but tab2 was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
