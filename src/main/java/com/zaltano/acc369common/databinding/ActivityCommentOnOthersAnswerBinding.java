/*
 * Holds the 25 views of activity_comment_on_others_answer as public final fields and provides
 * static inflate and bind entry points for that layout. The overloads without a component fill in
 * DataBindingUtil's default one and forward to the deprecated component-taking forms. Those forms
 * call ViewDataBinding.inflateInternal, or ViewDataBinding.bind, with the layout id. Callers get
 * back the concrete subclass, whose constructor supplies the views in the order of this class's
 * constructor parameters.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.like.LikeButton;
import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingUtil;

public abstract class ActivityCommentOnOthersAnswerBinding extends ViewDataBinding {

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnWantComment;

  @NonNull
  public final EditText etComment;

  /**
   * ivAddImg is the only view here whose content the binding sets itself. The subclass's
   * executeBindings assigns its image whenever dirty bit 0x1 is set.
   */
  @NonNull
  public final ImageView ivAddImg;

  /**
   * A LikeButton from the com.like library rather than a plain ImageView, so its toggle state
   * lives in that widget.
   */
  @NonNull
  public final LikeButton ivPraise;

  @NonNull
  public final LinearLayout llImgList;

  @NonNull
  public final LinearLayout llImgListToUpload;

  @NonNull
  public final LinearLayout llMyComment;

  @NonNull
  public final LinearLayout llMyEvaluation;

  @NonNull
  public final LinearLayout llMyEvaluationContent;

  @NonNull
  public final LinearLayout llOthersEvaluation;

  /**
   * Typed as a ViewPager, so it is fed through a PagerAdapter rather than a list adapter.
   */
  @NonNull
  public final ViewPager lvImgList;

  @NonNull
  public final TextView noCommentTip;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ImageView recordView;

  @NonNull
  public final LinearLayout rlImgList;

  @NonNull
  public final ScrollView svEvaluationList;

  @NonNull
  public final ScrollView svMyComment;

  @NonNull
  public final ScrollView svOthersAnswer;

  @NonNull
  public final TextView tvEvaluationCount;

  @NonNull
  public final TextView tvOthersName;

  @NonNull
  public final TextView tvPraiseCount;

  @NonNull
  public final TextView tvTextAnswer;

  @NonNull
  public final TextView tvWordCount;

  @NonNull
  public final ImageView videoView;

  /**
   * Parameters are in alphabetical order by field name, not in layout order. The subclass fills
   * each one from a distinct slot of its bindings array, so adding or reordering a field means
   * changing both lists together.
   */
  public ActivityCommentOnOthersAnswerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, Button btnWantComment, EditText etComment,
      ImageView ivAddImg, LikeButton ivPraise, LinearLayout llImgList,
      LinearLayout llImgListToUpload, LinearLayout llMyComment, LinearLayout llMyEvaluation,
      LinearLayout llMyEvaluationContent, LinearLayout llOthersEvaluation, ViewPager lvImgList,
      TextView noCommentTip, RadioGroup radioGroup, ImageView recordView, LinearLayout rlImgList,
      ScrollView svEvaluationList, ScrollView svMyComment, ScrollView svOthersAnswer,
      TextView tvEvaluationCount, TextView tvOthersName, TextView tvPraiseCount,
      TextView tvTextAnswer, TextView tvWordCount, ImageView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.btnWantComment = btnWantComment;
    this.etComment = etComment;
    this.ivAddImg = ivAddImg;
    this.ivPraise = ivPraise;
    this.llImgList = llImgList;
    this.llImgListToUpload = llImgListToUpload;
    this.llMyComment = llMyComment;
    this.llMyEvaluation = llMyEvaluation;
    this.llMyEvaluationContent = llMyEvaluationContent;
    this.llOthersEvaluation = llOthersEvaluation;
    this.lvImgList = lvImgList;
    this.noCommentTip = noCommentTip;
    this.radioGroup = radioGroup;
    this.recordView = recordView;
    this.rlImgList = rlImgList;
    this.svEvaluationList = svEvaluationList;
    this.svMyComment = svMyComment;
    this.svOthersAnswer = svOthersAnswer;
    this.tvEvaluationCount = tvEvaluationCount;
    this.tvOthersName = tvOthersName;
    this.tvPraiseCount = tvPraiseCount;
    this.tvTextAnswer = tvTextAnswer;
    this.tvWordCount = tvWordCount;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityCommentOnOthersAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: no parent, not attached, and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommentOnOthersAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null parent supplies layout params. The view is added to that parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentOnOthersAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_comment_on_others_answer and returns the binding
    // created for its root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_comment_on_others_answer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCommentOnOthersAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_comment_on_others_answer, null, false, component);
  }

  /**
   * The view is expected to be the root of an activity_comment_on_others_answer inflation, and the
   * base result is cast to this type.
   */
  public static ActivityCommentOnOthersAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentOnOthersAnswerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCommentOnOthersAnswerBinding)bind(component, view, R.layout.activity_comment_on_others_answer);
  }
}
