/*
 * Wires the views of the exam detail layout into ActivityExamDetailBinding. mapBindings walks the
 * root and fills an 18-slot array using the id-to-slot table, and the private constructor hands
 * those slots to the superclass in its parameter order. The layout declares no binding variables,
 * so setVariable, onFieldChange and executeBindings do no view work, and dirtyFlags only records
 * whether a rebind is pending. invalidateAll sets the flags to 1 and requestRebind schedules
 * executeBindings, which clears them to 0 and so makes hasPendingBindings return false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingComponent;

public class ActivityExamDetailBindingImpl extends ActivityExamDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids map to slots 1 to 17, with slot 0 the root. ll_item7 sits in slot 6 and ll_item6 in slot
   * 7. The constructor reads them by slot, so swapping the numbers swaps the views the superclass
   * receives.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ll_item1, 1);
    sViewsWithIds.put(R.id.ll_item2, 2);
    sViewsWithIds.put(R.id.ll_item3, 3);
    sViewsWithIds.put(R.id.ll_item4, 4);
    sViewsWithIds.put(R.id.ll_item5, 5);
    sViewsWithIds.put(R.id.ll_item7, 6);
    sViewsWithIds.put(R.id.ll_item6, 7);
    sViewsWithIds.put(R.id.exam_entrance, 8);
    sViewsWithIds.put(R.id.job_name, 9);
    sViewsWithIds.put(R.id.subject, 10);
    sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.time, 11);
    sViewsWithIds.put(R.id.answer, 12);
    sViewsWithIds.put(R.id.class_name, 13);
    sViewsWithIds.put(R.id.state, 14);
    sViewsWithIds.put(R.id.type, 15);
    sViewsWithIds.put(R.id.des, 16);
    sViewsWithIds.put(R.id.ll_item8, 17);
  }
  @NonNull
  private final LinearLayout rootLayout;
  /**
   * Starts at -1, with all bits set, so hasPendingBindings reports true even before the
   * constructor's invalidateAll narrows the value to 1.
   */
  private long dirtyFlags = -1;

  public ActivityExamDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 covers slots 0 to 17. It must stay one above the largest slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ActivityExamDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order must match the superclass constructor, not the slot order. For example,
    // slot 12 (answer) comes first and slot 8 (exam_entrance) comes fourth.
    super(bindingComponent, root, 0
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[16]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[6]
        , (TextView) bindings[14]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[15]
        , (LinearLayout) bindings[17]
        );
    // Slot 0 is the layout root itself. Its tag is cleared so that the binding tag is set only
    // through setRootTag on root.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first executeBindings runs after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock makes this write visible to hasPendingBindings and executeBindings when they run on
    // other threads.
    synchronized(this) {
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
    // Returns true for any variableId without storing a value, since this layout has no variables
    // to assign.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so no change ever triggers
    // a rebind here.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
