/*
 * Holds the views of the adapter_paper_select_bean_layout item layout: a LinearLayout itemRoot, an
 * ImageView ivClass, four text views and a FrameLayout container. Five widgets have a second name:
 * itemText as firstText, tvSubmitScore as secondText, ivClass as iconImage, tvProgress as
 * subtitleText and tvPart as titleText. Each pair is assigned from the same constructor argument.
 * inflate and bind supply DataBindingUtil.getDefaultComponent() when none is given, then call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_teacher.R;

public abstract class AdapterPaperSelectBeanLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout itemRoot;

    @NonNull
    public final TextView itemText;

    @NonNull
    public final ImageView ivClass;

    @NonNull
    public final TextView tvPart;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvSubmitScore;

    /** The same view as itemText, under the name its screen reads. */
    @NonNull
    public final TextView firstText;
    /** The same view as ivClass, under the name its screen reads. */
    @NonNull
    public final ImageView iconImage;
    /** The same view as tvSubmitScore, under the name its screen reads. */
    @NonNull
    public final TextView secondText;
    /** The same view as tvProgress, under the name its screen reads. */
    @NonNull
    public final TextView subtitleText;
    /** The same view as tvPart, under the name its screen reads. */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final android.widget.FrameLayout container;






    /**
     * The four TextView parameters come in the order itemText, tvSubmitScore, tvProgress, tvPart,
     * with the LinearLayout and ImageView between them. Swapping two TextView arguments compiles
     * and sends text to the wrong widget.
     */
    public AdapterPaperSelectBeanLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView itemText, LinearLayout itemRoot, TextView tvSubmitScore,
        ImageView ivClass, TextView tvProgress, TextView tvPart,
      android.widget.FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
    // container has no alias and is distinct from itemRoot; the two are separate arguments of
    // different types.
    this.container = container;
        this.itemText = itemText;
        this.firstText = itemText;
        this.itemRoot = itemRoot;
        this.tvSubmitScore = tvSubmitScore;
        // secondText is the submit-score view, not the progress view; subtitleText below is
        // tvProgress.
        this.secondText = tvSubmitScore;
        this.ivClass = ivClass;
        this.iconImage = ivClass;
        this.tvProgress = tvProgress;
        this.subtitleText = tvProgress;
        this.tvPart = tvPart;
        this.titleText = tvPart;
    }

    @NonNull
    public static AdapterPaperSelectBeanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterPaperSelectBeanLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot true, inflation adds the item to root; with a null
        // root the flag is ignored.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterPaperSelectBeanLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterPaperSelectBeanLayoutBinding>inflateInternal(inflater, R.layout.adapter_paper_select_bean_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AdapterPaperSelectBeanLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the item root receives no layout parameters derived from a
        // parent.
        return ViewDataBinding.<AdapterPaperSelectBeanLayoutBinding>inflateInternal(inflater, R.layout.adapter_paper_select_bean_layout, null, false, component);
    }

    public static AdapterPaperSelectBeanLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterPaperSelectBeanLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (AdapterPaperSelectBeanLayoutBinding)bind(component, view, R.layout.adapter_paper_select_bean_layout);
    }
}
