/*
 * Typed binding for the common_activity_qa_question_detail_info layout. It exposes nine views of
 * the question detail screen as final fields, plus two bindable variables: the QaQuestionInfo
 * being shown and a shared click listener. The getters read the m-fields directly. The setters are
 * abstract, so the subclass can store a value, mark it dirty and request a rebind in one step. The
 * factory methods follow the same pattern as the other bindings: the overloads without a component
 * supply DataBindingUtil.getDefaultComponent(), and the deprecated ones call
 * ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.model.bean.QaQuestionInfo;
import com.zaltano.acc369common.ui.bar.MultiPublishLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import androidx.databinding.DataBindingUtil;

public abstract class CommonActivityQaQuestionDetailInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final LinearLayout llChapterSectionItem;
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    public final MultiPublishLayout mplPublish;
    @NonNull
    public final XRecyclerView recyclerview;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView tvAnswerNum;
    @NonNull
    public final TextView tvChapterSection;

    /**
     * The question currently shown. It is null until setQaQuestionInfo runs, and the subclass's
     * executeBindings reads it to fill the nickname, time and content views.
     */
    @Bindable
    public QaQuestionInfo mQaQuestionInfo;
    /**
     * One listener shared by the clickable views; setting it to null removes their listeners on
     * the next rebind.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * The fields are assigned in parameter order, so a subclass must pass each mapped view in the
     * position of the field it belongs to.
     */
    public CommonActivityQaQuestionDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivImage, LinearLayout llChapterSectionItem, LinearLayout llMain,
            MultiPublishLayout mplPublish, XRecyclerView recyclerview, NestedScrollView scrollView,
            SwipeRefreshLayout swipeRefreshLayout, TextView tvAnswerNum, TextView tvChapterSection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.llChapterSectionItem = llChapterSectionItem;
        this.llMain = llMain;
        this.mplPublish = mplPublish;
        this.recyclerview = recyclerview;
        this.scrollView = scrollView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvAnswerNum = tvAnswerNum;
        this.tvChapterSection = tvChapterSection;
    }

    /**
     * Assigning mQaQuestionInfo directly would skip the dirty flag and rebind request, so callers
     * should go through this setter.
     */
    public abstract void setQaQuestionInfo(@Nullable QaQuestionInfo qaQuestionInfo);

    @Nullable
    public QaQuestionInfo getQaQuestionInfo() {
        return mQaQuestionInfo;
    }

    /**
     * Like setQaQuestionInfo, the implementation must mark the listener dirty so the views pick it
     * up on the next rebind.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Uses DataBindingUtil.getDefaultComponent() as the component. When attachToRoot is true, the inflated view is added to
     * root.
     */
    @NonNull
    public static CommonActivityQaQuestionDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated layout to root; false only uses root, when given,
        // for inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonActivityQaQuestionDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CommonActivityQaQuestionDetailInfoBinding bind(@NonNull View view) {
        // The view must come from common_activity_qa_question_detail_info, since the lookup uses
        // that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The overloads that take an explicit component are deprecated. Prefer the ones above, which
     * supply DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    @NonNull
    public static CommonActivityQaQuestionDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns the binding typed as this class.
        return ViewDataBinding.<CommonActivityQaQuestionDetailInfoBinding>inflateInternal(inflater, R.layout.common_activity_qa_question_detail_info, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CommonActivityQaQuestionDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return ViewDataBinding.<CommonActivityQaQuestionDetailInfoBinding>inflateInternal(inflater, R.layout.common_activity_qa_question_detail_info, null, false, component);
    }

    @Deprecated
    public static CommonActivityQaQuestionDetailInfoBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Hands the component, view and layout id to ViewDataBinding.bind and casts the result.
        return (CommonActivityQaQuestionDetailInfoBinding)bind(component, view, R.layout.common_activity_qa_question_detail_info);
    }
}
