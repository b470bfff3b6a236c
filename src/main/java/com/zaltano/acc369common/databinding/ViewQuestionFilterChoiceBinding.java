/*
 * Declares the data-binding base type for the view_question_filter_choice layout, with seven
 * non-null view references and static factories that inflate or bind that layout. Each factory
 * defers to ViewDataBinding, which supplies the concrete instance, and casts the result to this
 * type. The overloads without a component use DataBindingUtil.getDefaultComponent.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingUtil;

public abstract class ViewQuestionFilterChoiceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llFilterOne;

  @NonNull
  public final LinearLayout llFilterThree;

  @NonNull
  public final LinearLayout llFilterTwo;

  @NonNull
  public final TextView tvFilterOne;

  @NonNull
  public final TextView tvFilterThree;

  @NonNull
  public final TextView tvFilterTwo;

  /**
   * Parameters follow the alphabetical order of the fields rather than the mapped slot order, so a
   * subclass has to match them by name.
   */
  public ViewQuestionFilterChoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llFilter, LinearLayout llFilterOne,
      LinearLayout llFilterThree, LinearLayout llFilterTwo, TextView tvFilterOne,
      TextView tvFilterThree, TextView tvFilterTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFilter = llFilter;
    this.llFilterOne = llFilterOne;
    this.llFilterThree = llFilterThree;
    this.llFilterTwo = llFilterTwo;
    this.tvFilterOne = tvFilterOne;
    this.tvFilterThree = tvFilterThree;
    this.tvFilterTwo = tvFilterTwo;
  }

  @NonNull
  public static ViewQuestionFilterChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewQuestionFilterChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.view_question_filter_choice and returns its binding, typed
    // by the explicit type argument.
    return ViewDataBinding.<ViewQuestionFilterChoiceBinding>inflateInternal(inflater, R.layout.view_question_filter_choice, null, false, component);
  }

  @NonNull
  public static ViewQuestionFilterChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewQuestionFilterChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root and attachToRoot straight to inflateInternal leaves attaching to the library,
    // unlike a binding that adds the view by hand.
    return ViewDataBinding.<ViewQuestionFilterChoiceBinding>inflateInternal(inflater, R.layout.view_question_filter_choice, root, attachToRoot, component);
  }

  public static ViewQuestionFilterChoiceBinding bind(@NonNull View view) {
    // Binds an existing view against this class's layout id, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewQuestionFilterChoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding type that ViewDataBinding.bind returns.
    return (ViewQuestionFilterChoiceBinding)ViewDataBinding.bind(component, view, R.layout.view_question_filter_choice);
  }
}
