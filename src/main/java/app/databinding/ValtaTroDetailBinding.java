/*
 * Holds a status-aware recycler view, a SmartRefreshLayout and seven text views of the
 * activity_excercise_book_detail layout, plus static helpers to bind or inflate it. Each helper
 * passes that same layout id to ViewDataBinding.bind or inflateInternal; the overloads without a
 * component argument supply DataBindingUtil's default one. A subclass constructs it with the found
 * views, which stay fixed in public final fields.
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

public abstract class ValtaTroDetailBinding extends ViewDataBinding {

    @NonNull
    public final MultipleStatusRecycleRecylerview statusRecyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView fifthText;
    @NonNull
    public final TextView sixthText;
    @NonNull
    public final TextView seventhText;

    /**
     * localFieldCount is passed through to ViewDataBinding, which uses it to size its
     * observed-field tracking; the views are stored as received.
     */
    public ValtaTroDetailBinding(Object bindingComponent, View root, int localFieldCount,
        MultipleStatusRecycleRecylerview statusRecyclerView, SmartRefreshLayout refreshLayout,
        TextView firstText, TextView secondText, TextView thirdText, TextView fourthText,
        TextView fifthText, TextView sixthText, TextView seventhText) {
        super(bindingComponent, root, localFieldCount);
        this.statusRecyclerView = statusRecyclerView;
        this.refreshLayout = refreshLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
    }

    /**
     * The view tree must have been inflated from this layout for bind to produce this type.
     */
    public static ValtaTroDetailBinding bindViewi(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ValtaTroDetailBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the binding for this layout id being a ValtaTroDetailBinding.
        return (ValtaTroDetailBinding)bind(bindingComponent, view, R.layout.activity_excercise_book_detail);
    }

    @NonNull
    public static ValtaTroDetailBinding inflateFrom(@NonNull LayoutInflater inflater) {
        // Goes to the two-argument inflate, so the result has no parent and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ValtaTroDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ValtaTroDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the view is added to root; otherwise root only supplies layout
        // params.
        return (ValtaTroDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_excercise_book_detail, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ValtaTroDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ValtaTroDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_excercise_book_detail, null, false, bindingComponent);
    }
}
