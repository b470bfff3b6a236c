/*
 * Holds typed references to the chapter-selection screen's views, which are three text views, a
 * status-aware recycler list and a SmartRefreshLayout. Its static factories either inflate
 * activity_chapter_selected2_layout or attach to a view already inflated from it. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id and
 * casts the result to this abstract type, so callers get the concrete subclass the data binding
 * library supplies. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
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
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.smartscool.k12_teacher.R;

public abstract class ActivityChapterSelected2Binding extends ViewDataBinding {
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView thirdTextView;
    @NonNull
    public final MultipleStatusRecycleRecylerview recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public static ActivityChapterSelected2Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default component, so a caller that never set a custom
        // DataBindingComponent gets the same result as the two-argument form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChapterSelected2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root view, so the caller must
        // add binding.getRoot() to a window or parent itself.
        return (ActivityChapterSelected2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_chapter_selected2_layout, null, false, component);
    }

    @NonNull
    public static ActivityChapterSelected2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChapterSelected2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityChapterSelected2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_chapter_selected2_layout, root, attachToRoot, component);
    }

    public static ActivityChapterSelected2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChapterSelected2Binding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityChapterSelected2Binding) ViewDataBinding.bind(component, view, R.layout.activity_chapter_selected2_layout);
    }

    /**
     * Subclasses call this with the views they found, and the fields are final, so these
     * references never change after construction.
     */
    public ActivityChapterSelected2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstTextView2, TextView secondTextView2, TextView thirdTextView2, MultipleStatusRecycleRecylerview recyclerView2, SmartRefreshLayout refreshLayout2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTextView = firstTextView2;
        this.secondTextView = secondTextView2;
        this.thirdTextView = thirdTextView2;
        this.recyclerView = recyclerView2;
        this.refreshLayout = refreshLayout2;
    }
}
