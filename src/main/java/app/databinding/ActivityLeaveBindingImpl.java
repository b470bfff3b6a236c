/*
 * Binds the leave request layout. mapBindings collects fifteen id'd views, among them an EditText
 * and two RecyclerViews, into a sixteen-slot array that the private constructor casts into the
 * superclass fields. There are no variables or observed fields, so invalidateAll marks one dirty
 * bit and asks for a rebind, and executeBindings only clears that bit so hasPendingBindings turns
 * false.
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
 * Binding of layout activity_leave for ActivityLeaveBinding. Views are found by id (and included layouts by their
 * root tag); the variables are stored for the screen to read back.
 */
public class ActivityLeaveBindingImpl extends ActivityLeaveBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These slot numbers are the indexes the private constructor casts. An id moved to another
    // slot needs its cast moved too, or a ClassCastException is thrown wherever the types differ.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.add_file, 1);
    sViewsWithIds.put(R.id.pic_list, 2);
    sViewsWithIds.put(R.id.type_text, 3);
    sViewsWithIds.put(R.id.leave_reason, 4);
    sViewsWithIds.put(R.id.day_text, 5);
    sViewsWithIds.put(R.id.ll_end_time, 6);
    sViewsWithIds.put(R.id.end_container, 7);
    sViewsWithIds.put(R.id.ll_leave_type, 8);
    sViewsWithIds.put(R.id.ll_start_time, 9);
    sViewsWithIds.put(R.id.submit_text, 10);
    sViewsWithIds.put(R.id.approver_list, 11);
    sViewsWithIds.put(R.id.submit, 12);
    sViewsWithIds.put(R.id.end_time_text, 13);
    sViewsWithIds.put(R.id.duration_text, 14);
    sViewsWithIds.put(R.id.status_text, 15);
  }

  private long mDirtyFlags = -1L;

  public ActivityLeaveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 16 covers slot 0 plus the fifteen ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ActivityLeaveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 is the only EditText and slot 1 the only ImageView. Slots 2 and 11 are both
    // RecyclerViews, so the compiler cannot catch those two being swapped.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        );
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is set and cleared only under this object's lock, so a set from invalidateAll and
    // the clear in executeBindings never interleave.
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
