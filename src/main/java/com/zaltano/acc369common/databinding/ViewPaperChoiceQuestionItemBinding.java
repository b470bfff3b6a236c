/*
 * Wraps the LinearLayout root of the view_paper_choice_question_item layout, exposing its option
 * button, its option text view and the root itself as llChoiceOption. inflate creates the tree and
 * passes it to bind, which finds the two children by id and throws naming the first one that is
 * missing.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltano.acc369common.R;

public final class ViewPaperChoiceQuestionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChoiceOption;

  @NonNull
  public final LinearLayout llChoiceOption;

  @NonNull
  public final TextView tvChoiceOption;

  private ViewPaperChoiceQuestionItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnChoiceOption, @NonNull LinearLayout llChoiceOption,
      @NonNull TextView tvChoiceOption) {
    this.rootView = rootView;
    this.btnChoiceOption = btnChoiceOption;
    this.llChoiceOption = llChoiceOption;
    this.tvChoiceOption = tvChoiceOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaperChoiceQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaperChoiceQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout root. A given parent supplies only layout
    // params until the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_paper_choice_question_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaperChoiceQuestionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_choice_option;
      Button btnChoiceOption = ViewBindings.findChildViewById(rootView, id);
      if (btnChoiceOption == null) {
        break missingId;
      }

      // The root cast comes after the button lookup, so a missing btn_choice_option is reported
      // before a wrong root type would raise ClassCastException.
      LinearLayout llChoiceOption = (LinearLayout) rootView;

      id = R.id.tv_choice_option;
      TextView tvChoiceOption = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceOption == null) {
        break missingId;
      }

      return new ViewPaperChoiceQuestionItemBinding((LinearLayout) rootView, btnChoiceOption,
          llChoiceOption, tvChoiceOption);
    }
    // Reached only after a break. getResourceName turns the int id into its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
