/*
 * Binds the question choice popup layout: a LinearLayout root with three rows for question type,
 * source type and difficulty, each a LinearLayout paired with a RecyclerView. inflate produces the
 * tree detached and passes its root to bind. bind resolves the six children by id and either
 * builds the binding or throws naming the first id not found. The root itself is exposed twice,
 * through getRoot and as containerLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltano.smartscool.k12_teacher.R;

public final class QuestionChoicePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView difficultTypeView;

  @NonNull
  public final RecyclerView fromTypeView;

  @NonNull
  public final LinearLayout difficultLayout;

  @NonNull
  public final LinearLayout fromTypeLayout;

  @NonNull
  public final LinearLayout questionTypeLayout;

  @NonNull
  public final RecyclerView questionTypeView;

  /**
   * Holds the same view as rootView.
   */
  @NonNull
  public final LinearLayout containerLayout;

  private QuestionChoicePopupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView difficultTypeView, @NonNull RecyclerView fromTypeView,
      @NonNull LinearLayout difficultLayout, @NonNull LinearLayout fromTypeLayout,
      @NonNull LinearLayout questionTypeLayout, @NonNull RecyclerView questionTypeView,
      @NonNull LinearLayout containerLayout) {
    this.rootView = rootView;
    this.difficultTypeView = difficultTypeView;
    this.fromTypeView = fromTypeView;
    this.difficultLayout = difficultLayout;
    this.fromTypeLayout = fromTypeLayout;
    this.questionTypeLayout = questionTypeLayout;
    this.questionTypeView = questionTypeView;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionChoicePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionChoicePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, comes back. It is then attached by
    // hand, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popwindow_question_choiced_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionChoicePopupBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a break carries the id that failed. If ll_fromType were
    // absent, id would be R.id.ll_fromType and the views found by the three earlier lookups would
    // be discarded.
    int id;
    missingId: {
      id = R.id.difficultTypeView;
      RecyclerView difficultTypeView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (difficultTypeView == null) {
        break missingId;
      }

      id = R.id.fromTypeView;
      RecyclerView fromTypeView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (fromTypeView == null) {
        break missingId;
      }

      id = R.id.ll_difficult;
      LinearLayout difficultLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (difficultLayout == null) {
        break missingId;
      }

      id = R.id.ll_fromType;
      LinearLayout fromTypeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fromTypeLayout == null) {
        break missingId;
      }

      id = R.id.ll_questionType;
      LinearLayout questionTypeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (questionTypeLayout == null) {
        break missingId;
      }

      id = R.id.questionTypeView;
      RecyclerView questionTypeView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (questionTypeView == null) {
        break missingId;
      }

      // The root doubles as the container, so there is no lookup or null check for it. A root that
      // is not a LinearLayout throws ClassCastException here.
      LinearLayout containerLayout = (LinearLayout) rootView;

      return new QuestionChoicePopupBinding((LinearLayout) rootView, difficultTypeView, fromTypeView,
          difficultLayout, fromTypeLayout, questionTypeLayout, questionTypeView, containerLayout);
    }
    // Resolves the failing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
