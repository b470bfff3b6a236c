/*
 * Wires the views of one screen layout, found through a table of view ids, into the typed fields
 * of PublishJobBinding and tracks a single dirty flag. The public constructor lets mapBindings
 * walk the root view and fill a slot array. The private constructor then hands slots 1 to 9 to the
 * superclass in table order and marks the binding pending. No variable or observable field is
 * bound, so executeBindings writes nothing to the views and only clears the flag that
 * invalidateAll sets.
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
 * Binding of layout activity_publish_job_free_dispatch for PublishJobBinding. Views are found by id (and included layouts by their
 * root tag); the variables are stored for the screen to read back.
 */
public class PublishJobBindingImpl extends PublishJobBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id maps to its slot in the array built by mapBindings. Slot 0 is the root, so indices
    // start at 1 and must match the casts in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_name, 1);
    sViewsWithIds.put(R.id.layout_type, 2);
    sViewsWithIds.put(R.id.et_count, 3);
    sViewsWithIds.put(R.id.layout_date, 4);
    sViewsWithIds.put(R.id.layout_target, 5);
    sViewsWithIds.put(R.id.recyclerView, 6);
    sViewsWithIds.put(R.id.btn_submit, 7);
    sViewsWithIds.put(R.id.tvTip, 8);
    sViewsWithIds.put(R.id.tv_total, 9);
  }

  /**
   * Starts with every bit set, so the binding counts as pending even before invalidateAll runs;
   * zero means nothing is left to rebind.
   */
  private long mDirtyFlags = -1L;

  public PublishJobBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 10 is root slot 0 plus the nine mapped ids; a smaller size leaves no room for index
    // 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private PublishJobBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are tracked, which is why onFieldChange returns false. Each
    // cast must fit the view's real class in the layout, or construction throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.Button) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    setRootTag(root);
    // Narrows the flag to 1 and schedules a rebind, so executeBindings runs once to clear it.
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
    // This layout declares no variables, so every id is rejected with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Cleared under the same lock that hasPendingBindings takes, so a check from another thread
      // sees either the old flag or zero.
      mDirtyFlags = 0;
    }
  }
}
