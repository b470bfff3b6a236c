/*
 * Declares the data-binding base type for the view_question_filter layout, with ten non-null view
 * references and static factories that inflate or bind that layout. The factories never construct
 * an instance themselves. They defer to ViewDataBinding, which supplies the concrete binding, and
 * they cast the result to this type. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingUtil;

public abstract class ViewQuestionFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFilterOne;

  @NonNull
  public final ImageView ivFilterThree;

  @NonNull
  public final ImageView ivFilterTwo;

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
   * Parameters follow the alphabetical order of the fields, not the slot order used when views are
   * mapped, so a subclass has to match them by name; _localFieldCount is the number of observed
   * fields the subclass tracks.
   */
  public ViewQuestionFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFilterOne, ImageView ivFilterThree, ImageView ivFilterTwo, LinearLayout llFilter,
      LinearLayout llFilterOne, LinearLayout llFilterThree, LinearLayout llFilterTwo,
      TextView tvFilterOne, TextView tvFilterThree, TextView tvFilterTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFilterOne = ivFilterOne;
    this.ivFilterThree = ivFilterThree;
    this.ivFilterTwo = ivFilterTwo;
    this.llFilter = llFilter;
    this.llFilterOne = llFilterOne;
    this.llFilterThree = llFilterThree;
    this.llFilterTwo = llFilterTwo;
    this.tvFilterOne = tvFilterOne;
    this.tvFilterThree = tvFilterThree;
    this.tvFilterTwo = tvFilterTwo;
  }

  @NonNull
  public static ViewQuestionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewQuestionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.view_question_filter and returns the binding for the
    // result, typed by the explicit type argument.
    return ViewDataBinding.<ViewQuestionFilterBinding>inflateInternal(inflater, R.layout.view_question_filter, null, false, component);
  }

  @NonNull
  public static ViewQuestionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewQuestionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewQuestionFilterBinding>inflateInternal(inflater, R.layout.view_question_filter, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated, taking the layout id from this class rather than from
   * the view, with the default component.
   */
  public static ViewQuestionFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewQuestionFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type.
    return (ViewQuestionFilterBinding)ViewDataBinding.bind(component, view, R.layout.view_question_filter);
  }
}
