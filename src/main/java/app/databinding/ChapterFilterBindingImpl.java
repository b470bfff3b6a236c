/*
 * Data-binding implementation for the chapter-filter selection layout: a RelativeLayout root with
 * an included view_question_filter layout, a chapter section row, a refresh layout, a recycler and
 * a confirm button. The included filter is a child binding. The constructor registers it, and
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to it, so
 * the filter rebinds with this screen. Dirty bit 0x1 tracks changes reported by the included
 * binding and 0x2 a full invalidation; executeBindings clears both and then runs the child's
 * pending bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public class ChapterFilterBindingImpl extends ActivityQuestionSelectLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root at 0, the include at 1, and six id-mapped views at 2 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits directly under slot 0 (the root), is stored in slot 1 and uses layout
        // view_question_filter.
        sIncludes.setIncludes(0, 
            new String[] {"view_question_filter"},
            new int[] {1},
            new int[] {R.layout.view_question_filter});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_chapter_section, 2);
        sViewsWithIds.put(R.id.tv_choose_chapter_section, 3);
        sViewsWithIds.put(R.id.tv_chapter_section, 4);
        sViewsWithIds.put(R.id.smartLayout, 5);
        sViewsWithIds.put(R.id.recycler, 6);
        sViewsWithIds.put(R.id.btn_chosed, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    private long dirtyFlags = -1;
    public ChapterFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChapterFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included filter binding, which
        // onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (com.zaltano.acc369common.databinding.ViewQuestionFilterBinding) bindings[1]
            , (com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Registers the included binding as a child of this one; filterBinding is only set once
        // super returns, so this call must follow the super call.
        setContainedBinding(this.filterBinding);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and is kept apart from bit 0x1, which records
                // filter changes.
                dirtyFlags = 0x2L;
        }
        // Also invalidates the included layout so both rebind together.
        filterBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included filter also counts, even when this binding's own flags are
        // clear.
        if (filterBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same lifecycle owner, so its observers follow the same
        // lifecycle as this screen.
        filterBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlQuestionFilter((com.zaltano.acc369common.databinding.ViewQuestionFilterBinding) object, fieldId);
        }
        return false;
    }

    // Marks the included filter layout (bit 0) dirty.
    private boolean onChangeLlQuestionFilter(com.zaltano.acc369common.databinding.ViewQuestionFilterBinding llQuestionFilter, int fieldId) {
        // Only field id 0 is accepted; other field ids return false and leave the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Flags are cleared first, then the included binding runs its own pending bindings.
        ViewDataBinding.executeBindingsOn(filterBinding);
    }
}
