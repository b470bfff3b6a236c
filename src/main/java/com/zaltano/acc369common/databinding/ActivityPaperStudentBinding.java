/*
 * Declares the typed view fields of the activity_paper_student layout and the static entry points
 * that create a binding for it. Every inflate and bind overload without a component argument
 * passes DataBindingUtil's default component on to its deprecated twin. That twin hands the layout
 * id to ViewDataBinding, which returns the concrete subclass that fills these fields.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.widget.MovableTextView;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.ui.bbbPen.view.DrawView;

import androidx.databinding.DataBindingUtil;

public abstract class ActivityPaperStudentBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSelfComment;

    @NonNull
    public final DrawView drawView;

    @NonNull
    public final ImageView ivDrawBg;

    @NonNull
    public final FrameLayout llMainLayout;

    @NonNull
    public final LinearLayout llPenContent;

    @NonNull
    public final LinearLayout llSelfComment;

    @NonNull
    public final RelativeLayout rlPaperContent;

    @NonNull
    public final TextView tvHide;

    @NonNull
    public final MovableTextView tvOriginal;

    @NonNull
    public final TextView tvQuestionN;

    @NonNull
    public final ViewPager vpContent;

    /**
     * The subclass passes each view cast from its slot array, in the same order as these
     * parameters. _localFieldCount is the number of observed fields tracked by the base class.
     */
    public ActivityPaperStudentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSelfComment
        , DrawView drawView
        , ImageView ivDrawBg
        , FrameLayout llMainLayout
        , LinearLayout llPenContent
        , LinearLayout llSelfComment
        , RelativeLayout rlPaperContent
        , TextView tvHide
        , MovableTextView tvOriginal
        , TextView tvQuestionN
        , ViewPager vpContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSelfComment = btnSelfComment;
        this.drawView = drawView;
        this.ivDrawBg = ivDrawBg;
        this.llMainLayout = llMainLayout;
        this.llPenContent = llPenContent;
        this.llSelfComment = llSelfComment;
        this.rlPaperContent = rlPaperContent;
        this.tvHide = tvHide;
        this.tvOriginal = tvOriginal;
        this.tvQuestionN = tvQuestionN;
        this.vpContent = vpContent;
    }

    @NonNull
    public static ActivityPaperStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and root non-null, the inflated tree is added to root; otherwise
        // root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPaperStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation goes through the layout id, so the result's concrete type depends on the
        // layout resource and not on this class.
        return ViewDataBinding.<ActivityPaperStudentBinding>inflateInternal(inflater, R.layout.activity_paper_student, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPaperStudentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPaperStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment; the caller must place the returned root view
        // itself.
        return ViewDataBinding.<ActivityPaperStudentBinding>inflateInternal(inflater, R.layout.activity_paper_student, null, false, component);
    }

    public static ActivityPaperStudentBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPaperStudentBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must be the root of activity_paper_student.
        return (ActivityPaperStudentBinding)bind(component, view, R.layout.activity_paper_student);
    }
}
