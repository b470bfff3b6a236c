/*
 * Binds menu_list_layout, a LinearLayout with two TextViews, change_semester and exit_login.
 * inflate creates the root without attaching it, adds it to the parent only when asked, and hands
 * it to bind. bind looks up both views in that order and throws a NullPointerException naming the
 * first one it cannot find.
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

public final class MenuListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeSemester;

  @NonNull
  public final TextView exitLogin;

  /**
   * Private, so every instance comes through bind with both text views present.
   */
  private MenuListLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView changeSemester,
      @NonNull TextView exitLogin) {
    this.rootView = rootView;
    this.changeSemester = changeSemester;
    this.exitLogin = exitLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the menu's own LinearLayout because attachToRoot is false; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.menu_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuListLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.change_semester;
      TextView changeSemester = ViewBindings.findChildViewById(rootView, id);
      if (changeSemester == null) {
        break missingId;
      }

      // Reached only when change_semester was found; if both views are missing, the message names
      // change_semester.
      id = R.id.exit_login;
      TextView exitLogin = ViewBindings.findChildViewById(rootView, id);
      if (exitLogin == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new MenuListLayoutBinding((LinearLayout) rootView, changeSemester, exitLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
