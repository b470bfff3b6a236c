/*
 * Concrete binding for approver_list_item that maps five views by id into its superclass and
 * tracks only a dirty flag. The constructor ends by calling invalidateAll, which sets the flag and
 * requests a rebind. executeBindings later clears the flag, and no variable or field change is
 * ever handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

/**
 * Binding of layout approver_list_item for ApproverListItemBinding. Views are found by id (and included layouts by their
 * root tag); the variables are stored for the screen to read back.
 */
public class ApproverListItemBindingImpl extends ApproverListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 5 follow the superclass argument order. With the root at slot 0, mapBindings
    // needs 6.
    sViewsWithIds.put(R.id.title_text, 1);
    sViewsWithIds.put(R.id.left_divider, 2);
    sViewsWithIds.put(R.id.center_divider, 3);
    sViewsWithIds.put(R.id.right_divider, 4);
    sViewsWithIds.put(R.id.approver_layout, 5);
  }

  private long mDirtyFlags = -1L;

  public ApproverListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ApproverListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The three dividers are cast to plain View, so any view type at those ids fits.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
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
      // This is true from construction until the first executeBindings, and again after each
      // invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field id, since nothing here is observed.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
