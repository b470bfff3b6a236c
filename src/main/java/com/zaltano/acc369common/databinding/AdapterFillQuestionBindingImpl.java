/*
 * Concrete binding for adapter_fill_question whose one variable, index, flows to the tv_index
 * TextView. setIndex, or setVariable with BR.index, stores the value, raises dirty bit 0x1,
 * notifies listeners and requests a rebind. executeBindings then takes and clears the flags under
 * the lock and, if the bit was set, writes the value as text.
 */
package com.zaltano.acc369common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.BR;
import com.zaltano.acc369common.R;

/**
 * Binding of layout adapter_fill_question for AdapterFillQuestionBinding. Views are found by id (and included layouts by their
 * root tag); the index is written to tv_index.
 */
public class AdapterFillQuestionBindingImpl extends AdapterFillQuestionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 match the btn_pic, et_value and tv_index casts in the private constructor.
    sViewsWithIds.put(R.id.btn_pic, 1);
    sViewsWithIds.put(R.id.et_value, 2);
    sViewsWithIds.put(R.id.tv_index, 3);
  }

  private long mDirtyFlags = -1L;

  public AdapterFillQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array length 4 covers the largest slot, 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AdapterFillQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    setRootTag(root);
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
    // Ids other than BR.index return false, meaning this layout has no such variable.
    if (BR.index == variableId) {
      setIndex((Object) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setIndex(@Nullable Object index) {
    this.mIndex = index;
    synchronized (this) {
      // OR keeps any bit already set; with only 0x1 in use, the result is always 0x1.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.index);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copying and then clearing under one lock means a setIndex that arrives during binding sets
      // the bit again. That value is then bound on the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // A null index sets the text to null. Otherwise String.valueOf converts the value; for
      // example, Integer 3 becomes "3".
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndex, mIndex == null ? null : String.valueOf(mIndex));
    }
  }
}
