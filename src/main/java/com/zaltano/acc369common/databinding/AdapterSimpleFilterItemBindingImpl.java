/*
 * Styles a filter chip from two plain values: the info string sets the TextView text, and the
 * isChosed flag picks its background and text color. setInfo sets dirty bit 0x2, setIsChosed sets
 * 0x1, and invalidateAll sets 0x4. executeBindings uses mask 0x5 to restyle the chip and mask 0x6
 * to reset the text, so each setter touches only its own part of the view. Neither value is
 * observable, so both must be pushed through the setters or setVariable.
 */
package com.zaltano.acc369common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zaltano.acc369common.BR;

import androidx.databinding.DataBindingComponent;

public class AdapterSimpleFilterItemBindingImpl extends AdapterSimpleFilterItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterSimpleFilterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the root LinearLayout in slot 0 and tvContent in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterSimpleFilterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local field slots are reserved, because neither bound value is observable.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is part of both the 0x5 and 0x6 masks, so a full invalidation refreshes
                // the style and the text.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isChosed == variableId) {
            // The cast unboxes the value, so the variable must be a non-null Boolean or the cast
            // throws.
            setIsChosed((boolean) variable);
        }
        else if (BR.info == variableId) {
            setInfo((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable java.lang.String Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x2 falls only inside the 0x6 mask, so a new info string resets the text without
            // restyling.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    @Override
    public void setIsChosed(boolean IsChosed) {
        this.mIsChosed = IsChosed;
        synchronized(this) {
            // Bit 0x1 falls only inside the 0x5 mask, so changing the flag restyles the chip
            // without resetting its text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isChosed);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because nothing is registered for observation, so this always
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setter call made during
            // binding queues another pass.
            mDirtyFlags = 0;
        }
        boolean isChosed = false;
        int androidxDatabindingViewDataBindingSafeUnboxTvContentAndroidColorTextColorBlueTvContentAndroidColorTextColorWhite = 0;
        java.lang.String info = null;
        android.graphics.drawable.Drawable tvContentAndroidDrawableShapeRectangleRoundCornerWhiteTvContentAndroidDrawableShapeRectangleRoundCornerTransparent = null;

        // Both the color and the drawable are resolved only when the flag changed or everything
        // was invalidated.
        if ((dirtyFlags & 0x5L) != 0) {



                // read isChosed
                isChosed = mIsChosed;
            if((dirtyFlags & 0x5L) != 0) {
                if(isChosed) {
                        // The branch bits (0x8 to 0x40) go only into the local copy, so
                        // mDirtyFlags is not changed by them.
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read isChosed ? @color/text_color_blue : @color/text_color_white
                androidxDatabindingViewDataBindingSafeUnboxTvContentAndroidColorTextColorBlueTvContentAndroidColorTextColorWhite = ViewDataBinding.getColorFromResource(this.tvContent, ((isChosed) ? (com.zaltano.acc369common.R.color.text_color_blue) : (com.zaltano.acc369common.R.color.text_color_white)));
                // read isChosed ? @drawable/shape_rectangle_round_corner_white : @drawable/shape_rectangle_round_corner_transparent
                tvContentAndroidDrawableShapeRectangleRoundCornerWhiteTvContentAndroidDrawableShapeRectangleRoundCornerTransparent = ((isChosed) ? (AppCompatResources.getDrawable(tvContent.getContext(), com.zaltano.acc369common.R.drawable.shape_rectangle_round_corner_white)):(AppCompatResources.getDrawable(tvContent.getContext(), com.zaltano.acc369common.R.drawable.shape_rectangle_round_corner_transparent)));
        }
        // The info string is read only when bit 0x2 or 0x4 is set.
        if ((dirtyFlags & 0x6L) != 0) {



                // read info
                info = mInfo;
        }
        // Example: setIsChosed(true) gives dirty 0x1, and 0x1 & 0x5 is non-zero, so the white
        // rounded background and blue text are applied, while 0x1 & 0x6 is 0 and the text stays as
        // it was.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setBackground(this.tvContent, tvContentAndroidDrawableShapeRectangleRoundCornerWhiteTvContentAndroidDrawableShapeRectangleRoundCornerTransparent);
            this.tvContent.setTextColor(androidxDatabindingViewDataBindingSafeUnboxTvContentAndroidColorTextColorBlueTvContentAndroidColorTextColorWhite);
        }
        // Example: setInfo("All") gives dirty 0x2, and 0x2 & 0x6 is non-zero, so only the text
        // changes to "All".
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, info);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isChosed
        flag 1 (0x2L): info
        flag 2 (0x4L): null
        flags 3-6 (0x8L-0x40L): branches of isChosed
    flag mapping end*/
}
