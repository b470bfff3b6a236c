/*
 * Builds the binding for a filter screen with subject, class, type and select rows above a refresh
 * layout and a list, filling the view fields of ExamListFragmentBinding. mapBindings fills a
 * 12-slot array, and the private constructor casts the slots into the parent's parameter order. It
 * then keeps the root, clears its tag and marks itself dirty. The rebind pass only resets the
 * dirty flag, since executeBindings writes nothing to the views.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.MultipleStatusRecycleRecylerview2;
import com.zaltano.smartscool.k12_teacher.R;

public class SubjectClassFilterBinding extends ExamListFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // View ids mapped to their index in the bindings array
  static {
    // Ids take slots 1 to 11 and slot 0 is the root LinearLayout, which is why mapBindings is
    // asked for 12 entries; adding an id here means raising that count.
    sViewsWithIds.put(R.id.subjectId_layout, 1);
    sViewsWithIds.put(R.id.subjectId, 2);
    sViewsWithIds.put(R.id.classId_layout, 3);
    sViewsWithIds.put(R.id.classId, 4);
    sViewsWithIds.put(R.id.proride_layout, 5);
    sViewsWithIds.put(R.id.typeId, 6);
    sViewsWithIds.put(R.id.select_layout, 7);
    sViewsWithIds.put(R.id.select, 8);
    sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.line, 9);
    sViewsWithIds.put(R.id.smartLayout, 10);
    sViewsWithIds.put(R.id.recycler, 11);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Holds -1 only until the constructor's invalidateAll sets it to 1, and executeBindings resets
   * it to 0.
   */
  private long mDirtyFlags = -1L;

  public SubjectClassFilterBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private SubjectClassFilterBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order follows the parent constructor: slot 4 (classId) first, slot 3 its layout, then
    // slot 9 the line view. A cast that does not match the layout fails at construction with
    // ClassCastException.
    super(bindingComponent, root, 0, (TextView) bindings[4], (LinearLayout) bindings[3], (View) bindings[9], (LinearLayout) bindings[5], (MultipleStatusRecycleRecylerview2) bindings[11], (TextView) bindings[8], (LinearLayout) bindings[7], (SmartRefreshLayout) bindings[10], (TextView) bindings[2], (LinearLayout) bindings[1], (TextView) bindings[6]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Removes the layout tag used to find the root during mapBindings, and setRootTag then ties
    // the root to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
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
    // Reports success for any id without storing the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A local field count of 0 is passed to super, so no observable is registered and there is no
    // change to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
