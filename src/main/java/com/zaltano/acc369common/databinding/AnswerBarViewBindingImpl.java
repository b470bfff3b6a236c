/*
 * Concrete binding for answer_bar_view. mapBindings collects the layout's views into a two-slot
 * array: slot 0 holds the root LinearLayout and slot 1 holds the bar view. The layout has no
 * variables or observed fields, so a rebind only clears the dirty flag.
 */
package com.zaltano.acc369common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingComponent;

public class AnswerBarViewBindingImpl extends AnswerBarViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is found by ID. Slot 0 is not in this table and is the root, which is why mapBindings
    // is called with a size of 2.
    sViewsWithIds.put(R.id.bar_view, 1);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public AnswerBarViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private AnswerBarViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zaltano.framework.view.widget.CustomBarView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // This clears the tag the root carried from inflation. setRootTag then records this binding on
    // the root, and invalidateAll schedules the first rebind.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit marks everything as changed, and requestRebind schedules executeBindings to
        // clear it.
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
    // It reports success for any variableId even though nothing is stored, because the layout
    // declares no variables.
    return true;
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
