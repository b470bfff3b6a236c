/*
 * View binding for the child question layout, rooted at an InterceptLinearLayout that holds a
 * title container, a number TextView, a state TextView and a WebView. inflate inflates unattached,
 * optionally adds the root to the parent, and hands it to bind. bind looks up ll_question_title,
 * question_num, question_State and webView in that order and builds the binding only when all four
 * exist. llTop is not looked up; it is the root itself.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.ui.InterceptLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChildQuestionViewLayoutBinding implements ViewBinding {
  @NonNull
  private final InterceptLinearLayout rootView;

  @NonNull
  public final InterceptLinearLayout llQuestionTitle;

  @NonNull
  public final InterceptLinearLayout llTop;

  @NonNull
  public final TextView questionNum;

  @NonNull
  public final TextView questionState;

  @NonNull
  public final WebView webView;

  private ChildQuestionViewLayoutBinding(@NonNull InterceptLinearLayout rootView,
      @NonNull InterceptLinearLayout llQuestionTitle, @NonNull InterceptLinearLayout llTop,
      @NonNull TextView questionNum, @NonNull TextView questionState, @NonNull WebView webView) {
    this.rootView = rootView;
    this.llQuestionTitle = llQuestionTitle;
    this.llTop = llTop;
    this.questionNum = questionNum;
    this.questionState = questionState;
    this.webView = webView;
  }

  @Override
  @NonNull
  public InterceptLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildQuestionViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildQuestionViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned root is the layout; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.child_question_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildQuestionViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so when ViewBindings.a returns null the exception names that view.
    missingId: {
      id = R.id.ll_question_title;
      InterceptLinearLayout llQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionTitle == null) {
        break missingId;
      }

      // llTop is the root cast, so llTop and getRoot() return the same view; if the root is
      // another type, the cast throws ClassCastException before the later lookups run.
      InterceptLinearLayout llTop = (InterceptLinearLayout) rootView;

      id = R.id.question_num;
      TextView questionNum = ViewBindings.findChildViewById(rootView, id);
      if (questionNum == null) {
        break missingId;
      }

      // The capital S in the id must match the layout's resource id exactly.
      id = R.id.question_State;
      TextView questionState = ViewBindings.findChildViewById(rootView, id);
      if (questionState == null) {
        break missingId;
      }

      id = R.id.webView;
      // The result type is inferred from the target, so a view of another class under this id
      // fails with ClassCastException rather than returning null.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ChildQuestionViewLayoutBinding((InterceptLinearLayout) rootView, llQuestionTitle,
          llTop, questionNum, questionState, webView);
    }
    // E.g. if only webView is absent, id still holds R.id.webView here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
