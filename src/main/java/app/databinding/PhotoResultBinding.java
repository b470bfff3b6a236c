/*
 * Binds a photo result screen with no layout variables. mapBindings locates five views, and the
 * constructor casts four of them to OrcDrawView, PhotoView, LinearLayout and TextView for
 * OrcTestLayoutBinding while keeping the root FrameLayout itself. executeBindings only resets the
 * dirty flag, so this class writes nothing to the views after construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bm.library.PhotoView;
import com.widget.OrcDrawView;
import com.zaltano.smartscool.k12_teacher.R;

public class PhotoResultBinding extends OrcTestLayoutBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final FrameLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawView, 1);
        sViewsWithIds.put(R.id.ll_result, 2);
        sViewsWithIds.put(R.id.iv_result, 3);
        sViewsWithIds.put(R.id.tv_result, 4);
    }

    public PhotoResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the slot count: the FrameLayout root in slot 0 plus the four ids mapped above,
        // from drawView to tv_result.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private PhotoResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // iv_result sits in slot 3 but is passed second, and ll_result in slot 2 is passed third,
        // to match OrcTestLayoutBinding's parameter order.
        super(bindingComponent, root, 0, (OrcDrawView) bindings[1], (PhotoView) bindings[3], (LinearLayout) bindings[2], (TextView) bindings[4]);
        // Starts fully dirty, and invalidateAll below sets the flag to 1 and calls requestRebind
        // so that a first pass is scheduled.
        this.mDirtyFlags = -1;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
