/*
 * Fills the fields of ActivityPaperChapterBinding from an inflated view tree. The static tables
 * set the size of the slot array that mapBindings fills, and say which slot each id'd view and the
 * topbar_menu include lands in. The private constructor reads those slots by index into the
 * superclass fields, and wraps the optional included views in their bindings. The layout declares
 * no variables, so a rebind only runs the included topbar_menu binding, and dirty state, pending
 * checks and the lifecycle owner are all passed down to it.
 */
package com.zaltano.acc369common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

public class ActivityPaperChapterBindingImpl extends ActivityPaperChapterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots, indices 0 to 13. This must equal the 14 given to mapBindings below and
        // exceed the highest slot read, 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The view in slot 2 holds the topbar_menu include, and its binding object is stored in
        // slot 7. That is why slot 7 is cast to TopbarMenuBinding rather than wrapped with bind.
        sIncludes.setIncludes(2, 
            new String[] {"topbar_menu"},
            new int[] {7},
            new int[] {com.zaltano.acc369common.R.layout.topbar_menu});
        // Views with ids are mapped to slots 8 to 13, and each slot is read back by index in the
        // private constructor, so a changed number here must be changed there too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaltano.acc369common.R.id.iv_shadow, 8);
        sViewsWithIds.put(com.zaltano.acc369common.R.id.swipe_back_layout, 9);
        sViewsWithIds.put(com.zaltano.acc369common.R.id.rl_paper_content, 10);
        sViewsWithIds.put(com.zaltano.acc369common.R.id.before, 11);
        sViewsWithIds.put(com.zaltano.acc369common.R.id.vp_content_chapter, 12);
        sViewsWithIds.put(com.zaltano.acc369common.R.id.next, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.zaltano.acc369common.databinding.ViewVideoExplainBinding mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final com.zaltano.acc369common.databinding.TopbarMenuBinding mboundView21;
    @Nullable
    private final com.zaltano.acc369common.databinding.TopbarPaperErrorbookBinding mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @Nullable
    private final com.zaltano.acc369common.databinding.MiddleBarPaperNameBinding mboundView31;

    public ActivityPaperChapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array that mapBindings returns is the only source of views for the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPaperChapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: before=11, ivShadow=8, llMainLayout=1,
        // next=13, rlPaperContent=10, swipeBackLayout=9, vpContentChapter=12. The 0 is the local
        // field count, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.liuguangqiang.swipeback.SwipeBackLayout) bindings[9]
            , (com.zaltano.framework.view.widget.NoScrollViewPager) bindings[12]
            );
        this.llMainLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 4, 5 and 6 hold included views that may be absent, so each is wrapped in its
        // binding class only when it is non-null, and the field stays null otherwise.
        this.mboundView1 = bindings[6]!= null ? com.zaltano.acc369common.databinding.ViewVideoExplainBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.zaltano.acc369common.databinding.TopbarMenuBinding) bindings[7];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = bindings[5]!= null ? com.zaltano.acc369common.databinding.TopbarPaperErrorbookBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = bindings[4]!= null ? com.zaltano.acc369common.databinding.MiddleBarPaperNameBinding.bind((android.view.View) bindings[4]) : null;
        // The root is tagged before invalidateAll, so the binding can be found from the root
        // before its first pass is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the included binding runs, so an invalidation that
            // arrives during the run sets them again and is not dropped.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(mboundView21);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because any nonzero value makes hasPendingBindings true until
                // executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts here too, since executeBindings is what
        // flushes it.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included binding uses the same lifecycle.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of zero no field is registered, so no change ever needs a
        // rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
