/*
 * Gives typed references to the views of the activity_teacher_check_task_comment layout, along
 * with static factories that produce them. The inflate overloads build a new view tree from that
 * layout. The bind overloads attach to a tree that was already inflated from it. Each overload
 * without a component passes DataBindingUtil.getDefaultComponent() to its component version, which
 * then hands off to ViewDataBinding. The concrete subclass gives the views to the constructor,
 * which stores each one once, so callers read them as plain fields after inflate or bind returns.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.like.LikeButton;
import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingUtil;

/**
 * The class is abstract, so instances come from the static factories and not from new. Those
 * factories return a concrete subclass that ViewDataBinding picks by layout id.
 */
public abstract class ActivityTeacherCheckTaskCommentBinding extends ViewDataBinding {

    @NonNull
    public final LikeButton ivPraise;

    @NonNull
    public final LinearLayout llMyEvaluation;

    @NonNull
    public final LinearLayout llMyEvaluationContent;

    @NonNull
    public final LinearLayout llOthersEvaluation;

    @NonNull
    public final ViewPager lvImgList;

    @NonNull
    public final TextView noCommentTip;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final ImageView recordView;

    @NonNull
    public final LinearLayout rlImgList;

    @NonNull
    public final ScrollView svEvaluationList;

    @NonNull
    public final ScrollView svOthersAnswer;

    @NonNull
    public final TextView tvEvaluationCount;

    @NonNull
    public final TextView tvOthersName;

    @NonNull
    public final TextView tvPraiseCount;

    @NonNull
    public final TextView tvTextAnswer;

    @NonNull
    public final ImageView videoView;

    /**
     * The parameters follow the field order. Several share a type: five TextViews, four
     * LinearLayouts, two ScrollViews and two ImageViews. Because of that, swapping two arguments
     * would still compile but would wire the wrong view to a field.
     */
    public ActivityTeacherCheckTaskCommentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LikeButton ivPraise, LinearLayout llMyEvaluation,
        LinearLayout llMyEvaluationContent, LinearLayout llOthersEvaluation, ViewPager lvImgList,
        TextView noCommentTip, RadioGroup radioGroup, ImageView recordView,
        LinearLayout rlImgList, ScrollView svEvaluationList, ScrollView svOthersAnswer,
        TextView tvEvaluationCount, TextView tvOthersName, TextView tvPraiseCount,
        TextView tvTextAnswer, ImageView videoView) {
        // Java requires the super call first, so the base binding state exists before any view
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPraise = ivPraise;
        this.llMyEvaluation = llMyEvaluation;
        this.llMyEvaluationContent = llMyEvaluationContent;
        this.llOthersEvaluation = llOthersEvaluation;
        this.lvImgList = lvImgList;
        this.noCommentTip = noCommentTip;
        this.radioGroup = radioGroup;
        this.recordView = recordView;
        this.rlImgList = rlImgList;
        this.svEvaluationList = svEvaluationList;
        this.svOthersAnswer = svOthersAnswer;
        this.tvEvaluationCount = tvEvaluationCount;
        this.tvOthersName = tvOthersName;
        this.tvPraiseCount = tvPraiseCount;
        this.tvTextAnswer = tvTextAnswer;
        this.videoView = videoView;
    }

    @NonNull
    public static ActivityTeacherCheckTaskCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the component overload, using the value from DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false. The returned root is therefore detached,
     * and the caller must add it to a parent or set it as content.
     */
    @Deprecated
    @NonNull
    public static ActivityTeacherCheckTaskCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityTeacherCheckTaskCommentBinding>inflateInternal(inflater, R.layout.activity_teacher_check_task_comment, null, false, component);
    }

    @NonNull
    public static ActivityTeacherCheckTaskCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When root is non-null, its layout params are applied to the new root, and attachToRoot
     * decides whether the tree is added to root. When root is null, there is nothing to attach to.
     */
    @Deprecated
    @NonNull
    public static ActivityTeacherCheckTaskCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTeacherCheckTaskCommentBinding>inflateInternal(inflater, R.layout.activity_teacher_check_task_comment, root, attachToRoot, component);
    }

    /**
     * Use this for a view already inflated from activity_teacher_check_task_comment, such as an
     * activity's content view, rather than inflating a second copy.
     */
    public static ActivityTeacherCheckTaskCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTeacherCheckTaskCommentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding from the layout id, and the cast narrows the
        // result to this type.
        return (ActivityTeacherCheckTaskCommentBinding) ViewDataBinding.bind(component, view, R.layout.activity_teacher_check_task_comment);
    }
}
