/*
 * Binds the views of paper_topbar_menu_for_errorbook to typed fields through view binding. inflate
 * creates the layout and passes its root to bind, which looks up fourteen required child views by
 * id in a fixed order. bind then either builds the holder or throws, naming the first id it did
 * not find. Besides TextViews, ImageViews and LinearLayouts, the holder exposes a
 * CounterChronometer, so the view under the chronometer id must be of that class. The holder keeps
 * only the final references, and getRoot returns the RelativeLayout root.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltano.acc369common.R;
import com.zaltano.framework.view.customview.CounterChronometer;

public final class PaperTopbarMenuForErrorbookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView backTitle;

  @NonNull
  public final LinearLayout cbRightRemoved;

  @NonNull
  public final CounterChronometer chronometer;

  @NonNull
  public final ImageView ivAnswerCard;

  @NonNull
  public final ImageView ivAnswerShow;

  @NonNull
  public final ImageView ivPaperSetting;

  @NonNull
  public final LinearLayout llAnswerCard;

  @NonNull
  public final LinearLayout llBackLayout;

  @NonNull
  public final LinearLayout llHideAnswer;

  @NonNull
  public final LinearLayout llPaperSetting;

  @NonNull
  public final TextView tvAnswerCard;

  @NonNull
  public final TextView tvAnswerShow;

  @NonNull
  public final TextView tvPaperName;

  @NonNull
  public final TextView tvPaperSetting;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private PaperTopbarMenuForErrorbookBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView backTitle, @NonNull LinearLayout cbRightRemoved,
      @NonNull CounterChronometer chronometer, @NonNull ImageView ivAnswerCard,
      @NonNull ImageView ivAnswerShow, @NonNull ImageView ivPaperSetting,
      @NonNull LinearLayout llAnswerCard, @NonNull LinearLayout llBackLayout,
      @NonNull LinearLayout llHideAnswer, @NonNull LinearLayout llPaperSetting,
      @NonNull TextView tvAnswerCard, @NonNull TextView tvAnswerShow, @NonNull TextView tvPaperName,
      @NonNull TextView tvPaperSetting) {
    this.rootView = rootView;
    this.backTitle = backTitle;
    this.cbRightRemoved = cbRightRemoved;
    this.chronometer = chronometer;
    this.ivAnswerCard = ivAnswerCard;
    this.ivAnswerShow = ivAnswerShow;
    this.ivPaperSetting = ivPaperSetting;
    this.llAnswerCard = llAnswerCard;
    this.llBackLayout = llBackLayout;
    this.llHideAnswer = llHideAnswer;
    this.llPaperSetting = llPaperSetting;
    this.tvAnswerCard = tvAnswerCard;
    this.tvAnswerShow = tvAnswerShow;
    this.tvPaperName = tvPaperName;
    this.tvPaperSetting = tvPaperSetting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperTopbarMenuForErrorbookBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperTopbarMenuForErrorbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate receives parent only to build layout params; attachToRoot is false so that the
    // addView below does the attaching, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.paper_topbar_menu_for_errorbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout; any other root type passes the lookups but fails the cast
   * in the final return with ClassCastException.
   */
  @NonNull
  public static PaperTopbarMenuForErrorbookBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw below while id still
    // holds the id that failed.
    missingId: {
      id = R.id.back_title;
      TextView backTitle = ViewBindings.findChildViewById(rootView, id);
      if (backTitle == null) {
        break missingId;
      }

      id = R.id.cb_right_removed;
      // The assignment casts findChildViewById's generic result, so a view with this id that is
      // not a LinearLayout throws ClassCastException here instead of taking the missing-id path.
      LinearLayout cbRightRemoved = ViewBindings.findChildViewById(rootView, id);
      if (cbRightRemoved == null) {
        break missingId;
      }

      id = R.id.chronometer;
      // The same rule holds for the library widget: the view under the chronometer id must be a
      // CounterChronometer or a subclass of it.
      CounterChronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.iv_answer_card;
      ImageView ivAnswerCard = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerCard == null) {
        break missingId;
      }

      id = R.id.iv_answer_show;
      ImageView ivAnswerShow = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerShow == null) {
        break missingId;
      }

      id = R.id.iv_paper_setting;
      ImageView ivPaperSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivPaperSetting == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are missing the message names only
      // the earliest; for example, ll_answer_card is reported even if tv_paper_name is also
      // absent.
      id = R.id.ll_answer_card;
      LinearLayout llAnswerCard = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerCard == null) {
        break missingId;
      }

      id = R.id.ll_back_layout;
      LinearLayout llBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBackLayout == null) {
        break missingId;
      }

      id = R.id.ll_hide_answer;
      LinearLayout llHideAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llHideAnswer == null) {
        break missingId;
      }

      id = R.id.ll_paper_setting;
      LinearLayout llPaperSetting = ViewBindings.findChildViewById(rootView, id);
      if (llPaperSetting == null) {
        break missingId;
      }

      id = R.id.tv_answer_card;
      TextView tvAnswerCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerCard == null) {
        break missingId;
      }

      id = R.id.tv_answer_show;
      TextView tvAnswerShow = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerShow == null) {
        break missingId;
      }

      id = R.id.tv_paper_name;
      TextView tvPaperName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperName == null) {
        break missingId;
      }

      id = R.id.tv_paper_setting;
      TextView tvPaperSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperSetting == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root itself is passed in as
      // rootView, not looked up.
      return new PaperTopbarMenuForErrorbookBinding((RelativeLayout) rootView, backTitle,
          cbRightRemoved, chronometer, ivAnswerCard, ivAnswerShow, ivPaperSetting, llAnswerCard,
          llBackLayout, llHideAnswer, llPaperSetting, tvAnswerCard, tvAnswerShow, tvPaperName,
          tvPaperSetting);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
