/*
 * Implements the activity_xueqing binding. One mapBindings call fills a four-slot array, and the
 * three views in it are cast and handed to the abstract constructor. The root is then tagged and a
 * first rebind requested. The layout binds no data, so the dirty flag is the only state and each
 * rebind resets it to 0.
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
 * Binding of layout activity_xueqing for ActivityXueqingBinding. Views are found by id (and included layouts by their
 * root tag); the variables are stored for the screen to read back.
 */
public class ActivityXueqingBindingImpl extends ActivityXueqingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_left, 1);
    sViewsWithIds.put(R.id.tv_right, 2);
    // Slot 0 is the root and tv_left, tv_right and wv take slots 1 to 3, hence the size 4 below.
    sViewsWithIds.put(R.id.wv, 3);
  }

  /**
   * -1 marks the binding pending from the moment it exists until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivityXueqingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityXueqingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cast to the SDK WebView type fails if the view with id wv is of another class.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.tencent.smtt.sdk.WebView) bindings[3]
        );
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the one invalidation bit this layout uses; any nonzero value counts as pending.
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
    // There are no variables here, so false is returned for every id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Reset under the same lock that invalidateAll and hasPendingBindings use.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
