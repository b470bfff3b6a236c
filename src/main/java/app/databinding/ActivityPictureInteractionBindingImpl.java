/*
 * Data-binding implementation for the picture interaction layout. The constructor maps the
 * LinearLayout root and the iv_picture image view into a two-slot array and passes the image view
 * up to ActivityPictureInteractionBinding. No variables or observable fields are tracked, so one
 * dirty bit only records that a rebind was requested, and executeBindings just clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public class ActivityPictureInteractionBindingImpl extends ActivityPictureInteractionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // This is slot 1 of the mapped array and slot 0 holds the root, which is why mapBindings
        // is given a size of 2.
        sViewsWithIds.put(R.id.iv_picture, 1);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x1; any
     * nonzero value makes hasPendingBindings return true.
     */
    private long dirtyFlags = -1;
    public ActivityPictureInteractionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityPictureInteractionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried for binding lookup, before setRootTag links the root
        // view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist, so the value is not stored, while true is returned for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
