/*
 * Concrete binding for a paper-drawing layout with a RelativeLayout root. The static tables
 * describe one included topbar_menu layout inside slot 2 and seven plain ids, and mapBindings
 * fills a 13-slot array from them. The private constructor passes the typed views to
 * CheckBookPaperBinding and keeps the included bindings itself. The nested topbarBinding is
 * registered as a contained binding, and execute, invalidate, the pending check and the lifecycle
 * owner are all forwarded to it, so it rebinds together with this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.databinding.PaperTopbarMenuForStudentBinding;
import com.zaltano.acc369common.databinding.TopbarMenuBinding;
import com.zaltano.acc369common.databinding.ViewVideoExplainBinding;
import com.zaltano.smartscool.k12_teacher.R;

public class PaperDrawBinding extends CheckBookPaperBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includeBindings;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        // 13 matches the array size used in the public constructor; setIncludes says the view in
        // slot 2 holds one include, topbar_menu, whose binding lands in slot 5.
        includeBindings = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        includeBindings.setIncludes(
            2,
            new String[] {"topbar_menu"},
            new int[] {5},
            new int[] {R.layout.topbar_menu});
        viewIds = new android.util.SparseIntArray();
        // Slots 6 to 12 come from these ids; slots 0 to 5 come from the layout's own tagged views
        // and the include.
        viewIds.put(R.id.rl_paper_content, 6);
        viewIds.put(R.id.vp_content, 7);
        viewIds.put(R.id.iv_draw_bg, 8);
        viewIds.put(R.id.ll_pen_content, 9);
        viewIds.put(R.id.tv_question_n, 10);
        viewIds.put(R.id.draw_view, 11);
        viewIds.put(R.id.tv_hide, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @Nullable
    private final ViewVideoExplainBinding videoExplainBinding;
    @NonNull
    private final LinearLayout contentLayout;
    @Nullable
    private final PaperTopbarMenuForStudentBinding paperTopbarBinding;
    @Nullable
    private final TopbarMenuBinding topbarBinding;

    public PaperDrawBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includeBindings, viewIds));
    }
    private PaperDrawBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaltano.acc369common.ui.bbbPen.view.DrawView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        // frameLayout is the superclass field filled from slot 1; its tag is cleared like those of
        // the other tagged views here.
        this.frameLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slots 4 and 3 may be null, so these two bindings are built with bind only when the view
        // exists and otherwise stay null; topbarBinding, by contrast, is read as an already built
        // binding from slot 5.
        this.videoExplainBinding = bindings[4] != null ? com.zaltano.acc369common.databinding.ViewVideoExplainBinding.bind((android.view.View) bindings[4]) : null;
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.paperTopbarBinding = bindings[3] != null ? com.zaltano.acc369common.databinding.PaperTopbarMenuForStudentBinding.bind((android.view.View) bindings[3]) : null;
        this.topbarBinding = (com.zaltano.acc369common.databinding.TopbarMenuBinding) bindings[5];
        // Registering the include makes this binding its container, so the include is rebound
        // through this one.
        setContainedBinding(this.topbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        // The include is rebound after this binding clears its own flag, so one executeBindings
        // call refreshes both.
        ViewDataBinding.executeBindingsOn(topbarBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the include as well means the next rebind refreshes both layouts, not just
        // this one.
        topbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flag is
        // 0.
        if (topbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports every variable as set, although none is stored.
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so it observes with the same lifecycle as this binding.
        topbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so there is no field change to handle and this
        // returns false.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
