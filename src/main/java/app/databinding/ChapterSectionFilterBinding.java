/*
 * Concrete binding whose root RelativeLayout contains an included view_question_filter_choice
 * layout, exposed through the fields of ActivityQuestionChoiceLayoutBinding. The included layout
 * becomes a child binding in slot 1, is registered with setContainedBinding, and is observed as
 * local field 0. Each of invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * also acts on that child. A change reported by the child sets bit 0x1 of this binding's dirty
 * flags, while bit 0x2 marks a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChapterSectionFilterBinding extends ActivityQuestionChoiceLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 9 matches the binding array size. setIncludes(0, ...) records that the view in slot 0,
        // the root, holds the include tagged view_question_filter_choice, and that its binding
        // goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_question_filter_choice"},
            new int[] {1},
            new int[] {com.zaltano.smartscool.k12_teacher.R.layout.view_question_filter_choice});
        // Plain view ids start at slot 2, after the root and the included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.rl_chapter_section, 2);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.tv_choose_chapter_section, 3);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.tv_chapter_section, 4);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.line, 5);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.smartLayout, 6);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.recycler, 7);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.btn_chosed, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ChapterSectionFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChapterSectionFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the included binding is the one observed local field,
        // numbered 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (android.view.View) bindings[5]
            , (com.zaltano.acc369common.databinding.ViewQuestionFilterChoiceBinding) bindings[1]
            , (com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Registers filterChoice as a binding held by this one, before the root tag is set and the
        // first rebind is requested.
        setContainedBinding(this.filterChoice);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, kept separate from 0x1, which
                // onFilterChoiceChanged sets.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full invalidation also covers the included
        // layout.
        this.filterChoice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are 0.
        if (this.filterChoice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included layout follows the same lifecycle as its
        // parent.
        this.filterChoice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is watched. Any other id returns false and
        // marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onFilterChoiceChanged((com.zaltano.acc369common.databinding.ViewQuestionFilterChoiceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onFilterChoiceChanged(com.zaltano.acc369common.databinding.ViewQuestionFilterChoiceBinding FilterChoice, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true so a rebind follows. Any other field id on
            // the child returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Own flags are cleared first, then the child runs whatever bindings it has pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.filterChoice);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
