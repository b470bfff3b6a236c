/*
 * Wraps the LinearLayout root of the view_paper_choice_question_option layout, exposing an option
 * button, an inner LinearLayout found by ll_option, and the root itself as llChoiceOption. inflate
 * produces the tree and forwards the root to bind, which checks the two child ids in order and
 * throws naming the first one absent.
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

public final class ViewPaperChoiceQuestionOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChoiceOption;

  @NonNull
  public final LinearLayout llChoiceOption;

  @NonNull
  public final LinearLayout llOption;

  private ViewPaperChoiceQuestionOptionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnChoiceOption, @NonNull LinearLayout llChoiceOption,
      @NonNull LinearLayout llOption) {
    this.rootView = rootView;
    this.btnChoiceOption = btnChoiceOption;
    this.llChoiceOption = llChoiceOption;
    this.llOption = llOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaperChoiceQuestionOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaperChoiceQuestionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root itself is returned. When attachToParent is true, the
    // parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.view_paper_choice_question_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaperChoiceQuestionOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_choice_option;
      Button btnChoiceOption = ViewBindings.findChildViewById(rootView, id);
      if (btnChoiceOption == null) {
        break missingId;
      }

      // The cast follows the button lookup, so a missing button is reported ahead of any wrong
      // root type.
      LinearLayout llChoiceOption = (LinearLayout) rootView;

      id = R.id.ll_option;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      return new ViewPaperChoiceQuestionOptionBinding((LinearLayout) rootView, btnChoiceOption,
          llChoiceOption, llOption);
    }
    // Reached only on a break. getResourceName gives the package:type/entry form of the id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
