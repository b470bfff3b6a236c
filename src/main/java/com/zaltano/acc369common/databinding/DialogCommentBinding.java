/*
 * Holds the views of the comment dialog layout, whose root is a FrameLayout, as final fields
 * resolved once. inflate creates the layout and calls bind. bind finds the two buttons, the text
 * field, the add-image view, the image list container and the word-count label in that order, and
 * throws naming the first that is absent. Because every field is checked before construction, a
 * returned binding never has a null field.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.acc369common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCancelCommentDialog;

  @NonNull
  public final Button btnSaveCommentDialog;

  @NonNull
  public final EditText etCommentDialog;

  @NonNull
  public final ImageView ivAddImgDialog;

  @NonNull
  public final LinearLayout llImgListDialog;

  @NonNull
  public final TextView tvWordCountDialog;

  /**
   * Private, so instances come only from bind after each view has been checked.
   */
  private DialogCommentBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnCancelCommentDialog, @NonNull Button btnSaveCommentDialog,
      @NonNull EditText etCommentDialog, @NonNull ImageView ivAddImgDialog,
      @NonNull LinearLayout llImgListDialog, @NonNull TextView tvWordCountDialog) {
    this.rootView = rootView;
    this.btnCancelCommentDialog = btnCancelCommentDialog;
    this.btnSaveCommentDialog = btnSaveCommentDialog;
    this.etCommentDialog = etCommentDialog;
    this.ivAddImgDialog = ivAddImgDialog;
    this.llImgListDialog = llImgListDialog;
    this.tvWordCountDialog = tvWordCountDialog;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout given to bind, the same view that was inflated or passed in.
    return rootView;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true the view is added
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel_comment_dialog;
      Button btnCancelCommentDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelCommentDialog == null) {
        break missingId;
      }

      id = R.id.btn_save_comment_dialog;
      Button btnSaveCommentDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveCommentDialog == null) {
        break missingId;
      }

      id = R.id.et_comment_dialog;
      EditText etCommentDialog = ViewBindings.findChildViewById(rootView, id);
      if (etCommentDialog == null) {
        break missingId;
      }

      id = R.id.iv_add_img_dialog;
      ImageView ivAddImgDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImgDialog == null) {
        break missingId;
      }

      id = R.id.ll_img_list_dialog;
      LinearLayout llImgListDialog = ViewBindings.findChildViewById(rootView, id);
      if (llImgListDialog == null) {
        break missingId;
      }

      id = R.id.tv_word_count_dialog;
      TextView tvWordCountDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvWordCountDialog == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here; a root of any other type throws ClassCastException
      // even when every child was found.
      return new DialogCommentBinding((FrameLayout) rootView, btnCancelCommentDialog,
          btnSaveCommentDialog, etCommentDialog, ivAddImgDialog, llImgListDialog,
          tvWordCountDialog);
    }
    // Example: if both buttons are found but et_comment_dialog is missing, id still holds that id
    // and getResourceName turns it into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
