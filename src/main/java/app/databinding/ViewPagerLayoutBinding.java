/*
 * Base binding holding a RelativeLayout container and a ViewPager. All of its static inflate and
 * bind methods use the activity_check_book_paper layout. The overloads without a component fill in
 * DataBindingUtil's default and forward to the deprecated ones, which call ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zaltano.smartscool.k12_teacher.R;

public abstract class ViewPagerLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Subclasses pass the two views already found in the layout, and localFieldCount goes straight
     * to ViewDataBinding.
     */
    public ViewPagerLayoutBinding(Object bindingComponent, View root, int localFieldCount,
                                     RelativeLayout container, ViewPager viewPager){
        super(bindingComponent, root,localFieldCount);
        this.container = container;
        this.viewPager = viewPager;
    }


    @NonNull
    public static ViewPagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root carries no layout params from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewPagerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewPagerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast assumes that layout resolves to this binding type.
        return (ViewPagerLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_check_book_paper, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ViewPagerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewPagerLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_check_book_paper, root, attachToRoot, bindingComponent);
    }
    public static ViewPagerLayoutBinding bind(@NonNull View view){
        // Binds an already inflated view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewPagerLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for the view under the same layout id that the inflate methods use.
        return (ViewPagerLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_check_book_paper);
    }
}
