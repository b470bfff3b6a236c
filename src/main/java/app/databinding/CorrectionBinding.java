/*
 * Gives typed access to the views of the activity_review_paper_layout2 layout: five title, table
 * and text views, plus a NoScrollViewPager. A binding comes either from inflating that layout or
 * from wrapping an existing root with bindView. In both cases the short overloads use the default
 * component and end in the base class's inflateInternal or bind, keyed by this layout id. The
 * constructor only stores the views it is given, which the base has already found in the tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.framework.view.widget.NoScrollViewPager;
import com.zaltano.smartscool.k12_teacher.R;

public abstract class CorrectionBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TableLayout gridTable;
    @NonNull
    public final TextView scoreView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView countView;
    @NonNull
    public final com.zaltano.framework.view.widget.NoScrollViewPager pager;

    /**
     * Each view is taken as given and kept in a final field. The parameter order is what the
     * base's creation step passes, so reordering it would place the wrong views in the fields.
     */
    public CorrectionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, TableLayout gridTable, TextView scoreView, TextView timeView, TextView countView, com.zaltano.framework.view.widget.NoScrollViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.gridTable = gridTable;
        this.scoreView = scoreView;
        this.timeView = timeView;
        this.countView = countView;
        this.pager = pager;
    }
    public static CorrectionBinding bindView(@NonNull View view) {
        // The view passed in must be the root of activity_review_paper_layout2, as inflated for
        // data binding.
        return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CorrectionBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast depends on the base returning a binding made for this layout id.
        return (CorrectionBinding)bind(bindingComponent, view, R.layout.activity_review_paper_layout2);
    }

    @NonNull
    public static CorrectionBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CorrectionBinding inflateViewWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated root is also added to the given parent.
        // Otherwise the parent only supplies its layout params.
        return inflateViewWithParentAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    // 废弃
    @Deprecated
    @NonNull
    public static CorrectionBinding inflateViewWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CorrectionBinding)inflateInternal(inflater, R.layout.activity_review_paper_layout2, root, attachToRoot, bindingComponent);
    }

    // 废弃
    @Deprecated
    @NonNull
    public static CorrectionBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null parent with attachToRoot false leaves the layout root without layout
        // params until some caller attaches it.
        return (CorrectionBinding)inflateInternal(inflater, R.layout.activity_review_paper_layout2, (ViewGroup)null, false, bindingComponent);
    }
}
