/*
 * Looks up the views of the click-analysis dialog layout once and keeps them as final fields, so
 * callers reach them without repeated searches. Either inflate overload inflates the layout and
 * passes the result to bind, which resolves each required child by id and fails fast if any is
 * absent. bind can also be called on a view inflated elsewhere. getRoot returns the same
 * LinearLayout that llDialog holds.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.acc369common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogClickAnalysisLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  /**
   * Not looked up by id: bind stores the root view itself here, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvClassRightRate;

  @NonNull
  public final TextView tvCorrectCount;

  @NonNull
  public final TextView tvCorrectRate;

  @NonNull
  public final TextView tvErrorCount;

  @NonNull
  public final TextView tvStudentRightRate;

  private DialogClickAnalysisLayoutBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull LinearLayout llDialog, @NonNull TextView title, @NonNull TextView tvClassRightRate,
      @NonNull TextView tvCorrectCount, @NonNull TextView tvCorrectRate,
      @NonNull TextView tvErrorCount, @NonNull TextView tvStudentRightRate) {
    this.rootView = rootView;
    this.line = line;
    this.llDialog = llDialog;
    this.title = title;
    this.tvClassRightRate = tvClassRightRate;
    this.tvCorrectCount = tvCorrectCount;
    this.tvCorrectRate = tvCorrectRate;
    this.tvErrorCount = tvErrorCount;
    this.tvStudentRightRate = tvStudentRightRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClickAnalysisLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClickAnalysisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; adding to the parent
    // is done separately below, and a null parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.dialog_click_analysis_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClickAnalysisLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      LinearLayout llDialog = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_class_right_rate;
      TextView tvClassRightRate = ViewBindings.findChildViewById(rootView, id);
      if (tvClassRightRate == null) {
        break missingId;
      }

      id = R.id.tv_correct_count;
      TextView tvCorrectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectCount == null) {
        break missingId;
      }

      id = R.id.tv_correct_rate;
      TextView tvCorrectRate = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectRate == null) {
        break missingId;
      }

      id = R.id.tv_error_count;
      TextView tvErrorCount = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCount == null) {
        break missingId;
      }

      id = R.id.tv_student_right_rate;
      TextView tvStudentRightRate = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentRightRate == null) {
        break missingId;
      }

      return new DialogClickAnalysisLayoutBinding((LinearLayout) rootView, line, llDialog, title,
          tvClassRightRate, tvCorrectCount, tvCorrectRate, tvErrorCount, tvStudentRightRate);
    }
    // Reached only after a break, when id still holds the missing view's id; for example, if line
    // and title are found but tv_class_right_rate is not, the message names tv_class_right_rate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
