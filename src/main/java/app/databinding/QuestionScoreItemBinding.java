/*
 * Fills its abstract base with a card root and four child views, and handles one variable, a
 * TemplateInfo, under variable id 74. mapBindings places the card at slot 0 and the four table ids
 * at slots 1 to 4. The base is also told there is one observed field. A change reported by that
 * field with field id 0 sets bit 1 of mDirtyFlags, while invalidateAll sets bit 2. executeBindings
 * clears the flags without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.zaltano.acc369common.model.bean.TemplateInfo;
import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingComponent;

public class QuestionScoreItemBinding extends SetQuestionItemBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    public QuestionScoreItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the card root at 0, plus the four ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private QuestionScoreItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, and it matches the single case handled in
        // onFieldChange. The casts must line up with the table: for example, R.id.et_score maps to
        // 3, so bindings[3] is the EditText.
        super(bindingComponent, root, 1, (CardView) bindings[0], (EditText) bindings[3], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[4]);
        this.mDirtyFlags = -1L;
        this.cardView.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setTemplateInfo(@Nullable TemplateInfo templateInfo) {
        // Only stores the reference in mTemplateInfo, which the base declares.
        this.mTemplateInfo = templateInfo;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2, kept apart from bit 1, which onTemplateChanged sets. Either bit alone makes
            // hasPendingBindings return true.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id leaves the template unchanged and returns false.
        if (74 == variableId) {
            this.setTemplateInfo((TemplateInfo) variable);
            return true;
        } else {
            variableSet = false;
            return variableSet;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        // Only local field 0, the template slot, is handled. Any other slot reports no change.
        switch (localFieldId) {
            case 0:
                changed = this.onTemplateChanged((TemplateInfo) object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    private boolean onTemplateChanged(TemplateInfo object, int fieldId) {
        // Field id 0 stands for a change to the whole object. For example, with flags at 0, this
        // sets them to 1 and returns true. Any other field id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_question_type_name, 1);
        sViewsWithIds.put(R.id.tv_count, 2);
        sViewsWithIds.put(R.id.et_score, 3);
        sViewsWithIds.put(R.id.tv_score_desc, 4);
    }
}
