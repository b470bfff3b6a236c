/*
 * Base binding for a screen holding a refreshable status recycler view and two text views. It
 * keeps final references to those four views, and its static inflate and bind methods all resolve
 * to the fragment_book_job_detail layout. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated forms, which do the actual
 * inflating or binding through ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltano.smartscool.k12_teacher.R;

public abstract class FragmentBookJobDetailBinding extends ViewDataBinding {

    @NonNull
    public final com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final TextView titleView;

    /**
     * Subclasses pass views already found in the inflated layout. The count of observed fields
     * goes straight to ViewDataBinding.
     */
    public FragmentBookJobDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview recyclerView,
                                           SmartRefreshLayout refreshLayout, TextView contentView, TextView titleView){
        super(_bindingComponent, _root,_localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.contentView = contentView;
        this.titleView = titleView;
    }


    @NonNull
    public static FragmentBookJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBookJobDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
     */
    @Deprecated
    @NonNull
    public static FragmentBookJobDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentBookJobDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_book_job_detail, null, false, bindingComponent);
    }
    /**
     * With attachToRoot true, the inflated view is also added to root. The cast expects the layout
     * to produce this binding type.
     */
    @Deprecated
    @NonNull
    public static FragmentBookJobDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentBookJobDetailBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_book_job_detail, root, attachToRoot, bindingComponent);
    }
    public static FragmentBookJobDetailBinding bind(@NonNull View view){
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds to a view already inflated from the same layout instead of inflating a new one.
     */
    @Deprecated
    public static FragmentBookJobDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentBookJobDetailBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_book_job_detail);
    }
}
