/*
 * Fills the AdapterStudentCheckItemBinding fields for a LinearLayout row with two TextViews,
 * tv_name and tv_status. mapBindings gathers the root and both texts into a three-slot array. The
 * private constructor casts the texts in slot order, passes them up, keeps the root, and then
 * marks the binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public class StatusItemBinding extends AdapterStudentCheckItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    // tv_name goes to slot 1 and tv_status to slot 2. Slot 0 is the root.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.tv_name, 1);
    viewsWithIds.put(R.id.tv_status, 2);
  }
  // non-zero while a rebind is pending
  private long mDirtyFlags = -1L;
  @NonNull
  private final LinearLayout rootLayout;

  public StatusItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root plus two text views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }
  private StatusItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1, the name, is passed before slot 2, the status, matching the superclass constructor.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    // The root's tag is cleared, and setRootTag records this binding on the root view.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Placed last so the rebind request sees every field set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-bits -1 with the single dirty bit.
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
    // Stores no variable and returns true for every id.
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
      // Only clears the flag. No view is changed.
      mDirtyFlags = 0;
    }
  }
}
