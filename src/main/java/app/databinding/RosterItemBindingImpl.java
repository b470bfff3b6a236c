/*
 * Binds roster_item_layout to RosterItemBinding. The public constructor scans the root into a
 * seven-slot array, and the private one casts slots 1 to 6 to the types the base expects, then
 * tags the root and queues a first rebind. A dirty flag under the instance lock tracks that
 * rebind. executeBindings only clears it, so this class updates no view.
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
 * Binding of layout roster_item_layout for RosterItemBinding. Views are found by id (and included layouts by their
 * root tag); the variables are stored for the screen to read back.
 */
public class RosterItemBindingImpl extends RosterItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id's slot must match the index cast in the private constructor. For example,
    // progressBar at slot 3 is read as a ProgressBar, and a different view type there throws
    // ClassCastException at construction.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linear_container, 1);
    sViewsWithIds.put(R.id.title_text, 2);
    sViewsWithIds.put(R.id.progressBar, 3);
    sViewsWithIds.put(R.id.item_layout, 4);
    sViewsWithIds.put(R.id.name_text, 5);
    sViewsWithIds.put(R.id.status_text, 6);
  }

  /**
   * Starts with all 64 bits set. The constructor's invalidateAll narrows it to 1, and either value
   * keeps hasPendingBindings true.
   */
  private long mDirtyFlags = -1L;

  public RosterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private RosterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ProgressBar) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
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
