/*
 * Binds a leave-statistics screen made of a header with back and search icons, four filter rows,
 * summary labels, and a refreshable recycler list. A separate search bar with a back icon and a
 * text input sits inside the same root FrameLayout. The constructor maps all 21 child views,
 * passes them into the LeaveStatisticsBinding fields and keeps the root here. No variables are
 * bound. invalidateAll sets the single dirty bit and schedules a rebind, and executeBindings
 * clears it without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.smartscool.k12_teacher.R;

public class SearchLeaveBinding extends LeaveStatisticsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ll_left, 1);
		sViewsWithIds.put(R.id.iv_left, 2);
		sViewsWithIds.put(R.id.tv_left, 3);
		sViewsWithIds.put(R.id.iv_search, 4);
		sViewsWithIds.put(R.id.ll_leave_type, 5);
		sViewsWithIds.put(R.id.tv_leave_type, 6);
		sViewsWithIds.put(R.id.ll_grad, 7);
		sViewsWithIds.put(R.id.tv_grad, 8);
		sViewsWithIds.put(R.id.ll_suject, 9);
		sViewsWithIds.put(R.id.tv_suject, 10);
		sViewsWithIds.put(R.id.ll_select, 11);
		sViewsWithIds.put(R.id.tv_select, 12);
		sViewsWithIds.put(R.id.tv_name, 13);
		sViewsWithIds.put(R.id.tv_leave_time, 14);
		sViewsWithIds.put(R.id.tv_leave_count, 15);
		sViewsWithIds.put(R.id.tv_not_report_count, 16);
		sViewsWithIds.put(R.id.smartLayout, 17);
		sViewsWithIds.put(R.id.recycler, 18);
		sViewsWithIds.put(R.id.ll_search, 19);
		sViewsWithIds.put(R.id.iv_search_back, 20);
		// There are 22 slots: the root at index 0, and the 21 ids here at indices 1 to 21.
		sViewsWithIds.put(R.id.edit_input, 21);
	}
	// views
	@NonNull
	private final FrameLayout mboundView0;
	private long mDirtyFlags = -1L;

	public SearchLeaveBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private SearchLeaveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // Arguments follow the superclass constructor order, not the index order. For example,
    // edit_input at 21 goes first and tv_suject at 10 goes last. Adding a view means changing the
    // id table, the slot count of 22 and this list together.
    super(bindingComponent, root, 0
        , (EditText) bindings[21]
        , (ImageView) bindings[2]
        , (ImageView) bindings[4]
        , (ImageView) bindings[20]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[19]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[9]
        , (MultipleStatusRecycleRecylerview) bindings[18]
        , (SmartRefreshLayout) bindings[17]
        , (TextView) bindings[8]
        , (TextView) bindings[15]
        , (TextView) bindings[14]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[13]
        , (TextView) bindings[16]
        , (TextView) bindings[12]
        , (TextView) bindings[10]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the root's plain tag, then setRootTag records this binding on the root for later
    // lookups.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit stands for "everything dirty". hasPendingBindings reports true until the pass
        // runs.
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
    // Stores nothing and reports true for any id.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // There is nothing to apply, so only the flag is reset.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
