/*
 * Provides static entry points that return the question-container layout's binding, either by
 * inflating the layout or by attaching to a view already inflated from it. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.common_view_question_container. The short
 * forms fill in DataBindingUtil's default component. No view fields are declared here.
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
 * Abstract binding for R.layout.common_view_question_container. Each public field holds one view of that layout.
 */
public abstract class CommonViewQuestionContainerBinding extends ViewDataBinding {
  /**
   * The local field count is only passed through, and the implementation constructor passes 0.
   */
  protected CommonViewQuestionContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static CommonViewQuestionContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed to inflateInternal unchanged, so the caller's component, even null,
   * replaces the default one.
   */
  @NonNull
  @Deprecated
  public static CommonViewQuestionContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonViewQuestionContainerBinding>inflateInternal(inflater, R.layout.common_view_question_container, root, attachToRoot, component);
  }

  /**
   * This equals inflating with no parent and no attach, so the returned root has no parent layout
   * parameters.
   */
  @NonNull
  public static CommonViewQuestionContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonViewQuestionContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false returns a detached root, which the caller must add to a parent
    // itself.
    return ViewDataBinding.<CommonViewQuestionContainerBinding>inflateInternal(inflater, R.layout.common_view_question_container, null, false, component);
  }

  public static CommonViewQuestionContainerBinding bind(@NonNull View view) {
    // This is for a view already inflated from this layout, and the default component is supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonViewQuestionContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast to this class, so the view must be the root of this very layout.
    return (CommonViewQuestionContainerBinding) bind(component, view, R.layout.common_view_question_container);
  }
}
