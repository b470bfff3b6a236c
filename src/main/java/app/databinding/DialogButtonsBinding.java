/*
 * Implements data binding for a dialog with three text views. The public constructor uses
 * mapBindings to collect the root's views into a four-slot array, keeps slot 0 as the root, and
 * gives slots 1 to 3 to the superclass. No variables are declared, so mDirtyFlags only records
 * whether a rebind is pending. executeBindings clears that flag without touching any view.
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

public class DialogButtonsBinding extends DialogCorrectQuestonSelectorLayoutBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.btn1, 1);
    sViewsWithIds.put(R.id.btn2, 2);
    sViewsWithIds.put(R.id.cancel, 3);
  }
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts as -1 with all bits set, so a binding counts as pending even before invalidateAll
   * stores 1.
   */
  private long mDirtyFlags = -1;

  public DialogButtonsBinding(@Nullable DataBindingComponent DataBindingComponent, @NonNull View root) {
    this(DataBindingComponent, root, mapBindings(DataBindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogButtonsBinding(DataBindingComponent DataBindingComponent, View root,
      Object[] bindings) {
    super(DataBindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's own tag before setRootTag records this binding on root.
    this.rootLayout.setTag(null);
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
    boolean variableSet = true;
      return variableSet;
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
}
