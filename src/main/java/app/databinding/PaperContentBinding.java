/*
 * Connects a paper content layout that nests several other layouts to the view fields of its
 * parent binding. The static table declares that the LinearLayout in slot 2 includes two layouts
 * whose bindings land in slots 6 and 7. mapBindings creates those two child bindings itself, while
 * the layouts in slots 3 to 5 are bound here from their root views. The two child bindings follow
 * this one: invalidation, pending checks, the lifecycle owner and execution are each passed on to
 * them, so they rebind together with it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.databinding.CorrectExamPaperOptionBinding;
import com.zaltano.acc369common.databinding.PaperTopbarMenuForCorrectBinding;
import com.zaltano.acc369common.databinding.PaperTopbarMenuForStudentBinding;
import com.zaltano.acc369common.databinding.ViewVideoExplainBinding;
import com.zaltano.smartscool.k12_teacher.R;

public class PaperContentBinding extends CorrectExamBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // 17 slots cover the root at 0 through tv_original at 16.
        includes = new ViewDataBinding.IncludedLayouts(17);
        // Index 2 is the containing view. The layout names pair by position with slots 6 and 7 and
        // with the two layout resources; for example, correct_exam_paper_option goes to slot 7.
        includes.setIncludes(2
            , new String[] {"paper_topbar_menu_for_correct", "correct_exam_paper_option"}
            , new int[] {6, 7}
            , new int[] {R.layout.paper_topbar_menu_for_correct,
                R.layout.correct_exam_paper_option});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rl_paper_content, 8);
        viewsWithIds.put(R.id.vp_content, 9);
        viewsWithIds.put(R.id.iv_draw_bg, 10);
        viewsWithIds.put(R.id.ll_pen_content, 11);
        viewsWithIds.put(R.id.tv_question_n, 12);
        viewsWithIds.put(R.id.drawView_scroll, 13);
        viewsWithIds.put(R.id.draw_view, 14);
        viewsWithIds.put(R.id.tv_hide, 15);
        viewsWithIds.put(R.id.tv_original, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final ViewVideoExplainBinding mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final TopbarActivityPreCorrectBinding mboundView3;
    @Nullable
    private final PaperTopbarMenuForStudentBinding mboundView4;
    @Nullable
    private final PaperTopbarMenuForCorrectBinding mboundView6;
    @Nullable
    private final CorrectExamPaperOptionBinding mboundView7;

    public PaperContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }
    private PaperContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaltano.acc369common.ui.bbbPen.view.DrawView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (com.widget.MovableTextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        // frameLayout is the parent's field, set from bindings[1]. Its tag is cleared like those
        // of the other captured views.
        this.frameLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 3, 4 and 5 hold plain views, so each binding is made with bind and stays null when
        // the view is not in the tree.
        this.mboundView5 = bindings[5] != null ? ViewVideoExplainBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = bindings[3] != null ? TopbarActivityPreCorrectBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView4 = bindings[4] != null ? PaperTopbarMenuForStudentBinding.bind((android.view.View) bindings[4]) : null;
        // Layouts listed in the includes table already arrive as binding objects, so slots 6 and 7
        // are cast rather than bound. setContainedBinding ties each one to this binding as its
        // parent.
        this.mboundView6 = (PaperTopbarMenuForCorrectBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (CorrectExamPaperOptionBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        setRootTag(root);
        // This call must come after mboundView6 and mboundView7 are assigned, because
        // invalidateAll calls into both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child bindings are marked dirty as well, so one invalidation rebinds the whole
        // nested layout.
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, even when this binding's own flag
        // is 0.
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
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
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Set lifecycle owner to the bound views
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The children run after this binding's flag is cleared. executeBindingsOn runs each
        // child's pending bindings as part of this same pass.
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

}
