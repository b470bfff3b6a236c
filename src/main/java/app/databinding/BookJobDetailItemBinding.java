/*
 * Holds typed references to the views of book_job_detail_item_layout, plus static factories that
 * inflate that layout or bind to an already inflated copy of it. The inflate overloads collapse
 * onto ViewDataBinding.inflateInternal and the from overloads onto ViewDataBinding.bind, each with
 * the same layout id. The runtime's registered implementation then builds the object, which is
 * cast to this type. The constructor copies each view argument into its field and does nothing
 * else.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.view.CustomWebView;
import com.zaltano.smartscool.k12_teacher.R;

/**
 * Abstract, so a subclass, normally the one the data binding runtime maps to this layout, supplies
 * the views through the constructor.
 */
public abstract class BookJobDetailItemBinding extends ViewDataBinding {
    @NonNull
    public final HorizontalScrollView detailScroll;
    @NonNull
    public final LinearLayout detailContainer;
    @NonNull
    public final LinearLayout detailRowContainer;
    @NonNull
    public final LinearLayout detailSectionContainer;
    @NonNull
    public final LinearLayout detailFooterContainer;
    @NonNull
    public final LinearLayout detailActionContainer;
    @NonNull
    public final RecyclerView detailRecycler;
    @NonNull
    public final NestedScrollView detailNestedScroll;
    @NonNull
    public final TextView detailTitleText;
    @NonNull
    public final TextView detailInfoText;
    @NonNull
    public final TextView detailStatusText;
    @NonNull
    public final TextView detailCountText;
    @NonNull
    public final CustomWebView detailWebView;

    /**
     * Arguments are matched to fields purely by position: a horizontal scroll view, five linear
     * layouts, a recycler, a nested scroll view, four texts, then the CustomWebView. A subclass
     * that reorders same-typed arguments, such as two LinearLayouts, still compiles but wires the
     * wrong views. The int is handed to ViewDataBinding as its local field count.
     */
    public BookJobDetailItemBinding(Object obj, View view, int i,
                                    HorizontalScrollView horizontalScrollView, LinearLayout linearLayout, LinearLayout linearLayout2,
                                    LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5,
                                    RecyclerView recyclerView, NestedScrollView nestedScrollView, TextView textView,
                                    TextView textView2, TextView textView3, TextView textView4, CustomWebView customWebView) {
        super(obj, view, i);
        this.detailScroll = horizontalScrollView;
        this.detailContainer = linearLayout;
        this.detailRowContainer = linearLayout2;
        this.detailSectionContainer = linearLayout3;
        this.detailFooterContainer = linearLayout4;
        this.detailActionContainer = linearLayout5;
        this.detailRecycler = recyclerView;
        this.detailNestedScroll = nestedScrollView;
        this.detailTitleText = textView;
        this.detailInfoText = textView2;
        this.detailStatusText = textView3;
        this.detailCountText = textView4;
        this.detailWebView = customWebView;
    }

    @NonNull
    public static BookJobDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default component to the two-argument overload, which inflates with no parent
        // and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BookJobDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the four-argument form, but with the default component filled in so callers need
        // not fetch it.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BookJobDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // attachToParent true adds the new root to parent. False uses parent only for layout
        // params, and a null parent gives no params at all.
        return (BookJobDetailItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.book_job_detail_item_layout, parent, attachToParent, component);
    }


    @Deprecated
    @NonNull
    public static BookJobDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, so the caller is responsible for adding the root to a
        // view hierarchy.
        return (BookJobDetailItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.book_job_detail_item_layout, null, false, component);
    }

    public static BookJobDetailItemBinding from(@NonNull View view) {
        return from(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BookJobDetailItemBinding from(@NonNull View view, @Nullable Object component) {
        // Wraps views already inflated from book_job_detail_item_layout rather than inflating
        // fresh ones.
        return (BookJobDetailItemBinding) ViewDataBinding.bind(component, view, R.layout.book_job_detail_item_layout);

    }
}
