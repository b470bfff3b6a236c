/*
 * Concrete binding for the scan device layout. It walks the inflated view tree once, places each
 * view whose id it knows into a fixed slot of an array, and passes those slots to the parent
 * constructor in the order that constructor expects. The layout declares no variables or
 * expressions, so the rebind cycle only tracks a dirty flag. invalidateAll sets the flag and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.zaltano.acc369common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingComponent;

public class ActivityScanDeviceBindingImpl extends ActivityScanDeviceBinding  {

    /**
     * Null because the layout has no included sub-layouts that need bindings of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root layout,
        // so the 18 ids fill slots 1 to 18. For example, R.id.circle_view maps to 12, and
        // bindings[12] is cast to CircleImageView to become circleView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cb_bluetooth, 1);
        sViewsWithIds.put(R.id.tv_scan, 2);
        sViewsWithIds.put(R.id.ll_connect_device, 3);
        sViewsWithIds.put(R.id.ll_connect_device_bg, 4);
        sViewsWithIds.put(R.id.connect_device_name, 5);
        sViewsWithIds.put(R.id.connect_device_address, 6);
        sViewsWithIds.put(R.id.tv_disconnect, 7);
        sViewsWithIds.put(R.id.line_view, 8);
        sViewsWithIds.put(R.id.lv_bl_devices, 9);
        sViewsWithIds.put(R.id.ll_settings, 10);
        sViewsWithIds.put(R.id.ll_pen_color, 11);
        sViewsWithIds.put(R.id.circle_view, 12);
        sViewsWithIds.put(R.id.tv_color, 13);
        sViewsWithIds.put(R.id.ll_pen_width, 14);
        sViewsWithIds.put(R.id.view_width, 15);
        sViewsWithIds.put(R.id.tv_width, 16);
        sViewsWithIds.put(R.id.ll_replay_speed, 17);
        sViewsWithIds.put(R.id.tv_speed, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityScanDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 passed here must stay one more than the largest slot used above; adding a view id
        // means raising it and adding a matching constructor argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityScanDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (com.zaltano.framework.view.customview.CircleImageView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ListView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[15]
            );
        // Slot 0 holds the root LinearLayout, which has no public field and is kept only in this
        // private field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root view carried from inflation before setRootTag stores this
        // binding on the root, so the binding can later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so hasPendingBindings is true and a rebind is scheduled
        // even though no variable was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all bits set, and the constructor's call to this method
                // replaces that with 0x1. Any nonzero value means work is pending. The lock keeps
                // this write, the read in hasPendingBindings and the reset in executeBindings from
                // interleaving.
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
        // With no expressions to apply, clearing the flag under the same lock is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
