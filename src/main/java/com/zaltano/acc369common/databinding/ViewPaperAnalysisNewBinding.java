/*
 * Binds the inflated view_paper_analysis_new layout to typed, final references, so callers can
 * reach its web views, labels, image views, grid, rate view and containers without repeated
 * lookups. Callers either go through an inflate overload, which ends in bind, or pass an
 * already-built tree straight to bind. bind looks up each child by resource id in a fixed order
 * and stops at the first one that is absent, throwing with that id's resource name. Only when
 * every lookup succeeds does it call the private constructor, so a returned binding never holds a
 * null view.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nex3z.flowlayout.FlowLayout;
import com.widget.SimpleRateView;
import com.zaltano.acc369common.R;
import com.zaltano.framework.view.customview.WrapContentGridView;
import com.zaltano.framework.view.widget.ExpandableLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances hold only references into one view tree and no other state; every field is set once in
 * the constructor and never reassigned.
 */
public final class ViewPaperAnalysisNewBinding implements ViewBinding {
  /**
   * The layout's root view; bind casts the same root for llAnalysis, so both fields point at one
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableLinearLayout ellExpand;

  @NonNull
  public final FlowLayout gravityCenter;

  @NonNull
  public final WrapContentGridView gvOthersAnswer;

  @NonNull
  public final ImageView ivVideoExplain;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llAnalysis;

  @NonNull
  public final LinearLayout llAnswerImage;

  @NonNull
  public final LinearLayout llCorrectAnswer;

  @NonNull
  public final LinearLayout llExplain;

  @NonNull
  public final LinearLayout llOthersAnswer;

  @NonNull
  public final LinearLayout llOthersEvaluation;

  @NonNull
  public final LinearLayout llVideoImage;

  @NonNull
  public final LinearLayout llYourAnswer;

  @NonNull
  public final SimpleRateView rateView;

  @NonNull
  public final ImageView recordImage;

  @NonNull
  public final TextView tvCorrectAnswerKey;

  @NonNull
  public final TextView tvExplainKey;

  @NonNull
  public final TextView tvImageNum;

  @NonNull
  public final TextView tvOthersAnswerKey;

  @NonNull
  public final TextView tvQuestionDifficulty;

  @NonNull
  public final TextView tvVideoExplain;

  @NonNull
  public final TextView tvYourAnswerKey;

  @NonNull
  public final ImageView vedioImage;

  @NonNull
  public final WebView wvCorrectAnswer;

  @NonNull
  public final WebView wvExplain;

  @NonNull
  public final WebView wvOthersAnswerText;

  @NonNull
  public final WebView wvOthersEvaluationText;

  @NonNull
  public final WebView wvYourAnswer;

  /**
   * Private, so bind is the only way to build one; bind reaches this call only after all its
   * lookups succeeded, which is what makes the non-null annotations hold.
   */
  private ViewPaperAnalysisNewBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableLinearLayout ellExpand, @NonNull FlowLayout gravityCenter,
      @NonNull WrapContentGridView gvOthersAnswer, @NonNull ImageView ivVideoExplain,
      @NonNull LinearLayout llAnalysis, @NonNull LinearLayout llAnswerImage,
      @NonNull LinearLayout llCorrectAnswer, @NonNull LinearLayout llExplain,
      @NonNull LinearLayout llOthersAnswer, @NonNull LinearLayout llOthersEvaluation,
      @NonNull LinearLayout llVideoImage, @NonNull LinearLayout llYourAnswer,
      @NonNull SimpleRateView rateView, @NonNull ImageView recordImage,
      @NonNull TextView tvCorrectAnswerKey, @NonNull TextView tvExplainKey,
      @NonNull TextView tvImageNum, @NonNull TextView tvOthersAnswerKey,
      @NonNull TextView tvQuestionDifficulty, @NonNull TextView tvVideoExplain,
      @NonNull TextView tvYourAnswerKey, @NonNull ImageView vedioImage,
      @NonNull WebView wvCorrectAnswer, @NonNull WebView wvExplain,
      @NonNull WebView wvOthersAnswerText, @NonNull WebView wvOthersEvaluationText,
      @NonNull WebView wvYourAnswer) {
    this.rootView = rootView;
    this.ellExpand = ellExpand;
    this.gravityCenter = gravityCenter;
    this.gvOthersAnswer = gvOthersAnswer;
    this.ivVideoExplain = ivVideoExplain;
    this.llAnalysis = llAnalysis;
    this.llAnswerImage = llAnswerImage;
    this.llCorrectAnswer = llCorrectAnswer;
    this.llExplain = llExplain;
    this.llOthersAnswer = llOthersAnswer;
    this.llOthersEvaluation = llOthersEvaluation;
    this.llVideoImage = llVideoImage;
    this.llYourAnswer = llYourAnswer;
    this.rateView = rateView;
    this.recordImage = recordImage;
    this.tvCorrectAnswerKey = tvCorrectAnswerKey;
    this.tvExplainKey = tvExplainKey;
    this.tvImageNum = tvImageNum;
    this.tvOthersAnswerKey = tvOthersAnswerKey;
    this.tvQuestionDifficulty = tvQuestionDifficulty;
    this.tvVideoExplain = tvVideoExplain;
    this.tvYourAnswerKey = tvYourAnswerKey;
    this.vedioImage = vedioImage;
    this.wvCorrectAnswer = wvCorrectAnswer;
    this.wvExplain = wvExplain;
    this.wvOthersAnswerText = wvOthersAnswerText;
    this.wvOthersEvaluationText = wvOthersEvaluationText;
    this.wvYourAnswer = wvYourAnswer;
  }

  /**
   * Satisfies ViewBinding; callers that inflated without attaching add this view to their own
   * hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent, LayoutInflater does not turn
   * the root's layout_ attributes into layout params, so the container that later adds getRoot()
   * decides them.
   */
  @NonNull
  public static ViewPaperAnalysisNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; passing true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static ViewPaperAnalysisNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than parent, while parent
    // still supplies the root's layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.view_paper_analysis_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already attached above stays inside parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout holding every listed id below it; a tree lacking
   * any of them fails here rather than at first use of a field.
   */
  @NonNull
  public static ViewPaperAnalysisNewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Labelled block used as a forward jump: each failed lookup breaks to the code after the
    // block, skipping the return.
    missingId: {
      // id is assigned before each lookup, so after a break it still names the view that was not
      // found; if ell_expand is found but gravity_center is not, id holds R.id.gravity_center when
      // the block exits.
      id = R.id.ell_expand;
      ExpandableLinearLayout ellExpand = ViewBindings.findChildViewById(rootView, id);
      if (ellExpand == null) {
        break missingId;
      }

      id = R.id.gravity_center;
      FlowLayout gravityCenter = ViewBindings.findChildViewById(rootView, id);
      if (gravityCenter == null) {
        break missingId;
      }

      id = R.id.gv_others_answer;
      WrapContentGridView gvOthersAnswer = ViewBindings.findChildViewById(rootView, id);
      if (gvOthersAnswer == null) {
        break missingId;
      }

      id = R.id.iv_video_explain;
      ImageView ivVideoExplain = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoExplain == null) {
        break missingId;
      }

      // No lookup and no change to id here: the root itself stands for this field, and the cast
      // throws ClassCastException if the root is some other view type.
      LinearLayout llAnalysis = (LinearLayout) rootView;

      id = R.id.ll_answer_image;
      LinearLayout llAnswerImage = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerImage == null) {
        break missingId;
      }

      id = R.id.ll_correct_answer;
      LinearLayout llCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.ll_explain;
      LinearLayout llExplain = ViewBindings.findChildViewById(rootView, id);
      if (llExplain == null) {
        break missingId;
      }

      id = R.id.ll_others_answer;
      LinearLayout llOthersAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llOthersAnswer == null) {
        break missingId;
      }

      id = R.id.ll_others_evaluation;
      LinearLayout llOthersEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (llOthersEvaluation == null) {
        break missingId;
      }

      id = R.id.ll_video_image;
      LinearLayout llVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (llVideoImage == null) {
        break missingId;
      }

      id = R.id.ll_your_answer;
      LinearLayout llYourAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llYourAnswer == null) {
        break missingId;
      }

      id = R.id.rateView;
      SimpleRateView rateView = ViewBindings.findChildViewById(rootView, id);
      if (rateView == null) {
        break missingId;
      }

      id = R.id.record_image;
      ImageView recordImage = ViewBindings.findChildViewById(rootView, id);
      if (recordImage == null) {
        break missingId;
      }

      id = R.id.tv_correct_answer_key;
      TextView tvCorrectAnswerKey = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectAnswerKey == null) {
        break missingId;
      }

      id = R.id.tv_explain_key;
      TextView tvExplainKey = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainKey == null) {
        break missingId;
      }

      id = R.id.tv_image_num;
      TextView tvImageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvImageNum == null) {
        break missingId;
      }

      id = R.id.tv_others_answer_key;
      TextView tvOthersAnswerKey = ViewBindings.findChildViewById(rootView, id);
      if (tvOthersAnswerKey == null) {
        break missingId;
      }

      id = R.id.tv_question_difficulty;
      TextView tvQuestionDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionDifficulty == null) {
        break missingId;
      }

      id = R.id.tv_video_explain;
      TextView tvVideoExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoExplain == null) {
        break missingId;
      }

      id = R.id.tv_your_answer_key;
      TextView tvYourAnswerKey = ViewBindings.findChildViewById(rootView, id);
      if (tvYourAnswerKey == null) {
        break missingId;
      }

      id = R.id.vedio_image;
      ImageView vedioImage = ViewBindings.findChildViewById(rootView, id);
      if (vedioImage == null) {
        break missingId;
      }

      id = R.id.wv_correct_answer;
      WebView wvCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (wvCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.wv_explain;
      WebView wvExplain = ViewBindings.findChildViewById(rootView, id);
      if (wvExplain == null) {
        break missingId;
      }

      id = R.id.wv_others_answer_text;
      WebView wvOthersAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (wvOthersAnswerText == null) {
        break missingId;
      }

      id = R.id.wv_others_evaluation_text;
      WebView wvOthersEvaluationText = ViewBindings.findChildViewById(rootView, id);
      if (wvOthersEvaluationText == null) {
        break missingId;
      }

      id = R.id.wv_your_answer;
      WebView wvYourAnswer = ViewBindings.findChildViewById(rootView, id);
      if (wvYourAnswer == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; rootView is cast again for the root field,
      // giving the same object as llAnalysis.
      return new ViewPaperAnalysisNewBinding((LinearLayout) rootView, ellExpand, gravityCenter,
          gvOthersAnswer, ivVideoExplain, llAnalysis, llAnswerImage, llCorrectAnswer, llExplain,
          llOthersAnswer, llOthersEvaluation, llVideoImage, llYourAnswer, rateView, recordImage,
          tvCorrectAnswerKey, tvExplainKey, tvImageNum, tvOthersAnswerKey, tvQuestionDifficulty,
          tvVideoExplain, tvYourAnswerKey, vedioImage, wvCorrectAnswer, wvExplain,
          wvOthersAnswerText, wvOthersEvaluationText, wvYourAnswer);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so a missing
    // tv_image_num reports a name ending in id/tv_image_num.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view is reported as a NullPointerException carrying that
    // name; nothing here catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
