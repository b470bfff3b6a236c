/*
 * Holds the views of the modify pw window layout: a RelativeLayout root and five required
 * children, found by id in bind. The inflate overloads inflate the layout unattached, optionally
 * add it to the given parent, and then call bind. The first child that cannot be found ends the
 * search with a NullPointerException naming its resource id. The outside field is the root itself
 * rather than a looked-up child, so the binding refers to the root twice.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.acc369common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModifyPwWindowLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText before;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final Button consume;

  @NonNull
  public final CheckBox isAutomatic;

  @NonNull
  public final EditText now;

  @NonNull
  public final RelativeLayout outside;

  private ModifyPwWindowLayoutBinding(@NonNull RelativeLayout rootView, @NonNull EditText before,
      @NonNull ImageView cancel, @NonNull Button consume, @NonNull CheckBox isAutomatic,
      @NonNull EditText now, @NonNull RelativeLayout outside) {
    this.rootView = rootView;
    this.before = before;
    this.cancel = cancel;
    this.consume = consume;
    this.isAutomatic = isAutomatic;
    this.now = now;
    this.outside = outside;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyPwWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and never attaches, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyPwWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; it is added below, and only when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.modify_pw_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyPwWindowLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order before, cancel, consume, is_automatic, now, and the first absent
    // one is the one reported.
    missingId: {
      id = R.id.before;
      EditText before = ViewBindings.findChildViewById(rootView, id);
      if (before == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.consume;
      Button consume = ViewBindings.findChildViewById(rootView, id);
      if (consume == null) {
        break missingId;
      }

      id = R.id.is_automatic;
      CheckBox isAutomatic = ViewBindings.findChildViewById(rootView, id);
      if (isAutomatic == null) {
        break missingId;
      }

      id = R.id.now;
      EditText now = ViewBindings.findChildViewById(rootView, id);
      if (now == null) {
        break missingId;
      }

      // Not searched for: the root itself is cast, so outside is the same object that getRoot
      // returns and can never be missing.
      RelativeLayout outside = (RelativeLayout) rootView;

      // The same cast is repeated for the root field and requires the layout's root to be a
      // RelativeLayout.
      return new ModifyPwWindowLayoutBinding((RelativeLayout) rootView, before, cancel, consume,
          isAutomatic, now, outside);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
