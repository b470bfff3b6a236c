/*
 * Holds direct references to the views of the view_question_new layout so callers reach them
 * without repeated lookups. A binding comes from inflate, which inflates the layout and hands its
 * root to bind, or from bind on a root that is already inflated. bind looks up fourteen child
 * views by id in a fixed order and throws a NullPointerException naming the first one it cannot
 * find. The root must be a LinearLayout, since bind casts it to one. Every field is final, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import com.zaltano.acc369common.R;
import com.zaltano.framework.view.customview.CorrectViews;
import com.zaltano.framework.view.customview.DragLinearLayout;
import com.zaltano.framework.view.widget.CustomBarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewQuestionNewBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final CustomBarView barView;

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
  public final LinearLayout llTopQuestionAnnotation;

  @NonNull
  public final LinearLayout llVideoHeigth;

  @NonNull
  public final NestedScrollView scrollViewMain;

  @NonNull
  public final TextView tvPaperTitleType;

  @NonNull
  public final ViewPager vpChildContent;

  /**
   * Private, so bind is the only caller, and bind reaches this call only after every lookup has
   * returned a non-null view.
   */
  private ViewQuestionNewBinding(@NonNull LinearLayout rootView, @NonNull TextView barTitle,
      @NonNull CustomBarView barView, @NonNull TextView clear, @NonNull CorrectViews correctviews,
      @NonNull FrameLayout frameViewMain, @NonNull ImageButton ibtnSubPaper,
      @NonNull DragLinearLayout llBottom, @NonNull LinearLayout llMainPaper,
      @NonNull LinearLayout llQuestionContainer, @NonNull LinearLayout llTopQuestionAnnotation,
      @NonNull LinearLayout llVideoHeigth, @NonNull NestedScrollView scrollViewMain,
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
    this.llTopQuestionAnnotation = llTopQuestionAnnotation;
    this.llVideoHeigth = llVideoHeigth;
    this.scrollViewMain = scrollViewMain;
    this.tvPaperTitleType = tvPaperTitleType;
    this.vpChildContent = vpChildContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuestionNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without a container, so layout params declared on the
    // root in XML are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuestionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true: inflate would then return
    // the parent instead of the layout root, and bind must receive the layout root. The parent is
    // still used to build the root's layout params.
    View root = inflater.inflate(R.layout.view_question_new, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuestionNewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the error path below, with id still holding the
    // id that failed. Because lookups run in order, only the first missing view is reported.
    // Reaching the return means all fourteen views were found.
    missingId: {
      id = R.id.barTitle;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches.
      TextView barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.barView;
      CustomBarView barView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ll_top_question_annotation;
      LinearLayout llTopQuestionAnnotation = ViewBindings.findChildViewById(rootView, id);
      if (llTopQuestionAnnotation == null) {
        break missingId;
      }

      id = R.id.ll_video_heigth;
      LinearLayout llVideoHeigth = ViewBindings.findChildViewById(rootView, id);
      if (llVideoHeigth == null) {
        break missingId;
      }

      id = R.id.scroll_view_main;
      NestedScrollView scrollViewMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewMain == null) {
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

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ViewQuestionNewBinding((LinearLayout) rootView, barTitle, barView, clear,
          correctviews, frameViewMain, ibtnSubPaper, llBottom, llMainPaper, llQuestionContainer,
          llTopQuestionAnnotation, llVideoHeigth, scrollViewMain, tvPaperTitleType, vpChildContent);
    }
    // If, for example, ll_bottom were absent, id would still equal R.id.ll_bottom. getResourceName
    // then gives a name of the form package:id/ll_bottom, and that name ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
