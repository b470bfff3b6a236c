/*
 * Concrete binding for answer_list_view. mapBindings fills a fifteen-slot array with the root in
 * slot 0 and fourteen views found by ID in slots 1 to 14. The constructor hands those slots to the
 * parent in its field order, tags the root and schedules one rebind. With no variables or observed
 * fields, executeBindings only clears the dirty flag.
 */
package com.zaltano.acc369common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingComponent;

public class AnswerListViewBindingImpl extends AnswerListViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots are numbered in layout order. Slot 0 is left for the root, which is not in this table.
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.barView, 2);
    sViewsWithIds.put(R.id.ll_question_type, 3);
    sViewsWithIds.put(R.id.tv_question_type, 4);
    sViewsWithIds.put(R.id.ll_question_no, 5);
    sViewsWithIds.put(R.id.tv_question_no, 6);
    sViewsWithIds.put(R.id.arrow_question_no, 7);
    sViewsWithIds.put(R.id.ll_complete_rate, 8);
    sViewsWithIds.put(R.id.tv_complete_rate, 9);
    sViewsWithIds.put(R.id.arrow_complete_rate, 10);
    sViewsWithIds.put(R.id.ll_score_rate, 11);
    sViewsWithIds.put(R.id.tv_score_rate, 12);
    sViewsWithIds.put(R.id.arrow_score_rate, 13);
    sViewsWithIds.put(R.id.recyclerView, 14);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public AnswerListViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size of 15 equals the highest slot, 14, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private AnswerListViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to match the parent's alphabetical parameters. For example,
    // arrowCompleteRate comes from slot 10, and tvTitle, the last parameter, comes from slot 1.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[13]
        , (com.widget.AiVerticalBarView) bindings[2]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit stands for "all stale", and requestRebind schedules executeBindings to clear it.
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
    // The method reports success for any variableId, because no variables exist to store.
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
