/*
 * Locates the PagerGuideView and ViewPager of avtivity_book_original_layout and tracks a single
 * dirty flag. mapBindings fills a three-slot array from the static id table, and the private
 * constructor casts slots 1 and 2 into the fields. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock.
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
 * Binding of layout avtivity_book_original_layout for AvtivityBookOriginalLayoutBinding. Views are found by id (and included layouts by their
 * root tag); the variables are stored for the screen to read back.
 */
public class AvtivityBookOriginalLayoutBindingImpl extends AvtivityBookOriginalLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.page_guide, 1);
    // R.id.page_guide takes slot 1 and R.id.vp_content slot 2, matching the casts in the private
    // constructor.
    sViewsWithIds.put(R.id.vp_content, 2);
  }

  private long mDirtyFlags = -1L;

  public AvtivityBookOriginalLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private AvtivityBookOriginalLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.widget.PagerGuideView) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
    setRootTag(root);
    // Forces one rebind pass, which only clears the flag because this binding writes no values
    // into its views.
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
    // No variables belong to this layout, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is observed, so no field change can require a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
