/*
 * Concrete binding for view_paint_pallet. The constructor maps the layout into a 34-slot array,
 * passes 33 views to the parent, keeps slot 0 as the root CardView, clears the mapping tags, and
 * calls invalidateAll. Each setter stores its variable, sets one dirty bit, notifies listeners and
 * requests a rebind. executeBindings takes and clears the bits under a lock, then runs only the
 * view updates whose mask matches. Bit 0x8 marks a full rebind, so it is part of every mask and a
 * first pass updates all views.
 */
package com.zaltano.acc369common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.BR;
import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingComponent;

public class ViewPaintPalletBindingImpl extends ViewPaintPalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only these three views get slots by id (31, 32, 33); the other slots are assigned by the
        // layout's bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_paint_size, 31);
        sViewsWithIds.put(R.id.view_line, 32);
        sViewsWithIds.put(R.id.ll_color_one, 33);
    }
    /**
     * Root of the layout, held only so its tag can be cleared.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ViewPaintPalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 slots cover indices 0 through 33, the highest used being ll_color_one at 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ViewPaintPalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the layout, not the order of the arguments: civColorBlack comes from
        // 30 and its frame from 29, while civSizeOne is 2 and rlSizeOne is 1, so the views keep no
        // single pattern in index.
        super(bindingComponent, root, 0
            , (com.zaltano.framework.view.customview.CircleImageView) bindings[30]
            , (com.zaltano.framework.view.customview.CircleImageView) bindings[20]
            , (com.zaltano.framework.view.customview.CircleImageView) bindings[16]
            , (com.zaltano.framework.view.customview.CircleImageView) bindings[26]
            , (com.zaltano.framework.view.customview.CircleImageView) bindings[22]
            , (com.zaltano.framework.view.customview.CircleImageView) bindings[28]
            , (com.zaltano.framework.view.customview.CircleImageView) bindings[14]
            , (com.zaltano.framework.view.customview.CircleImageView) bindings[24]
            , (com.zaltano.framework.view.customview.CircleImageView) bindings[12]
            , (com.zaltano.framework.view.customview.CircleImageView) bindings[18]
            , (com.zaltano.framework.view.customview.CircleImageView) bindings[8]
            , (com.zaltano.framework.view.customview.CircleImageView) bindings[10]
            , (com.zaltano.framework.view.customview.CircleImageView) bindings[2]
            , (com.zaltano.framework.view.customview.CircleImageView) bindings[6]
            , (com.zaltano.framework.view.customview.CircleImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[32]
            );
        // Clears the tag on every view that mapping read; the three id-only views were not tagged
        // for mapping and are skipped.
        this.civColorBlack.setTag(null);
        this.civColorBlue.setTag(null);
        this.civColorGreen.setTag(null);
        this.civColorGrey.setTag(null);
        this.civColorLightBlue.setTag(null);
        this.civColorLightGrey.setTag(null);
        this.civColorOrange.setTag(null);
        this.civColorPurple.setTag(null);
        this.civColorRed.setTag(null);
        this.civColorYellow.setTag(null);
        this.civSizeFive.setTag(null);
        this.civSizeNine.setTag(null);
        this.civSizeOne.setTag(null);
        this.civSizeThree.setTag(null);
        this.civSizeTwo.setTag(null);
        this.flColorBlack.setTag(null);
        this.flColorBlue.setTag(null);
        this.flColorGreen.setTag(null);
        this.flColorGrey.setTag(null);
        this.flColorLightBlue.setTag(null);
        this.flColorLightGrey.setTag(null);
        this.flColorOrange.setTag(null);
        this.flColorPurple.setTag(null);
        this.flColorRed.setTag(null);
        this.flColorYellow.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.rlSizeFive.setTag(null);
        this.rlSizeNine.setTag(null);
        this.rlSizeOne.setTag(null);
        this.rlSizeThree.setTag(null);
        this.rlSizeTwo.setTag(null);
        // Tags the root, then invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, the full-rebind bit; as every mask in executeBindings includes
                // it, the next pass updates all four view groups.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Taken under the lock that the setters and executeBindings also use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the generated BR ids; an unknown id returns false and changes nothing,
        // while a value of the wrong type for a known id throws ClassCastException.
        boolean variableSet = true;
        if (BR.paintColor == variableId) {
            setPaintColor((com.zaltano.framework.view.palette.MyPaintManager.PaintColor) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.paintSize == variableId) {
            setPaintSize((com.zaltano.framework.view.palette.MyPaintManager.PaintSize) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaintColor(@Nullable com.zaltano.framework.view.palette.MyPaintManager.PaintColor PaintColor) {
        // The field is written before the bit, so a pass that sees 0x1 also reads the new value.
        this.mPaintColor = PaintColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers before the rebind is requested; the views change only when
        // executeBindings runs.
        notifyPropertyChanged(BR.paintColor);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // 0x2 is the listener bit and matches only the 0xa mask, so just the click listeners
            // are reset.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    @Override
    public void setPaintSize(@Nullable com.zaltano.framework.view.palette.MyPaintManager.PaintSize PaintSize) {
        this.mPaintSize = PaintSize;
        synchronized(this) {
            // 0x4 is the size bit and matches only the 0xc mask; for example setPaintSize alone
            // gives flags 0x4, and 0x4 & 0xc is 0x4, so only the five size circles update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.paintSize);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // sets a bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables into locals once, so every view in this pass uses the same values
        // even if a setter runs meanwhile.
        com.zaltano.framework.view.palette.MyPaintManager.PaintColor paintColor = mPaintColor;
        android.view.View.OnClickListener onClick = mOnClick;
        com.zaltano.framework.view.palette.MyPaintManager.PaintSize paintSize = mPaintSize;

        // Mask 0x8 matches only a full rebind, so each swatch gets its fixed palette colour once,
        // not on every colour change.
        if ((dirtyFlags & 0x8L) != 0) {
            com.zaltano.acc369common.ui.binderAdapter.MyBinderAdapter.setPaintColor(this.civColorBlack, com.zaltano.framework.view.palette.MyPaintManager.PaintColor.COLOR_BLACK);
            com.zaltano.acc369common.ui.binderAdapter.MyBinderAdapter.setPaintColor(this.civColorBlue, com.zaltano.framework.view.palette.MyPaintManager.PaintColor.COLOR_BLUE);
            com.zaltano.acc369common.ui.binderAdapter.MyBinderAdapter.setPaintColor(this.civColorGreen, com.zaltano.framework.view.palette.MyPaintManager.PaintColor.COLOR_GREEN);
            com.zaltano.acc369common.ui.binderAdapter.MyBinderAdapter.setPaintColor(this.civColorGrey, com.zaltano.framework.view.palette.MyPaintManager.PaintColor.COLOR_GREY);
            com.zaltano.acc369common.ui.binderAdapter.MyBinderAdapter.setPaintColor(this.civColorLightBlue, com.zaltano.framework.view.palette.MyPaintManager.PaintColor.COLOR_LIGHT_BLUE);
            com.zaltano.acc369common.ui.binderAdapter.MyBinderAdapter.setPaintColor(this.civColorLightGrey, com.zaltano.framework.view.palette.MyPaintManager.PaintColor.COLOR_LIGHT_GREY);
            com.zaltano.acc369common.ui.binderAdapter.MyBinderAdapter.setPaintColor(this.civColorOrange, com.zaltano.framework.view.palette.MyPaintManager.PaintColor.COLOR_ORANGE);
            com.zaltano.acc369common.ui.binderAdapter.MyBinderAdapter.setPaintColor(this.civColorPurple, com.zaltano.framework.view.palette.MyPaintManager.PaintColor.COLOR_PURPLE);
            com.zaltano.acc369common.ui.binderAdapter.MyBinderAdapter.setPaintColor(this.civColorRed, com.zaltano.framework.view.palette.MyPaintManager.PaintColor.COLOR_RED);
            com.zaltano.acc369common.ui.binderAdapter.MyBinderAdapter.setPaintColor(this.civColorYellow, com.zaltano.framework.view.palette.MyPaintManager.PaintColor.COLOR_YELLOW);
        }
        // Mask 0x9 matches a colour change or a full rebind: after setPaintColor the flags are
        // 0x1, and 0x1 & 0x9 is non-zero, whereas 0x1 & 0x8 is zero, so swatch colours stay
        // untouched while the choice marks and size circles update.
        if ((dirtyFlags & 0x9L) != 0) {
            com.zaltano.acc369common.ui.binderAdapter.MyBinderAdapter.setPaintColorChoose(this.civColorBlack, paintColor);
            com.zaltano.acc369common.ui.binderAdapter.MyBinderAdapter.setPaintColorChoose(this.civColorBlue, paintColor);
            com.zaltano.acc369common.ui.binderAdapter.MyBinderAdapter.setPaintColorChoose(this.civColorGreen, paintColor);
            com.zaltano.acc369common.ui.binderAdapter.MyBinderAdapter.setPaintColorChoose(this.civColorGrey, paintColor);
            com.zaltano.acc369common.ui.binderAdapter.MyBinderAdapter.setPaintColorChoose(this.civColorLightBlue, paintColor);
            com.zaltano.acc369common.ui.binderAdapter.MyBinderAdapter.setPaintColorChoose(this.civColorLightGrey, paintColor);
            com.zaltano.acc369common.ui.binderAdapter.MyBinderAdapter.setPaintColorChoose(this.civColorOrange, paintColor);
            com.zaltano.acc369common.ui.binderAdapter.MyBinderAdapter.setPaintColorChoose(this.civColorPurple, paintColor);
            com.zaltano.acc369common.ui.binderAdapter.MyBinderAdapter.setPaintColorChoose(this.civColorRed, paintColor);
            com.zaltano.acc369common.ui.binderAdapter.MyBinderAdapter.setPaintColorChoose(this.civColorYellow, paintColor);

            // The size circles are drawn in the chosen colour, so they must be refreshed together
            // with the colour choice.
            com.zaltano.acc369common.ui.binderAdapter.MyBinderAdapter.setPaintColor(this.civSizeFive, paintColor);
            com.zaltano.acc369common.ui.binderAdapter.MyBinderAdapter.setPaintColor(this.civSizeNine, paintColor);
            com.zaltano.acc369common.ui.binderAdapter.MyBinderAdapter.setPaintColor(this.civSizeOne, paintColor);
            com.zaltano.acc369common.ui.binderAdapter.MyBinderAdapter.setPaintColor(this.civSizeThree, paintColor);
            com.zaltano.acc369common.ui.binderAdapter.MyBinderAdapter.setPaintColor(this.civSizeTwo, paintColor);
        }
        // Mask 0xc matches a size change or a full rebind; the chosen size may be null, which is
        // passed through to the adapter.
        if ((dirtyFlags & 0xcL) != 0) {
            com.zaltano.acc369common.ui.binderAdapter.MyBinderAdapter.setPaintSizeChoose(this.civSizeFive, paintSize);
            com.zaltano.acc369common.ui.binderAdapter.MyBinderAdapter.setPaintSizeChoose(this.civSizeNine, paintSize);
            com.zaltano.acc369common.ui.binderAdapter.MyBinderAdapter.setPaintSizeChoose(this.civSizeOne, paintSize);
            com.zaltano.acc369common.ui.binderAdapter.MyBinderAdapter.setPaintSizeChoose(this.civSizeThree, paintSize);
            com.zaltano.acc369common.ui.binderAdapter.MyBinderAdapter.setPaintSizeChoose(this.civSizeTwo, paintSize);
        }
        // Mask 0xa matches a listener change or a full rebind; every option gets the same
        // listener, and a null one removes the listeners.
        if ((dirtyFlags & 0xaL) != 0) {
            this.flColorBlack.setOnClickListener(onClick);
            this.flColorBlue.setOnClickListener(onClick);
            this.flColorGreen.setOnClickListener(onClick);
            this.flColorGrey.setOnClickListener(onClick);
            this.flColorLightBlue.setOnClickListener(onClick);
            this.flColorLightGrey.setOnClickListener(onClick);
            this.flColorOrange.setOnClickListener(onClick);
            this.flColorPurple.setOnClickListener(onClick);
            this.flColorRed.setOnClickListener(onClick);
            this.flColorYellow.setOnClickListener(onClick);
            this.rlSizeFive.setOnClickListener(onClick);
            this.rlSizeNine.setOnClickListener(onClick);
            this.rlSizeOne.setOnClickListener(onClick);
            this.rlSizeThree.setOnClickListener(onClick);
            this.rlSizeTwo.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paintColor
        flag 1 (0x2L): onClick
        flag 2 (0x4L): paintSize
        flag 3 (0x8L): null
    flag mapping end*/
}
