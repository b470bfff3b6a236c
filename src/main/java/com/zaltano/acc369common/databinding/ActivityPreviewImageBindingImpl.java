/*
 * Locates the nine views of activity_preview_image once, at construction, and binds no variables
 * afterwards. A static table maps ids to slots 1 to 8 of a 9-entry array that mapBindings fills
 * from the root. Slot 0 is the outer LinearLayout, which the constructor hands on as llMain rather
 * than keeping a separate field. The dirty flags only run the library's rebind cycle, and
 * executeBindings clears them without writing any view.
 */
package com.zaltano.acc369common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingComponent;

public class ActivityPreviewImageBindingImpl extends ActivityPreviewImageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_image, 1);
    sViewsWithIds.put(R.id.webview, 2);
    sViewsWithIds.put(R.id.ll_des, 3);
    sViewsWithIds.put(R.id.tv_des, 4);
    sViewsWithIds.put(R.id.ll_error_count, 5);
    sViewsWithIds.put(R.id.tv_chapter_error, 6);
    sViewsWithIds.put(R.id.tv_pager_error, 7);
    sViewsWithIds.put(R.id.iv_chang_direction, 8);
  }

  public ActivityPreviewImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is slot 0 plus the eight ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityPreviewImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order: ivChangDirection comes first but reads slot
    // 8, and llMain reads slot 0.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[8]
      , (com.bm.library.PhotoView) bindings[1]
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[7]
      , (com.tencent.smtt.sdk.WebView) bindings[2]
      );
    // llMain is slot 0, the outer view, so its tag is cleared here in place of a separate root
    // field.
    this.llMain.setTag(null);
    // Stores this binding on root so DataBindingUtil.getBinding on that view finds it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag this class sets; it overwrites the all-ones starting value.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the all-ones initial value, means a rebind is still due.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id is reported as set, but nothing is stored or shown.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is tracked, so changes never schedule a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The rebind writes no view; it only marks the binding clean.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
