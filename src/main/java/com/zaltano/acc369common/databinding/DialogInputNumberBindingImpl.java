/*
 * Concrete binding for dialog_input_number. It fills a nine-slot array through mapBindings and
 * passes the slots, in parameter order, to the abstract parent's constructor. The class holds no
 * variables or observed fields, so rebinding only sets or clears mDirtyFlags. invalidateAll sets
 * the flag, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.zaltano.acc369common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingComponent;

public class DialogInputNumberBindingImpl extends DialogInputNumberBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.reset_unit, 2);
    sViewsWithIds.put(R.id.iv_minus, 3);
    sViewsWithIds.put(R.id.content, 4);
    sViewsWithIds.put(R.id.iv_add, 5);
    sViewsWithIds.put(R.id.tv_unit, 6);
    sViewsWithIds.put(R.id.cancel, 7);
    sViewsWithIds.put(R.id.submit, 8);
  }

  /**
   * All bits set at construction, so a pending bind is reported until executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  public DialogInputNumberBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: the root at 0 plus the eight ids mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private DialogInputNumberBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The indices follow the map; for example bindings[5] is R.id.iv_add and becomes ivAdd, and
    // bindings[3] is R.id.iv_minus and becomes ivMinus.
    super(bindingComponent, root, 0, (TextView) bindings[7], (EditText) bindings[4], (ImageView) bindings[5], (ImageView) bindings[3], (TextView) bindings[2], (LinearLayout) bindings[0], (TextView) bindings[8], (TextView) bindings[1], (TextView) bindings[6]);
    // Clears the slot-0 view's tag before setRootTag records this binding on the root argument.
    this.root.setTag(null);
    setRootTag(root);
    // Sets the flag to 0x1 and requests a rebind, so the first pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The class has no variable fields, so nothing is stored; the method returns true for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing to evaluate, so clearing the flag ends the pass.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
