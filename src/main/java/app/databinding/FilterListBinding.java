/*
 * Concrete data binding that maps eighteen id-bearing views of its layout into slots and hands
 * them, cast to their widget types, to the RepairListBinding constructor. Each id has its own
 * slot, so the two refresh layouts and the two recyclers are distinct views. No data is bound:
 * invalidateAll sets one dirty bit, and requestRebind schedules executeBindings, which only clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingComponent;

public class FilterListBinding extends RepairListBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Slots 1 to 18 in map order; slot 0 is the FrameLayout root.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.ll_left, 1);
		sViewsWithIds.put(R.id.iv_left, 2);
		sViewsWithIds.put(R.id.tv_left, 3);
		sViewsWithIds.put(R.id.iv_search, 4);
		sViewsWithIds.put(R.id.iv_add, 5);
		sViewsWithIds.put(R.id.ll_state, 6);
		sViewsWithIds.put(R.id.tv_state, 7);
		sViewsWithIds.put(R.id.ll_type, 8);
		sViewsWithIds.put(R.id.tv_type, 9);
		sViewsWithIds.put(R.id.ll_term, 10);
		sViewsWithIds.put(R.id.tv_term, 11);
		sViewsWithIds.put(R.id.smartLayout, 12);
		sViewsWithIds.put(R.id.recycler, 13);
		sViewsWithIds.put(R.id.ll_search, 14);
		sViewsWithIds.put(R.id.iv_search_back, 15);
		sViewsWithIds.put(R.id.edit_input, 16);
		sViewsWithIds.put(R.id.search_smartLayout, 17);
		sViewsWithIds.put(R.id.search_recycler, 18);
	}
	// views
	@NonNull
	private final FrameLayout rootFrame;

	public FilterListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 19 slots: the root plus eighteen ids; raise it with each id added.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
	}
	private FilterListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots are picked by id, not position: the EditText at R.id.edit_input is slot 16 yet
		// comes first. Like-typed pairs, such as the two MultipleStatusRecycleRecylerview at 13
		// and 18, must keep their order, or the superclass fields swap views without any cast
		// error.
		super(bindingComponent, root, 0
				, (android.widget.EditText) bindings[16]
				, (android.widget.ImageView) bindings[5]
				, (android.widget.ImageView) bindings[2]
				, (android.widget.ImageView) bindings[4]
				, (android.widget.ImageView) bindings[15]
				, (android.widget.LinearLayout) bindings[1]
				, (android.widget.LinearLayout) bindings[14]
				, (android.widget.LinearLayout) bindings[6]
				, (android.widget.LinearLayout) bindings[10]
				, (android.widget.LinearLayout) bindings[8]
				, (com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview) bindings[13]
				, (com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview) bindings[18]
				// refreshLayout is the list's own smartLayout; the search panel's comes second.
				, (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
				, (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[17]
				, (android.widget.TextView) bindings[3]
				, (android.widget.TextView) bindings[7]
				, (android.widget.TextView) bindings[11]
				, (android.widget.TextView) bindings[9]
		);
		this.rootFrame = (android.widget.FrameLayout) bindings[0];
		this.rootFrame.setTag(null);
		setRootTag(root);
		// Leaves one dirty bit set so hasPendingBindings reports true until the scheduled
		// executeBindings runs.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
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
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// Clearing the flags is all the work here; there are no binding expressions to
			// evaluate.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
