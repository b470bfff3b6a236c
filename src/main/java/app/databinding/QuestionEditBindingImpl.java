package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.view.MP3RecordView;
import com.zaltano.acc369common.databinding.CommonViewQuestionTitleBinding;
import com.zaltano.acc369common.databinding.ViewPaperAnnotationInput2Binding;
import com.zaltano.acc369common.databinding.ViewQuestionAnnotationBinding;
import com.zaltano.acc369common.databinding.ViewQuestionContainerBinding;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.smartscool.k12_teacher.R;

/**
 * Binds the question edit layout. It holds one included data binding for the question title, which
 * keeps its own dirty state. Three more includes are bound from plain views.
 */
public class QuestionEditBindingImpl extends ViewSelectQuestionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 slots cover the root, the tagged views and include in slots 1 to 7, and the id views
        // in 8 to 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The title layout sits inside the view in slot 1, and its binding lands in slot 7, which
        // the constructor casts to CommonViewQuestionTitleBinding.
        sIncludes.setIncludes(1, new String[] {"common_view_question_title"}, new int[] {7}, new int[] {R.layout.common_view_question_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view_main, 8);
        sViewsWithIds.put(R.id.tv_question_type, 9);
        sViewsWithIds.put(R.id.tv_question_difficulty, 10);
        sViewsWithIds.put(R.id.tv_question_detial, 11);
        sViewsWithIds.put(R.id.ll_button, 12);
        sViewsWithIds.put(R.id.tv_add, 13);
        sViewsWithIds.put(R.id.tv_delete, 14);
        sViewsWithIds.put(R.id.tv_replace, 15);
        sViewsWithIds.put(R.id.ll_children, 16);
        sViewsWithIds.put(R.id.view_record, 17);
    }
    /**
     * All bits start set so the first check reports pending bindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @Nullable
    private final CommonViewQuestionTitleBinding includeQuestionTitle;
    @Nullable
    private final ViewPaperAnnotationInput2Binding includeAnnotationInput;
    @Nullable
    private final ViewQuestionContainerBinding includeQuestionContainer;
    @Nullable
    private final ViewQuestionAnnotationBinding includeQuestionAnnotation;

    public QuestionEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private QuestionEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (ScrollView) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[15]
            , (MP3RecordView) bindings[17]
            );
        this.analysisLayout.setTag(null);
        this.imageLayout.setTag(null);
        this.audioLayout.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.includeQuestionTitle = (CommonViewQuestionTitleBinding) bindings[7];
        // Makes this binding the parent of the title, so rebinds the title requests are routed
        // through here.
        setContainedBinding(this.includeQuestionTitle);
        // These three includes are not listed in sIncludes. Each is bound only if mapping filled
        // its slot and is otherwise null, so callers must check before use.
        this.includeAnnotationInput = bindings[6] != null ? ViewPaperAnnotationInput2Binding.bind((View) bindings[6]) : null;
        this.includeQuestionContainer = bindings[4] != null ? ViewQuestionContainerBinding.bind((View) bindings[4]) : null;
        this.includeQuestionAnnotation = bindings[5] != null ? ViewQuestionAnnotationBinding.bind((View) bindings[5]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The title keeps separate dirty flags, so invalidating this binding alone would leave it
        // stale.
        includeQuestionTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the title counts as pending for this binding too.
        if (includeQuestionTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sets the variable if its id is the question variable's id.
        boolean hasVariableBeenSet = true;
        switch(variableId) {
            case 59 :
                // A value of another type throws ClassCastException here.
                setQuestion((Question) variable);
                break;
            default:
                hasVariableBeenSet = false;
                break;
        }
        return hasVariableBeenSet;
    }

    @Override
    public void setQuestion(@Nullable Question question) {
        this.mQuestion = question;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title gets the same lifecycle owner so any LiveData it observes follows this screen.
        includeQuestionTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The title's pending bindings run right after this binding's flags are cleared, keeping
        // both in step.
        ViewDataBinding.executeBindingsOn(includeQuestionTitle);
    }
}
