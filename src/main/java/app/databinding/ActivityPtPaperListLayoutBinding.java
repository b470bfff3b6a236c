/*
 * Holds typed references to the views of the activity_pt_paper_list_layout layout: two image
 * views, two LinearLayout containers, a paper list and a SmartRefreshLayout. The static inflate
 * and bind methods hand the layout ID to ViewDataBinding. ViewDataBinding builds the concrete
 * binding and passes the found views to the constructor, which stores each once in a final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.smartscool.k12_teacher.R;

public abstract class ActivityPtPaperListLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView filterImage;

    @NonNull
    public final ImageView sortImage;

    @NonNull
    public final LinearLayout topContainer;

    @NonNull
    public final LinearLayout bottomContainer;

    @NonNull
    public final MultipleStatusRecycleRecylerview paperList;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Views are stored in the order given. filterImage and sortImage share a type, so passing them
     * swapped would compile without any error.
     */
    public ActivityPtPaperListLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView filterImage, ImageView sortImage,
            LinearLayout topContainer, LinearLayout bottomContainer,
            MultipleStatusRecycleRecylerview paperList, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterImage = filterImage;
        this.sortImage = sortImage;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.paperList = paperList;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static ActivityPtPaperListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the two-argument overload with the default component, which inflates with no
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPtPaperListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Only the binding component is added; parent and attach flag are forwarded as given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPtPaperListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.activity_pt_paper_list_layout via inflateInternal and returns the
        // matching binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pt_paper_list_layout, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityPtPaperListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pt_paper_list_layout, null, false, bindingComponent);
    }

    public static ActivityPtPaperListLayoutBinding bind(@NonNull View view) {
        // The given view must be the root of an activity_pt_paper_list_layout inflation, because
        // the binding is looked up by that layout ID and then cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPtPaperListLayoutBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ActivityPtPaperListLayoutBinding)bind(bindingComponent, view, R.layout.activity_pt_paper_list_layout);
    }
}
