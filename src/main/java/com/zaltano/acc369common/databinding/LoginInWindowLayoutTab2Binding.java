/*
 * Binds login_in_window_layout_tab2, a LinearLayout holding two parallel sets of five EditTexts
 * (etIp1 to etIp4 plus etIpPort, and the same names ending in E). It also holds the LinearLayouts
 * llInterIpSetting and llExterIpSetting, a radio group with two radio buttons, two TextViews, a
 * cancel image and two buttons. inflate adds the root to a parent only when asked and then calls
 * bind, which finds all twenty views in a fixed order and throws at the first one missing. The
 * binding keeps only final view references and updates nothing itself.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.acc369common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginInWindowLayoutTab2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnIpSave;

  @NonNull
  public final Button btnIpSaveCancel;

  @NonNull
  public final ImageView cancel2;

  /**
   * etIp1 to etIp4 and etIpPort form one set of five fields; the fields with the E suffix form the
   * matching second set.
   */
  @NonNull
  public final EditText etIp1;

  @NonNull
  public final EditText etIp1E;

  @NonNull
  public final EditText etIp2;

  @NonNull
  public final EditText etIp2E;

  @NonNull
  public final EditText etIp3;

  @NonNull
  public final EditText etIp3E;

  @NonNull
  public final EditText etIp4;

  @NonNull
  public final EditText etIp4E;

  @NonNull
  public final EditText etIpPort;

  @NonNull
  public final EditText etIpPortE;

  /**
   * llExterIpSetting and llInterIpSetting are bound as separate views from the radio buttons;
   * nothing in this class links a button to a container or changes their visibility.
   */
  @NonNull
  public final LinearLayout llExterIpSetting;

  @NonNull
  public final LinearLayout llInterIpSetting;

  /**
   * Bound as a plain RadioGroup; the checked choice can be read through the group or through
   * rbtnInternalIp and rbtnExternalIp.
   */
  @NonNull
  public final RadioGroup radioGroupIp;

  @NonNull
  public final RadioButton rbtnExternalIp;

  @NonNull
  public final RadioButton rbtnInternalIp;

  @NonNull
  public final TextView testIp1;

  @NonNull
  public final TextView testIp2;

  /**
   * Takes every view already resolved by bind, in the same order as the lookups there.
   */
  private LoginInWindowLayoutTab2Binding(@NonNull LinearLayout rootView,
      @NonNull Button btnIpSave, @NonNull Button btnIpSaveCancel, @NonNull ImageView cancel2,
      @NonNull EditText etIp1, @NonNull EditText etIp1E, @NonNull EditText etIp2,
      @NonNull EditText etIp2E, @NonNull EditText etIp3, @NonNull EditText etIp3E,
      @NonNull EditText etIp4, @NonNull EditText etIp4E, @NonNull EditText etIpPort,
      @NonNull EditText etIpPortE, @NonNull LinearLayout llExterIpSetting,
      @NonNull LinearLayout llInterIpSetting, @NonNull RadioGroup radioGroupIp,
      @NonNull RadioButton rbtnExternalIp, @NonNull RadioButton rbtnInternalIp,
      @NonNull TextView testIp1, @NonNull TextView testIp2) {
    this.rootView = rootView;
    this.btnIpSave = btnIpSave;
    this.btnIpSaveCancel = btnIpSaveCancel;
    this.cancel2 = cancel2;
    this.etIp1 = etIp1;
    this.etIp1E = etIp1E;
    this.etIp2 = etIp2;
    this.etIp2E = etIp2E;
    this.etIp3 = etIp3;
    this.etIp3E = etIp3E;
    this.etIp4 = etIp4;
    this.etIp4E = etIp4E;
    this.etIpPort = etIpPort;
    this.etIpPortE = etIpPortE;
    this.llExterIpSetting = llExterIpSetting;
    this.llInterIpSetting = llInterIpSetting;
    this.radioGroupIp = radioGroupIp;
    this.rbtnExternalIp = rbtnExternalIp;
    this.rbtnInternalIp = rbtnInternalIp;
    this.testIp1 = testIp1;
    this.testIp2 = testIp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginInWindowLayoutTab2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without a parent to supply
    // layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginInWindowLayoutTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the tab's LinearLayout rather
    // than the parent; addView below does the attaching.
    View root = inflater.inflate(R.layout.login_in_window_layout_tab2, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginInWindowLayoutTab2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // id is overwritten before each lookup, so at the break it names the view whose lookup
    // returned null.
    missingId: {
      id = R.id.btn_ip_save;
      Button btnIpSave = ViewBindings.findChildViewById(rootView, id);
      if (btnIpSave == null) {
        break missingId;
      }

      id = R.id.btn_ip_save_cancel;
      Button btnIpSaveCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnIpSaveCancel == null) {
        break missingId;
      }

      id = R.id.cancel2;
      ImageView cancel2 = ViewBindings.findChildViewById(rootView, id);
      if (cancel2 == null) {
        break missingId;
      }

      id = R.id.et_ip1;
      EditText etIp1 = ViewBindings.findChildViewById(rootView, id);
      if (etIp1 == null) {
        break missingId;
      }

      // Each E field is checked right after its plain partner, so a missing etIp1E is reported
      // before etIp2 is searched.
      id = R.id.et_ip1_e;
      EditText etIp1E = ViewBindings.findChildViewById(rootView, id);
      if (etIp1E == null) {
        break missingId;
      }

      id = R.id.et_ip2;
      EditText etIp2 = ViewBindings.findChildViewById(rootView, id);
      if (etIp2 == null) {
        break missingId;
      }

      id = R.id.et_ip2_e;
      EditText etIp2E = ViewBindings.findChildViewById(rootView, id);
      if (etIp2E == null) {
        break missingId;
      }

      id = R.id.et_ip3;
      EditText etIp3 = ViewBindings.findChildViewById(rootView, id);
      if (etIp3 == null) {
        break missingId;
      }

      id = R.id.et_ip3_e;
      EditText etIp3E = ViewBindings.findChildViewById(rootView, id);
      if (etIp3E == null) {
        break missingId;
      }

      id = R.id.et_ip4;
      EditText etIp4 = ViewBindings.findChildViewById(rootView, id);
      if (etIp4 == null) {
        break missingId;
      }

      id = R.id.et_ip4_e;
      EditText etIp4E = ViewBindings.findChildViewById(rootView, id);
      if (etIp4E == null) {
        break missingId;
      }

      id = R.id.et_ip_port;
      EditText etIpPort = ViewBindings.findChildViewById(rootView, id);
      if (etIpPort == null) {
        break missingId;
      }

      id = R.id.et_ip_port_e;
      EditText etIpPortE = ViewBindings.findChildViewById(rootView, id);
      if (etIpPortE == null) {
        break missingId;
      }

      // Of the twenty lookups this is the fourteenth: a layout lacking only ll_exter_ip_setting
      // passes the first thirteen, sets id to R.id.ll_exter_ip_setting and breaks, and the six
      // later views are never searched.
      id = R.id.ll_exter_ip_setting;
      LinearLayout llExterIpSetting = ViewBindings.findChildViewById(rootView, id);
      if (llExterIpSetting == null) {
        break missingId;
      }

      id = R.id.ll_inter_ip_setting;
      LinearLayout llInterIpSetting = ViewBindings.findChildViewById(rootView, id);
      if (llInterIpSetting == null) {
        break missingId;
      }

      id = R.id.radio_group_ip;
      // findChildViewById returns the type inferred from the variable, so a view with this id that
      // is not a RadioGroup fails with ClassCastException at this assignment instead of yielding
      // null.
      RadioGroup radioGroupIp = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupIp == null) {
        break missingId;
      }

      id = R.id.rbtn_external_ip;
      RadioButton rbtnExternalIp = ViewBindings.findChildViewById(rootView, id);
      if (rbtnExternalIp == null) {
        break missingId;
      }

      id = R.id.rbtn_internal_ip;
      RadioButton rbtnInternalIp = ViewBindings.findChildViewById(rootView, id);
      if (rbtnInternalIp == null) {
        break missingId;
      }

      id = R.id.test_ip1;
      TextView testIp1 = ViewBindings.findChildViewById(rootView, id);
      if (testIp1 == null) {
        break missingId;
      }

      id = R.id.test_ip2;
      TextView testIp2 = ViewBindings.findChildViewById(rootView, id);
      if (testIp2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LoginInWindowLayoutTab2Binding((LinearLayout) rootView, btnIpSave, btnIpSaveCancel,
          cancel2, etIp1, etIp1E, etIp2, etIp2E, etIp3, etIp3E, etIp4, etIp4E, etIpPort, etIpPortE,
          llExterIpSetting, llInterIpSetting, radioGroupIp, rbtnExternalIp, rbtnInternalIp, testIp1,
          testIp2);
    }
    // getResourceName yields the package:type/entry form, so a missing test_ip2 produces the
    // message followed by a name ending in id/test_ip2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
