/*
 * Wraps a recording screen layout: it finds twenty-three views by id plus the root FrameLayout,
 * casts each to its widget type and hands them to the superclass constructor. No data is bound
 * here. invalidateAll, hasPendingBindings and executeBindings only set, test and clear a dirty
 * flag under this object's lock, and requestRebind schedules the clear. The public constructor
 * runs mapBindings before the private one reads the resulting array.
 */
package app.databinding;

import android.view.View;

import com.zaltano.smartscool.k12_teacher.R;

public class RecordBinding extends WeikeRecordBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The integer after each id is that view's array slot; the values run 1 to 23 and each appears
     * once, so no two views compete for one slot.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.ll_click, 2);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.ll_pen_content, 3);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.fl_parent, 4);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.iv_result, 5);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.ll_connect_tip, 6);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.tv_connect, 7);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.ll_bottom, 8);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.save_result, 9);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.ll_record_bottom, 10);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.ll_record_voice, 11);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.iv_record_voice, 12);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.ll_record_state, 13);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.iv_record_state, 14);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.mTv_record_state, 15);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.ll_record_video, 16);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.iv_record_video, 17);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.rl_count_down, 18);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.tv_count_down, 19);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.tv_count_down_tip, 20);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.ll_chronometer, 21);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.iv_stop, 22);
        sViewsWithIds.put(R.id.chronometer, 23);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mRootLayout;

    public RecordBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Asks for 24 slots: slot 0 for the root plus the highest mapped index, 23. A smaller
        // count would make mapBindings write past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private RecordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order; for
        // example, the first view passed is slot 23 (chronometer) and the second is slot 4
        // (fl_parent). A cast of null succeeds, so a view missing from the layout reaches the
        // superclass as null rather than failing here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[23]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (com.bm.library.PhotoView) bindings[5]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[8]
            , (com.widget.MovableLinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        // Slot 0 is the root view. Its tag is cleared, and setRootTag then records this binding on
        // root so the binding can be found from the view.
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // The dirty-flag field initializer, which sets every bit, runs after the superclass
        // constructor returns; this call then replaces that value with 1, and hasPendingBindings
        // reports true until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under this object's monitor, the same lock hasPendingBindings and
        // executeBindings take, so a value set on one thread is seen on another.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
