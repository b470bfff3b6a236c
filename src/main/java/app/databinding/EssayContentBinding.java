/*
 * Concrete binding for a layout whose FrameLayout root holds a button, three images, text views,
 * an editor and an image frame, all handed up to AddDiscussBinding. The only variable is the click
 * listener: setVariable or setClickListener stores it, marks the listener bit dirty and requests a
 * rebind. executeBindings later copies the listener onto six clickable views. mDirtyFlags, read
 * and written under synchronized(this), records what changed between those two steps.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public class EssayContentBinding extends AddDiscussBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps ids of views with no binding expression to their slot in the bindings array; slots
        // 0 to 6 hold the root and the tagged views, so these start at 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_chapter_section, 7);
        sViewsWithIds.put(R.id.ll_content, 8);
        sViewsWithIds.put(R.id.et_content, 9);
        sViewsWithIds.put(R.id.tv_word_count, 10);
        sViewsWithIds.put(R.id.fl_image, 11);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public EssayContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one slot for each index from 0 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EssayContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (com.zaltano.framework.view.customview.FilterEmojiEditText) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[7]
            );
        // Clears the tags mapBindings used to locate these views.
        this.button.setTag(null);
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.imageThird.setTag(null);
        // Slot 0 is the root, kept in this class because the parent constructor does not receive
        // it.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        setRootTag(root);
        // Setting the full-rebind bit makes the first executeBindings apply the listener, even
        // while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending listener bit becomes the full-rebind bit;
                // executeBindings treats both alike because it tests mask 0x3.
                mDirtyFlags = 0x2L;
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
        // 11 is the id this class uses for the click listener; any other id returns false so the
        // caller knows the variable does not belong to this layout.
        if (11 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Set under the same lock executeBindings uses to read and clear the flags, so a
            // concurrent binding pass cannot lose this change.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of id 11 before the rebind is scheduled.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset in one locked step, so changes made while binding runs set fresh
            // bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null listener is applied as is, removing the click handlers from all six views.
        android.view.View.OnClickListener clickListener = mClickListener;
        // Flags 0x1 after setClickListener or 0x2 after invalidateAll both pass the 0x3 mask;
        // flags 0 skip all six calls.
        if ((dirtyFlags & 0x3L) != 0) {
            this.button.setOnClickListener(clickListener);
            this.imageFirst.setOnClickListener(clickListener);
            this.imageSecond.setOnClickListener(clickListener);
            this.imageThird.setOnClickListener(clickListener);
            this.textFirst.setOnClickListener(clickListener);
            this.textSecond.setOnClickListener(clickListener);
        }
    }
    // 0x1L: clickListener changed, 0x2L: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
