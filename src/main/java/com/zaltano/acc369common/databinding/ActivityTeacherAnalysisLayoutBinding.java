/*
 * Declares the typed entry points for the teacher analysis layout. Callers either inflate the
 * layout or bind a view that is already inflated, and every path ends in the base class's
 * inflateInternal or bind with R.layout.activity_teacher_analysis_layout. Because this class is
 * abstract, the result is an instance of a concrete subclass. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() and so funnel into the deprecated overloads.
 * The single view reference is fixed in the constructor and is final afterwards.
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
 * Abstract binding for R.layout.activity_teacher_analysis_layout. Each public field holds one view of that layout.
 */
public abstract class ActivityTeacherAnalysisLayoutBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor from the view the subclass looks up, so a screen can use
   * it without its own findViewById call.
   */
  @NonNull
  public final com.widget.TabLinearLayout tab;

  /**
   * Protected because only a concrete subclass builds it; _localFieldCount sizes the base class's
   * table of observed fields.
   */
  protected ActivityTeacherAnalysisLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.widget.TabLinearLayout tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
  }

  @NonNull
  public static ActivityTeacherAnalysisLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout params, and the returned root view is
    // not yet a child of it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherAnalysisLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeacherAnalysisLayoutBinding>inflateInternal(inflater, R.layout.activity_teacher_analysis_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeacherAnalysisLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherAnalysisLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated root has no parent and the caller must
    // attach it, for example with setContentView.
    return ViewDataBinding.<ActivityTeacherAnalysisLayoutBinding>inflateInternal(inflater, R.layout.activity_teacher_analysis_layout, null, false, component);
  }

  public static ActivityTeacherAnalysisLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeacherAnalysisLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated activity_teacher_analysis_layout for the
    // cast to this type to hold.
    return (ActivityTeacherAnalysisLayoutBinding) bind(component, view, R.layout.activity_teacher_analysis_layout);
  }
}
