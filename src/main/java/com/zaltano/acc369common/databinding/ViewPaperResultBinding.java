/*
 * Declares typed fields for the paper result layout's views on top of the data binding base class,
 * and offers static entry points that create a binding for that layout. The overloads without a
 * component fetch the default component from DataBindingUtil and forward to the deprecated
 * overloads. Those call into ViewDataBinding with the fixed layout id R.layout.view_paper_result.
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

public abstract class ViewPaperResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPaperResult;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final TextView tvRightNum;

  @NonNull
  public final TextView tvScoreDesc;

  @NonNull
  public final TextView tvScoreInfo;

  @NonNull
  public final TextView tvTimeCost;

  @NonNull
  public final TextView tvTotalNum;

  /**
   * _localFieldCount goes to the base class and the views are stored as given. The order of
   * parameters decides which field each view lands in, and several share the TextView type, so a
   * swapped argument would still compile.
   */
  public ViewPaperResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPaperResult, LinearLayout llReport, TextView tvRightNum, TextView tvScoreDesc,
      TextView tvScoreInfo, TextView tvTimeCost, TextView tvTotalNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPaperResult = llPaperResult;
    this.llReport = llReport;
    this.tvRightNum = tvRightNum;
    this.tvScoreDesc = tvScoreDesc;
    this.tvScoreInfo = tvScoreInfo;
    this.tvTimeCost = tvTimeCost;
    this.tvTotalNum = tvTotalNum;
  }

  @NonNull
  public static ViewPaperResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPaperResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewPaperResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPaperResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every inflate overload yields a binding of this one layout. root
    // and attachToRoot are passed through unchanged.
    return ViewDataBinding.<ViewPaperResultBinding>inflateInternal(inflater, R.layout.view_paper_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewPaperResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent and no attaching, so the caller must add
    // the returned root to a hierarchy itself.
    return ViewDataBinding.<ViewPaperResultBinding>inflateInternal(inflater, R.layout.view_paper_result, null, false, component);
  }

  @Deprecated
  public static ViewPaperResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns a general binding for the given layout id, which is cast here to
    // this type.
    return (ViewPaperResultBinding)bind(component, view, R.layout.view_paper_result);
  }
}
