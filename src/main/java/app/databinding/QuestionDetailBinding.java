/*
 * A concrete ItemPaperQuestionBinding for a FrameLayout-rooted layout with thirteen views that
 * carry ids, from scroll_view_main to paper_count. mapBindings fills a fourteen-slot array using
 * sViewsWithIds, and the private constructor casts each slot to the type the superclass
 * constructor expects. It accepts one variable, the question, which setQuestion stores.
 * executeBindings reads nothing, so setting the question changes no view from here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.zaltano.smartscool.k12_teacher.R;

public class QuestionDetailBinding extends ItemPaperQuestionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the array that mapBindings returns. For example, tv_question_type
        // maps to 3, so bindings[3] is cast to TextView and passed as the superclass's eleventh
        // view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view_main, 1);
        sViewsWithIds.put(R.id.ll_main_paper, 2);
        sViewsWithIds.put(R.id.tv_question_type, 3);
        sViewsWithIds.put(R.id.ll_button, 4);
        sViewsWithIds.put(R.id.chioce_state, 5);
        sViewsWithIds.put(R.id.tv_replace, 6);
        sViewsWithIds.put(R.id.ll_question_title, 7);
        sViewsWithIds.put(R.id.wv_question_title, 8);
        sViewsWithIds.put(R.id.ll_question_container, 9);
        sViewsWithIds.put(R.id.ll_choice, 10);
        sViewsWithIds.put(R.id.ll_child_question_title, 11);
        sViewsWithIds.put(R.id.rateView, 12);
        sViewsWithIds.put(R.id.paper_count, 13);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rootLayout;

    public QuestionDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private QuestionDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order, which is why slot 5
        // (chioce_state) comes first as an ImageView. If an id's slot changes above, the index
        // used here must change with it.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.zaltano.acc369common.ui.InterceptLinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (com.zaltano.acc369common.ui.InterceptLinearLayout) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (com.zaltano.smartscool.k12_teacher.widget.SimpleRateView) bindings[12]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.webkit.WebView) bindings[8]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings sets the
                // flags back to zero.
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
        // Returns false for any id other than 59, which tells the caller that the variable was not
        // accepted.
        boolean variableSet = true;
        // 59 is the binding id of the question variable
        if (59 == variableId) {
            setQuestion((com.zaltano.acc369common.model.bean.Question) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestion(@Nullable com.zaltano.acc369common.model.bean.Question Question) {
        // Stores the reference only. It marks no dirty flag and requests no rebind, and null is
        // accepted.
        this.mQuestion = Question;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
            return false;
        }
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
