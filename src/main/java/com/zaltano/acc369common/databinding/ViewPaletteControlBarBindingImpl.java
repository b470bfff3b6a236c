/*
 * Turns the two control-bar variables into view state: the click listener goes onto six views, and
 * the control state picks highlighted or plain icons for the drag and eraser buttons. Each setter
 * stores its value, ORs a bit into mDirtyFlags under the object lock, notifies observers and
 * requests a rebind. executeBindings later takes and clears the flags in one locked step and
 * touches only the views whose inputs changed. Bit 0x1 stands for the control state, 0x2 for the
 * listener and 0x4 for a full invalidate, so the tests 0x5 and 0x6 mean "state or everything" and
 * "listener or everything".
 */
package com.zaltano.acc369common.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.BR;
import com.zaltano.acc369common.R;
import com.zaltano.framework.view.palette.PaletteControlBar;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class ViewPaletteControlBarBindingImpl extends ViewPaletteControlBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the mask view and the size label are looked up by id, into slots 7 and 8; the root
        // in slot 0 and the six bound views in slots 1 to 6 have no entry in this table.
        sViewsWithIds.put(R.id.v_paint_mask, 7);
        sViewsWithIds.put(R.id.tv_paint_size, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewPaletteControlBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, six views with bindings and two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewPaletteControlBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: back 1, index 2, paint 3, eraser 4, undo 5,
        // drag 6, mask 7, size 8.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[7]
            );
        this.ivBack.setTag(null);
        this.ivDrag.setTag(null);
        this.ivEraser.setTag(null);
        this.ivPaint.setTag(null);
        this.ivUndo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIndex.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit 0x4; both masks 0x5 and 0x6 include it, so the next
                // pass reapplies both the icons and the listener.
                mDirtyFlags = 0x4L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the controlState and onClick ids are handled; any other id changes nothing and
        // returns false.
        boolean variableSet = true;
        if (BR.controlState == variableId) {
            // A value of the wrong type throws ClassCastException at this cast.
            setControlState((com.zaltano.framework.view.palette.PaletteControlBar.ControlState) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setControlState(@Nullable PaletteControlBar.ControlState ControlState) {
        this.mControlState = ControlState;
        synchronized(this) {
            // The OR adds bit 0x1 for the next pass and keeps any bits already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.controlState);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x2 marks the listener, and the OR keeps any bits already pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared together under the lock, so a setter that runs during
        // the pass sets a fresh bit and requests another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable androidxAppcompatResourcesGetDrawableIvEraserAndroidContentContextIvEraserAndroidDrawableIconEraserBlueIvEraserAndroidDrawableIconEraser = null;
        Drawable androidxAppcompatResourcesGetDrawableIvDragAndroidContentContextIvDragAndroidDrawableIconDragBlueIvDragAndroidDrawableIconDrag = null;
        boolean controlStateEqualsControlStateERASER = false;
        // Both variables are read once into locals, so the whole pass works from one snapshot even
        // if a setter runs in the meantime.
        com.zaltano.framework.view.palette.PaletteControlBar.ControlState controlState = mControlState;
        android.view.View.OnClickListener onClick = mOnClick;
        boolean controlStateEqualsControlStateDRAG = false;

        // A new state (0x1) or a full invalidate (0x4) recomputes both icons.
        if ((dirtyFlags & 0x5L) != 0) {


                // A null state leaves both comparisons false, which selects the plain icons.
                if (controlState != null) {
                    // read controlState == ControlState.ERASER
                    controlStateEqualsControlStateERASER = (controlState) == (com.zaltano.framework.view.palette.PaletteControlBar.ControlState.ERASER);
                    // read controlState == ControlState.DRAG
                    controlStateEqualsControlStateDRAG = (controlState) == (com.zaltano.framework.view.palette.PaletteControlBar.ControlState.DRAG);
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(controlStateEqualsControlStateERASER) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
                if(controlStateEqualsControlStateDRAG) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
                // Example: ERASER loads icon_eraser_blue for the eraser and icon_drag for the drag
                // button, DRAG gives the reverse, and any other value or null gives both plain
                // icons.
                if(controlStateEqualsControlStateERASER) {
                    androidxAppcompatResourcesGetDrawableIvEraserAndroidContentContextIvEraserAndroidDrawableIconEraserBlueIvEraserAndroidDrawableIconEraser = AppCompatResources.getDrawable(ivEraser.getContext(), R.drawable.icon_eraser_blue);
                }
                else {
                    androidxAppcompatResourcesGetDrawableIvEraserAndroidContentContextIvEraserAndroidDrawableIconEraserBlueIvEraserAndroidDrawableIconEraser = AppCompatResources.getDrawable(ivEraser.getContext(), R.drawable.icon_eraser);
                }
                if(controlStateEqualsControlStateDRAG) {
                    androidxAppcompatResourcesGetDrawableIvDragAndroidContentContextIvDragAndroidDrawableIconDragBlueIvDragAndroidDrawableIconDrag = AppCompatResources.getDrawable(ivDrag.getContext(), R.drawable.icon_drag_blue);
                }
                else {
                    androidxAppcompatResourcesGetDrawableIvDragAndroidContentContextIvDragAndroidDrawableIconDragBlueIvDragAndroidDrawableIconDrag = AppCompatResources.getDrawable(ivDrag.getContext(), R.drawable.icon_drag);
                }
        }
        // Runs when the listener changed (0x2) or on a full invalidate (0x4); a null listener is
        // passed to all six views unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            // The back, drag, eraser, paint and undo buttons and the index label share one
            // listener, and the mask and size label get none.
            this.ivBack.setOnClickListener(onClick);
            this.ivDrag.setOnClickListener(onClick);
            this.ivEraser.setOnClickListener(onClick);
            this.ivPaint.setOnClickListener(onClick);
            this.ivUndo.setOnClickListener(onClick);
            this.tvIndex.setOnClickListener(onClick);
        }
        // Uses the same 0x5 test that loaded the drawables, so the null placeholders set at the
        // top are never applied.
        if ((dirtyFlags & 0x5L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivDrag, androidxAppcompatResourcesGetDrawableIvDragAndroidContentContextIvDragAndroidDrawableIconDragBlueIvDragAndroidDrawableIconDrag);
            ImageViewBindingAdapter.setImageDrawable(this.ivEraser, androidxAppcompatResourcesGetDrawableIvEraserAndroidContentContextIvEraserAndroidDrawableIconEraserBlueIvEraserAndroidDrawableIconEraser);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controlState
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
        flag 3 (0x8L): controlState != ControlState.ERASER
        flag 4 (0x10L): controlState == ControlState.ERASER
        flag 5 (0x20L): controlState != ControlState.DRAG
        flag 6 (0x40L): controlState == ControlState.DRAG
    flag mapping end*/
}
