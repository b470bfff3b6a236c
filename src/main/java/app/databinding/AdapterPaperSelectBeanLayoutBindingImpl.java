/*
 * Builds the binding for the paper-select row layout. The public constructor maps view ids to
 * slots in a 7-entry array, and the private one passes those views to the parent binding. It then
 * clears the root's layout tag, ties the root to this binding and marks everything dirty. The
 * rebind pass only resets the dirty flag, because executeBindings writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public class AdapterPaperSelectBeanLayoutBindingImpl extends AdapterPaperSelectBeanLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // View ids mapped to their index in the bindings array
  static {
    // Slots start at 1 because slot 0 of the bindings array holds the root view, so 6 ids plus the
    // root make the size 7 given to mapBindings.
    sViewsWithIds.put(R.id.subjectName, 1);
    sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.title, 2);
    sViewsWithIds.put(R.id.gradeName, 3);
    sViewsWithIds.put(R.id.questionSum, 4);
    sViewsWithIds.put(R.id.select, 5);
    sViewsWithIds.put(R.id.item, 6);
  }

  /**
   * Starts at -1 with all bits set, becomes 1 through the constructor's invalidateAll, and only
   * executeBindings brings it to 0.
   */
  private long mDirtyFlags = -1L;

  public AdapterPaperSelectBeanLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private AdapterPaperSelectBeanLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views go to the parent in its parameter order, not slot order: slot 3 (gradeName) comes
    // first and slot 0, the root LinearLayout, second.
    super(bindingComponent, root, 0, (TextView) bindings[3], (LinearLayout) bindings[0], (TextView) bindings[4], (ImageView) bindings[5], (TextView) bindings[1], (TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[6]);
    // Clears the layout tag the root carried for mapBindings, and setRootTag then links the root
    // view to this binding.
    this.itemRoot.setTag(null);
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
        // Stays true from construction until the first executeBindings, the only place the flag is
        // zeroed.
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
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
