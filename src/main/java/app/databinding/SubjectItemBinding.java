/*
 * Concrete data binding that maps eight view ids of its layout to slots and hands the views, cast
 * to their widget types, to the CheckErrorListBinding constructor, with the root at slot 0
 * included. It keeps no root field of its own and clears the tag through the inherited rootLayout.
 * The ids come from two R classes, so the view mapped at slot 5 must carry the tv_time id declared
 * in com.zaltano.acc369common.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingComponent;

public class SubjectItemBinding extends CheckErrorListBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Ids from com.zaltano.acc369common.R and the app's R share one map; they take slots 1 to 8,
	 * with 0 kept for the root.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.line, 1);
		sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.subjectName, 2);
		sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.type, 3);
		sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.inter_type, 4);
		sViewsWithIds.put(com.zaltano.acc369common.R.id.tv_time, 5);
		sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.title, 6);
		sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.check_num, 7);
		sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.tv_check, 8);
	}

	public SubjectItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 9 slots: the root plus eight ids.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}
	private SubjectItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// bindings[0], the root LinearLayout, goes to the superclass as the third argument; the
		// others follow its parameter order, with R.id.check_num at slot 7 coming first.
		super(bindingComponent, root, 0
				, (android.widget.TextView) bindings[7]
				, (android.widget.TextView) bindings[4]
				, (android.widget.LinearLayout) bindings[0]
				, (android.view.View) bindings[1]
				, (android.widget.TextView) bindings[2]
				, (android.widget.TextView) bindings[6]
				, (android.widget.TextView) bindings[8]
				, (android.widget.TextView) bindings[5]
				, (android.widget.TextView) bindings[3]
		);
		// rootLayout is inherited from CheckErrorListBinding rather than declared here.
		rootLayout.setTag(null);
		setRootTag(root);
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
			// True from the constructor's invalidateAll until executeBindings zeroes the flags.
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
