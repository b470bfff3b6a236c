/*
 * Builds the binding for adapter_form_left_item_bottom2 by locating its seven views and tracking
 * whether a rebind is pending. The public constructor has mapBindings walk the root's view tree
 * into an array, placing each view at the index from the static table. The private constructor
 * then casts every slot to its field type. mDirtyFlags is read and written under the instance
 * lock: invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it.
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
 * Binding of layout adapter_form_left_item_bottom2 for AdapterFormLeftItemBottom2Binding. Views are found by id (and included layouts by their
 * root tag); the variables are stored for the screen to read back.
 */
public class AdapterFormLeftItemBottom2BindingImpl extends AdapterFormLeftItemBottom2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Indices start at 1, for example R.id.iv_left_top to 1 so bindings[1] becomes ivLeftTop,
    // which is why mapBindings is given eight slots for seven views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_left_top, 1);
    sViewsWithIds.put(R.id.ll_left_item, 2);
    sViewsWithIds.put(R.id.ll_left_top, 3);
    sViewsWithIds.put(R.id.tv_left_bottom, 4);
    sViewsWithIds.put(R.id.tv_left_bottom2, 5);
    sViewsWithIds.put(R.id.tv_left_top, 6);
    sViewsWithIds.put(R.id.tv_left_top2, 7);
  }

  /**
   * Set to -1L (all bits) only until the constructor body runs invalidateAll, which replaces it
   * with 0x1L.
   */
  private long mDirtyFlags = -1L;

  public AdapterFormLeftItemBottom2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private AdapterFormLeftItemBottom2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    setRootTag(root);
    // Runs after setRootTag so the first scheduled rebind finds the root already tagged with this
    // binding.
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
    // This layout takes no variables, so every id is rejected with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Writes nothing to the views; clearing the flag makes hasPendingBindings return false until
      // the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
