/*
 * Binds the student paper top bar layout to typed view fields. inflate builds the view tree from
 * R.layout.paper_topbar_menu_for_student and hands it to bind. bind looks up twenty child views by
 * id, casts the root to RelativeLayout and passes everything to the private constructor. Callers
 * then reach the views through the public final fields and the root through getRoot, and no view
 * is looked up again after construction. bind either returns a fully populated object or throws,
 * so every field is set once an instance exists.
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

import com.zaltano.acc369common.R;
import com.zaltano.framework.view.customview.CounterChronometer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaperTopbarMenuForStudentBinding implements ViewBinding {
  /**
   * The layout's top-level view is kept private and exposed only through getRoot. bind throws
   * ClassCastException if the view it is given is not a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Timer view of the project's CounterChronometer type, found under the id chronometer. The
   * layout must declare that class or a subclass at that id, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final CounterChronometer chronometer;

  @NonNull
  public final ImageView ivAnswerCard;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivHideTime;

  @NonNull
  public final ImageView ivPaperSetting;

  @NonNull
  public final ImageView ivPenSetting;

  @NonNull
  public final LinearLayout llAnswerCard;

  @NonNull
  public final LinearLayout llBackLayout;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llEvaluationRefresh;

  @NonNull
  public final LinearLayout llHideTime;

  @NonNull
  public final LinearLayout llPaperSetting;

  @NonNull
  public final LinearLayout llPenSetting;

  @NonNull
  public final TextView tvAnswerCard;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvHideTime;

  @NonNull
  public final TextView tvPaperName;

  @NonNull
  public final TextView tvPaperSetting;

  @NonNull
  public final TextView tvPenSetting;

  /**
   * Typed as ImageView even though the id is view_refresh, so the layout must hold an ImageView at
   * that id.
   */
  @NonNull
  public final ImageView viewRefresh;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so the constructor does
   * no checks of its own. The argument order must match the order of bind's final call.
   */
  private PaperTopbarMenuForStudentBinding(@NonNull RelativeLayout rootView,
      @NonNull CounterChronometer chronometer, @NonNull ImageView ivAnswerCard,
      @NonNull ImageView ivComment, @NonNull ImageView ivHideTime, @NonNull ImageView ivPaperSetting,
      @NonNull ImageView ivPenSetting, @NonNull LinearLayout llAnswerCard,
      @NonNull LinearLayout llBackLayout, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llEvaluationRefresh, @NonNull LinearLayout llHideTime,
      @NonNull LinearLayout llPaperSetting, @NonNull LinearLayout llPenSetting,
      @NonNull TextView tvAnswerCard, @NonNull TextView tvComment, @NonNull TextView tvHideTime,
      @NonNull TextView tvPaperName, @NonNull TextView tvPaperSetting, @NonNull TextView tvPenSetting,
      @NonNull ImageView viewRefresh) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.ivAnswerCard = ivAnswerCard;
    this.ivComment = ivComment;
    this.ivHideTime = ivHideTime;
    this.ivPaperSetting = ivPaperSetting;
    this.ivPenSetting = ivPenSetting;
    this.llAnswerCard = llAnswerCard;
    this.llBackLayout = llBackLayout;
    this.llComment = llComment;
    this.llEvaluationRefresh = llEvaluationRefresh;
    this.llHideTime = llHideTime;
    this.llPaperSetting = llPaperSetting;
    this.llPenSetting = llPenSetting;
    this.tvAnswerCard = tvAnswerCard;
    this.tvComment = tvComment;
    this.tvHideTime = tvHideTime;
    this.tvPaperName = tvPaperName;
    this.tvPaperSetting = tvPaperSetting;
    this.tvPenSetting = tvPenSetting;
    this.viewRefresh = viewRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static PaperTopbarMenuForStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching, so the parent only supplies layout params.
   * Attaching happens afterwards through addView when attachToParent is true, which then requires
   * a non-null parent or the call throws NullPointerException.
   */
  @NonNull
  public static PaperTopbarMenuForStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.paper_topbar_menu_for_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in a fixed order inside the labelled block. Each step stores id before the
   * lookup, so when a lookup returns null and breaks out, id still holds the missing view's id.
   * For example, if tv_paper_name is absent, every lookup up to tv_hide_time succeeds, id is left
   * at R.id.tv_paper_name, and the thrown message ends with that resource's name. Only the first
   * missing id in this order is reported.
   */
  @NonNull
  public static PaperTopbarMenuForStudentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chronometer;
      CounterChronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.iv_answer_card;
      ImageView ivAnswerCard = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerCard == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_hide_time;
      ImageView ivHideTime = ViewBindings.findChildViewById(rootView, id);
      if (ivHideTime == null) {
        break missingId;
      }

      id = R.id.iv_paper_setting;
      ImageView ivPaperSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivPaperSetting == null) {
        break missingId;
      }

      id = R.id.iv_pen_setting;
      ImageView ivPenSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivPenSetting == null) {
        break missingId;
      }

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

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_evaluation_refresh;
      LinearLayout llEvaluationRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llEvaluationRefresh == null) {
        break missingId;
      }

      id = R.id.ll_hide_time;
      LinearLayout llHideTime = ViewBindings.findChildViewById(rootView, id);
      if (llHideTime == null) {
        break missingId;
      }

      id = R.id.ll_paper_setting;
      LinearLayout llPaperSetting = ViewBindings.findChildViewById(rootView, id);
      if (llPaperSetting == null) {
        break missingId;
      }

      id = R.id.ll_pen_setting;
      LinearLayout llPenSetting = ViewBindings.findChildViewById(rootView, id);
      if (llPenSetting == null) {
        break missingId;
      }

      id = R.id.tv_answer_card;
      TextView tvAnswerCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerCard == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_hide_time;
      TextView tvHideTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHideTime == null) {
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

      id = R.id.tv_pen_setting;
      TextView tvPenSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvPenSetting == null) {
        break missingId;
      }

      id = R.id.view_refresh;
      ImageView viewRefresh = ViewBindings.findChildViewById(rootView, id);
      if (viewRefresh == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned views. The RelativeLayout cast is the one
      // check made on the root itself.
      return new PaperTopbarMenuForStudentBinding((RelativeLayout) rootView, chronometer,
          ivAnswerCard, ivComment, ivHideTime, ivPaperSetting, ivPenSetting, llAnswerCard,
          llBackLayout, llComment, llEvaluationRefresh, llHideTime, llPaperSetting, llPenSetting,
          tvAnswerCard, tvComment, tvHideTime, tvPaperName, tvPaperSetting, tvPenSetting,
          viewRefresh);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
