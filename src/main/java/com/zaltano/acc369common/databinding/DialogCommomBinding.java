/*
 * Keeps the views of a dialog layout with a title, content text, icon, checkbox with its label,
 * and cancel and submit views as final fields resolved once. inflate builds the layout and hands
 * it to bind, which finds ten children in a fixed order and fails on the first missing one.
 * getRoot and llRoot both return the root LinearLayout. Callers that already hold an inflated tree
 * can call bind directly.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.acc369common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCommomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView checkboxTitle;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llHint;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  /**
   * Private: the only caller is bind, after every view has been found.
   */
  private DialogCommomBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull CheckBox checkbox, @NonNull TextView checkboxTitle, @NonNull TextView content,
      @NonNull ImageView ivIcon, @NonNull View line, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llHint, @NonNull LinearLayout llRoot, @NonNull TextView submit,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.checkbox = checkbox;
    this.checkboxTitle = checkboxTitle;
    this.content = content;
    this.ivIcon = ivIcon;
    this.line = line;
    this.llContent = llContent;
    this.llHint = llHint;
    this.llRoot = llRoot;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommomBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout params declared on the root in XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false even when attaching, so the returned root is the inflated
    // view itself rather than the parent; the manual addView below then does the attaching.
    View root = inflater.inflate(R.layout.dialog_commom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommomBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkbox_title;
      TextView checkboxTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTitle == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_hint;
      LinearLayout llHint = ViewBindings.findChildViewById(rootView, id);
      if (llHint == null) {
        break missingId;
      }

      // No lookup here, so id is not changed; a cast failure throws ClassCastException rather than
      // the missing-view exception.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, so every field passed on is non-null.
      return new DialogCommomBinding((LinearLayout) rootView, cancel, checkbox, checkboxTitle,
          content, ivIcon, line, llContent, llHint, llRoot, submit, title);
    }
    // For example, if everything through ll_hint is found but submit is absent, id equals
    // R.id.submit and the message reports that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
