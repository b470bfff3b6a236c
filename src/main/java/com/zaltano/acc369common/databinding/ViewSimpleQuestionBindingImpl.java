/*
 * Binds the simple-question layout, in which two included layouts, a title and a question
 * container, sit inside two LinearLayouts, and eight further views are found by id. Static tables
 * describe 13 view slots, mapBindings fills them from the root, and the private constructor hands
 * the slots to the parent type and registers the two included bindings as children. The binding
 * holds a question variable but evaluates no expressions of its own. Rebinding clears its own
 * flags and runs the pending bindings of the two children, and invalidateAll, hasPendingBindings
 * and setLifecycleOwner all reach both children as well.
 */
package com.zaltano.acc369common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zaltano.acc369common.BR;
import com.zaltano.acc369common.R;

public class ViewSimpleQuestionBindingImpl extends ViewSimpleQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root FrameLayout, 1 and 2 are the LinearLayouts that host the
        // includes, 3 and 4 hold the included bindings, and 5 to 12 are the views mapped by id
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The title layout is included inside slot 1 and its binding is stored at slot 3; the next
        // call does the same for the container layout, with slot 2 hosting it and slot 4 holding
        // its binding.
        sIncludes.setIncludes(1,
                new String[] {"common_view_question_title"},
                new int[] {3},
                new int[] {R.layout.common_view_question_title});
        sIncludes.setIncludes(2,
                new String[] {"common_view_question_container"},
                new int[] {4},
                new int[] {R.layout.common_view_question_container});
        // Each id maps to the slot index that the constructor later casts, for example ll_button
        // to slot 8 and ll_children to slot 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view_main, 5);
        sViewsWithIds.put(R.id.tv_question_type, 6);
        sViewsWithIds.put(R.id.tv_question_difficulty, 7);
        sViewsWithIds.put(R.id.ll_button, 8);
        sViewsWithIds.put(R.id.tv_add, 9);
        sViewsWithIds.put(R.id.tv_delete, 10);
        sViewsWithIds.put(R.id.tv_replace, 11);
        sViewsWithIds.put(R.id.ll_children, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final com.zaltano.acc369common.databinding.CommonViewQuestionTitleBinding mboundView3;
    @Nullable
    private final com.zaltano.acc369common.databinding.CommonViewQuestionContainerBinding mboundView4;

    public ViewSimpleQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 13-element array using both tables before
        // the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewSimpleQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots must be passed in the order of the parent constructor's parameters, so
        // bindings[8] (id ll_button) comes first, not bindings[1]; the 0 is the count of observed
        // local fields, and this binding has none.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        // These views were located through their binding tags, so the tags are cleared once they
        // have been found.
        this.llMainPaper.setTag(null);
        this.llQuestionContainer.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.zaltano.acc369common.databinding.CommonViewQuestionTitleBinding) bindings[3];
        // Registering each included binding as contained makes it a child of this binding;
        // executeBindings and invalidateAll rely on this by calling into the children.
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (com.zaltano.acc369common.databinding.CommonViewQuestionContainerBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        setRootTag(root);
        // Called last so that the first binding pass runs only after every field has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 0x2, so any earlier pending bits are replaced by the
                // single invalidate-all bit.
                mDirtyFlags = 0x2L;
        }
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or if either included binding does,
     * checked in that order.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.question is accepted; any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.question == variableId) {
            setQuestion((com.zaltano.acc369common.model.bean.Question) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads it.
     */
    @Override
    public void setQuestion(@Nullable com.zaltano.acc369common.model.bean.Question Question) {
        this.mQuestion = Question;
    }

    /**
     * Passes the same owner to both included bindings, so all three bindings use one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No fields are observed, so a field change never causes a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears this binding's flags first, then runs the title binding's pending work before the
     * container's.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
