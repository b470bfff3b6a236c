/*
 * Provides static entry points for the correct-exam-paper-option layout's binding. They either
 * inflate R.layout.correct_exam_paper_option or bind to a view already inflated from it. The short
 * overloads supply DataBindingUtil's default component and forward to the deprecated ones, which
 * call ViewDataBinding.inflateInternal or bind. No view fields are declared.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

/**
 * Abstract binding for R.layout.correct_exam_paper_option. Each public field holds one view of that layout.
 */
public abstract class CorrectExamPaperOptionBinding extends ViewDataBinding {
  /**
   * This forwards the local field count, which the implementation sets to 0.
   */
  protected CorrectExamPaperOptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot true adds the tree to root. When false, root, which may be null, only gives
   * layout parameters.
   */
  @NonNull
  public static CorrectExamPaperOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component is passed through in place of the default one.
   */
  @NonNull
  @Deprecated
  public static CorrectExamPaperOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CorrectExamPaperOptionBinding>inflateInternal(inflater, R.layout.correct_exam_paper_option, root, attachToRoot, component);
  }

  /**
   * No parent and no attach are used, so the root comes back detached.
   */
  @NonNull
  public static CorrectExamPaperOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The caller has to insert the returned detached root into a parent.
   */
  @NonNull
  @Deprecated
  public static CorrectExamPaperOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CorrectExamPaperOptionBinding>inflateInternal(inflater, R.layout.correct_exam_paper_option, null, false, component);
  }

  /**
   * This binds an existing view of this layout with the default component.
   */
  public static CorrectExamPaperOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CorrectExamPaperOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root for the cast to this class to succeed.
    return (CorrectExamPaperOptionBinding) bind(component, view, R.layout.correct_exam_paper_option);
  }
}
