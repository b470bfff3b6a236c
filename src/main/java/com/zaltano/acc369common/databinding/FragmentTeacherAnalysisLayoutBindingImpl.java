/*
 * Binds the teacher-analysis layout to its binding class by looking up 26 views by id and passing
 * them, each cast to its type, to the superclass constructor in slot order. The views are a line
 * chart view, a line interval view, two radio buttons and their group, a nested scroll view and
 * twenty text views. After construction, one flag word guarded by the instance lock tracks whether
 * a rebind pass is due. No variables are accepted and no fields are observed, so that pass only
 * clears the flag and leaves the views untouched.
 */
package com.zaltano.acc369common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

/**
 * Binding of layout fragment_teacher_analysis_layout for FragmentTeacherAnalysisLayoutBinding. Views are found by id (and included layouts by their
 * root tag); the variables are stored for the screen to read back.
 */
public class FragmentTeacherAnalysisLayoutBindingImpl extends FragmentTeacherAnalysisLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots are assigned here from 1 to 26. For example, R.id.radio_group maps to 5, so
    // bindings[5] is cast to RadioGroup and passed as the fifth view argument. Changing a slot
    // number here requires changing the matching cast below.
    sViewsWithIds.put(R.id.line_chart_view, 1);
    sViewsWithIds.put(R.id.line_view2, 2);
    sViewsWithIds.put(R.id.radio1, 3);
    sViewsWithIds.put(R.id.radio2, 4);
    sViewsWithIds.put(R.id.radio_group, 5);
    sViewsWithIds.put(R.id.scroll, 6);
    sViewsWithIds.put(R.id.tv_correct_count, 7);
    sViewsWithIds.put(R.id.tv_correct_count_text, 8);
    sViewsWithIds.put(R.id.tv_correct_rate, 9);
    sViewsWithIds.put(R.id.tv_correct_rate_text, 10);
    sViewsWithIds.put(R.id.tv_homework_count, 11);
    sViewsWithIds.put(R.id.tv_homework_count_text, 12);
    sViewsWithIds.put(R.id.tv_object_count, 13);
    sViewsWithIds.put(R.id.tv_object_right_rate, 14);
    sViewsWithIds.put(R.id.tv_object_right_rate_text, 15);
    sViewsWithIds.put(R.id.tv_overview_text, 16);
    sViewsWithIds.put(R.id.tv_questionCount, 17);
    sViewsWithIds.put(R.id.tv_question_count_text, 18);
    sViewsWithIds.put(R.id.tv_rightRate, 19);
    sViewsWithIds.put(R.id.tv_right_rate_text, 20);
    sViewsWithIds.put(R.id.tv_student_count, 21);
    sViewsWithIds.put(R.id.tv_student_count_text, 22);
    sViewsWithIds.put(R.id.tv_subject_count, 23);
    sViewsWithIds.put(R.id.tv_subject_right_rate, 24);
    sViewsWithIds.put(R.id.tv_subject_right_rate_text, 25);
    sViewsWithIds.put(R.id.tv_trend_text, 26);
  }

  /**
   * All bits are set at first. The constructor's invalidateAll narrows it to 1, and
   * executeBindings clears it to 0, which is when hasPendingBindings turns false.
   */
  private long mDirtyFlags = -1L;

  public FragmentTeacherAnalysisLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 27 is the highest slot, 26, plus one, so every index from 1 to 26 read below exists in
    // the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  private FragmentTeacherAnalysisLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow slot order 1 to 26 and must line up with the superclass parameter order.
    // Each must also match the layout's view type. For example, bindings[6] must be a
    // NestedScrollView or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (com.widget.ScoreReteLineChartView) bindings[1]
        , (com.widget.AiLineIntervalView) bindings[2]
        , (android.widget.RadioButton) bindings[3]
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.RadioGroup) bindings[5]
        , (androidx.core.widget.NestedScrollView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        );
    // Tags the root with this binding before any pass is requested.
    setRootTag(root);
    // Marks the binding dirty so one pass is scheduled even though no variable is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // This is requested after the lock is released, and the base class then schedules the pass
    // that calls executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // This reads the flag under the same lock that invalidateAll and executeBindings use to
      // write it, so it never sees a partial update.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // This layout defines no variable ids, so every call drops the value and returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The superclass received zero local fields, so nothing is observed and this never asks for a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag is the whole pass. The text views and chart get no values here, so their
      // content must be set elsewhere through the superclass fields.
      mDirtyFlags = 0;
    }
  }
}
