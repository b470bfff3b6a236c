/*
 * View-binding holder for the view_top_tab_item layout: a LinearLayout root with an ImageView
 * (iv_tab_item) and a TextView (tv_tab_item). inflate builds the view tree detached, adds it to
 * the parent when asked, and passes it to bind. bind looks up both children in order and builds
 * the holder, or throws NullPointerException naming the first child it could not find.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltano.acc369common.R;

public final class ViewTopTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTabItem;

  @NonNull
  public final TextView tvTabItem;

  private ViewTopTabItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTabItem,
      @NonNull TextView tvTabItem) {
    this.rootView = rootView;
    this.ivTabItem = ivTabItem;
    this.tvTabItem = tvTabItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach false gives the root the parent's layout params.
    // Afterwards addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_top_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopTabItemBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup. If iv_tab_item is absent, the block exits at once and
    // the message names iv_tab_item, even when tv_tab_item is also missing.
    int id;
    missingId: {
      id = R.id.iv_tab_item;
      ImageView ivTabItem = ViewBindings.findChildViewById(rootView, id);
      if (ivTabItem == null) {
        break missingId;
      }

      id = R.id.tv_tab_item;
      TextView tvTabItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTabItem == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewTopTabItemBinding((LinearLayout) rootView, ivTabItem, tvTabItem);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
