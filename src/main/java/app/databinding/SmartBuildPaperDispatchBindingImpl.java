/*
 * Concrete data binding that looks up twenty-two id-bearing views of its layout and passes them to
 * the SmartBuildPaperDispatchBinding constructor, cast to RadioButton, EditText, RadioGroup,
 * RecyclerView and other widget types. Slot 0 holds the LinearLayout root, and the ids fill slots
 * 1 to 22 in the order of the static map. Nothing is bound from data: the constructor's
 * invalidateAll sets one dirty bit and requests a rebind, and executeBindings only clears it.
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

public class SmartBuildPaperDispatchBindingImpl extends SmartBuildPaperDispatchBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Slots follow map order; the three RadioButtons cast from slots 4, 5 and 6 come right after
	 * the RadioGroup at 3.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.gv_paper_type, 1);
		sViewsWithIds.put(R.id.task_name, 2);
		sViewsWithIds.put(R.id.group_class_time, 3);
		sViewsWithIds.put(R.id.class_before, 4);
		sViewsWithIds.put(R.id.class_middle, 5);
		sViewsWithIds.put(R.id.class_after, 6);
		sViewsWithIds.put(R.id.ll_start_time, 7);
		sViewsWithIds.put(R.id.begin_time, 8);
		sViewsWithIds.put(R.id.ll_end_time, 9);
		sViewsWithIds.put(R.id.end_time, 10);
		sViewsWithIds.put(R.id.published_time_group, 11);
		sViewsWithIds.put(R.id.after_finish, 12);
		sViewsWithIds.put(R.id.after_submit, 13);
		sViewsWithIds.put(R.id.published_student_collect, 14);
		sViewsWithIds.put(R.id.student_allow_not, 15);
		sViewsWithIds.put(R.id.student_allow, 16);
		sViewsWithIds.put(R.id.dispatch_target, 17);
		sViewsWithIds.put(R.id.tv_target_type, 18);
		sViewsWithIds.put(R.id.rv_classList, 19);
		sViewsWithIds.put(R.id.ll_question_template, 20);
		sViewsWithIds.put(R.id.tv_total, 21);
		sViewsWithIds.put(R.id.submit, 22);
	}
	// views
	@NonNull
	private final LinearLayout rootLayout;

	public SmartBuildPaperDispatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 23 slots: the root at 0 plus 22 ids.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
	}
	private SmartBuildPaperDispatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the superclass parameter order, so after_finish (12) and after_submit
		// (13) come first. Seven RadioButtons, three EditTexts, three RadioGroups and four
		// LinearLayouts share types, so a swapped index binds the wrong view without a
		// ClassCastException.
		super(bindingComponent, root, 0
				, (android.widget.RadioButton) bindings[12]
				, (android.widget.RadioButton) bindings[13]
				, (android.widget.EditText) bindings[8]
				, (android.widget.RadioButton) bindings[6]
				, (android.widget.RadioButton) bindings[4]
				, (android.widget.RadioButton) bindings[5]
				, (android.widget.LinearLayout) bindings[17]
				, (android.widget.EditText) bindings[10]
				, (android.widget.RadioGroup) bindings[3]
				, (com.zaltano.framework.view.customview.WrapContentGridView) bindings[1]
				, (android.widget.LinearLayout) bindings[9]
				, (android.widget.LinearLayout) bindings[20]
				, (android.widget.LinearLayout) bindings[7]
				, (android.widget.RadioGroup) bindings[14]
				, (android.widget.RadioGroup) bindings[11]
				, (androidx.recyclerview.widget.RecyclerView) bindings[19]
				, (android.widget.RadioButton) bindings[16]
				, (android.widget.RadioButton) bindings[15]
				, (android.widget.Button) bindings[22]
				, (android.widget.EditText) bindings[2]
				, (android.widget.TextView) bindings[18]
				, (android.widget.TextView) bindings[21]
		);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Runs after every superclass field is set, so the first scheduled rebind sees a complete
		// binding.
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
			// Pending from construction until the scheduled executeBindings clears the flags.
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
