/*
 * Gives typed access to the dialog_notebook layout: a content EditText and a word-count TextView
 * inside a LinearLayout root. It uses plain view binding with no binding component. Both inflate
 * overloads end in bind, which finds the two child views by id and throws if either is missing.
 * The root view is stored twice, as rootView and as llMainLayout.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.acc369common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogNotebookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llMainLayout;

  @NonNull
  public final TextView tvWordCount;

  private DialogNotebookBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull LinearLayout llMainLayout, @NonNull TextView tvWordCount) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.llMainLayout = llMainLayout;
    this.tvWordCount = tvWordCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotebookBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the caller places getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.dialog_notebook, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotebookBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // llMainLayout needs no lookup: it is the root view itself, cast to LinearLayout, so it is
      // the same object getRoot() returns.
      LinearLayout llMainLayout = (LinearLayout) rootView;

      id = R.id.tv_word_count;
      // Only reached after et_content was found, so a failure here leaves id as
      // R.id.tv_word_count.
      TextView tvWordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWordCount == null) {
        break missingId;
      }

      return new DialogNotebookBinding((LinearLayout) rootView, etContent, llMainLayout,
          tvWordCount);
    }
    // The message carries the package:type/entry name of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
