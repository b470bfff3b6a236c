/*
 * Concrete binding for adapter_base_string_list_item2 with a single variable, bean. A value
 * arrives either through setBean directly or through setVariable with BR.bean. Either way the
 * value is stored, the dirty bit is raised, property listeners are notified and a rebind is
 * requested. executeBindings later clears the bit.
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
 * Binding of layout adapter_base_string_list_item2 for AdapterBaseStringListItem2Binding. Views are found by id (and included layouts by their
 * root tag); the variables are stored for the screen to read back.
 */
public class AdapterBaseStringListItem2BindingImpl extends AdapterBaseStringListItem2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 line up with bindings[1] and bindings[2] in the private constructor.
    sViewsWithIds.put(R.id.ll_item, 1);
    sViewsWithIds.put(R.id.tv_content, 2);
  }

  private long mDirtyFlags = -1L;

  public AdapterBaseStringListItem2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array length 3 covers the largest slot, 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private AdapterBaseStringListItem2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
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
    // Any other id returns false, meaning this layout has no such variable.
    if (BR.bean == variableId) {
      setBean((Object) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setBean(@Nullable Object bean) {
    // Stored before the flag is raised, so a rebind triggered by the flag already sees the new
    // value.
    this.mBean = bean;
    synchronized (this) {
      // OR keeps any bit already set; only 0x1 is used, so the flags equal 0x1 after any call.
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of BR.bean that the value changed, before the rebind is queued.
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clears all pending work; hasPendingBindings then returns false until setBean or
      // invalidateAll runs.
      mDirtyFlags = 0;
    }
  }
}
