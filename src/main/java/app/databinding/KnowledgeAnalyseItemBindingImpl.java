/*
 * Concrete binding for a knowledge analysis item. It maps seven id-tagged views plus the root into
 * KnowledgeAnalyseItemBinding and accepts two variables, a KnowledeAnalyse model and a click
 * listener, through setVariable or their setters. The setters only store values in base class
 * fields. executeBindings merely clears the dirty flag, so binding a variable changes no view
 * unless other code reads those fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public class KnowledgeAnalyseItemBindingImpl extends KnowledgeAnalyseItemBinding
{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static
    {
        VIEWS_WITH_IDS.put(R.id.iv_arrow, 1);
        VIEWS_WITH_IDS.put(R.id.tv_knowlege, 2);
        VIEWS_WITH_IDS.put(R.id.ll_content, 3);
        VIEWS_WITH_IDS.put(R.id.tv_one_score_rate, 4);
        VIEWS_WITH_IDS.put(R.id.tv_class_score_rate, 5);
        VIEWS_WITH_IDS.put(R.id.tv_all_score_rate, 6);
        VIEWS_WITH_IDS.put(R.id.rl_content, 7);
    }
    private long mDirtyFlags = -1L;
    public KnowledgeAnalyseItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        // 8 slots: the root at 0 and ids 1 to 7 from the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }
    private KnowledgeAnalyseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Slot 0, the root LinearLayout, goes in as the third view argument, so the base class
        // keeps it as a field instead of this class holding its own reference.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
        );
        // Clears the layout tag on analyseLayout, a base class field, before setRootTag records
        // this binding on root.
        this.analyseLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Uses bit 0x4, but hasPendingBindings only tests zero versus nonzero.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean variableSet = true;
        // binding variable ids: 38 is the knowledge analyse, 10 the click listener
        if (38 == variableId)
        {
            setKnowledgeAnalyse((com.zaltano.acc369common.model.KnowledeAnalyse) variable);
        }
        else if (10 == variableId)
        {
            setClick((android.view.View.OnClickListener) variable);
        }
        else
        {
            variableSet = false;
        }
            // For example, setVariable(10, listener) calls setClick and returns true. An unknown
            // id such as 5 leaves both fields untouched and returns false. A value of the wrong
            // type for id 38 or 10 throws ClassCastException from the cast.
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click)
    {
        // Only stores the listener. It neither sets a dirty bit nor calls requestRebind, so the
        // listener reaches a view only if other code reads this field.
        this.click = Click;
    }

    @Override
    public void setKnowledgeAnalyse(@Nullable com.zaltano.acc369common.model.KnowledeAnalyse KnowledgeAnalyse)
    {
        // Stores the model without marking anything dirty. A later executeBindings still writes
        // nothing to the views.
        this.knowledgeAnalyse = KnowledgeAnalyse;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // Clears the pending state so hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
