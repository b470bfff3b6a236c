/*
 * Binds one discussion entry to a reply-list item. The entity's user name, formatted creation time
 * and content go to three text views, and a frame is hidden when the entity has no picture URLs.
 * An image is shown only when the separately set id equals the entity's user id. Each setter
 * stores its value, ORs a bit into mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views that depend on
 * them, with bit 0x8 standing for a full refresh in every test.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public class DiscussItemBindingImpl extends AdapterReplyListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 6 of the seven-slot bindings array is found by this view id. The other slots come
        // from binding tags in the layout, which the constructor clears with setTag(null) once it
        // holds each view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView userNameView;
    @NonNull
    private final android.widget.TextView timeView;
    @NonNull
    private final android.widget.TextView contentView;

    public DiscussItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DiscussItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which fits onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.container.setTag(null);
        this.imageRight.setTag(null);
        this.replyLayout.setTag(null);
        this.userNameView = (android.widget.TextView) bindings[1];
        this.userNameView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[3];
        this.timeView.setTag(null);
        this.contentView = (android.widget.TextView) bindings[4];
        this.contentView.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value of mDirtyFlags is
        // replaced by 0x8 and the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them, because 0x8 alone reaches
                // every branch: the 0xb, 0x9 and 0xc masks all include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x8 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setDiscuss((com.zaltano.acc369common.model.bean.DiscussEntity) variable);
        }
        else if (34 == variableId) {
            // The Object is unboxed to long, so this id expects a Long.
            setDiscussId((long) variable);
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
    public void setDiscuss(@Nullable com.zaltano.acc369common.model.bean.DiscussEntity Discuss) {
        this.mDiscuss = Discuss;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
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
        // Flags are copied and zeroed in one locked step. A setter that runs during this pass sets
        // fresh bits, and a later pass picks them up.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaltano.acc369common.model.bean.DiscussEntity discuss = mDiscuss;
        boolean discussPicUrlsEmpty = false;
        long discussUserId = 0;
        long discussIdLong = 0;
        long discussCreateTimeLong = 0;
        java.lang.String discussContent = null;
        java.lang.String stringFormatDatetimeDiscussCreateTime = null;
        java.lang.String discussUserName = null;
        boolean javaLangStringDiscussIdLongDiscussUserIdInt0 = false;
        int discussUserIdViewGONE1Android0x8Int1Android0x0Int = 0;
        long discussIdLong1 = mDiscussId;
        java.util.List<java.lang.String> discussPicUrls = null;
        android.view.View.OnClickListener onClick = mOnClick;

        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                    // With a null entity the reads are skipped and the defaults stay: a null list,
                    // null content and name, and a time of 0 passed to the formatter.
                    if (discuss != null) {
                        // read discuss.picUrls
                        discussPicUrls = discuss.getPicUrls();
                        // read discuss.content
                        discussContent = discuss.getContent();
                        // read discuss.createTime
                        discussCreateTimeLong = discuss.getCreateTime();
                        // read discuss.userName
                        discussUserName = discuss.getUserName();
                    }


                    // read CollectionUtil.isEmpty(discuss.picUrls)
                    discussPicUrlsEmpty = com.zaltano.framework.util.CollectionUtil.isEmpty(discussPicUrls);
                    // read DatetimeUtil.getFormatDatetime(discuss.createTime)
                    stringFormatDatetimeDiscussCreateTime = com.zaltano.framework.util.DatetimeUtil.getFormatDatetime(discussCreateTimeLong);
                if((dirtyFlags & 0x9L) != 0) {
                    if(discussPicUrlsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
                // This is read under the 0xb mask, so a change to the id alone still compares
                // against the current entity's user id. A null entity leaves 0 here.
                if (discuss != null) {
                    // read discuss.userId
                    discussUserId = discuss.getUserId();
                }


                // read DiscussId.longValue()
                discussIdLong = discussIdLong1;
                // read (DiscussId.longValue()) == (discuss.userId)
                javaLangStringDiscussIdLongDiscussUserIdInt0 = (discussIdLong) == (discussUserId);
            if((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= javaLangStringDiscussIdLongDiscussUserIdInt0 ? 0x80L : 0x40L;
            }
        }

        if ((dirtyFlags & 0xbL) != 0) {
            if (javaLangStringDiscussIdLongDiscussUserIdInt0) {
                    discussUserIdViewGONE1Android0x8Int1Android0x0Int = 0x0;
            }
            else {
                    discussUserIdViewGONE1Android0x8Int1Android0x0Int = 0x8;
            }
        }
        // Mask 0xc covers setOnClick and the full refresh.
        if ((dirtyFlags & 0xcL) != 0) {
            this.container.setOnClickListener(onClick);
            this.imageRight.setOnClickListener(onClick);
            this.replyLayout.setOnClickListener(onClick);
        }
        // Mask 0x9 covers setDiscuss and the full refresh. The frame is GONE when CollectionUtil
        // reports the picture list empty, and VISIBLE otherwise.
        if ((dirtyFlags & 0x9L) != 0) {
            this.container.setVisibility(discussPicUrlsEmpty ? android.view.View.GONE : android.view.View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameView, discussUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, stringFormatDatetimeDiscussCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, discussContent);
        }
        // Mask 0xb means a change to the entity, a change to the id or a full refresh each
        // re-applies the visibility worked out above.
        if ((dirtyFlags & 0xbL) != 0) {
            this.imageRight.setVisibility(discussUserIdViewGONE1Android0x8Int1Android0x0Int);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): discuss
        flag 1 (0x2L): discussId
        flag 2 (0x4L): onClick
        flag 3 (0x8L): null
        flag 4 (0x10L): CollectionUtil.isEmpty(discuss.picUrls) false
        flag 5 (0x20L): CollectionUtil.isEmpty(discuss.picUrls) true
        flag 6 (0x40L): (discussId) == (discuss.userId) false
        flag 7 (0x80L): (discussId) == (discuss.userId) true
    flag mapping end*/
}
