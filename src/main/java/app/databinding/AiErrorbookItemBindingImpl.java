/*
 * Concrete data binding for its item layout: it collects the layout's id-bearing views into a slot
 * array and passes each one, cast to its widget type, to the AiErrorbookItemBinding constructor.
 * No variables or observable fields are bound. The dirty-flag cycle therefore only moves from
 * invalidateAll's single bit to zero in executeBindings, and no view is touched along the way.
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

public class AiErrorbookItemBindingImpl extends AiErrorbookItemBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps each view id to its slot in the bindings array; slot 0 stays the root, so the nine ids
	 * fill slots 1 to 9.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.tv_question_type, 1);
		sViewsWithIds.put(R.id.ll_question_title, 2);
		sViewsWithIds.put(R.id.wv_question_title, 3);
		sViewsWithIds.put(R.id.ll_question_container, 4);
		sViewsWithIds.put(R.id.ll_choice, 5);
		sViewsWithIds.put(R.id.tv_rate, 6);
		sViewsWithIds.put(R.id.scoreRateStr, 7);
		sViewsWithIds.put(R.id.wrongnum, 8);
		sViewsWithIds.put(R.id.answer, 9);
	}
	// views
	@NonNull
	private final LinearLayout rootLayout;

	public AiErrorbookItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The 10 slots are the root at 0 plus the nine mapped ids; the count must grow with each
		// id added to the map.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}
	private AiErrorbookItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Each bindings[i] is the view whose id was put at i above, so bindings[9] is R.id.answer;
		// the superclass parameter order decides where each slot goes, and a wrong index hands a
		// field the wrong view or fails the cast. The 0 is the count of observable fields tracked.
		super(bindingComponent, root, 0
				, (android.widget.TextView) bindings[9]
				, (android.widget.LinearLayout) bindings[5]
				, (android.widget.LinearLayout) bindings[4]
				, (com.zaltano.acc369common.ui.InterceptLinearLayout) bindings[2]
				, (android.widget.TextView) bindings[7]
				, (android.widget.TextView) bindings[1]
				, (android.widget.TextView) bindings[6]
				, (android.widget.TextView) bindings[8]
				, (android.webkit.WebView) bindings[3]
		);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Sets one dirty bit and requests a rebind, so executeBindings runs once after
		// construction.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Narrows the initial all-bits-set value of mDirtyFlags to a single bit; any nonzero
			// value reads as pending.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// True from construction until executeBindings clears the flags.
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
			// Nothing is bound from data, so running bindings only clears the pending state.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
