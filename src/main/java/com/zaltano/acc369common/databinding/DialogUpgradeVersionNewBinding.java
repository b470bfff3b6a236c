/*
 * Wraps the inflated dialog_upgrade_version_new layout in an object that holds typed references to
 * its root FrameLayout and five child views, so callers reach them without repeated lookups. Both
 * inflate overloads inflate the layout detached and pass the root to bind. bind looks up each
 * child by id and either builds the binding or throws, naming the first id it could not find. The
 * constructor is private, so instances come only from bind.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.acc369common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogUpgradeVersionNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind casts the one root view to FrameLayout for both fields.
   */
  @NonNull
  public final FrameLayout llMainLayout;

  @NonNull
  public final RelativeLayout slContent;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final ImageView tvLeft;

  @NonNull
  public final Button tvRight;

  @NonNull
  public final TextView tvUpdateContent;

  private DialogUpgradeVersionNewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout llMainLayout, @NonNull RelativeLayout slContent,
      @NonNull TextView tvDialogTitle, @NonNull ImageView tvLeft, @NonNull Button tvRight,
      @NonNull TextView tvUpdateContent) {
    this.rootView = rootView;
    this.llMainLayout = llMainLayout;
    this.slContent = slContent;
    this.tvDialogTitle = tvDialogTitle;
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
  public static DialogUpgradeVersionNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeVersionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off even when attachToParent is true, so bind always receives the
    // layout's own root rather than the parent. parent must be non-null whenever attachToParent is
    // true, because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_upgrade_version_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeVersionNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      FrameLayout llMainLayout = (FrameLayout) rootView;

      // The checks run in this order, so if both sl_content and tv_update_content are missing, the
      // exception names sl_content.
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

      id = R.id.tv_left;
      // The generic lookup is cast to ImageView on assignment, so a view of another type under
      // this id throws ClassCastException instead of reaching the missing-id path.
      ImageView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      Button tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TextView tvUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      return new DialogUpgradeVersionNewBinding((FrameLayout) rootView, llMainLayout, slContent,
          tvDialogTitle, tvLeft, tvRight, tvUpdateContent);
    }
    // Turns the numeric id into its full resource name, so the message names the view rather than
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
