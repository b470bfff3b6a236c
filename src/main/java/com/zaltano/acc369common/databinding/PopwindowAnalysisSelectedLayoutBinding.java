/*
 * Binds a layout to typed fields: a LinearLayout root holding a nested LinearLayout, a
 * RecyclerView and a TextView. The inflate overloads create the tree from
 * R.layout.popwindow_analysis_selected_layout and defer to bind. bind checks the three looked-up
 * children in order and exposes the root a second time as viewLayout.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltano.acc369common.R;

public final class PopwindowAnalysisSelectedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSemester;

  @NonNull
  public final RecyclerView semester;

  @NonNull
  public final TextView tvTip;

  /**
   * Refers to the same object as rootView; bind fills it from the root, not from a child lookup.
   */
  @NonNull
  public final LinearLayout viewLayout;

  private PopwindowAnalysisSelectedLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSemester, @NonNull RecyclerView semester, @NonNull TextView tvTip,
      @NonNull LinearLayout viewLayout) {
    this.rootView = rootView;
    this.llSemester = llSemester;
    this.semester = semester;
    this.tvTip = tvTip;
    this.viewLayout = viewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowAnalysisSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowAnalysisSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always receives the inflated root rather than the
    // parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popwindow_analysis_selected_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowAnalysisSelectedLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the lookup that failed, so the error names ll_semester, semester or
    // tv_tip, whichever is missing first.
    missingId: {
      id = R.id.ll_semester;
      LinearLayout llSemester = ViewBindings.findChildViewById(rootView, id);
      if (llSemester == null) {
        break missingId;
      }

      id = R.id.semester;
      RecyclerView semester = ViewBindings.findChildViewById(rootView, id);
      if (semester == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // viewLayout is the root itself, so it needs no search, can never be reported missing and
      // leaves id untouched.
      LinearLayout viewLayout = (LinearLayout) rootView;

      return new PopwindowAnalysisSelectedLayoutBinding((LinearLayout) rootView, llSemester,
          semester, tvTip, viewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
