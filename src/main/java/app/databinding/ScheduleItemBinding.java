/*
 * Concrete schedule item binding with no bound variables, built on ScheduleBindingBase. The static
 * table maps thirteen view ids to slots 1 to 13 of a fourteen-slot array that mapBindings fills
 * from the root, with slot 0 being the item layout. The constructor passes those slots to the
 * superclass in its own parameter order. The single rebind it schedules only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingComponent;

public class ScheduleItemBinding extends ScheduleBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    includes = null;
    // Slot numbers must stay in step with the indices read in the private constructor. For
    // example, correct maps to slot 13, which is passed first.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.dayTime, 1);
    viewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.line, 2);
    viewsWithIds.put(R.id.subjectName, 3);
    viewsWithIds.put(R.id.period, 4);
    viewsWithIds.put(R.id.type, 5);
    viewsWithIds.put(R.id.inter_type, 6);
    viewsWithIds.put(R.id.paperState, 7);
    viewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.title, 8);
    viewsWithIds.put(R.id.endTime, 9);
    viewsWithIds.put(R.id.correct_layout, 10);
    viewsWithIds.put(R.id.corrent_num, 11);
    viewsWithIds.put(R.id.uncorrect_num, 12);
    viewsWithIds.put(R.id.correct, 13);
  }

  /**
   * The initial -1 is replaced by 0x1 when the constructor calls invalidateAll.
   */
  private long dirtyFlags = -1;

  public ScheduleItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
  }

  private ScheduleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[13]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[0]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[12]
        );
    // Slot 0, the root item layout, has its tag cleared, and setRootTag then associates this
    // binding with the root view.
    this.itemLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A full invalidate sets bit 0x1, and hasPendingBindings reports true from here until
        // executeBindings resets the flags to 0.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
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
        dirtyFlags = 0;
    }
  }
}
