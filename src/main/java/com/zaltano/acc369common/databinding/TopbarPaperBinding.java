/*
 * Holds direct references to every view in the paper top bar, including the CounterChronometer,
 * the analysis checkbox, and the answer-card, settings and refresh controls. inflate creates the
 * topbar_paper tree and always ends in bind. bind looks up each required child by ID in a fixed
 * order and either builds the binding in one constructor call or throws, naming the first ID it
 * could not find. No data binding or state is involved; the object only keeps the views.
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

public final class TopbarPaperBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the root to be a LinearLayout, since it casts it twice.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final LinearLayout llEvaluationRefresh;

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

  @NonNull
  public final RelativeLayout llTopbarPaper;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView timeBtn;

  @NonNull
  public final View topbarLine;

  /**
   * Not found by ID: bind fills it by casting rootView, so it and getRoot return the same view.
   */
  @NonNull
  public final LinearLayout topbarPaper;

  @NonNull
  public final TextView tvAnswerCard;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvPaperSetting;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView viewRefresh;

  /**
   * Private so that instances come only from bind, after every reference has been checked
   * non-null.
   */
  private TopbarPaperBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbTopbarAnalysis,
      @NonNull CounterChronometer chronometer, @NonNull ImageButton ibtnLeft,
      @NonNull ImageView ivAnswerCard, @NonNull ImageView ivLeft, @NonNull ImageView ivPaperSetting,
      @NonNull LinearLayout llAnswerCard, @NonNull LinearLayout llEvaluationRefresh,
      @NonNull LinearLayout llLeft, @NonNull LinearLayout llMiddle,
      @NonNull LinearLayout llPaperSetting, @NonNull LinearLayout llRight,
      @NonNull LinearLayout llTopbarAnalysis, @NonNull RelativeLayout llTopbarPaper,
      @NonNull TextView subject, @NonNull TextView timeBtn, @NonNull View topbarLine,
      @NonNull LinearLayout topbarPaper, @NonNull TextView tvAnswerCard, @NonNull TextView tvLeft,
      @NonNull TextView tvPaperSetting, @NonNull TextView tvTitle, @NonNull ImageView viewRefresh) {
    this.rootView = rootView;
    this.cbTopbarAnalysis = cbTopbarAnalysis;
    this.chronometer = chronometer;
    this.ibtnLeft = ibtnLeft;
    this.ivAnswerCard = ivAnswerCard;
    this.ivLeft = ivLeft;
    this.ivPaperSetting = ivPaperSetting;
    this.llAnswerCard = llAnswerCard;
    this.llEvaluationRefresh = llEvaluationRefresh;
    this.llLeft = llLeft;
    this.llMiddle = llMiddle;
    this.llPaperSetting = llPaperSetting;
    this.llRight = llRight;
    this.llTopbarAnalysis = llTopbarAnalysis;
    this.llTopbarPaper = llTopbarPaper;
    this.subject = subject;
    this.timeBtn = timeBtn;
    this.topbarLine = topbarLine;
    this.topbarPaper = topbarPaper;
    this.tvAnswerCard = tvAnswerCard;
    this.tvLeft = tvLeft;
    this.tvPaperSetting = tvPaperSetting;
    this.tvTitle = tvTitle;
    this.viewRefresh = viewRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopbarPaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no container supplies layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopbarPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the root itself comes back instead of the
    // parent, then attaches it by hand; the parent still supplies layout params during inflation.
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.topbar_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same ID checks whether or not the view was attached.
    return bind(root);
  }

  @NonNull
  public static TopbarPaperBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when a lookup fails, it still names the missing view
    // at the throw below.
    int id;
    // Each break leaves the labelled block and skips the constructor call, jumping straight to the
    // error path; only a run in which every lookup succeeds reaches the return.
    missingId: {
      id = R.id.cb_topbar_analysis;
      // findChildViewById searches the children under rootView, not rootView itself, and returns
      // null when none has the ID.
      CheckBox cbTopbarAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (cbTopbarAnalysis == null) {
        break missingId;
      }

      // The generic lookup takes its type from the variable, so a view of another class with this
      // ID fails with ClassCastException rather than the missing-view error.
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

      id = R.id.ll_evaluation_refresh;
      LinearLayout llEvaluationRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llEvaluationRefresh == null) {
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

      id = R.id.time_btn;
      TextView timeBtn = ViewBindings.findChildViewById(rootView, id);
      if (timeBtn == null) {
        break missingId;
      }

      id = R.id.topbar_line;
      View topbarLine = ViewBindings.findChildViewById(rootView, id);
      if (topbarLine == null) {
        break missingId;
      }

      // The root is taken by cast rather than lookup, so a root that is not a LinearLayout fails
      // here with ClassCastException.
      LinearLayout topbarPaper = (LinearLayout) rootView;

      id = R.id.tv_answer_card;
      TextView tvAnswerCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerCard == null) {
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

      id = R.id.view_refresh;
      ImageView viewRefresh = ViewBindings.findChildViewById(rootView, id);
      if (viewRefresh == null) {
        break missingId;
      }

      // Argument order must match the private constructor's parameter list; many neighbours share
      // a type, so a swap would still compile and bind the wrong views.
      return new TopbarPaperBinding((LinearLayout) rootView, cbTopbarAnalysis, chronometer,
          ibtnLeft, ivAnswerCard, ivLeft, ivPaperSetting, llAnswerCard, llEvaluationRefresh,
          llLeft, llMiddle, llPaperSetting, llRight, llTopbarAnalysis, llTopbarPaper, subject,
          timeBtn, topbarLine, topbarPaper, tvAnswerCard, tvLeft, tvPaperSetting, tvTitle,
          viewRefresh);
    }
    // Example: if tv_title is absent, id still holds R.id.tv_title, getResourceName turns it into
    // the full package:type/entry name, and the message ends with that name. If chronometer were
    // missing too, chronometer would be reported, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
