/*
 * Binds a paper preview layout that holds two included sub-layouts besides its own views.
 * mapBindings fills ten slots. Slots 0 to 3 hold the RelativeLayout root, a bottom LinearLayout
 * and the root views of the two includes, and slots 4 to 9 hold the ids listed below. The
 * constructor passes slots 4 to 9 to PreviewLayoutBinding and wraps each include root in that
 * sub-layout's own binding class. The dirty flag only marks pending rebinds, since there are no
 * variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.zaltano.acc369common.databinding.PaperTopbarMenuForStudentBinding;
import com.zaltano.acc369common.databinding.ViewVideoExplainBinding;
import com.zaltano.smartscool.k12_teacher.R;

public class PreviewLayoutBindingImpl extends PreviewLayoutBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout bottomLayout2;
    /**
     * Stays null when slot 3 held no view, and otherwise is a ViewVideoExplainBinding bound to
     * that included root.
     */
    @Nullable
    private final ViewVideoExplainBinding videoExplainInclude;
    @Nullable
    private final PaperTopbarMenuForStudentBinding topbarInclude;

    static {
        // Numbering starts at 4 because slots 0 to 3 are taken by the root, the bottom layout and
        // the two include roots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_paper_content, 4);
        sViewsWithIds.put(R.id.vp_content, 5);
        sViewsWithIds.put(R.id.ll_bottom_button, 6);
        sViewsWithIds.put(R.id.ll_replace, 7);
        sViewsWithIds.put(R.id.tv_replace, 8);
        sViewsWithIds.put(R.id.tv_confirm, 9);
    }

    public PreviewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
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

    private PreviewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[6], (LinearLayout) bindings[7], (RelativeLayout) bindings[4], (TextView) bindings[9], (TextView) bindings[8], (ViewPager) bindings[5]);
        this.mDirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The null check keeps construction from failing when the include's view was not found,
        // and bind attaches to the existing include root instead of inflating a new one.
        this.videoExplainInclude = bindings[3] != null ? ViewVideoExplainBinding.bind((View) bindings[3]) : null;
        this.bottomLayout2 = (LinearLayout) bindings[1];
        this.bottomLayout2.setTag(null);
        // Mirrors the slot 3 handling for the top bar include in slot 2.
        this.topbarInclude = bindings[2] != null ? PaperTopbarMenuForStudentBinding.bind((View) bindings[2]) : null;
        setRootTag(root);
        invalidateAll();
    }
}
