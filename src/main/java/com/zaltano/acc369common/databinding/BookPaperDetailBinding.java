/*
 * Declares the binding base for the book_paper_detail layout. It exposes twenty views as final
 * fields: title and rate TextViews, a BookGraphView, three WebViews, a RecyclerView, a ViewPager,
 * scroll containers, a DragLinearLayout and several LinearLayout sections. It declares no bindable
 * variables, so content is set through these fields directly. Every factory goes through
 * ViewDataBinding with R.layout.book_paper_detail, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zaltano.acc369common.R;
import com.zaltano.framework.view.customview.DragLinearLayout;
import com.zaltano.framework.view.widget.BookGraphView;

import androidx.databinding.DataBindingUtil;

public abstract class BookPaperDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView barTitle;

  @NonNull
  public final TextView barTitle2;

  @NonNull
  public final BookGraphView barView;

  @NonNull
  public final HorizontalScrollView horizontalScollview;

  @NonNull
  public final ImageButton ibtnSubPaper;

  @NonNull
  public final LinearLayout llAnalysis;

  @NonNull
  public final LinearLayout llAvgClass;

  @NonNull
  public final DragLinearLayout llBottom;

  @NonNull
  public final LinearLayout llChoice;

  @NonNull
  public final LinearLayout llMainPaper;

  @NonNull
  public final LinearLayout llQuestionContainer;

  @NonNull
  public final RecyclerView rvClasslist;

  @NonNull
  public final NestedScrollView scrollViewMain;

  @NonNull
  public final TextView tvClassAvgRate;

  @NonNull
  public final TextView tvClassRightRate;

  @NonNull
  public final TextView tvQuestionType;

  @NonNull
  public final ViewPager vpChildContent;

  @NonNull
  public final WebView wvCorrectAnswer;

  @NonNull
  public final WebView wvExplain;

  @NonNull
  public final WebView wvQuestionTitle;

  /**
   * The views arrive as positional arguments in alphabetical field order. Many share a type (five
   * LinearLayouts, five TextViews and three WebViews), so a subclass that passes two of them in
   * swapped order still compiles but wires the wrong views.
   */
  public BookPaperDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView barTitle, TextView barTitle2, BookGraphView barView,
      HorizontalScrollView horizontalScollview, ImageButton ibtnSubPaper, LinearLayout llAnalysis,
      LinearLayout llAvgClass, DragLinearLayout llBottom, LinearLayout llChoice,
      LinearLayout llMainPaper, LinearLayout llQuestionContainer, RecyclerView rvClasslist,
      NestedScrollView scrollViewMain, TextView tvClassAvgRate, TextView tvClassRightRate,
      TextView tvQuestionType, ViewPager vpChildContent, WebView wvCorrectAnswer,
      WebView wvExplain, WebView wvQuestionTitle) {
    // _localFieldCount sets how many observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.barTitle = barTitle;
    this.barTitle2 = barTitle2;
    this.barView = barView;
    this.horizontalScollview = horizontalScollview;
    this.ibtnSubPaper = ibtnSubPaper;
    this.llAnalysis = llAnalysis;
    this.llAvgClass = llAvgClass;
    this.llBottom = llBottom;
    this.llChoice = llChoice;
    this.llMainPaper = llMainPaper;
    this.llQuestionContainer = llQuestionContainer;
    this.rvClasslist = rvClasslist;
    this.scrollViewMain = scrollViewMain;
    this.tvClassAvgRate = tvClassAvgRate;
    this.tvClassRightRate = tvClassRightRate;
    this.tvQuestionType = tvQuestionType;
    this.vpChildContent = vpChildContent;
    this.wvCorrectAnswer = wvCorrectAnswer;
    this.wvExplain = wvExplain;
    this.wvQuestionTitle = wvQuestionTitle;
  }

  /**
   * DataBindingUtil.getDefaultComponent() supplies the component. With attachToRoot true the inflated layout is added to root.
   */
  @NonNull
  public static BookPaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true both adds the layout to root and sizes it with root's layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookPaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false supplies layout params without adding the inflated
    // layout.
    return ViewDataBinding.<BookPaperDetailBinding>inflateInternal(
        inflater, R.layout.book_paper_detail, root, attachToRoot, component);
  }

  @NonNull
  public static BookPaperDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookPaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params until the caller adds it to
    // a container.
    return ViewDataBinding.<BookPaperDetailBinding>inflateInternal(
        inflater, R.layout.book_paper_detail, null, false, component);
  }

  public static BookPaperDetailBinding bind(@NonNull View view) {
    // Uses the default component when wrapping a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookPaperDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of book_paper_detail; the result is cast to this type.
    return (BookPaperDetailBinding)bind(component, view, R.layout.book_paper_detail);
  }
}
