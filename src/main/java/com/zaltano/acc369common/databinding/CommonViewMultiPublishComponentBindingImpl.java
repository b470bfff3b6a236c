/*
 * Concrete binding for the multi-publish layout. The public constructor has mapBindings fill 25
 * slots: slot 0 with the tagged root LinearLayout and slots 1 to 24 with views found through the
 * id table. The private constructor casts those slots into the 24 base fields in alphabetical
 * field order and keeps the root in a private field. It then records the binding on the root and
 * marks it dirty. Nothing is bound to data, so a rebind pass only clears the single dirty bit.
 */
package com.zaltano.acc369common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

public class CommonViewMultiPublishComponentBindingImpl extends CommonViewMultiPublishComponentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 24 ids map to slots 1 through 24 in layout order. Each slot number must match the
        // index the private constructor casts for that view; for example, cb_record maps to 22,
        // which becomes cbRecord.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_add, 1);
        sViewsWithIds.put(R.id.et_publish_content, 2);
        sViewsWithIds.put(R.id.tv_send, 3);
        sViewsWithIds.put(R.id.gl_panel, 4);
        sViewsWithIds.put(R.id.fl_pick_picture, 5);
        sViewsWithIds.put(R.id.iv_pick_picture_tips, 6);
        sViewsWithIds.put(R.id.fl_voice, 7);
        sViewsWithIds.put(R.id.iv_voice_tips, 8);
        sViewsWithIds.put(R.id.fl_photo, 9);
        sViewsWithIds.put(R.id.iv_photo_tips, 10);
        sViewsWithIds.put(R.id.fl_publish_image, 11);
        sViewsWithIds.put(R.id.iv_add_image, 12);
        sViewsWithIds.put(R.id.iv_publish_image, 13);
        sViewsWithIds.put(R.id.iv_delete_image, 14);
        sViewsWithIds.put(R.id.rl_record, 15);
        sViewsWithIds.put(R.id.rl_text, 16);
        sViewsWithIds.put(R.id.tv_record_tips, 17);
        sViewsWithIds.put(R.id.tv_record_duration, 18);
        sViewsWithIds.put(R.id.rl_image, 19);
        sViewsWithIds.put(R.id.wave_view, 20);
        sViewsWithIds.put(R.id.iv_record, 21);
        sViewsWithIds.put(R.id.cb_record, 22);
        sViewsWithIds.put(R.id.ptb_record, 23);
        sViewsWithIds.put(R.id.tv_restart_record, 24);
    }
    /**
     * All bits are set at first, so the binding reads as pending before invalidateAll narrows it
     * to 0x1L.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root has no id entry and isn't exposed by the base class, so it is kept here from slot
     * 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CommonViewMultiPublishComponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the 24 id-mapped views plus the root, one more than the highest slot number. A
        // smaller count would leave no room for the higher slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private CommonViewMultiPublishComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are ordered by field name, not by slot. ivAdd is slot 1 but comes eighth, after
        // cbRecord (slot 22), etPublishContent (slot 2), the four FrameLayouts and glPanel.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[22]
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.GridLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (com.zaltano.framework.view.customview.ProgressToggleButton) bindings[23]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (com.zaltano.framework.view.waveview.CircleWaveView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's lookup tag from mapBindings, and setRootTag then stores this binding
        // there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass. Until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guards the flags with the lock used by hasPendingBindings and executeBindings.
        // requestRebind is called after the lock is released.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view is written. Zeroing the flags is enough for hasPendingBindings to report false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
