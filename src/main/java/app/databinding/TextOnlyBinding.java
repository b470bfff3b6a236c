/*
 * Implements data binding for a layout with a single text view. The public constructor uses
 * mapBindings to put the root in slot 0 and the text view in slot 1, then passes the text view to
 * the superclass and keeps the root locally. No variables are declared, so invalidateAll,
 * hasPendingBindings and executeBindings only set, read and clear mDirtyFlags under the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zaltano.smartscool.k12_teacher.R;

public class TextOnlyBinding extends ItemClassSelectBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.text, 1);
  }
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * -1 marks the binding as pending from construction until its first executeBindings.
   */
  private long mDirtyFlags = -1;

  public TextOnlyBinding(@Nullable DataBindingComponent DataBindingComponent, @NonNull View root) {
    this(DataBindingComponent, root, mapBindings(DataBindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private TextOnlyBinding(DataBindingComponent DataBindingComponent, View root,
      Object[] bindings) {
    super(DataBindingComponent, root, 0
        , (TextView) bindings[1]
        );
    // The root in slot 0 must be a LinearLayout, or this cast fails with ClassCastException.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // setRootTag runs after the root's tag is cleared, so root ends up tagged with this binding.
    setRootTag(root);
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
    // Always returns true, whatever variableId is, and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing is written to the text view; the method only clears the pending flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
