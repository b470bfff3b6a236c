/*
 * Data binding for a chapter list row that shows a BookChapter and routes clicks to a listener.
 * The setters store the chapter or listener, set a bit in mDirtyFlags and request a rebind.
 * Property changes on the observed chapter arrive through onFieldChange and set bits the same way.
 * executeBindings later takes and clears those bits and uses masks to recompute only what they
 * affect: the expand or collapse icon, the icon and name visibility, the status text, and the
 * click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public class ChapterItemBinding extends BookChapterItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no expressions get fixed slots after the five tagged views at 0 to 4:
        // ll_right at 5 and tv_desc at 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_right, 5);
        sViewsWithIds.put(com.zaltano.smartscool.k12_teacher.R.id.tv_desc, 6);
    }

    // Full data flag for all binding expressions.
    private long mDirtyFlags = -1L;

    public ChapterItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this (bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChapterItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (CheckBox) bindings[2]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        // Clears the tags used to find views during mapping. setRootTag then links the root to
        // this binding, and invalidateAll schedules a first full pass.
        this.checkBox.setTag(null);
        this.iconImage.setTag(null);
        this.itemLayout.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    // variable ids: 38 = chapter, 10 = click
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 and 10 are the chapter and click ids; any other id returns false, so the caller knows
        // this layout lacks it. A value of the wrong type throws ClassCastException.
        if (38 == variableId) {
            setChapter((com.zaltano.smartscool.k12_teacher.entity.networks.BookChapter) variable);
        }
        else if (10 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChapter(@Nullable com.zaltano.smartscool.k12_teacher.entity.networks.BookChapter Chapter) {
        // Moves observer slot 0 from the old chapter to this one, so only the new chapter's
        // notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, Chapter);
        this.mChapter = Chapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // The listener is not observable, so no registration is made; only bit 0x2 marks it dirty.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChapterFieldChanged((com.zaltano.smartscool.k12_teacher.entity.networks.BookChapter) object, fieldId);
        }
        return false;
    }
    // field ids: 0 = whole chapter, 52 = open
    private boolean onChapterFieldChanged(com.zaltano.smartscool.k12_teacher.entity.networks.BookChapter Chapter, int fieldId) {
        // fieldId 0 means all properties changed and is treated like a new chapter (0x1). 52 is
        // open and sets only 0x4. Any other field returns false and skips the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String chapterChapterName = null;
        int chapterHasChildViewInvisibleViewGoneViewVisible = 0;
        boolean chapterOpen = false;
        boolean chapterHasChild = false;
        int chapterHasChildViewVisibleViewInvisibleViewGone = 0;
        android.graphics.drawable.Drawable iconImageAndroidDrawableIcExpandIconImageAndroidDrawableIcCollapse = null;

        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving mid-update sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaltano.smartscool.k12_teacher.entity.networks.BookChapter chapter = this.mChapter;
        android.view.View.OnClickListener clickListener = this.mClick;
        // Mask 0xd is 0x1|0x4|0x8. For example, a notification for field 52 leaves only 0x4, so
        // the icon is updated while the hasChild and name blocks are skipped. A null chapter keeps
        // open false and picks the collapse icon.
        if ((dirtyFlags & 0xdL) != 0) {



                if (chapter != null) {
                    // read chapter.open
                    chapterOpen = chapter.getOpen();
                }
            if ((dirtyFlags & 0xdL) != 0) {
                if (chapterOpen) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read chapter.open ? @drawable/icon_expand : @drawable/icon_collapse
                iconImageAndroidDrawableIcExpandIconImageAndroidDrawableIcCollapse = chapterOpen ? androidx.appcompat.content.res.AppCompatResources.getDrawable(iconImage.getContext(), com.zaltano.smartscool.k12_teacher.R.drawable.icon_expand) : androidx.appcompat.content.res.AppCompatResources.getDrawable(iconImage.getContext(), com.zaltano.smartscool.k12_teacher.R.drawable.icon_collapse);
        }
        // Mask 0x9 is 0x1|0x8, so hasChild and chapterName are re-read only for a new chapter or a
        // full rebind. A null chapter leaves hasChild false: iconImage becomes INVISIBLE, nameText
        // VISIBLE, and statusText gets null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (chapter != null) {
                    // read chapter.hasChild
                    chapterHasChild = chapter.hasChild();
                    // read chapter.chapterName
                    chapterChapterName = chapter.chapterName;
                }
            if ((dirtyFlags & 0x9L) != 0) {
                if (chapterHasChild) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read chapter.hasChild ? View.VISIBLE : View.INVISIBLE
                chapterHasChildViewInvisibleViewGoneViewVisible = chapterHasChild ? View.VISIBLE : View.INVISIBLE;
                // read chapter.hasChild ? View.INVISIBLE : View.VISIBLE
                chapterHasChildViewVisibleViewInvisibleViewGone = chapterHasChild ? View.INVISIBLE : View.VISIBLE;
        }
        // Mask 0xa is 0x2|0x8; the same listener, possibly null, goes on the checkbox, the row
        // layout and the name text.
        if ((dirtyFlags & 0xaL) != 0) {
            this.checkBox.setOnClickListener(clickListener);
            this.itemLayout.setOnClickListener(clickListener);
            this.nameText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, iconImageAndroidDrawableIcExpandIconImageAndroidDrawableIcCollapse);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.iconImage.setVisibility(chapterHasChildViewInvisibleViewGoneViewVisible);
            this.nameText.setVisibility(chapterHasChildViewVisibleViewInvisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, chapterChapterName);
        }
    }

}
