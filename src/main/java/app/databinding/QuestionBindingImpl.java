/*
 * Concrete binding for the layout that SelectQuestionItemBinding describes. The constructor has
 * ViewDataBinding map the layout's views into a 15-slot array, using sViewsWithIds to place each
 * ID-bearing view at a fixed index, and then passes those slots to the parent constructor. One
 * variable, the question, can be set. A dirty-flag field, guarded by synchronized blocks, records
 * whether a rebind is pending, and executeBindings only clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.smartscool.k12_teacher.R;

public class QuestionBindingImpl extends SelectQuestionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view IDs to slot indices 1 to 14 in the array built by mapBindings; slot 0 is left
        // for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view_main, 1);
        sViewsWithIds.put(R.id.ll_main_paper, 2);
        sViewsWithIds.put(R.id.tv_question_type, 3);
        sViewsWithIds.put(R.id.tv_question_difficulty, 4);
        sViewsWithIds.put(R.id.tv_question_detial, 5);
        sViewsWithIds.put(R.id.ll_button, 6);
        sViewsWithIds.put(R.id.tv_add, 7);
        sViewsWithIds.put(R.id.tv_delete, 8);
        sViewsWithIds.put(R.id.tv_replace, 9);
        sViewsWithIds.put(R.id.ll_question_title, 10);
        sViewsWithIds.put(R.id.wv_question_title, 11);
        sViewsWithIds.put(R.id.ll_question_container, 12);
        sViewsWithIds.put(R.id.ll_choice, 13);
        sViewsWithIds.put(R.id.ll_child_question_title, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public QuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 slots cover the root at index 0 plus the 14 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private QuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the parent constructor declares its views, not in index
        // order; slot 6 (ll_button) comes first. The 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (com.zaltano.acc369common.ui.InterceptLinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (com.zaltano.acc369common.ui.InterceptLinearLayout) bindings[10]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.webkit.WebView) bindings[11]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings read from the root frame, then setRootTag stores this
        // binding on the root view.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags is first set to all ones by its initializer, which runs after the
                // parent constructor. The constructor's call here then sets it to 0x2, so
                // hasPendingBindings returns true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // Only this variable ID is handled; any other returns false, so the caller knows nothing
        // was set.
        if (59 == variableId) {
            setQuestion((Question) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestion(@Nullable Question Question) {
        // Only stores the value in the inherited field; no dirty flag is set and no rebind is
        // requested.
        this.question = Question;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
