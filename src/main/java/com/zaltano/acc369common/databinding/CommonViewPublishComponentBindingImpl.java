/*
 * Binds the publish-component layout to its binding class by finding six views by id and handing
 * them to the superclass, then uses one lock-guarded flag word to track whether a rebind pass is
 * due. setVariable and onFieldChange accept nothing, so a pass does no view work and only clears
 * the flag.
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
 * Binding of layout common_view_publish_component for CommonViewPublishComponentBinding. Views are found by id (and included layouts by their
 * root tag); the variables are stored for the screen to read back.
 */
public class CommonViewPublishComponentBindingImpl extends CommonViewPublishComponentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id gets a fixed slot in the bindings array. For example, R.id.tv_send maps to 6, so
    // bindings[6] is the view cast to TextView and passed last to the superclass.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_publish_content, 1);
    sViewsWithIds.put(R.id.fl_publish_image, 2);
    sViewsWithIds.put(R.id.iv_add_image, 3);
    sViewsWithIds.put(R.id.iv_delete_image, 4);
    sViewsWithIds.put(R.id.iv_publish_image, 5);
    sViewsWithIds.put(R.id.tv_send, 6);
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll narrows it to 1, and
   * executeBindings drops it to 0, which is the state hasPendingBindings reports as false.
   */
  private long mDirtyFlags = -1L;

  public CommonViewPublishComponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 7 is one more than the highest slot, 6, in sViewsWithIds, so bindings[1] through
    // bindings[6] all exist for the casts that follow.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CommonViewPublishComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts run in slot order and must match both the superclass parameter order and the view
    // types in the layout; a mismatch throws ClassCastException here.
    super(bindingComponent, root, 0
        , (com.zaltano.framework.view.customview.FilterEmojiEditText) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    setRootTag(root);
    // Marks the binding dirty right away so one pass is scheduled even though no variable was ever
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // This runs outside the lock, and the base class schedules the pass that ends in
    // executeBindings.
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
    // This layout knows no variable ids, so every value is refused and false is returned.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The superclass was given zero local fields, so nothing is observed and no change can cause a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
