/*
 * Concrete binding for the paper-correcting screen. It maps twenty id-bearing views, plus the root
 * in slot 0, into the fields of PaperCorrectBindingBase. Construction maps views, clears
 * rootLayout's tag, registers the binding on the root and marks it dirty. No variables or observed
 * fields exist, so a rebind only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

import androidx.databinding.DataBindingComponent;

public class PaperCorrectBinding extends PaperCorrectBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the mapped array. For example, R.id.vp_content → 15, so
     * bindings[15] is cast to MyViewPager and passed as the last constructor argument.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.tv_paper_name, 2);
        sViewsWithIds.put(R.id.ll_pen_setting, 3);
        sViewsWithIds.put(R.id.iv_pen_setting, 4);
        sViewsWithIds.put(R.id.tv_pen_setting, 5);
        sViewsWithIds.put(R.id.ll_tips, 6);
        sViewsWithIds.put(R.id.iv_tips, 7);
        sViewsWithIds.put(R.id.tv_tips, 8);
        sViewsWithIds.put(R.id.ll_answer_card, 9);
        sViewsWithIds.put(R.id.iv_answer_card, 10);
        sViewsWithIds.put(R.id.tv_answer_card, 11);
        sViewsWithIds.put(R.id.ll_speak, 12);
        sViewsWithIds.put(R.id.iv_speak, 13);
        sViewsWithIds.put(R.id.tv_speak, 14);
        sViewsWithIds.put(R.id.vp_content, 15);
        sViewsWithIds.put(R.id.total_score, 16);
        sViewsWithIds.put(R.id.jumpView, 17);
        sViewsWithIds.put(R.id.tv_change, 18);
        sViewsWithIds.put(R.id.drawView, 19);
        sViewsWithIds.put(R.id.iv_result, 20);
    }

    /**
     * Starts with all bits set. invalidateAll narrows it to 1, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public PaperCorrectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 21 slots: the root at 0 plus the 20 ids registered above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 21, sIncludes, sViewsWithIds));
    }

    private PaperCorrectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // Casts follow the base constructor's parameter order, not slot order. bindings[0] is
        // passed as the FrameLayout, and the 0 declares no observed fields.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.widget.OrcDrawView) bindings[19]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[7]
                , (com.widget.JumpPageView) bindings[17]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[8]
                , (com.widget.MyViewPager) bindings[15]
        );

        // Runs only after mapBindings has finished, because mapping depends on the tags still
        // being present.
        this.rootLayout.setTag(null);

        // Stores the binding on the root view so it can later be found from that view.
        setRootTag(root);

        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this){
            // Written under the lock so it cannot interleave with executeBindings clearing the
            // flag.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            if(mDirtyFlags != 0){
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        // Every id is reported as accepted, and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId){
        switch(localFieldId){
            default:
                // No observable fields are registered, so no change is ever acted on.
                return false;
        }
    }

    @Override
    public void executeBindings(){
        synchronized (this) {
            // Clearing to 0 is the entire bind. Afterwards hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
