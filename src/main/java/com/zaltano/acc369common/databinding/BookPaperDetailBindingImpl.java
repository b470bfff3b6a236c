/*
 * Binds the views of the book paper detail layout to the fields of BookPaperDetailBinding, which
 * receives them through its constructor. The public constructor has mapBindings walk the root and
 * fill a 21-slot array, using sViewsWithIds to decide which slot each view with an id lands in.
 * The private constructor then casts each slot and passes it up, and keeps slot 0 as the
 * FrameLayout root. The layout declares no variables, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear mDirtyFlags under the object's lock.
 */
package com.zaltano.acc369common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingComponent;

public class BookPaperDetailBindingImpl extends BookPaperDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the
        // ids fill slots 1 through 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view_main, 1);
        sViewsWithIds.put(R.id.ll_main_paper, 2);
        sViewsWithIds.put(R.id.tv_question_type, 3);
        sViewsWithIds.put(R.id.wv_question_title, 4);
        sViewsWithIds.put(R.id.ll_question_container, 5);
        sViewsWithIds.put(R.id.ll_choice, 6);
        sViewsWithIds.put(R.id.tv_class_right_rate, 7);
        sViewsWithIds.put(R.id.horizontal_scollview, 8);
        sViewsWithIds.put(R.id.rv_classlist, 9);
        sViewsWithIds.put(R.id.ll_avg_class, 10);
        sViewsWithIds.put(R.id.tv_class_avg_rate, 11);
        sViewsWithIds.put(R.id.barTitle, 12);
        sViewsWithIds.put(R.id.barTitle2, 13);
        sViewsWithIds.put(R.id.barView, 14);
        sViewsWithIds.put(R.id.wv_correct_answer, 15);
        sViewsWithIds.put(R.id.ll_analysis, 16);
        sViewsWithIds.put(R.id.wv_explain, 17);
        sViewsWithIds.put(R.id.ll_bottom, 18);
        sViewsWithIds.put(R.id.ibtn_sub_paper, 19);
        sViewsWithIds.put(R.id.vp_child_content, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public BookPaperDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size: the root at index 0 plus the 20 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private BookPaperDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the count of observable local fields; the arguments follow the superclass
        // constructor's order, not slot order, e.g. barTitle comes first from slot 12 and
        // scroll_view_main's slot 1 sits near the end.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.zaltano.framework.view.widget.BookGraphView) bindings[14]
            , (android.widget.HorizontalScrollView) bindings[8]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (com.zaltano.framework.view.customview.DragLinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[20]
            , (android.webkit.WebView) bindings[15]
            , (android.webkit.WebView) bindings[17]
            , (android.webkit.WebView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the inflated root carries, then setRootTag(root) associates this binding
        // with the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass runs on the next rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit used; any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables: every id is reported as set, and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
