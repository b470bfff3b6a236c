/*
 * Exposes the nine views of adapter_analysis_list_item as final fields: eight TextViews and the
 * LinearLayout llItem. Static factories either inflate the layout or attach to a view that is
 * already inflated. Each factory ends in ViewDataBinding, which builds the concrete binding for
 * the layout id. That binding finds the views and passes them to the protected constructor in
 * declaration order.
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
 * Abstract binding for R.layout.adapter_analysis_list_item. Each public field holds one view of that layout.
 */
public abstract class AdapterAnalysisListItemBinding extends ViewDataBinding {
  /**
   * Like every view field here, assigned once in the constructor from the view found by its id,
   * and never reassigned.
   */
  @NonNull
  public final android.widget.TextView className;

  @NonNull
  public final android.widget.LinearLayout llItem;

  @NonNull
  public final android.widget.TextView subjectName;

  @NonNull
  public final android.widget.TextView tvErrorCount;

  @NonNull
  public final android.widget.TextView tvExamCount;

  @NonNull
  public final android.widget.TextView tvHomeworkCount;

  @NonNull
  public final android.widget.TextView tvText1;

  @NonNull
  public final android.widget.TextView tvText2;

  @NonNull
  public final android.widget.TextView tvText3;

  /**
   * Arguments arrive in the order the fields are declared. Every parameter except llItem is a
   * TextView, so swapping two would still compile but would point fields at the wrong views.
   */
  protected AdapterAnalysisListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView className,
      android.widget.LinearLayout llItem,
      android.widget.TextView subjectName,
      android.widget.TextView tvErrorCount,
      android.widget.TextView tvExamCount,
      android.widget.TextView tvHomeworkCount,
      android.widget.TextView tvText1,
      android.widget.TextView tvText2,
      android.widget.TextView tvText3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.className = className;
    this.llItem = llItem;
    this.subjectName = subjectName;
    this.tvErrorCount = tvErrorCount;
    this.tvExamCount = tvExamCount;
    this.tvHomeworkCount = tvHomeworkCount;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
  }

  @NonNull
  public static AdapterAnalysisListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and hands off to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAnalysisListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root, which only supplies layout
    // parameters.
    return ViewDataBinding.<AdapterAnalysisListItemBinding>inflateInternal(inflater, R.layout.adapter_analysis_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAnalysisListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAnalysisListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so no container supplies layout parameters to the root view.
    return ViewDataBinding.<AdapterAnalysisListItemBinding>inflateInternal(inflater, R.layout.adapter_analysis_list_item, null, false, component);
  }

  public static AdapterAnalysisListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAnalysisListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from adapter_analysis_list_item; the binding is
    // looked up by that layout id.
    return (AdapterAnalysisListItemBinding) bind(component, view, R.layout.adapter_analysis_list_item);
  }
}
