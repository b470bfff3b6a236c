/*
 * Holds typed references to the views of the view_paper_analysis layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds each required child by resource ID, casts it to its declared type and passes
 * all of them to the private constructor in a single call. It returns a binding only if every
 * listed ID is present under the root and each found view has the expected type; otherwise it
 * throws before any binding exists. After construction the object keeps no other state, so its
 * fields stay tied to the one tree it was bound to.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.nex3z.flowlayout.FlowLayout;
import com.zaltano.acc369common.R;
import com.zaltano.framework.view.customview.WrapContentGridView;
import com.zaltano.framework.view.widget.ExpandableLinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Each public field is final and assigned once by the constructor, so a binding cannot be pointed
 * at another tree; inflating or binding again yields a new instance whose fields refer to the new
 * views.
 */
public final class ViewPaperAnalysisBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot to meet the ViewBinding contract; bind passes the
   * same object here and as llAnalysis.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.ell_expand, the first lookup in bind, so a layout that lacks it reports this ID
   * even when other views are missing too.
   */
  @NonNull
  public final ExpandableLinearLayout ellExpand;

  @NonNull
  public final ImageView emendRecordImage;

  @NonNull
  public final TextView emendRecordImageTime;

  /**
   * emendVedioImage and vedioImage are FrameLayouts while their Bg partners are ImageViews; bind
   * casts each one to exactly this type, so changing a view's class in the layout needs the
   * matching field, cast and parameter changed here as well.
   */
  @NonNull
  public final FrameLayout emendVedioImage;

  @NonNull
  public final ImageView emendVedioImageBg;

  /**
   * The layout must declare this view with the ID flowLayout, the only ID bound here that is
   * written in camel case rather than with underscores.
   */
  @NonNull
  public final FlowLayout flowLayout;

  /**
   * bind casts the found view to WrapContentGridView, so a plain GridView with this ID fails with
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final WrapContentGridView gvOthersAnswer;

  @NonNull
  public final ImageView ivKnowledgeEdit;

  /**
   * Not searched for: bind casts the root itself, so this field and getRoot return the same
   * LinearLayout, and bind never checks which ID the root carries.
   */
  @NonNull
  public final LinearLayout llAnalysis;

  /**
   * Looked up with R.id.ll_analysis_1; the field name drops the underscore before the digit, as
   * llAnalysis2 does.
   */
  @NonNull
  public final LinearLayout llAnalysis1;

  @NonNull
  public final LinearLayout llAnalysis2;

  @NonNull
  public final LinearLayout llCorrectAnswer;

  @NonNull
  public final LinearLayout llEmendAnswer;

  @NonNull
  public final LinearLayout llEmendRecordImage;

  @NonNull
  public final LinearLayout llExplain;

  @NonNull
  public final LinearLayout llKnowledge;

  @NonNull
  public final LinearLayout llOthersAnswer;

  @NonNull
  public final LinearLayout llOthersEvaluation;

  @NonNull
  public final LinearLayout llRecordImage;

  @NonNull
  public final LinearLayout llTopQuestionAnnotation;

  @NonNull
  public final LinearLayout llVideoExplain;

  @NonNull
  public final LinearLayout llYourAnswer;

  @NonNull
  public final ImageView recordImage;

  @NonNull
  public final TextView recordImageTime;

  /**
   * bind attaches no adapter to recyclerVideoExplain, rvEmendImage or rwAnswerImage; whatever
   * fills them has to be set up by the code that holds the binding.
   */
  @NonNull
  public final RecyclerView recyclerVideoExplain;

  @NonNull
  public final RecyclerView rvEmendImage;

  /**
   * Bound from R.id.rw_answer_image; the field keeps the rw prefix from that ID, unlike the rv
   * prefix of rvEmendImage.
   */
  @NonNull
  public final RecyclerView rwAnswerImage;

  @NonNull
  public final TextView tvAnswerHelpInput;

  @NonNull
  public final TextView tvCorrectAnswerKey;

  @NonNull
  public final TextView tvEmendAnswerKey;

  @NonNull
  public final TextView tvExplainKey;

  @NonNull
  public final TextView tvKnowledgeKey;

  @NonNull
  public final TextView tvOthersAnswerKey;

  @NonNull
  public final TextView tvOthersEvaluationKey;

  @NonNull
  public final TextView tvQuestionDifficulty;

  @NonNull
  public final TextView tvQuestionZujuanAnalysis;

  @NonNull
  public final TextView tvWeikeKey;

  @NonNull
  public final TextView tvYourAnswerKey;

  @NonNull
  public final FrameLayout vedioImage;

  @NonNull
  public final ImageView vedioImageBg;

  /**
   * Like the other WebView fields, it is handed over exactly as found; this class loads no content
   * into it and changes none of its settings.
   */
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

  @NonNull
  public final WebView wvYourEmend;

  private ViewPaperAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableLinearLayout ellExpand, @NonNull ImageView emendRecordImage,
      @NonNull TextView emendRecordImageTime, @NonNull FrameLayout emendVedioImage,
      @NonNull ImageView emendVedioImageBg, @NonNull FlowLayout flowLayout,
      @NonNull WrapContentGridView gvOthersAnswer, @NonNull ImageView ivKnowledgeEdit,
      @NonNull LinearLayout llAnalysis, @NonNull LinearLayout llAnalysis1,
      @NonNull LinearLayout llAnalysis2, @NonNull LinearLayout llCorrectAnswer,
      @NonNull LinearLayout llEmendAnswer, @NonNull LinearLayout llEmendRecordImage,
      @NonNull LinearLayout llExplain, @NonNull LinearLayout llKnowledge,
      @NonNull LinearLayout llOthersAnswer, @NonNull LinearLayout llOthersEvaluation,
      @NonNull LinearLayout llRecordImage, @NonNull LinearLayout llTopQuestionAnnotation,
      @NonNull LinearLayout llVideoExplain, @NonNull LinearLayout llYourAnswer,
      @NonNull ImageView recordImage, @NonNull TextView recordImageTime,
      @NonNull RecyclerView recyclerVideoExplain, @NonNull RecyclerView rvEmendImage,
      @NonNull RecyclerView rwAnswerImage, @NonNull TextView tvAnswerHelpInput,
      @NonNull TextView tvCorrectAnswerKey, @NonNull TextView tvEmendAnswerKey,
      @NonNull TextView tvExplainKey, @NonNull TextView tvKnowledgeKey,
      @NonNull TextView tvOthersAnswerKey, @NonNull TextView tvOthersEvaluationKey,
      @NonNull TextView tvQuestionDifficulty, @NonNull TextView tvQuestionZujuanAnalysis,
      @NonNull TextView tvWeikeKey, @NonNull TextView tvYourAnswerKey,
      @NonNull FrameLayout vedioImage, @NonNull ImageView vedioImageBg,
      @NonNull WebView wvCorrectAnswer, @NonNull WebView wvExplain,
      @NonNull WebView wvOthersAnswerText, @NonNull WebView wvOthersEvaluationText,
      @NonNull WebView wvYourAnswer, @NonNull WebView wvYourEmend) {
    // Parameters are in field-name order with rootView first, and bind must pass its arguments in
    // that same order: many neighbours share a type, so a swap would still compile but bind the
    // wrong view to a field.
    this.rootView = rootView;
    this.ellExpand = ellExpand;
    this.emendRecordImage = emendRecordImage;
    this.emendRecordImageTime = emendRecordImageTime;
    this.emendVedioImage = emendVedioImage;
    this.emendVedioImageBg = emendVedioImageBg;
    this.flowLayout = flowLayout;
    this.gvOthersAnswer = gvOthersAnswer;
    this.ivKnowledgeEdit = ivKnowledgeEdit;
    this.llAnalysis = llAnalysis;
    this.llAnalysis1 = llAnalysis1;
    this.llAnalysis2 = llAnalysis2;
    this.llCorrectAnswer = llCorrectAnswer;
    this.llEmendAnswer = llEmendAnswer;
    this.llEmendRecordImage = llEmendRecordImage;
    this.llExplain = llExplain;
    this.llKnowledge = llKnowledge;
    this.llOthersAnswer = llOthersAnswer;
    this.llOthersEvaluation = llOthersEvaluation;
    this.llRecordImage = llRecordImage;
    this.llTopQuestionAnnotation = llTopQuestionAnnotation;
    this.llVideoExplain = llVideoExplain;
    this.llYourAnswer = llYourAnswer;
    this.recordImage = recordImage;
    this.recordImageTime = recordImageTime;
    this.recyclerVideoExplain = recyclerVideoExplain;
    this.rvEmendImage = rvEmendImage;
    this.rwAnswerImage = rwAnswerImage;
    this.tvAnswerHelpInput = tvAnswerHelpInput;
    this.tvCorrectAnswerKey = tvCorrectAnswerKey;
    this.tvEmendAnswerKey = tvEmendAnswerKey;
    this.tvExplainKey = tvExplainKey;
    this.tvKnowledgeKey = tvKnowledgeKey;
    this.tvOthersAnswerKey = tvOthersAnswerKey;
    this.tvOthersEvaluationKey = tvOthersEvaluationKey;
    this.tvQuestionDifficulty = tvQuestionDifficulty;
    this.tvQuestionZujuanAnalysis = tvQuestionZujuanAnalysis;
    this.tvWeikeKey = tvWeikeKey;
    this.tvYourAnswerKey = tvYourAnswerKey;
    this.vedioImage = vedioImage;
    this.vedioImageBg = vedioImageBg;
    this.wvCorrectAnswer = wvCorrectAnswer;
    this.wvExplain = wvExplain;
    this.wvOthersAnswerText = wvOthersAnswerText;
    this.wvOthersEvaluationText = wvOthersEvaluationText;
    this.wvYourAnswer = wvYourAnswer;
    this.wvYourEmend = wvYourEmend;
  }

  /**
   * The return type narrows the View declared by ViewBinding to LinearLayout, so callers can use
   * layout methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has no container to resolve the root's layout
   * parameters against until the caller adds the view somewhere.
   */
  @NonNull
  public static ViewPaperAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent even with attachToParent false lets LayoutInflater build the root's layout
   * parameters for that parent's type while the tree stays detached.
   */
  @NonNull
  public static ViewPaperAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that LayoutInflater returns the layout's own root
    // rather than the parent; attaching is done by hand below, which keeps the value handed to
    // bind the same in both cases.
    View root = inflater.inflate(R.layout.view_paper_analysis, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so callers
    // that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a required view is missing the exception is
    // thrown while the root is already a child of parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds every ID below; a root that is not a LinearLayout fails
   * at the llAnalysis cast with ClassCastException, provided the first eight lookups before it
   * succeed.
   */
  @NonNull
  public static ViewPaperAnalysisBinding bind(@NonNull View rootView) {
    // The first child that is not found leaves the block with its ID for the error below.
    int id;
    // Lookups run in field-name order, so when several views are missing only the earliest in this
    // sequence is reported, and adding it to the layout may expose the next one on the following
    // run.
    missingId: {
      id = R.id.ell_expand;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches; a view that exists with this ID but another class makes the
      // cast throw ClassCastException instead.
      ExpandableLinearLayout ellExpand = (ExpandableLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ellExpand == null) {
        break missingId;
      }

      id = R.id.emend_record_image;
      ImageView emendRecordImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emendRecordImage == null) {
        break missingId;
      }

      id = R.id.emend_record_image_time;
      TextView emendRecordImageTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emendRecordImageTime == null) {
        break missingId;
      }

      id = R.id.emend_vedio_image;
      FrameLayout emendVedioImage = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (emendVedioImage == null) {
        break missingId;
      }

      id = R.id.emend_vedio_image_bg;
      ImageView emendVedioImageBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emendVedioImageBg == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      FlowLayout flowLayout = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.gv_others_answer;
      WrapContentGridView gvOthersAnswer = (WrapContentGridView) ViewBindings.findChildViewById(rootView, id);
      if (gvOthersAnswer == null) {
        break missingId;
      }

      id = R.id.iv_knowledge_edit;
      ImageView ivKnowledgeEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivKnowledgeEdit == null) {
        break missingId;
      }

      // No lookup and no id assignment here, so this step can never break the block; id still
      // holds R.id.iv_knowledge_edit until the next assignment replaces it.
      LinearLayout llAnalysis = (LinearLayout) rootView;

      id = R.id.ll_analysis_1;
      LinearLayout llAnalysis1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAnalysis1 == null) {
        break missingId;
      }

      id = R.id.ll_analysis_2;
      LinearLayout llAnalysis2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAnalysis2 == null) {
        break missingId;
      }

      id = R.id.ll_correct_answer;
      LinearLayout llCorrectAnswer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.ll_emend_answer;
      LinearLayout llEmendAnswer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEmendAnswer == null) {
        break missingId;
      }

      id = R.id.ll_emend_record_image;
      LinearLayout llEmendRecordImage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEmendRecordImage == null) {
        break missingId;
      }

      id = R.id.ll_explain;
      LinearLayout llExplain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llExplain == null) {
        break missingId;
      }

      id = R.id.ll_knowledge;
      LinearLayout llKnowledge = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llKnowledge == null) {
        break missingId;
      }

      id = R.id.ll_others_answer;
      LinearLayout llOthersAnswer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOthersAnswer == null) {
        break missingId;
      }

      id = R.id.ll_others_evaluation;
      LinearLayout llOthersEvaluation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOthersEvaluation == null) {
        break missingId;
      }

      id = R.id.ll_record_image;
      LinearLayout llRecordImage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRecordImage == null) {
        break missingId;
      }

      id = R.id.ll_top_question_annotation;
      LinearLayout llTopQuestionAnnotation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTopQuestionAnnotation == null) {
        break missingId;
      }

      id = R.id.ll_video_explain;
      LinearLayout llVideoExplain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVideoExplain == null) {
        break missingId;
      }

      id = R.id.ll_your_answer;
      LinearLayout llYourAnswer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llYourAnswer == null) {
        break missingId;
      }

      id = R.id.record_image;
      ImageView recordImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (recordImage == null) {
        break missingId;
      }

      id = R.id.record_image_time;
      TextView recordImageTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recordImageTime == null) {
        break missingId;
      }

      id = R.id.recycler_video_explain;
      RecyclerView recyclerVideoExplain = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerVideoExplain == null) {
        break missingId;
      }

      id = R.id.rv_emend_image;
      RecyclerView rvEmendImage = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvEmendImage == null) {
        break missingId;
      }

      id = R.id.rw_answer_image;
      RecyclerView rwAnswerImage = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rwAnswerImage == null) {
        break missingId;
      }

      id = R.id.tv_answer_help_input;
      TextView tvAnswerHelpInput = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerHelpInput == null) {
        break missingId;
      }

      id = R.id.tv_correct_answer_key;
      TextView tvCorrectAnswerKey = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectAnswerKey == null) {
        break missingId;
      }

      id = R.id.tv_emend_answer_key;
      TextView tvEmendAnswerKey = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmendAnswerKey == null) {
        break missingId;
      }

      id = R.id.tv_explain_key;
      TextView tvExplainKey = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExplainKey == null) {
        break missingId;
      }

      id = R.id.tv_knowledge_key;
      TextView tvKnowledgeKey = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvKnowledgeKey == null) {
        break missingId;
      }

      id = R.id.tv_others_answer_key;
      TextView tvOthersAnswerKey = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOthersAnswerKey == null) {
        break missingId;
      }

      id = R.id.tv_others_evaluation_key;
      TextView tvOthersEvaluationKey = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOthersEvaluationKey == null) {
        break missingId;
      }

      // Example: with every ID present except tv_question_difficulty and tv_weike_key, the block
      // breaks here with id set to R.id.tv_question_difficulty, and tv_weike_key goes unreported
      // until the first one is added.
      id = R.id.tv_question_difficulty;
      TextView tvQuestionDifficulty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionDifficulty == null) {
        break missingId;
      }

      id = R.id.tv_question_zujuan_analysis;
      TextView tvQuestionZujuanAnalysis = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionZujuanAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_weike_key;
      TextView tvWeikeKey = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeikeKey == null) {
        break missingId;
      }

      id = R.id.tv_your_answer_key;
      TextView tvYourAnswerKey = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYourAnswerKey == null) {
        break missingId;
      }

      id = R.id.vedio_image;
      FrameLayout vedioImage = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (vedioImage == null) {
        break missingId;
      }

      id = R.id.vedio_image_bg;
      ImageView vedioImageBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vedioImageBg == null) {
        break missingId;
      }

      id = R.id.wv_correct_answer;
      WebView wvCorrectAnswer = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (wvCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.wv_explain;
      WebView wvExplain = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (wvExplain == null) {
        break missingId;
      }

      id = R.id.wv_others_answer_text;
      WebView wvOthersAnswerText = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (wvOthersAnswerText == null) {
        break missingId;
      }

      id = R.id.wv_others_evaluation_text;
      WebView wvOthersEvaluationText = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (wvOthersEvaluationText == null) {
        break missingId;
      }

      id = R.id.wv_your_answer;
      WebView wvYourAnswer = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (wvYourAnswer == null) {
        break missingId;
      }

      // Last of the 45 child lookups; reaching the return below means each of them found a view of
      // the expected type.
      id = R.id.wv_your_emend;
      WebView wvYourEmend = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (wvYourEmend == null) {
        break missingId;
      }

      // rootView is cast a second time here and passed both as the root and, through llAnalysis,
      // as a field, so the two references name one object.
      return new ViewPaperAnalysisBinding((LinearLayout) rootView, ellExpand, emendRecordImage,
          emendRecordImageTime, emendVedioImage, emendVedioImageBg, flowLayout, gvOthersAnswer,
          ivKnowledgeEdit, llAnalysis, llAnalysis1, llAnalysis2, llCorrectAnswer, llEmendAnswer,
          llEmendRecordImage, llExplain, llKnowledge, llOthersAnswer, llOthersEvaluation,
          llRecordImage, llTopQuestionAnnotation, llVideoExplain, llYourAnswer, recordImage,
          recordImageTime, recyclerVideoExplain, rvEmendImage, rwAnswerImage, tvAnswerHelpInput,
          tvCorrectAnswerKey, tvEmendAnswerKey, tvExplainKey, tvKnowledgeKey, tvOthersAnswerKey,
          tvOthersEvaluationKey, tvQuestionDifficulty, tvQuestionZujuanAnalysis, tvWeikeKey,
          tvYourAnswerKey, vedioImage, vedioImageBg, wvCorrectAnswer, wvExplain, wvOthersAnswerText,
          wvOthersEvaluationText, wvYourAnswer, wvYourEmend);
    }
    // Reached only through a break, with id naming the view that was not found; getResourceName
    // turns the integer into its full package:type/entry name for the message and throws
    // Resources.NotFoundException if the ID is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Only an absent ID ends here; a found view of the wrong class and a root that is not a
    // LinearLayout surface as ClassCastException, so catching NullPointerException alone does not
    // cover every way bind can fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
