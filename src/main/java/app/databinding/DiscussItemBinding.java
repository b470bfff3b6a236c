/*
 * Binds one discussion entity to a list item view and extends DiscussListBinding. The setters for
 * discuss, discussId and onClick each store the value, set one dirty bit, notify observers and
 * request a rebind; setVariable routes numeric variable IDs to them. executeBindings takes and
 * clears the dirty bits under the lock, then recomputes only the values whose inputs changed.
 * Author, time, content and state texts and picture visibility come from discuss; the right icon's
 * visibility comes from discuss and discussId together. The click listener is set on both the
 * right icon and the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaltano.acc369common.model.bean.DiscussEntity;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.smartscool.k12_teacher.R;

import java.util.List;

public class DiscussItemBinding extends DiscussListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only views without binding expressions need ID entries, here at 7 to 9; slots 0 to 6
        // hold the views that expressions write to, which mapBindings finds through their layout
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 7);
        sViewsWithIds.put(R.id.tv_reply_count, 8);
        sViewsWithIds.put(R.id.tv_chapter, 9);
    }
    // views
    @NonNull
    private final android.widget.TextView userNameView;
    @NonNull
    private final android.widget.TextView timeView;
    @NonNull
    private final android.widget.TextView contentView;

    public DiscussItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DiscussItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // frameLayout, ivRight, rootLayout and tvTitle (slots 5, 2, 0 and 6) are superclass
        // fields, and their tags are cleared after mapping.
        this.frameLayout.setTag(null);
        this.ivRight.setTag(null);
        this.rootLayout.setTag(null);
        // Slots 1, 3 and 4 are held only in this class, for the author, time and content texts.
        this.userNameView = (android.widget.TextView) bindings[1];
        this.userNameView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[3];
        this.timeView.setTag(null);
        this.contentView = (android.widget.TextView) bindings[4];
        this.contentView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; every mask tested in executeBindings includes it,
                // so a full pass recomputes and writes every view.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37, 34 and 51 are the variable IDs this binding answers to; any other ID leaves the
        // state unchanged and returns false.
        if (37 == variableId) {
            setDiscuss((DiscussEntity) variable);
        }
        else if (34 == variableId) {
            // A null value here throws NullPointerException when the Long is unboxed for the
            // primitive setter.
            setDiscussId((Long) variable);
        }
        else if (51 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDiscuss(@Nullable DiscussEntity Discuss) {
        this.mDiscuss = Discuss;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding hear of the change before the rebind runs.
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setDiscussId(long DiscussId) {
        this.mDiscussId = DiscussId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener onClick) {
        this.mOnClick = onClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the bits under the lock means a setter called during the pass marks
        // bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.zaltano.acc369common.model.bean.DiscussEntity discuss = mDiscuss;
        // Each field is read once, so every view in this pass uses the same values even if a
        // setter runs meanwhile.
        long discussId = mDiscussId;
        android.view.View.OnClickListener onClick = mOnClick;

        List<String> discussPicUrls = null;
        java.lang.String discussContent = null;
        java.lang.String discussUserName = null;
        java.lang.String discussCreateTimeText = null;
        java.lang.String discussStateDesc = null;
        int discussStateColor = 0;
        int picVisibility = 0;
        int ivRightVisibility = 0;

        // 0xb is discuss, discussId or invalidate-all, the inputs of every derived value.
        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                // With a null discuss, the time stays 0 and is still formatted, the texts stay
                // null and the color stays 0.
                long discussCreateTime = 0;
                if (discuss != null) {
                    discussPicUrls = discuss.getPicUrls();
                    discussContent = discuss.getContent();
                    discussCreateTime = discuss.getCreateTime();
                    discussUserName = discuss.getUserName();
                    discussStateDesc = discuss.getStateDesc();
                    discussStateColor = discuss.getStateColor();
                }
                boolean picUrlsEmpty = CollectionUtil.isEmpty(discussPicUrls);
                discussCreateTimeText = DatetimeUtil.getFormatDatetime(discussCreateTime);
                if ((dirtyFlags & 0x9L) != 0) {
                    // Records in the local copy of the flags which branch was taken.
                    dirtyFlags |= picUrlsEmpty ? 0x80L : 0x40L;
                }
                // pictures are hidden when there are none
                picVisibility = picUrlsEmpty ? View.GONE : View.VISIBLE;
            }
            // the right icon is only shown when the discussion belongs to the bound user id
            boolean isOwnDiscuss = discussId == (discuss != null ? discuss.getUserId() : 0);
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= isOwnDiscuss ? 0x20L : 0x10L;
            }
            // Example: a discussId of 12 with a discuss whose user ID is 12 gives VISIBLE, and a
            // user ID of 13 gives GONE. With discuss null the comparison is against 0, so a
            // discussId of 0 shows the icon.
            ivRightVisibility = isOwnDiscuss ? View.VISIBLE : View.GONE;
        }
        // 0x9 means discuss or invalidate-all, the only inputs these views depend on.
        if ((dirtyFlags & 0x9L) != 0) {
            this.frameLayout.setVisibility(picVisibility);
            TextViewBindingAdapter.setText(this.userNameView, discussUserName);
            TextViewBindingAdapter.setText(this.timeView, discussCreateTimeText);
            TextViewBindingAdapter.setText(this.contentView, discussContent);
            TextViewBindingAdapter.setText(this.tvTitle, discussStateDesc);
            // A null discuss leaves the color at 0, which is fully transparent in Android's ARGB
            // format.
            this.tvTitle.setTextColor(discussStateColor);
        }
        // 0xc means onClick or invalidate-all. The same listener goes on the icon and on the whole
        // row, so a handler must tell them apart by the view it receives.
        if ((dirtyFlags & 0xcL) != 0) {
            this.ivRight.setOnClickListener(onClick);
            this.rootLayout.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Written in its own block because this value depends on discussId as well as discuss.
            this.ivRight.setVisibility(ivRightVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): discuss
        flag 1 (0x2L): discussId
        flag 2 (0x4L): onClick
        flag 3 (0x8L): null
    flag mapping end*/
}
