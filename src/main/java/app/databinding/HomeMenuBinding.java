/*
 * Binds a layout rooted in a LinearLayout by mapping twelve ids to array slots and passing the
 * resulting ImageViews, TextViews and FrameLayout to the FragmentTaskListNewLayoutBinding
 * constructor. No variables are declared and no fields are observed, so the only state is one
 * dirty bit. invalidateAll sets it, hasPendingBindings reports it, and executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public class HomeMenuBinding extends FragmentTaskListNewLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 12 hold the mapped views and slot 0 holds the root, so the array size passed
        // below is 13.
        sViewsWithIds.put(R.id.homework_book, 1);
        sViewsWithIds.put(R.id.homework, 2);
        sViewsWithIds.put(R.id.exam, 3);
        sViewsWithIds.put(R.id.classroom, 4);
        sViewsWithIds.put(R.id.book, 5);
        sViewsWithIds.put(R.id.login_scan, 6);
        sViewsWithIds.put(R.id.ai_entrance, 7);
        sViewsWithIds.put(R.id.more, 8);
        sViewsWithIds.put(R.id.newa, 9);
        sViewsWithIds.put(R.id.iv_syn, 10);
        // This id is resolved through com.dalrilor.bpen.R, so the layout must use that same id for the
        // view to be found.
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.message, 11);
        sViewsWithIds.put(R.id.realtabcontent2, 12);
    }
    @NonNull
    private final android.widget.LinearLayout linearRoot;

    public HomeMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches the root's hierarchy and returns a 13-element array indexed by the
        // slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HomeMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order: slot 7 (ai_entrance, an ImageView)
        // comes first, then slots 5 down to 1 as TextViews, and slot 12 (realtabcontent2, a
        // FrameLayout) comes last. A cast that does not match the view's real type throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[12]
            );
        this.linearRoot = (android.widget.LinearLayout) bindings[0];
        this.linearRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pending-binding check returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag in use, since there are no variables to track.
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
        // Returns true for any id and keeps nothing, because the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0), so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
