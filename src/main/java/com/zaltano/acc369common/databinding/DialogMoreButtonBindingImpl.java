/*
 * Concrete binding for dialog_more_button. mapBindings collects the root and four views with ids
 * into a five-slot array, and the constructor hands them to the abstract parent in parameter
 * order. Without variables or observed fields, rebinding only moves mDirtyFlags. invalidateAll
 * sets it, executeBindings clears it, and hasPendingBindings tests it.
 */
package com.zaltano.acc369common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingComponent;

public class DialogMoreButtonBindingImpl extends DialogMoreButtonBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ll_bg, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.recycler, 3);
    sViewsWithIds.put(R.id.confirm, 4);
  }

  /**
   * Every bit set, so a bind is reported as pending until executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  public DialogMoreButtonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root plus the four ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogMoreButtonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order follows the parameter list, not the slot numbers: bindings[4] (confirm) comes
    // first and bindings[1] (ll_bg) second.
    super(bindingComponent, root, 0, (TextView) bindings[4], (LinearLayout) bindings[1], (RecyclerView) bindings[3], (LinearLayout) bindings[0], (TextView) bindings[2]);
    // Clears the tag on the slot-0 view, then setRootTag records this binding on the root
    // argument.
    this.root.setTag(null);
    setRootTag(root);
    // Flags the binding dirty and schedules the first rebind.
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
    // The class has no variable fields; the value is ignored and true is returned for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With nothing to evaluate, the pass only clears the flag.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
