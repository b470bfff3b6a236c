/*
 * Abstract binding for fragment_study_overview that exposes twenty-six of its views as public
 * final fields. It also adds studentRecyclerView, a second name for the RecyclerView held as
 * tabListEmptyView. The protected constructor takes the views in a fixed parameter order and
 * assigns each once. Static inflate overloads reach ViewDataBinding.inflateInternal with this
 * layout id, and those without a component supply DataBindingUtil.getDefaultComponent(). The bind
 * methods wrap a view that was already inflated from this layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

/**
 * Abstract binding for R.layout.fragment_study_overview. Each public field holds one view of that layout.
 */
public abstract class ClassReportBindingBase extends ViewDataBinding {
  /**
   * Each view field below gets the constructor argument of the same name, and none is reassigned
   * after construction because each is final.
   */
  @NonNull
  public final android.widget.HorizontalScrollView topStudentEmptyView;

  @NonNull
  public final android.widget.HorizontalScrollView recentCompleteEmptyView;

  @NonNull
  public final android.widget.LinearLayout topStudentContainer;

  @NonNull
  public final android.widget.LinearLayout levelStatusContainer;

  @NonNull
  public final android.widget.LinearLayout recentCompleteContainer;

  @NonNull
  public final android.widget.FrameLayout topStudentLayout;

  /**
   * This RecyclerView is also exposed as studentRecyclerView, so setting an adapter or layout
   * manager through either name acts on the same view.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView tabListEmptyView;

  @NonNull
  public final com.widget.TabLinearLayout tabLayout;

  @NonNull
  public final android.widget.TextView tvAvgAnswer;

  @NonNull
  public final android.widget.TextView tvMaxAnswer;

  @NonNull
  public final android.widget.TextView tvAvgRightRate;

  @NonNull
  public final android.widget.TextView tvAvgChallenge;

  @NonNull
  public final android.widget.TextView tvMaxChallenge;

  @NonNull
  public final android.widget.TextView tvClassNum;

  @NonNull
  public final android.widget.TextView tvClassSelect;

  @NonNull
  public final android.widget.TextView tvComplianceCount;

  @NonNull
  public final android.widget.TextView tvSuccessRate;

  @NonNull
  public final android.widget.TextView tvFinishCount;

  @NonNull
  public final android.widget.TextView tvFinishRate;

  @NonNull
  public final android.widget.TextView tvMore;

  @NonNull
  public final android.widget.TextView tvAiLevelStatus;

  @NonNull
  public final android.widget.TextView tvTotalNum;

  @NonNull
  public final android.widget.TextView labelView;

  @NonNull
  public final android.widget.TextView tvAvgPaperTime;

  @NonNull
  public final android.widget.TextView tvAvgQuestionTime;

  @NonNull
  public final android.widget.TextView tvSuccessCount;
  /** The same view as tabListEmptyView, under the name its screen reads. */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView studentRecyclerView;


  /**
   * There are twenty-six view parameters and none for studentRecyclerView, which is filled from
   * tabListEmptyView. A subclass must supply the views in exactly this order, because many share a
   * type and a swap would still compile.
   */
  protected ClassReportBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.HorizontalScrollView topStudentEmptyView,
      android.widget.HorizontalScrollView recentCompleteEmptyView,
      android.widget.LinearLayout topStudentContainer,
      android.widget.LinearLayout levelStatusContainer,
      android.widget.LinearLayout recentCompleteContainer,
      android.widget.FrameLayout topStudentLayout,
      androidx.recyclerview.widget.RecyclerView tabListEmptyView,
      com.widget.TabLinearLayout tabLayout,
      android.widget.TextView tvAvgAnswer,
      android.widget.TextView tvMaxAnswer,
      android.widget.TextView tvAvgRightRate,
      android.widget.TextView tvAvgChallenge,
      android.widget.TextView tvMaxChallenge,
      android.widget.TextView tvClassNum,
      android.widget.TextView tvClassSelect,
      android.widget.TextView tvComplianceCount,
      android.widget.TextView tvSuccessRate,
      android.widget.TextView tvFinishCount,
      android.widget.TextView tvFinishRate,
      android.widget.TextView tvMore,
      android.widget.TextView tvAiLevelStatus,
      android.widget.TextView tvTotalNum,
      android.widget.TextView labelView,
      android.widget.TextView tvAvgPaperTime,
      android.widget.TextView tvAvgQuestionTime,
      android.widget.TextView tvSuccessCount) {
    // _localFieldCount goes to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.topStudentEmptyView = topStudentEmptyView;
    this.recentCompleteEmptyView = recentCompleteEmptyView;
    this.topStudentContainer = topStudentContainer;
    this.levelStatusContainer = levelStatusContainer;
    this.recentCompleteContainer = recentCompleteContainer;
    this.topStudentLayout = topStudentLayout;
    this.tabListEmptyView = tabListEmptyView;
    // Copies the same reference instead of taking a separate argument, so the two fields are
    // always identical.
    this.studentRecyclerView = tabListEmptyView;
    this.tabLayout = tabLayout;
    this.tvAvgAnswer = tvAvgAnswer;
    this.tvMaxAnswer = tvMaxAnswer;
    this.tvAvgRightRate = tvAvgRightRate;
    this.tvAvgChallenge = tvAvgChallenge;
    this.tvMaxChallenge = tvMaxChallenge;
    this.tvClassNum = tvClassNum;
    this.tvClassSelect = tvClassSelect;
    this.tvComplianceCount = tvComplianceCount;
    this.tvSuccessRate = tvSuccessRate;
    this.tvFinishCount = tvFinishCount;
    this.tvFinishRate = tvFinishRate;
    this.tvMore = tvMore;
    this.tvAiLevelStatus = tvAiLevelStatus;
    this.tvTotalNum = tvTotalNum;
    this.labelView = labelView;
    this.tvAvgPaperTime = tvAvgPaperTime;
    this.tvAvgQuestionTime = tvAvgQuestionTime;
    // After this point every field is set; a field can still hold null if a subclass passed null,
    // because the @NonNull marks are not checked at runtime.
    this.tvSuccessCount = tvSuccessCount;
  }

  @NonNull
  public static ClassReportBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Shortcut that supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassReportBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; the new view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ClassReportBindingBase>inflateInternal(inflater, R.layout.fragment_study_overview, root, attachToRoot, component);
  }

  @NonNull
  public static ClassReportBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Inflates on its own through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassReportBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the layout parameters on the layout's root are not
    // applied and nothing is attached.
    return ViewDataBinding.<ClassReportBindingBase>inflateInternal(inflater, R.layout.fragment_study_overview, null, false, component);
  }

  public static ClassReportBindingBase bind(@NonNull View view) {
    // Used for a view already inflated from fragment_study_overview, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassReportBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The generic lookup result is cast to this class.
    return (ClassReportBindingBase) bind(component, view, R.layout.fragment_study_overview);
  }
}
