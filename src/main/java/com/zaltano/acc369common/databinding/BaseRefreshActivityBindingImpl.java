/*
 * Looks up the fourteen views of base_refresh_activity and tracks a single dirty flag. The static
 * table gives each view id a slot from 1 to 14, mapBindings fills a fifteen-slot array from the
 * root, and the private constructor casts each slot to the matching field type. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock, and no
 * variables or observed fields feed a rebind.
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
 * Binding of layout base_refresh_activity for BaseRefreshActivityBinding. Views are found by id (and included layouts by their
 * root tag); the variables are stored for the screen to read back.
 */
public class BaseRefreshActivityBindingImpl extends BaseRefreshActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.info_layout, 1);
    sViewsWithIds.put(R.id.label_five, 2);
    sViewsWithIds.put(R.id.label_four, 3);
    sViewsWithIds.put(R.id.label_one, 4);
    sViewsWithIds.put(R.id.label_six, 5);
    sViewsWithIds.put(R.id.label_three, 6);
    sViewsWithIds.put(R.id.label_two, 7);
    sViewsWithIds.put(R.id.recycler, 8);
    sViewsWithIds.put(R.id.rl_item, 9);
    sViewsWithIds.put(R.id.smartLayout, 10);
    sViewsWithIds.put(R.id.title_text, 11);
    sViewsWithIds.put(R.id.tv_questionCount, 12);
    sViewsWithIds.put(R.id.tv_right_accuracy, 13);
    // Slots run 1 to 14 in the same order as the superclass parameters, for example
    // R.id.smartLayout at 10 casts to SmartRefreshLayout and R.id.tv_title at 14 to the last
    // TextView, so mapBindings needs 15 entries.
    sViewsWithIds.put(R.id.tv_title, 14);
  }

  private long mDirtyFlags = -1L;

  public BaseRefreshActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 15 must stay one above the highest slot in the table, or the index 14 view would
    // have no place in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private BaseRefreshActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A table slot whose view type differs from its cast, such as swapping slots 8 and 9, would
    // throw ClassCastException here at construction time.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview) bindings[8]
        , (android.widget.RelativeLayout) bindings[9]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        );
    setRootTag(root);
    // Tags the root before invalidateAll, so the rebind requested next finds this binding on the
    // root.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id because this binding stores no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Resets the flag without touching any of the fourteen views.
      mDirtyFlags = 0;
    }
  }
}
