/*
 * Concrete binding for activity_answer_hlep_input. A static table gives each of the fourteen view
 * ids a slot from 1 to 14. mapBindings fills an array of those slots from the root view, and the
 * constructor casts each slot to its view type for the parent's fields. Nothing is bound to data:
 * setVariable and onFieldChange always return false, and executeBindings only resets the dirty
 * flag.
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
 * Binding of layout activity_answer_hlep_input for ActivityAnswerHlepInputBinding. Views are found by id (and included layouts by their
 * root tag); the variables are stored for the screen to read back.
 */
public class ActivityAnswerHlepInputBindingImpl extends ActivityAnswerHlepInputBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here fix which array entry the constructor casts for each field, so adding or
    // reordering an id means changing both places.
    sViewsWithIds.put(R.id.edit_conntent, 1);
    sViewsWithIds.put(R.id.fl_play_video, 2);
    sViewsWithIds.put(R.id.iv_video, 3);
    sViewsWithIds.put(R.id.iv_video_delete, 4);
    sViewsWithIds.put(R.id.iv_voice, 5);
    sViewsWithIds.put(R.id.iv_voice_delete, 6);
    sViewsWithIds.put(R.id.ll_add_photo, 7);
    sViewsWithIds.put(R.id.ll_add_shoot, 8);
    sViewsWithIds.put(R.id.ll_add_video, 9);
    sViewsWithIds.put(R.id.ll_add_voice, 10);
    sViewsWithIds.put(R.id.ll_play_voice, 11);
    sViewsWithIds.put(R.id.recycler_pic, 12);
    sViewsWithIds.put(R.id.scrollview, 13);
    sViewsWithIds.put(R.id.tv_voice_time, 14);
  }

  /**
   * -1 marks every bit dirty until the constructor's invalidateAll sets it to 1.
   */
  private long mDirtyFlags = -1L;

  public ActivityAnswerHlepInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 15 is one more than the highest slot, 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivityAnswerHlepInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast relies on the slot table: slot 1 must be the EditText, slot 12 the RecyclerView,
    // slot 13 the NestedScrollView, and so on.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (androidx.core.widget.NestedScrollView) bindings[13]
        , (android.widget.TextView) bindings[14]
        );
    setRootTag(root);
    // invalidateAll sets the flag and asks for a rebind, so the first executeBindings clears it.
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
      // Any nonzero value, including the initial -1 or the 1 set by invalidateAll, counts as
      // pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every variable id returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
