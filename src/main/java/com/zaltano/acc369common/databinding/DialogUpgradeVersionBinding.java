/*
 * Wraps the upgrade-version dialog layout in a view binding whose FrameLayout root is also
 * published as llMainLayout, alongside two lines, a button row, a content area and five texts.
 * inflate always inflates unattached, adds the root to the parent when asked, and calls bind. bind
 * resolves the nine children in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first id not found.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.acc369common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogUpgradeVersionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * The same object as rootView; the binding keeps both references.
   */
  @NonNull
  public final FrameLayout llMainLayout;

  @NonNull
  public final LinearLayout llTwoButton;

  @NonNull
  public final RelativeLayout slContent;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvForceUpgrade;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvUpdateContent;

  private DialogUpgradeVersionBinding(@NonNull FrameLayout rootView, @NonNull View line1,
      @NonNull View line2, @NonNull FrameLayout llMainLayout, @NonNull LinearLayout llTwoButton,
      @NonNull RelativeLayout slContent, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvForceUpgrade, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull TextView tvUpdateContent) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.llMainLayout = llMainLayout;
    this.llTwoButton = llTwoButton;
    this.slContent = slContent;
    this.tvDialogTitle = tvDialogTitle;
    this.tvForceUpgrade = tvForceUpgrade;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvUpdateContent = tvUpdateContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the caller must attach getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps inflation separate from attachment; a
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_upgrade_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeVersionBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early means the view with the current id is missing.
    missingId: {
      id = R.id.line1;
      // Each lookup searches the views below rootView and never matches rootView itself, which is
      // why llMainLayout is taken by casting rootView instead.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout; any other root type throws
      // ClassCastException before the later lookups run.
      FrameLayout llMainLayout = (FrameLayout) rootView;

      id = R.id.ll_two_button;
      LinearLayout llTwoButton = ViewBindings.findChildViewById(rootView, id);
      if (llTwoButton == null) {
        break missingId;
      }

      id = R.id.sl_content;
      RelativeLayout slContent = ViewBindings.findChildViewById(rootView, id);
      if (slContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_force_upgrade;
      TextView tvForceUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvForceUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TextView tvUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      return new DialogUpgradeVersionBinding((FrameLayout) rootView, line1, line2, llMainLayout,
          llTwoButton, slContent, tvDialogTitle, tvForceUpgrade, tvLeft, tvRight, tvUpdateContent);
    }
    // Example: if line1, line2 and ll_two_button resolve but sl_content does not, id holds the
    // sl_content id, and getResourceName turns it into the package-qualified name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
