/*
 * Data binding for a layout whose FrameLayout root holds an SDK web view and an ImageView with id
 * mp3_bg. There are no variables or expressions. The class only maps the views, links the root and
 * keeps a dirty flag that executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.smtt.sdk.WebView;
import com.zaltano.smartscool.k12_teacher.R;

public class WebViewBinding extends VideoHttpsBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // webview and mp3_bg take slots 1 and 2 of the 3-slot bindings array and reach the
        // superclass in reverse order, ImageView first.
        sViewsWithIds.put(R.id.webview, 1);
        sViewsWithIds.put(R.id.mp3_bg, 2);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;

    // Full data flag for all binding expressions.
    private long mDirtyFlags = -1L;

    public WebViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this (bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (WebView) bindings[1]
            );
        // The root FrameLayout from slot 0 is held here since it is not among the superclass
        // arguments; its tag is cleared before setRootTag.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // No objects are observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
