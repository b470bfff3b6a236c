/*
 * Binds the eleven id-bearing views of the read-book list screen to the fields of
 * ActivityReadBookListBinding and carries no data. Construction runs the id table through
 * mapBindings, casts each slot to its view class, tags the root and requests a first rebind. That
 * rebind has nothing to apply, so executeBindings only resets the dirty bits that
 * hasPendingBindings reports.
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
 * Binding of layout activity_read_book_list for ActivityReadBookListBinding. Views are found by id (and included layouts by their
 * root tag); the variables are stored for the screen to read back.
 */
public class ActivityReadBookListBindingImpl extends ActivityReadBookListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id gets the slot that the private constructor reads back; changing a number without
    // moving the matching cast hands a view to the wrong field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_text, 1);
    sViewsWithIds.put(R.id.classId_layout, 2);
    sViewsWithIds.put(R.id.divider_view, 3);
    sViewsWithIds.put(R.id.count_text, 4);
    sViewsWithIds.put(R.id.proride_layout, 5);
    sViewsWithIds.put(R.id.book_list, 6);
    sViewsWithIds.put(R.id.empty_text, 7);
    sViewsWithIds.put(R.id.select_layout, 8);
    sViewsWithIds.put(R.id.refresh_layout, 9);
    sViewsWithIds.put(R.id.recyclerView, 10);
    sViewsWithIds.put(R.id.select_text, 11);
  }

  private long mDirtyFlags = -1L;

  public ActivityReadBookListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 12 covers the root in slot 0 and slots 1 to 11, so it must exceed the highest slot
    // in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityReadBookListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A view whose class differs from its cast, such as a plain RecyclerView carrying the
    // book_list id in slot 6, makes this cast throw ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.TextView) bindings[11]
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
    // Returns false for every id, so a caller setting any variable learns it was not accepted.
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
