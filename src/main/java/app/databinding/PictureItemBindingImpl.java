/*
 * Maps the picture item layout's container, picture, icon and divider views into a five-slot array
 * and hands them, in that order, to PictureItemBinding. Nothing is bound afterwards. A single
 * dirty bit is set on construction and by invalidateAll and is cleared by executeBindings, and
 * setVariable rejects every id.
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
 * Binding of layout adapter_picture_item for PictureItemBinding. Views are found by id (and included layouts by their
 * root tag); the variables are stored for the screen to read back.
 */
public class PictureItemBindingImpl extends PictureItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These are slots 1 to 4; slot 0 is reserved for the root, which is why mapBindings is asked
    // for 5 entries.
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.picture, 2);
    sViewsWithIds.put(R.id.icon, 3);
    sViewsWithIds.put(R.id.view_divider, 4);
  }

  /**
   * Starts at -1 (all bits set) and becomes 0x1 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public PictureItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private PictureItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, is not passed on; setRootTag is the only call here that touches the root.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.view.View) bindings[4]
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
    // Returning false tells the caller that no variable with this id exists on this binding.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
