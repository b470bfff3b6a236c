/*
 * Inflates the file picker layout and wraps its root LinearLayout with typed, final references to
 * eight child views, so callers use fields instead of repeated id lookups. Both inflate overloads
 * end in bind. bind searches below the root for each child and builds the instance only when all
 * eight are found. Otherwise it throws, naming the id that was missing.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltano.acc369common.R;

public final class ActivityFilePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final Button btnAll;

  @NonNull
  public final Button btnQq;

  @NonNull
  public final Button btnWeixin;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSize;

  private ActivityFilePickerBinding(@NonNull LinearLayout rootView, @NonNull ImageButton back,
      @NonNull Button btnAll, @NonNull Button btnQq, @NonNull Button btnWeixin,
      @NonNull FrameLayout flContent, @NonNull TextView title, @NonNull TextView tvConfirm,
      @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.back = back;
    this.btnAll = btnAll;
    this.btnQq = btnQq;
    this.btnWeixin = btnWeixin;
    this.flContent = flContent;
    this.title = title;
    this.tvConfirm = tvConfirm;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach step is always off, and the view is added by hand below. The
    // parent is still passed so the inflater can derive layout params from it. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_file_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilePickerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name below.
    int id;
    // Lookups run in field order and stop at the first null. If several views are absent, only the
    // earliest one in this sequence is reported.
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_all;
      Button btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_qq;
      Button btnQq = ViewBindings.findChildViewById(rootView, id);
      if (btnQq == null) {
        break missingId;
      }

      id = R.id.btn_weixin;
      Button btnWeixin = ViewBindings.findChildViewById(rootView, id);
      if (btnWeixin == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type fails here with a ClassCastException
      // instead of the missing-view error.
      return new ActivityFilePickerBinding((LinearLayout) rootView, back, btnAll, btnQq, btnWeixin,
          flContent, title, tvConfirm, tvSize);
    }
    // Reached only through a break. At that point id still holds the id that was not found, and
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
