/*
 * Binds the question screen layout, giving typed access to fifteen child views, among them the
 * custom AiVerticalBarView, CorrectViews and DragLinearLayout alongside a NestedScrollView and a
 * ViewPager. Callers either use inflate, which inflates without attaching, adds the root to the
 * parent only when asked and then binds, or call bind directly on an existing root. bind finds
 * each required view in a fixed order. It either returns a fully populated instance or throws a
 * NullPointerException naming the first absent id, so a binding never holds a null field.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import com.widget.AiVerticalBarView;
import com.zaltano.acc369common.R;
import com.zaltano.framework.view.customview.CorrectViews;
import com.zaltano.framework.view.customview.DragLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final AiVerticalBarView barView;

  @NonNull
  public final TextView clear;

  @NonNull
  public final CorrectViews correctviews;

  @NonNull
  public final FrameLayout frameViewMain;

  @NonNull
  public final ImageButton ibtnSubPaper;

  @NonNull
  public final DragLinearLayout llBottom;

  @NonNull
  public final LinearLayout llMainPaper;

  @NonNull
  public final LinearLayout llQuestionContainer;

  @NonNull
  public final LinearLayout llVideoHeigth;

  @NonNull
  public final ImageView questionDelete;

  @NonNull
  public final NestedScrollView scrollViewMain;

  @NonNull
  public final TextView sourceType;

  @NonNull
  public final TextView tvPaperTitleType;

  @NonNull
  public final ViewPager vpChildContent;

  /**
   * Parameters follow the alphabetical order of the field names, matching the argument list in
   * bind. Swapping two of the same type, such as the TextViews, would still compile but put views
   * in the wrong fields.
   */
  private ViewQuestionBinding(@NonNull LinearLayout rootView, @NonNull TextView barTitle,
      @NonNull AiVerticalBarView barView, @NonNull TextView clear,
      @NonNull CorrectViews correctviews, @NonNull FrameLayout frameViewMain,
      @NonNull ImageButton ibtnSubPaper, @NonNull DragLinearLayout llBottom,
      @NonNull LinearLayout llMainPaper, @NonNull LinearLayout llQuestionContainer,
      @NonNull LinearLayout llVideoHeigth, @NonNull ImageView questionDelete,
      @NonNull NestedScrollView scrollViewMain, @NonNull TextView sourceType,
      @NonNull TextView tvPaperTitleType, @NonNull ViewPager vpChildContent) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.barView = barView;
    this.clear = clear;
    this.correctviews = correctviews;
    this.frameViewMain = frameViewMain;
    this.ibtnSubPaper = ibtnSubPaper;
    this.llBottom = llBottom;
    this.llMainPaper = llMainPaper;
    this.llQuestionContainer = llQuestionContainer;
    this.llVideoHeigth = llVideoHeigth;
    this.questionDelete = questionDelete;
    this.scrollViewMain = scrollViewMain;
    this.sourceType = sourceType;
    this.tvPaperTitleType = tvPaperTitleType;
    this.vpChildContent = vpChildContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is the LinearLayout passed to bind, not one of the looked-up children.
    return rootView;
  }

  @NonNull
  public static ViewQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the result is never attached, so the caller must add
    // getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching happens in the next
    // step, so the same root goes to bind whether or not it was added, and a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuestionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in the order below, and if several views are missing, only the first in this
    // order is reported. For instance, a layout lacking both clear and sourceType fails on clear.
    missingId: {
      id = R.id.barTitle;
      TextView barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.barView;
      // The result is assigned to an AiVerticalBarView, so a view with this id of another class
      // fails here with ClassCastException rather than reaching the null check.
      AiVerticalBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.clear;
      TextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.correctviews;
      CorrectViews correctviews = ViewBindings.findChildViewById(rootView, id);
      if (correctviews == null) {
        break missingId;
      }

      id = R.id.frame_view_main;
      FrameLayout frameViewMain = ViewBindings.findChildViewById(rootView, id);
      if (frameViewMain == null) {
        break missingId;
      }

      id = R.id.ibtn_sub_paper;
      ImageButton ibtnSubPaper = ViewBindings.findChildViewById(rootView, id);
      if (ibtnSubPaper == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      // The same rule holds for the custom DragLinearLayout: the id must point at that class, not
      // at a plain LinearLayout.
      DragLinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_main_paper;
      LinearLayout llMainPaper = ViewBindings.findChildViewById(rootView, id);
      if (llMainPaper == null) {
        break missingId;
      }

      id = R.id.ll_question_container;
      LinearLayout llQuestionContainer = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionContainer == null) {
        break missingId;
      }

      id = R.id.ll_video_heigth;
      LinearLayout llVideoHeigth = ViewBindings.findChildViewById(rootView, id);
      if (llVideoHeigth == null) {
        break missingId;
      }

      id = R.id.question_delete;
      ImageView questionDelete = ViewBindings.findChildViewById(rootView, id);
      if (questionDelete == null) {
        break missingId;
      }

      id = R.id.scroll_view_main;
      NestedScrollView scrollViewMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewMain == null) {
        break missingId;
      }

      id = R.id.sourceType;
      TextView sourceType = ViewBindings.findChildViewById(rootView, id);
      if (sourceType == null) {
        break missingId;
      }

      id = R.id.tv_paper_title_type;
      TextView tvPaperTitleType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperTitleType == null) {
        break missingId;
      }

      id = R.id.vp_child_content;
      ViewPager vpChildContent = ViewBindings.findChildViewById(rootView, id);
      if (vpChildContent == null) {
        break missingId;
      }

      // Reaching this line means all fifteen lookups returned non-null. The root cast fails with
      // ClassCastException if the layout root is not a LinearLayout.
      return new ViewQuestionBinding((LinearLayout) rootView, barTitle, barView, clear, correctviews,
          frameViewMain, ibtnSubPaper, llBottom, llMainPaper, llQuestionContainer,
          llVideoHeigth, questionDelete, scrollViewMain, sourceType, tvPaperTitleType,
          vpChildContent);
    }
    // id still holds the failed lookup's id, which getResourceName turns into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
