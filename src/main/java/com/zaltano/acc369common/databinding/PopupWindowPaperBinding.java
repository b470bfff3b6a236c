/*
 * Holds the views of layout popup_window_paper: a LinearLayout root with collect and delete rows,
 * three font rows, two divider Views and a TriangleView. Unlike the data binding holders it
 * implements ViewBinding and keeps no dirty state, so its views are plain final references. Both
 * inflate methods end in bind, which looks up each required child by id in a fixed order. bind
 * stops at the first missing child and throws a NullPointerException naming it. The private
 * constructor is reached only from bind, after all sixteen lookups succeed.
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

import com.zaltano.acc369common.R;
import com.zaltano.framework.view.customview.TriangleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupWindowPaperBinding implements ViewBinding {
  /**
   * getRoot returns this root; it is a LinearLayout because bind casts the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llCollectItem;

  @NonNull
  public final LinearLayout llDeleteItem;

  @NonNull
  public final LinearLayout llFontL;

  @NonNull
  public final LinearLayout llFontM;

  @NonNull
  public final LinearLayout llFontS;

  @NonNull
  public final LinearLayout llMainLayout;

  @NonNull
  public final View menuViewLine1;

  @NonNull
  public final View menuViewLine3;

  @NonNull
  public final TriangleView trivTriangleview;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFontL;

  @NonNull
  public final TextView tvFontM;

  @NonNull
  public final TextView tvFontS;

  /**
   * Reached only from bind, once every lookup has returned a non-null view, so no field is ever
   * null.
   */
  private PopupWindowPaperBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCollect,
      @NonNull ImageView ivDelete, @NonNull LinearLayout llCollectItem,
      @NonNull LinearLayout llDeleteItem, @NonNull LinearLayout llFontL,
      @NonNull LinearLayout llFontM, @NonNull LinearLayout llFontS,
      @NonNull LinearLayout llMainLayout, @NonNull View menuViewLine1, @NonNull View menuViewLine3,
      @NonNull TriangleView trivTriangleview, @NonNull TextView tvCollect,
      @NonNull TextView tvDelete, @NonNull TextView tvFontL, @NonNull TextView tvFontM,
      @NonNull TextView tvFontS) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivDelete = ivDelete;
    this.llCollectItem = llCollectItem;
    this.llDeleteItem = llDeleteItem;
    this.llFontL = llFontL;
    this.llFontM = llFontM;
    this.llFontS = llFontS;
    this.llMainLayout = llMainLayout;
    this.menuViewLine1 = menuViewLine1;
    this.menuViewLine3 = menuViewLine3;
    this.trivTriangleview = trivTriangleview;
    this.tvCollect = tvCollect;
    this.tvDelete = tvDelete;
    this.tvFontL = tvFontL;
    this.tvFontM = tvFontM;
    this.tvFontS = tvFontS;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind or produced by inflate.
    return rootView;
  }

  @NonNull
  public static PopupWindowPaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the view gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind always receives the layout's own root rather
    // than the parent; the attach is done separately below.
    View root = inflater.inflate(R.layout.popup_window_paper, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    // Any missing child makes bind throw here, before the caller receives a binding.
    return bind(root);
  }

  @NonNull
  public static PopupWindowPaperBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in this fixed order, and the first null ends the block with id still
      // naming that view. For example, if tv_delete is absent, the twelve views before it are
      // found and discarded, id holds R.id.tv_delete, and the exception names that entry.
      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_collect_item;
      LinearLayout llCollectItem = ViewBindings.findChildViewById(rootView, id);
      if (llCollectItem == null) {
        break missingId;
      }

      id = R.id.ll_delete_item;
      LinearLayout llDeleteItem = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteItem == null) {
        break missingId;
      }

      id = R.id.ll_font_l;
      LinearLayout llFontL = ViewBindings.findChildViewById(rootView, id);
      if (llFontL == null) {
        break missingId;
      }

      id = R.id.ll_font_m;
      LinearLayout llFontM = ViewBindings.findChildViewById(rootView, id);
      if (llFontM == null) {
        break missingId;
      }

      id = R.id.ll_font_s;
      LinearLayout llFontS = ViewBindings.findChildViewById(rootView, id);
      if (llFontS == null) {
        break missingId;
      }

      id = R.id.ll_main_layout;
      LinearLayout llMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMainLayout == null) {
        break missingId;
      }

      id = R.id.menu_view_line1;
      View menuViewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (menuViewLine1 == null) {
        break missingId;
      }

      id = R.id.menu_view_line3;
      View menuViewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (menuViewLine3 == null) {
        break missingId;
      }

      // TriangleView comes from the framework view package and is looked up the same way as the
      // platform views.
      id = R.id.triv_triangleview;
      TriangleView trivTriangleview = ViewBindings.findChildViewById(rootView, id);
      if (trivTriangleview == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_font_l;
      TextView tvFontL = ViewBindings.findChildViewById(rootView, id);
      if (tvFontL == null) {
        break missingId;
      }

      id = R.id.tv_font_m;
      TextView tvFontM = ViewBindings.findChildViewById(rootView, id);
      if (tvFontM == null) {
        break missingId;
      }

      id = R.id.tv_font_s;
      TextView tvFontS = ViewBindings.findChildViewById(rootView, id);
      if (tvFontS == null) {
        break missingId;
      }

      // Only reached when all sixteen views were found; the cast requires rootView to be a
      // LinearLayout, otherwise a ClassCastException is thrown instead.
      return new PopupWindowPaperBinding((LinearLayout) rootView, ivCollect, ivDelete, llCollectItem,
          llDeleteItem, llFontL, llFontM, llFontS, llMainLayout, menuViewLine1, menuViewLine3,
          trivTriangleview, tvCollect, tvDelete, tvFontL, tvFontM, tvFontS);
    }
    // Reached only by a break, so id is the first required view that was not found;
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
