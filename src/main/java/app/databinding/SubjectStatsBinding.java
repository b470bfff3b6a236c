/*
 * Implements data binding for a subject statistics layout. The public constructor uses mapBindings
 * to collect the root and seven id-bearing views into an eight-slot array and passes all eight
 * slots, including the root, to the superclass. Unlike the other bindings, this one keeps no root
 * field of its own. It clears the tag through the inherited containerLayout. The dirty-flag
 * methods only track whether a rebind is pending, since no variables exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zaltano.smartscool.k12_teacher.R;

public class SubjectStatsBinding extends AdapterPartTimeMainLayoutBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.subjectName, 1);
    sViewsWithIds.put(R.id.gradeName, 2);
    sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.title, 3);
    sViewsWithIds.put(R.id.tv_homework_count, 4);
    sViewsWithIds.put(R.id.tv_homework_finished_count, 5);
    sViewsWithIds.put(R.id.tv_question_finished_count, 6);
    sViewsWithIds.put(R.id.total_question, 7);
  }

  /**
   * Starts at -1 so a new binding reports pending bindings until executeBindings runs.
   */
  private long mDirtyFlags = -1;

  public SubjectStatsBinding(@Nullable DataBindingComponent DataBindingComponent, @NonNull View root) {
    this(DataBindingComponent, root, mapBindings(DataBindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private SubjectStatsBinding(DataBindingComponent DataBindingComponent, View root,
      Object[] bindings) {
    // Slot 0, the root, goes to the superclass as its second argument. The other slots follow the
    // superclass order: gradeName in slot 2 comes first, and tv_question_finished_count in slot 6
    // comes last.
    super(DataBindingComponent, root, 0
        , (TextView) bindings[2]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        );
    // containerLayout is an inherited field, and its tag is cleared before setRootTag tags root
    // with this binding.
    this.containerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Requests a rebind after marking the flag; the rebind only resets mDirtyFlags.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clears the flag under the lock so hasPendingBindings returns false until the next
    // invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
