/*
 * Gives typed, non-null access to the views of the topbar_paper_errorbook layout. The inflate
 * methods build the view tree from that layout and hand its root to bind. bind looks up each
 * required child by id in a fixed order and throws as soon as one is absent; only when all are
 * found does it call the private constructor. The root must be a LinearLayout, and it is stored
 * twice, as rootView for getRoot and as topbarPaper. Instances hold no other state, and every
 * field is final.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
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

public final class TopbarPaperErrorbookBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root here and to topbarPaper, so both refer to
   * one view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a LinearLayout, so the view with id cb_right_removed must be a LinearLayout, or
   * the generic lookup's result fails to cast when bind assigns it.
   */
  @NonNull
  public final LinearLayout cbRightRemoved;

  @NonNull
  public final CheckBox cbTopbarAnalysis;

  @NonNull
  public final CounterChronometer chronometer;

  @NonNull
  public final ImageButton ibtnLeft;

  @NonNull
  public final ImageView ivAnswerCard;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivPaperSetting;

  @NonNull
  public final LinearLayout llAnswerCard;

  @NonNull
  public final LinearLayout llAnswerShow;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final LinearLayout llPaperSetting;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llTopbarAnalysis;

  /**
   * A RelativeLayout, unlike the other ll-prefixed containers here, which are LinearLayouts.
   */
  @NonNull
  public final RelativeLayout llTopbarPaper;

  @NonNull
  public final TextView subject;

  @NonNull
  public final View topbarLine;

  /**
   * Not found by id: bind sets it to the root view itself.
   */
  @NonNull
  public final LinearLayout topbarPaper;

  @NonNull
  public final TextView tvAnswerCard;

  @NonNull
  public final TextView tvAnswerShow;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvPaperSetting;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build one, and it runs only after every lookup has
   * returned non-null.
   */
  private TopbarPaperErrorbookBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cbRightRemoved, @NonNull CheckBox cbTopbarAnalysis,
      @NonNull CounterChronometer chronometer, @NonNull ImageButton ibtnLeft,
      @NonNull ImageView ivAnswerCard, @NonNull ImageView ivLeft, @NonNull ImageView ivPaperSetting,
      @NonNull LinearLayout llAnswerCard, @NonNull LinearLayout llAnswerShow,
      @NonNull LinearLayout llLeft, @NonNull LinearLayout llMiddle,
      @NonNull LinearLayout llPaperSetting, @NonNull LinearLayout llRight,
      @NonNull LinearLayout llTopbarAnalysis, @NonNull RelativeLayout llTopbarPaper,
      @NonNull TextView subject, @NonNull View topbarLine, @NonNull LinearLayout topbarPaper,
      @NonNull TextView tvAnswerCard, @NonNull TextView tvAnswerShow, @NonNull TextView tvLeft,
      @NonNull TextView tvPaperSetting, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbRightRemoved = cbRightRemoved;
    this.cbTopbarAnalysis = cbTopbarAnalysis;
    this.chronometer = chronometer;
    this.ibtnLeft = ibtnLeft;
    this.ivAnswerCard = ivAnswerCard;
    this.ivLeft = ivLeft;
    this.ivPaperSetting = ivPaperSetting;
    this.llAnswerCard = llAnswerCard;
    this.llAnswerShow = llAnswerShow;
    this.llLeft = llLeft;
    this.llMiddle = llMiddle;
    this.llPaperSetting = llPaperSetting;
    this.llRight = llRight;
    this.llTopbarAnalysis = llTopbarAnalysis;
    this.llTopbarPaper = llTopbarPaper;
    this.subject = subject;
    this.topbarLine = topbarLine;
    this.topbarPaper = topbarPaper;
    this.tvAnswerCard = tvAnswerCard;
    this.tvAnswerShow = tvAnswerShow;
    this.tvLeft = tvLeft;
    this.tvPaperSetting = tvPaperSetting;
    this.tvTitle = tvTitle;
  }

  /**
   * Gives the LinearLayout that inflate created or that was handed to bind; this is the view to
   * add to a parent or set as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static TopbarPaperErrorbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; with attachToParent true, parent must be non-null, since the
   * root is added to it with addView.
   */
  @NonNull
  public static TopbarPaperErrorbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent type, while the attach step is left to the code below.
    View root = inflater.inflate(R.layout.topbar_paper_errorbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout, such as a child found inside a larger tree,
   * and fails with NullPointerException naming the first absent id.
   */
  @NonNull
  public static TopbarPaperErrorbookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order and id is overwritten before each one, so after a break it
      // holds the id that failed; if cb_right_removed exists but cb_topbar_analysis does not, the
      // message names cb_topbar_analysis.
      id = R.id.cb_right_removed;
      LinearLayout cbRightRemoved = ViewBindings.findChildViewById(rootView, id);
      if (cbRightRemoved == null) {
        break missingId;
      }

      id = R.id.cb_topbar_analysis;
      CheckBox cbTopbarAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (cbTopbarAnalysis == null) {
        break missingId;
      }

      id = R.id.chronometer;
      CounterChronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.ibtn_left;
      ImageButton ibtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (ibtnLeft == null) {
        break missingId;
      }

      id = R.id.iv_answer_card;
      ImageView ivAnswerCard = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerCard == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_paper_setting;
      ImageView ivPaperSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivPaperSetting == null) {
        break missingId;
      }

      id = R.id.ll_answer_card;
      LinearLayout llAnswerCard = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerCard == null) {
        break missingId;
      }

      id = R.id.ll_answer_show;
      LinearLayout llAnswerShow = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerShow == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_middle;
      LinearLayout llMiddle = ViewBindings.findChildViewById(rootView, id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.ll_paper_setting;
      LinearLayout llPaperSetting = ViewBindings.findChildViewById(rootView, id);
      if (llPaperSetting == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_topbar_analysis;
      LinearLayout llTopbarAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (llTopbarAnalysis == null) {
        break missingId;
      }

      id = R.id.ll_topbar_paper;
      RelativeLayout llTopbarPaper = ViewBindings.findChildViewById(rootView, id);
      if (llTopbarPaper == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.topbar_line;
      View topbarLine = ViewBindings.findChildViewById(rootView, id);
      if (topbarLine == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a LinearLayout throws
      // ClassCastException here, but only after every lookup above has succeeded.
      LinearLayout topbarPaper = (LinearLayout) rootView;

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

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_paper_setting;
      TextView tvPaperSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperSetting == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root is passed both as rootView and as
      // topbarPaper.
      return new TopbarPaperErrorbookBinding((LinearLayout) rootView, cbRightRemoved,
          cbTopbarAnalysis, chronometer, ibtnLeft, ivAnswerCard, ivLeft, ivPaperSetting,
          llAnswerCard, llAnswerShow, llLeft, llMiddle, llPaperSetting, llRight, llTopbarAnalysis,
          llTopbarPaper, subject, topbarLine, topbarPaper, tvAnswerCard, tvAnswerShow, tvLeft,
          tvPaperSetting, tvTitle);
    }
    // getResourceName gives the full name in package:type/entry form, so the message names the
    // missing id rather than giving its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
