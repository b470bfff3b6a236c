/*
 * Implements InteractRecordRecyclerItemBinding. A static table of id to slot drives a single
 * mapBindings walk over the view tree, and the nineteen views found are passed to the parent
 * constructor in slot order. The layout binds no expressions. The dirty-flag methods therefore
 * only record whether a rebind is pending, executeBindings just clears the flag, and setVariable
 * and onFieldChange accept nothing.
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
 * Binding of layout interact_record_recycler_item for InteractRecordRecyclerItemBinding. Views are found by id (and included layouts by their
 * root tag); the variables are stored for the screen to read back.
 */
public class InteractRecordRecyclerItemBindingImpl extends InteractRecordRecyclerItemBinding {

  /**
   * The layout has no included sub-layouts, so null is passed on to mapBindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each view id gets a slot in the bindings array, and the private constructor reads these same
    // slots. For example, R.id.release_time goes to slot 9 and becomes releaseTime.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.className, 1);
    sViewsWithIds.put(R.id.classNo, 2);
    sViewsWithIds.put(R.id.endTime, 3);
    sViewsWithIds.put(R.id.filter, 4);
    sViewsWithIds.put(R.id.iv_nodata, 5);
    sViewsWithIds.put(R.id.join, 6);
    sViewsWithIds.put(R.id.query, 7);
    sViewsWithIds.put(R.id.recyclerview, 8);
    sViewsWithIds.put(R.id.release_time, 9);
    sViewsWithIds.put(R.id.startTime, 10);
    sViewsWithIds.put(R.id.subjectName, 11);
    sViewsWithIds.put(R.id.term, 12);
    sViewsWithIds.put(R.id.tv_choose_subject, 13);
    sViewsWithIds.put(R.id.tv_dianming_num, 14);
    sViewsWithIds.put(R.id.tv_qiangda_num, 15);
    sViewsWithIds.put(R.id.tv_tiwen_num, 16);
    sViewsWithIds.put(R.id.tv_total_num, 17);
    sViewsWithIds.put(R.id.type, 18);
    sViewsWithIds.put(R.id.weekday, 19);
  }

  /**
   * Starts with every bit set, so a binding counts as pending from the moment it exists.
   * invalidateAll narrows this to 0x1, and executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;

  public InteractRecordRecyclerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // An array of size 20 holds slot 0 plus slots 1 to 19 from the table. The constructor never
    // reads slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private InteractRecordRecyclerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are registered. Each cast expects the matching widget type
    // at that slot, for example a RecyclerView at slot 8 and an ImageView at slot 5.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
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
        );
    // Tags the root so the binding can be found again from the view. invalidateAll then schedules
    // the first binding pass, which does no work.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is read and written under this object's lock, because invalidation can come from
    // any thread while binding runs on the UI thread.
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
    // Every variable id is refused: nothing is stored, and the caller gets false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false, because no observable object was registered with the 0 field count.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The only work is clearing the flag, so hasPendingBindings turns false and the views are
      // left as they are.
      mDirtyFlags = 0;
    }
  }
}
