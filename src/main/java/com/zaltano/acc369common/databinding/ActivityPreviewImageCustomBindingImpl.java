/*
 * Locates the six views of activity_preview_image_custom once, at construction, and binds no
 * variables afterwards. A static table puts five ids in slots 1 to 5 of a 6-entry array filled by
 * mapBindings. Slot 0 is the outer LinearLayout, handed on as llMain. The dirty flags only run the
 * library's rebind cycle, and executeBindings just clears them.
 */
package com.zaltano.acc369common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingComponent;

public class ActivityPreviewImageCustomBindingImpl extends ActivityPreviewImageCustomBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_space, 1);
    sViewsWithIds.put(R.id.iv_image, 2);
    sViewsWithIds.put(R.id.ll_img2, 3);
    sViewsWithIds.put(R.id.iv_image2, 4);
    sViewsWithIds.put(R.id.bot_space, 5);
  }

  public ActivityPreviewImageCustomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is slot 0 plus the five ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityPreviewImageCustomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass parameter order decides the argument order: botSpace is first but reads slot
    // 5, and topSpace is last but reads slot 1.
    super(bindingComponent, root, 0
      , (android.view.View) bindings[5]
      , (com.bm.library.PhotoView) bindings[2]
      , (com.bm.library.PhotoView) bindings[4]
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.LinearLayout) bindings[0]
      , (android.view.View) bindings[1]
      );
    // Slot 0 is the outer view, so clearing llMain's tag covers the root entry.
    this.llMain.setTag(null);
    // Stores this binding on root so DataBindingUtil.getBinding on it finds this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones start value with bit 0, the only flag this class uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every id is reported as accepted, though nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so this never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the flags; no view changes.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
