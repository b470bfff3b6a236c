/*
 * Holds the two views of the others-answer layout as public fields. The inflate overloads and bind
 * calls lead to the library's inflateInternal or bind, which build the generated subclass and hand
 * back its result.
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
 * Abstract binding for R.layout.activity_others_answer. Each public field holds one view of that layout.
 */
public abstract class ActivityOthersAnswerBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the subclass's id lookup, and read directly by the screen.
   */
  @NonNull
  public final android.widget.GridView gvOthersAnswer;

  @NonNull
  public final android.widget.TextView tvNoContentTip;

  /**
   * Local field count tells the library how many observable fields to track; the subclass passes
   * 0.
   */
  protected ActivityOthersAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.GridView gvOthersAnswer,
      android.widget.TextView tvNoContentTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvOthersAnswer = gvOthersAnswer;
    this.tvNoContentTip = tvNoContentTip;
  }

  /**
   * Fills in the process-wide default component and defers to the four-argument overload.
   */
  @NonNull
  public static ActivityOthersAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters; with true the inflated
   * view is added to it.
   */
  @NonNull
  @Deprecated
  public static ActivityOthersAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOthersAnswerBinding>inflateInternal(inflater, R.layout.activity_others_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOthersAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, leaving placement to the caller.
   */
  @NonNull
  @Deprecated
  public static ActivityOthersAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityOthersAnswerBinding>inflateInternal(inflater, R.layout.activity_others_answer, null, false, component);
  }

  public static ActivityOthersAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result, so the view must have been inflated from this layout.
   */
  @Deprecated
  public static ActivityOthersAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOthersAnswerBinding) bind(component, view, R.layout.activity_others_answer);
  }
}
