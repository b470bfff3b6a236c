/*
 * Wraps a repair-request detail layout whose root is a LinearLayout, resolving thirty-seven views
 * by id and passing them to the superclass in its parameter order. The views include text views, a
 * RecyclerView for files, two image views and several nested LinearLayouts; this class sets no
 * values on any of them. The only state kept here is one dirty flag: invalidateAll sets it and
 * asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.view.View;

import com.zaltano.smartscool.k12_teacher.R;

public class RepairDetailBinding extends RepairDetailBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id to its slot; slots 1 to 37 are each used once, and slot 0 is left for the root,
     * which is read from bindings[0] below.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_proposer_name, 1);
        sViewsWithIds.put(R.id.tv_out_allot_time, 2);
        sViewsWithIds.put(R.id.tv_out_work_time, 3);
        sViewsWithIds.put(R.id.tv_repair_state, 4);
        sViewsWithIds.put(R.id.repair_type, 5);
        sViewsWithIds.put(R.id.application_time, 6);
        sViewsWithIds.put(R.id.repair_site, 7);
        sViewsWithIds.put(R.id.repair_content, 8);
        sViewsWithIds.put(R.id.iv_repair_state, 9);
        sViewsWithIds.put(R.id.ll_file, 10);
        sViewsWithIds.put(R.id.recycler_file, 11);
        sViewsWithIds.put(R.id.ll_allot_data, 12);
        sViewsWithIds.put(R.id.ll_gz, 13);
        sViewsWithIds.put(R.id.tv_gz, 14);
        sViewsWithIds.put(R.id.tv_reset, 15);
        sViewsWithIds.put(R.id.ll_fpry, 16);
        sViewsWithIds.put(R.id.allot_data_person, 17);
        sViewsWithIds.put(R.id.ll_wcry, 18);
        sViewsWithIds.put(R.id.allot_data_finishperson, 19);
        sViewsWithIds.put(R.id.ll_wxzq, 20);
        sViewsWithIds.put(R.id.allot_data_period, 21);
        sViewsWithIds.put(R.id.ll_add_allot, 22);
        sViewsWithIds.put(R.id.add_allot, 23);
        sViewsWithIds.put(R.id.tv_add_people, 24);
        sViewsWithIds.put(R.id.add_allot_period, 25);
        sViewsWithIds.put(R.id.tv_add_period, 26);
        sViewsWithIds.put(R.id.ll_avaluate, 27);
        sViewsWithIds.put(R.id.ll_show_flower, 28);
        sViewsWithIds.put(R.id.iv_flower, 29);
        sViewsWithIds.put(R.id.avaluate, 30);
        sViewsWithIds.put(R.id.tv_avaluate, 31);
        sViewsWithIds.put(R.id.avaluate_update, 32);
        sViewsWithIds.put(R.id.tv_avaluate_update, 33);
        sViewsWithIds.put(R.id.ll_button, 34);
        sViewsWithIds.put(R.id.button_revo, 35);
        // Slot 36 takes its id from com.quatetec.oidbluetooth.R instead of the app's R. The lookup
        // matches by integer value, so this slot only resolves if that value equals the id the
        // layout gives the view.
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.button, 36);
        sViewsWithIds.put(R.id.button_deny, 37);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mRootLayout;

    public RepairDetailBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 38 covers slot 0 plus slots 1 to 37; mapBindings places each found view in
        // bindings at its mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private RepairDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass signature: for instance, slot 24 (tv_add_people) is
        // passed before slot 26 (tv_add_period), and slots 36, 37 and 35 are passed in that order
        // as TextViews. A cast to the wrong widget class throws ClassCastException while the
        // binding is being built.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            );
        // The root layout is kept in this class's own field; its tag is cleared before setRootTag
        // records this binding on root.
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, so the flag is set only after every view reference exists; the
        // rebind it requests then clears the flag.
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
        // Reads the flag under the lock that invalidateAll and executeBindings also take, so a
        // change made on another thread is visible here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flag without writing to any view, so a rebind changes no displayed value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
