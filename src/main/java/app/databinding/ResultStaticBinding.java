/*
 * Holds the views of adapter_result_static_item_layout as public final fields and offers static
 * factories that inflate or bind that layout. A subclass looks the views up and passes them to the
 * protected constructor in parameter order. The constructor stores each one and fills
 * tvCorrectRate and tvFinishTotal from two of the same arguments. The inflate and bind overloads
 * without a component fetch the default one and delegate to the component overloads, which pass
 * this layout id to inflateInternal or the base bind.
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
 * Abstract binding for R.layout.adapter_result_static_item_layout. Each public field holds one view of that layout.
 */
public abstract class ResultStaticBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so any view can fill it. ResultStaticBindingImpl passes the
   * arrow_complete_rate view from slot 19 here, and the arrow_question_no view from slot 14 for
   * ivSeatArrow.
   */
  @NonNull
  public final android.view.View ivScoreArrow;

  @NonNull
  public final android.view.View ivSeatArrow;

  @NonNull
  public final com.zaltano.framework.view.widget.CustomBarView scoreBarView;

  @NonNull
  public final com.zaltano.framework.view.widget.CustomBarView commentBarView;

  /**
   * ResultStaticBindingImpl passes the tab_layout view from slot 7 both here and to
   * seatSortLayout, so the two fields point at one widget.
   */
  @NonNull
  public final com.widget.TabLinearLayout titleTabView;

  @NonNull
  public final android.widget.LinearLayout llCompleteRate;

  @NonNull
  public final android.widget.LinearLayout llQuestionNo;

  @NonNull
  public final android.widget.LinearLayout llQuestionType;

  @NonNull
  public final android.widget.LinearLayout llRightRate;

  @NonNull
  public final android.widget.LinearLayout scoreLayout;

  @NonNull
  public final android.widget.LinearLayout llSubmitted;

  @NonNull
  public final android.widget.LinearLayout itemLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.LinearLayout scoreSortLayout;

  @NonNull
  public final com.widget.TabLinearLayout seatSortLayout;

  /**
   * In ResultStaticBindingImpl, tvScore comes from tv_average_score in slot 5, and tvRightAvgRate
   * from tv_complete_rate in slot 18.
   */
  @NonNull
  public final android.widget.TextView tvScore;

  @NonNull
  public final android.widget.TextView tvRightAvgRate;

  @NonNull
  public final android.widget.TextView tvRank;

  @NonNull
  public final android.widget.TextView tvSeatTitle;

  @NonNull
  public final android.widget.TextView tvSeatNo;

  @NonNull
  public final android.widget.TextView tvStudentName;

  @NonNull
  public final android.widget.TextView tvRightRate;

  @NonNull
  public final android.widget.TextView tvScoreTitle;

  @NonNull
  public final android.widget.TextView tvUnfinishedTotal;
  /** The same view as tvScore, under the name its screen reads. */
  @NonNull
  public final android.widget.TextView tvCorrectRate;
  /** The same view as tvRightAvgRate, under the name its screen reads. */
  @NonNull
  public final android.widget.TextView tvFinishTotal;
  @NonNull
  public final android.widget.Button firstButton;
  @NonNull
  public final android.widget.Button secondButton;





  /**
   * The 26 view parameters are matched by position, so a subclass that swaps two of the same type
   * compiles but binds the wrong views. _localFieldCount is the number of observed fields the base
   * tracks, and ResultStaticBindingImpl sets it to 0.
   */
  protected ResultStaticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View ivScoreArrow,
      android.view.View ivSeatArrow,
      com.zaltano.framework.view.widget.CustomBarView scoreBarView,
      com.zaltano.framework.view.widget.CustomBarView commentBarView,
      com.widget.TabLinearLayout titleTabView,
      android.widget.LinearLayout llCompleteRate,
      android.widget.LinearLayout llQuestionNo,
      android.widget.LinearLayout llQuestionType,
      android.widget.LinearLayout llRightRate,
      android.widget.LinearLayout scoreLayout,
      android.widget.LinearLayout llSubmitted,
      android.widget.LinearLayout itemLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.LinearLayout scoreSortLayout,
      com.widget.TabLinearLayout seatSortLayout,
      android.widget.TextView tvScore,
      android.widget.TextView tvRightAvgRate,
      android.widget.TextView tvRank,
      android.widget.TextView tvSeatTitle,
      android.widget.TextView tvSeatNo,
      android.widget.TextView tvStudentName,
      android.widget.TextView tvRightRate,
      android.widget.TextView tvScoreTitle,
      android.widget.TextView tvUnfinishedTotal,
      android.widget.Button firstButton,
      android.widget.Button secondButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.secondButton = secondButton;
    this.firstButton = firstButton;
    this.ivScoreArrow = ivScoreArrow;
    this.ivSeatArrow = ivSeatArrow;
    this.scoreBarView = scoreBarView;
    this.commentBarView = commentBarView;
    this.titleTabView = titleTabView;
    this.llCompleteRate = llCompleteRate;
    this.llQuestionNo = llQuestionNo;
    this.llQuestionType = llQuestionType;
    this.llRightRate = llRightRate;
    this.scoreLayout = scoreLayout;
    this.llSubmitted = llSubmitted;
    this.itemLayout = itemLayout;
    this.recyclerView = recyclerView;
    this.scoreSortLayout = scoreSortLayout;
    this.seatSortLayout = seatSortLayout;
    this.tvScore = tvScore;
    this.tvCorrectRate = tvScore;
    this.tvRightAvgRate = tvRightAvgRate;
    this.tvFinishTotal = tvRightAvgRate;
    this.tvRank = tvRank;
    this.tvSeatTitle = tvSeatTitle;
    this.tvSeatNo = tvSeatNo;
    this.tvStudentName = tvStudentName;
    this.tvRightRate = tvRightRate;
    this.tvScoreTitle = tvScoreTitle;
    this.tvUnfinishedTotal = tvUnfinishedTotal;
  }

  @NonNull
  public static ResultStaticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which stays null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultStaticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. Otherwise root only supplies
    // layout params, as LayoutInflater does.
    return ViewDataBinding.<ResultStaticBinding>inflateInternal(inflater, R.layout.adapter_result_static_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ResultStaticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultStaticBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view's XML layout params are not applied and the view stays
    // detached until the caller adds it.
    return ViewDataBinding.<ResultStaticBinding>inflateInternal(inflater, R.layout.adapter_result_static_item_layout, null, false, component);
  }

  public static ResultStaticBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResultStaticBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id through the base's static bind and narrows it to
    // this type.
    return (ResultStaticBinding) bind(component, view, R.layout.adapter_result_static_item_layout);
  }
}
