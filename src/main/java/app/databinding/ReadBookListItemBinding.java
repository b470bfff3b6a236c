package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

/**
 * Base binding for adapter_readbook_list_item. Its fields are final and are set once per
 * inflation.
 */
public abstract class ReadBookListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView bookTitle;
    @NonNull
    public final LinearLayout bookContainer;
    @NonNull
    public final TextView bookCountText;
    @NonNull
    public final TextView bookScoreText;
    @NonNull
    public final TextView bookDateText;
    @NonNull
    public final LinearLayout bookInfoContainer;
    /**
     * Declared as a plain View, so TextView or layout methods need a cast.
     */
    @NonNull
    public final View bookDivider;
    @NonNull
    public final TextView bookStatusText;
    @NonNull
    public final TextView bookAuthorText;
    @NonNull
    public final TextView bookActionText;

    /**
     * Views are assigned by position. Six TextViews and two LinearLayouts share types, so another
     * argument order compiles but fills the wrong fields. view2 is the divider.
     */
    /** The same view as linearLayout, under the name its screen reads. */
    @NonNull
    public final LinearLayout correctLayout;
    /** The same view as textView, under the name its screen reads. */
    @NonNull
    public final TextView correntNum;
    /** The same view as textView2, under the name its screen reads. */
    @NonNull
    public final TextView dayTime;
    /** The same view as textView3, under the name its screen reads. */
    @NonNull
    public final TextView endTime;
    /** The same view as textView4, under the name its screen reads. */
    @NonNull
    public final TextView item;
    /** The same view as linearLayout2, under the name its screen reads. */
    @NonNull
    public final LinearLayout line;
    /** The same view as textView5, under the name its screen reads. */
    @NonNull
    public final TextView paperState;
    /** The same view as textView6, under the name its screen reads. */
    @NonNull
    public final TextView title;
    /** The same view as textView7, under the name its screen reads. */
    @NonNull
    public final TextView uncorrectNum;









    public ReadBookListItemBinding(Object obj, View view, int i,
                                   TextView textView, LinearLayout linearLayout, TextView textView2, TextView textView3,
                                   TextView textView4, LinearLayout linearLayout2, View view2, TextView textView5,
                                   TextView textView6, TextView textView7) {
        super(obj, view, i);
        this.bookTitle = textView;
        this.bookContainer = linearLayout;
        this.bookCountText = textView2;
        this.bookScoreText = textView3;
        this.bookDateText = textView4;
        this.bookInfoContainer = linearLayout2;
        this.bookDivider = view2;
        this.bookStatusText = textView5;
        this.bookAuthorText = textView6;
        this.bookActionText = textView7;
        this.correctLayout = linearLayout;
        this.correntNum = textView;
        this.dayTime = textView2;
        this.endTime = textView3;
        this.item = textView4;
        this.line = linearLayout2;
        this.paperState = textView5;
        this.title = textView6;
        this.uncorrectNum = textView7;
    }

    @NonNull
    public static ReadBookListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReadBookListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params for the root; the root is added to it only when
        // attachToParent is true.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReadBookListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ReadBookListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_readbook_list_item, parent, attachToParent, component);
    }


    @Deprecated
    @NonNull
    public static ReadBookListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the root's layout params from the XML are dropped.
        return (ReadBookListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_readbook_list_item, null, false, component);
    }

    public static ReadBookListItemBinding from(@NonNull View view) {
        return from(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReadBookListItemBinding from(@NonNull View view, @Nullable Object component) {
        // view must come from this layout; the result is cast to this type.
        return (ReadBookListItemBinding) ViewDataBinding.bind(component, view, R.layout.adapter_readbook_list_item);

    }
}
