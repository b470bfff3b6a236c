/*
 * Binds login_in_window_layout_tab1, a LinearLayout holding username and password fields, two
 * check boxes, a cancel image and three buttons. inflate adds the inflated root to a parent only
 * on request and then calls bind. bind resolves the eight views in a fixed order and stops at the
 * first one missing. The result keeps only final view references and no other state.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.acc369common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginInWindowLayoutTab1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNetSetting;

  @NonNull
  public final Button btnUpdateVersion;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final CheckBox isAutomatic;

  @NonNull
  public final Button login;

  @NonNull
  public final EditText password;

  @NonNull
  public final CheckBox pwdHintCb;

  @NonNull
  public final EditText username;

  /**
   * Private, so instances come only from bind, which has checked every argument for null.
   */
  private LoginInWindowLayoutTab1Binding(@NonNull LinearLayout rootView,
      @NonNull Button btnNetSetting, @NonNull Button btnUpdateVersion, @NonNull ImageView cancel,
      @NonNull CheckBox isAutomatic, @NonNull Button login, @NonNull EditText password,
      @NonNull CheckBox pwdHintCb, @NonNull EditText username) {
    this.rootView = rootView;
    this.btnNetSetting = btnNetSetting;
    this.btnUpdateVersion = btnUpdateVersion;
    this.cancel = cancel;
    this.isAutomatic = isAutomatic;
    this.login = login;
    this.password = password;
    this.pwdHintCb = pwdHintCb;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginInWindowLayoutTab1Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached; the caller adds getRoot() where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginInWindowLayoutTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the tab's own root, so the cast in bind sees the
    // LinearLayout rather than the parent.
    View root = inflater.inflate(R.layout.login_in_window_layout_tab1, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginInWindowLayoutTab1Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Each lookup writes id before searching, so when a search fails the break leaves id at that
    // view's resource id.
    missingId: {
      id = R.id.btn_net_setting;
      Button btnNetSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnNetSetting == null) {
        break missingId;
      }

      id = R.id.btn_update_version;
      Button btnUpdateVersion = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateVersion == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.is_automatic;
      CheckBox isAutomatic = ViewBindings.findChildViewById(rootView, id);
      if (isAutomatic == null) {
        break missingId;
      }

      // If only this view is absent, the four lookups above succeed, id becomes R.id.login, and
      // the method throws with login's resource name; password and the views after it are never
      // searched.
      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.pwd_hint_cb;
      CheckBox pwdHintCb = ViewBindings.findChildViewById(rootView, id);
      if (pwdHintCb == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The cast assumes the tab's root is a LinearLayout; any other type throws
      // ClassCastException.
      return new LoginInWindowLayoutTab1Binding((LinearLayout) rootView, btnNetSetting,
          btnUpdateVersion, cancel, isAutomatic, login, password, pwdHintCb, username);
    }
    // getResourceName returns the package:type/entry form, so the message ends with the full name
    // of the missing id, such as one ending in id/login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
