/*
 * Wraps a LinearLayout-rooted dialog layout in a view binding that holds a divider, a nested
 * LinearLayout and a title. inflate always inflates without attaching, adds the root to the parent
 * if asked, then hands the root to bind. bind looks up each child by id and either builds the
 * binding or throws, naming the first id it could not find.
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

public final class DialogQuestionAnalysisLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView title;

  private DialogQuestionAnalysisLayoutBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull LinearLayout llDialog, @NonNull LinearLayout llParent, @NonNull TextView title) {
    this.rootView = rootView;
    this.line = line;
    this.llDialog = llDialog;
    this.llParent = llParent;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionAnalysisLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionAnalysisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater; with attachToParent true, a
    // null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_question_analysis_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionAnalysisLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early means the view with the current id is missing.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // llDialog is the root itself, not a child, so bind needs a LinearLayout root or this cast
      // throws ClassCastException.
      LinearLayout llDialog = (LinearLayout) rootView;

      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogQuestionAnalysisLayoutBinding((LinearLayout) rootView, line, llDialog,
          llParent, title);
    }
    // id still holds the last id tried, so the message names the lookup that failed: for example,
    // the title id if line and ll_parent were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
