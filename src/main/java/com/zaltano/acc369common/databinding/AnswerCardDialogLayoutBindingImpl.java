/*
 * Concrete binding for answer_card_dialog_layout. mapBindings fills a fourteen-slot array: slots 2
 * to 13 are looked up by ID, slot 0 is the root LinearLayout, and slot 1 is an optional included
 * toolbar that gets its own ToolbarBaseLayoutBinding. The constructor passes the slots to the
 * parent in its field order, tags the root and schedules one rebind. With no variables or observed
 * fields, a rebind only clears the dirty flag.
 */
package com.zaltano.acc369common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingComponent;

public class AnswerCardDialogLayoutBindingImpl extends AnswerCardDialogLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 0 and 1 are not in the ID table. The constructor reads them as the root and as the
    // included toolbar view.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_answer_card_report, 2);
    sViewsWithIds.put(R.id.paperName_analysis, 3);
    sViewsWithIds.put(R.id.tv_question_get_score_count, 4);
    sViewsWithIds.put(R.id.tv_question_score_count, 5);
    sViewsWithIds.put(R.id.tv_question_get_subject_score_count, 6);
    sViewsWithIds.put(R.id.tv_question_get_object_score_count, 7);
    sViewsWithIds.put(R.id.tv_question_type_count, 8);
    sViewsWithIds.put(R.id.tv_answer_time_count, 9);
    sViewsWithIds.put(R.id.ll_answer_card_button_layout, 10);
    sViewsWithIds.put(R.id.paperName_no_analysis, 11);
    sViewsWithIds.put(R.id.ll_question_button, 12);
    sViewsWithIds.put(R.id.btn_sumbit_answer, 13);
  }
  @Nullable
  private final com.zaltano.acc369common.databinding.ToolbarBaseLayoutBinding mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView01;

  public AnswerCardDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 14 covers slots 0 through 13, which is one more than the highest mapped
    // slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private AnswerCardDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are passed in the parent's alphabetical field order, not in slot order. For
    // example, btnSumbitAnswer comes from slot 13 and llAnswerCardReport comes from slot 2.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[13]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        );
    // When slot 1 is empty, the toolbar binding stays null instead of bind being called on a null
    // view.
    this.mboundView0 = bindings[1] != null ? com.zaltano.acc369common.databinding.ToolbarBaseLayoutBinding.bind((android.view.View) bindings[1]) : null;
    this.mboundView01 = (android.widget.LinearLayout) bindings[0];
    this.mboundView01.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting one bit marks everything stale, and requestRebind schedules executeBindings to
        // reset it to 0.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // This returns true for any variableId without storing anything, since the layout declares no
    // variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
