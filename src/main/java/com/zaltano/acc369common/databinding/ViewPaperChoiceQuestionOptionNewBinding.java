/*
 * Wraps the LinearLayout root of the view_paper_choice_question_option_new layout, exposing the
 * root as llChoiceOption, an inner LinearLayout found by ll_option, and a button found by
 * option_name. inflate builds the tree and passes its root to bind, which checks the two ids in
 * that order and throws naming the first one missing.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltano.acc369common.R;

public final class ViewPaperChoiceQuestionOptionNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChoiceOption;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final Button optionName;

  private ViewPaperChoiceQuestionOptionNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChoiceOption, @NonNull LinearLayout llOption,
      @NonNull Button optionName) {
    this.rootView = rootView;
    this.llChoiceOption = llChoiceOption;
    this.llOption = llOption;
    this.optionName = optionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaperChoiceQuestionOptionNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaperChoiceQuestionOptionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the layout root is returned. With attachToParent true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_paper_choice_question_option_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaperChoiceQuestionOptionNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a wrong root type fails with ClassCastException before
      // either id is checked, and no break can happen while id is still unassigned.
      LinearLayout llChoiceOption = (LinearLayout) rootView;

      id = R.id.ll_option;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.option_name;
      Button optionName = ViewBindings.findChildViewById(rootView, id);
      if (optionName == null) {
        break missingId;
      }

      return new ViewPaperChoiceQuestionOptionNewBinding((LinearLayout) rootView, llChoiceOption,
          llOption, optionName);
    }
    // Reached only through a break. getResourceName converts the int id into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
