package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.model.KnowledeAnalyse;
import com.zaltano.smartscool.k12_teacher.R;

/**
 * Data binding for adapter_knowledge_analyse_item. Besides seven views, it carries two bindable
 * variables: a KnowledeAnalyse model and a click listener. Subclasses apply both to the views.
 */
public abstract class KnowledgeAnalyseItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView analyseIcon;

  @NonNull
  public final LinearLayout knowledgeLayout;

  @NonNull
  public final LinearLayout analyseLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView rateView;

  @NonNull
  public final TextView scoreView;

  /**
   * Read through getKnowledgeAnalyse. Change it through setKnowledgeAnalyse, which subclasses
   * implement to update the views.
   */
  @Bindable
  public KnowledeAnalyse knowledgeAnalyse;

  /**
   * Read through getClick. Change it through setClick, which subclasses implement.
   */
  @Bindable
  public View.OnClickListener click;
  /** The same view as analyseIcon, under the name its screen reads. */
  @NonNull
  public final ImageView ivArrow;
  /** The same view as knowledgeLayout, under the name its screen reads. */
  @NonNull
  public final LinearLayout llContent;
  /** The same view as titleView, under the name its screen reads. */
  @NonNull
  public final TextView tvAllScoreRate;
  /** The same view as countView, under the name its screen reads. */
  @NonNull
  public final TextView tvClassScoreRate;
  /** The same view as rateView, under the name its screen reads. */
  @NonNull
  public final TextView tvKnowlege;
  /** The same view as scoreView, under the name its screen reads. */
  @NonNull
  public final TextView tvOneScoreRate;
  /** The same view as titleView, under the name its screen reads. */
  @NonNull
  public final TextView classScoreRateText;
  /** The same view as analyseIcon, under the name its screen reads. */
  @NonNull
  public final ImageView clickView;
  /** The same view as knowledgeLayout, under the name its screen reads. */
  @NonNull
  public final LinearLayout contentLayout;
  /** The same view as countView, under the name its screen reads. */
  @NonNull
  public final TextView gradeScoreRateText;
  /** The same view as rateView, under the name its screen reads. */
  @NonNull
  public final TextView nameText;
  /** The same view as scoreView, under the name its screen reads. */
  @NonNull
  public final TextView rightRateText;
  @NonNull
  public final android.widget.RelativeLayout rlContent;














  public KnowledgeAnalyseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView analyseIcon, LinearLayout knowledgeLayout, LinearLayout analyseLayout,
      TextView titleView, TextView countView, TextView rateView, TextView scoreView,
      android.widget.RelativeLayout rlContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlContent = rlContent;
    this.analyseIcon = analyseIcon;
    this.clickView = analyseIcon;
    this.ivArrow = analyseIcon;
    this.knowledgeLayout = knowledgeLayout;
    this.contentLayout = knowledgeLayout;
    this.llContent = knowledgeLayout;
    this.analyseLayout = analyseLayout;
    this.titleView = titleView;
    this.gradeScoreRateText = titleView;
    this.tvAllScoreRate = titleView;
    this.countView = countView;
    this.classScoreRateText = countView;
    this.tvClassScoreRate = countView;
    this.rateView = rateView;
    this.nameText = rateView;
    this.tvKnowlege = rateView;
    this.scoreView = scoreView;
    this.rightRateText = scoreView;
    this.tvOneScoreRate = scoreView;
  }

  /**
   * Null is accepted. The subclass decides how the views show a missing model.
   */
  public abstract void setKnowledgeAnalyse(@Nullable KnowledeAnalyse knowledgeAnalyse);

  @Nullable
  public KnowledeAnalyse getKnowledgeAnalyse() {
    return knowledgeAnalyse;
  }

  /**
   * Null is accepted.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return click;
  }

  @NonNull
  public static KnowledgeAnalyseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KnowledgeAnalyseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KnowledgeAnalyseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, which suits list items the
    // adapter attaches itself.
    return ViewDataBinding.<KnowledgeAnalyseItemBinding>inflateInternal(inflater, R.layout.adapter_knowledge_analyse_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static KnowledgeAnalyseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KnowledgeAnalyseItemBinding>inflateInternal(inflater, R.layout.adapter_knowledge_analyse_item, null, false, component);
  }

  public static KnowledgeAnalyseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KnowledgeAnalyseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of adapter_knowledge_analyse_item, because the result is cast to
    // this type.
    return (KnowledgeAnalyseItemBinding)bind(component, view, R.layout.adapter_knowledge_analyse_item);
  }
}
