/*
 * Resolves the views of the download dialog layout once and exposes them as final fields. inflate
 * creates the layout and passes it to bind. bind finds ten children by id in a fixed order, takes
 * llRoot as the root itself, and throws on the first missing child. Because the constructor is
 * private and reached only from bind, every binding that exists has all its fields set.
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

public final class DialogDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView consume;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final LinearLayout l2;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Always the same view as rootView; it is not searched for.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvType;

  private DialogDownloadBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView consume, @NonNull LinearLayout l1, @NonNull LinearLayout l2,
      @NonNull View line, @NonNull LinearLayout llContent, @NonNull LinearLayout llRoot,
      @NonNull TextView title, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.consume = consume;
    this.l1 = l1;
    this.l2 = l2;
    this.line = line;
    this.llContent = llContent;
    this.llRoot = llRoot;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so XML layout params on the root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_download, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in the same order as the fields are declared, so when several views are missing
    // the error names the earliest one in that order.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.consume;
      TextView consume = ViewBindings.findChildViewById(rootView, id);
      if (consume == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.l2;
      LinearLayout l2 = ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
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

      // The cast can throw ClassCastException for a root that is not a LinearLayout; this is
      // separate from the missing-view error and leaves id unchanged.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Both rootView and llRoot receive the same cast root.
      return new DialogDownloadBinding((LinearLayout) rootView, cancel, consume, l1, l2, line,
          llContent, llRoot, title, tv1, tv2, tvType);
    }
    // Example: with cancel, consume and l1 present but l2 missing, id is R.id.l2 and the message
    // carries that resource's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
