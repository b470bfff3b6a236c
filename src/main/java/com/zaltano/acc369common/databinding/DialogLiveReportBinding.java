/*
 * Gives typed access to the dialog_live_report layout: a LinearLayout root holding six TextViews
 * for cancel, dirty, false, illegal, virus and yellow. It uses plain view binding, with no binding
 * component and no rebind state. Both inflate overloads end in bind, which looks up each button by
 * id in a fixed order. The first lookup that fails throws, and the error names that view's
 * resource. A successful bind returns an object whose fields never change.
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

public final class DialogLiveReportBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDirty;

  @NonNull
  public final TextView btnFalse;

  @NonNull
  public final TextView btnIllegal;

  @NonNull
  public final TextView btnVirus;

  @NonNull
  public final TextView btnYellow;

  private DialogLiveReportBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnDirty, @NonNull TextView btnFalse, @NonNull TextView btnIllegal,
      @NonNull TextView btnVirus, @NonNull TextView btnYellow) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDirty = btnDirty;
    this.btnFalse = btnFalse;
    this.btnIllegal = btnIllegal;
    this.btnVirus = btnVirus;
    this.btnYellow = btnYellow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the call returns the layout's own root rather than the
    // parent; a parent, when given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_live_report, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveReportBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // The checks run in order; if btn_cancel is found but btn_dirty is not, id still holds
    // R.id.btn_dirty when the block is left.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_dirty;
      TextView btnDirty = ViewBindings.findChildViewById(rootView, id);
      if (btnDirty == null) {
        break missingId;
      }

      id = R.id.btn_false;
      TextView btnFalse = ViewBindings.findChildViewById(rootView, id);
      if (btnFalse == null) {
        break missingId;
      }

      id = R.id.btn_illegal;
      TextView btnIllegal = ViewBindings.findChildViewById(rootView, id);
      if (btnIllegal == null) {
        break missingId;
      }

      id = R.id.btn_virus;
      TextView btnVirus = ViewBindings.findChildViewById(rootView, id);
      if (btnVirus == null) {
        break missingId;
      }

      id = R.id.btn_yellow;
      TextView btnYellow = ViewBindings.findChildViewById(rootView, id);
      if (btnYellow == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the root of the view passed in is a LinearLayout; any
      // other type throws ClassCastException.
      return new DialogLiveReportBinding((LinearLayout) rootView, btnCancel, btnDirty, btnFalse,
          btnIllegal, btnVirus, btnYellow);
    }
    // getResourceName turns the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
