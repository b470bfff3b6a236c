/*
 * Concrete data binding that gathers the views of its layout into numbered slots and passes them,
 * cast to their widget types, to the JobOverviewAllItemBinding constructor. No variables or
 * observable fields are bound, so its dirty flags only go from set to cleared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingComponent;

public class ChapterProgressBinding extends JobOverviewAllItemBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Slot number for each id; 0 is kept for the root, so these eight fill 1 to 8.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.currentChapter, 1);
		sViewsWithIds.put(R.id.progress, 2);
		sViewsWithIds.put(R.id.tv_finishProgress, 3);
		sViewsWithIds.put(R.id.tv1, 4);
		sViewsWithIds.put(R.id.tv2, 5);
		sViewsWithIds.put(R.id.tv3, 6);
		sViewsWithIds.put(R.id.ll_weak, 7);
		sViewsWithIds.put(R.id.tv4, 8);
	}
	// views
	@NonNull
	private final LinearLayout rootLayout3;

	public ChapterProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 9 slots: the root plus eight ids.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}
	private ChapterProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Argument order follows the superclass constructor, not the slot numbers: bindings[1] is
		// R.id.currentChapter, and the ProgressBar at R.id.progress is slot 2 but the third view
		// passed.
		super(bindingComponent, root, 0
				, (android.widget.TextView) bindings[1]
				, (android.widget.LinearLayout) bindings[7]
				, (android.widget.ProgressBar) bindings[2]
				, (android.widget.TextView) bindings[4]
				, (android.widget.TextView) bindings[5]
				, (android.widget.TextView) bindings[6]
				, (android.widget.TextView) bindings[8]
				, (android.widget.TextView) bindings[3]
		);
		this.rootLayout3 = (android.widget.LinearLayout) bindings[0];
		this.rootLayout3.setTag(null);
		setRootTag(root);
		// Marks the binding dirty and schedules the first executeBindings.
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
			// Stays true from the constructor's invalidateAll until executeBindings sets the flags
			// to zero.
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
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
