/*
 * Concrete binding for a media item whose FrameLayout root holds an image and two image buttons,
 * iv_delete and iv_play. The constructor maps them into four slots and passes all of them to the
 * AdapterPtUploadItemBinding constructor, then marks the binding dirty. The dirty-flag methods
 * report pending rebinds, and executeBindings only clears the flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

public class VideoItemBinding extends AdapterPtUploadItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.image, 1);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.iv_delete, 2);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.iv_play, 3);
    }

    public VideoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three image views at 1 to 3.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private VideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the slots map in plain index order: root FrameLayout 0, image 1, iv_delete 2,
        // iv_play 3.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                );
        // container is the inherited field; its tag is cleared because mapBindings has already
        // read it.
        this.container.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value counts, including the initial -1.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for every id without storing the value.
        return variableSet;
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
}
