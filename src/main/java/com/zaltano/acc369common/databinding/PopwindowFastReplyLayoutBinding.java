/*
 * Wraps a layout rooted in a RelativeLayout, giving typed access to an ImageView, three TextViews,
 * a Button, a RecyclerView, a ScrollView and a plain View, plus the root under the name outLayout.
 * The inflate overloads build the tree from R.layout.popwindow_fast_reply_layout and pass it to
 * bind. bind looks up eight children in sequence and throws on the first one it cannot find, so a
 * returned binding holds no null field.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltano.acc369common.R;

public final class PopwindowFastReplyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView edit;

  @NonNull
  public final Button insect;

  /**
   * Same object as rootView; bind assigns it from the root rather than from a search.
   */
  @NonNull
  public final RelativeLayout outLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView save;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView title;

  /**
   * Declared as a plain View, so the lookup accepts any view class carrying view_pull.
   */
  @NonNull
  public final View viewPull;

  private PopwindowFastReplyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView close, @NonNull TextView edit, @NonNull Button insect,
      @NonNull RelativeLayout outLayout, @NonNull RecyclerView recycler, @NonNull TextView save,
      @NonNull ScrollView scrollView, @NonNull TextView title, @NonNull View viewPull) {
    this.rootView = rootView;
    this.close = close;
    this.edit = edit;
    this.insect = insect;
    this.outLayout = outLayout;
    this.recycler = recycler;
    this.save = save;
    this.scrollView = scrollView;
    this.title = title;
    this.viewPull = viewPull;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowFastReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowFastReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root itself, which bind casts to
    // RelativeLayout. attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.popwindow_fast_reply_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowFastReplyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so the failure path can name it. For example, with
    // scroll_view and view_pull both absent, the break happens at scroll_view and only that id
    // appears in the message.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.insect;
      Button insect = ViewBindings.findChildViewById(rootView, id);
      if (insect == null) {
        break missingId;
      }

      // Copied from the root between searches; it cannot fail and does not alter id.
      RelativeLayout outLayout = (RelativeLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_pull;
      View viewPull = ViewBindings.findChildViewById(rootView, id);
      if (viewPull == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all eight
      // lookups have succeeded.
      return new PopwindowFastReplyLayoutBinding((RelativeLayout) rootView, close, edit, insect,
          outLayout, recycler, save, scrollView, title, viewPull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
