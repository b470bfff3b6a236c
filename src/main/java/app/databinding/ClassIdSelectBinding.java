/*
 * Binds a layout of three labelled selectors above a refreshable recycler list, passing the mapped
 * views into the BookListBinding fields. The root LinearLayout stays in this class. No variables
 * or expressions are bound, so the dirty flag only records whether a pass is pending. The
 * constructor sets the flag through invalidateAll, and executeBindings clears it without touching
 * any view.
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

public class ClassIdSelectBinding extends BookListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.classId_layout, 1);
		sViewsWithIds.put(R.id.classId, 2);
		sViewsWithIds.put(R.id.proride_layout, 3);
		sViewsWithIds.put(R.id.proride, 4);
		sViewsWithIds.put(R.id.select_layout, 5);
		sViewsWithIds.put(R.id.select, 6);
		sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.line, 7);
		sViewsWithIds.put(R.id.smartLayout, 8);
		// There are ten slots. Index 0 is the root LinearLayout kept in mboundView0, and indices 1
		// to 9 come from the ids above.
		sViewsWithIds.put(R.id.recycler, 9);
	}
	// views
	@NonNull
	private final LinearLayout mboundView0;
	private long mDirtyFlags = -1L;

	public ClassIdSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ClassIdSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // The casts are matched to the BookListBinding constructor by position, not by index order.
    // For example, bindings[2] goes first and bindings[1] second.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (LinearLayout) bindings[1]
        , (View) bindings[7]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[3]
        , (MultipleStatusRecycleRecylerview2) bindings[9]
        , (TextView) bindings[6]
        , (LinearLayout) bindings[5]
        , (SmartRefreshLayout) bindings[8]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's plain tag after mapping. setRootTag then records this binding on the root
    // so a later bind of the same view finds it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit stands for "everything dirty". hasPendingBindings reports true until
        // executeBindings clears it.
        mDirtyFlags = 0x1L;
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
    boolean variableSet = true;
    // Nothing is stored, and every id reports true.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // There is nothing to apply, so the pass only resets the flag and hasPendingBindings then
    // turns false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
