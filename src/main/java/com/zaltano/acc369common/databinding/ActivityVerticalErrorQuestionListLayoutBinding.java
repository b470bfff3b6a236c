/*
 * Gives typed references to the three views of the activity_vertical_error_question_list_layout
 * layout: a Button, a MultipleStatusRecycleRecylerview list and a SmartRefreshLayout. The static
 * inflate overloads produce a new tree from that layout, and the bind overloads attach to one that
 * already exists. The overloads without a component fill in DataBindingUtil.getDefaultComponent()
 * before delegating, so both paths end in ViewDataBinding with this layout id.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingUtil;

/**
 * Abstract, so the factories return the concrete subclass that ViewDataBinding creates for this
 * layout id.
 */
public abstract class ActivityVerticalErrorQuestionListLayoutBinding extends ViewDataBinding {

    /**
     * Each of the three view fields is final and assigned once in the constructor.
     */
    @NonNull
    public final Button btnChosed;

    @NonNull
    public final MultipleStatusRecycleRecylerview recycler;

    @NonNull
    public final SmartRefreshLayout smartLayout;

    /**
     * The arguments arrive in field order; the concrete subclass picks each one from its bindings
     * array to match that order.
     */
    public ActivityVerticalErrorQuestionListLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnChosed, MultipleStatusRecycleRecylerview recycler,
        SmartRefreshLayout smartLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChosed = btnChosed;
        this.recycler = recycler;
        this.smartLayout = smartLayout;
    }

    @NonNull
    public static ActivityVerticalErrorQuestionListLayoutBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Same as the component overload, using DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVerticalErrorQuestionListLayoutBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, because the parent is null and attachToRoot is false. The caller must
        // place the returned root itself.
        return ViewDataBinding.<ActivityVerticalErrorQuestionListLayoutBinding>inflateInternal(inflater, R.layout.activity_vertical_error_question_list_layout, null, false, component);
    }

    @NonNull
    public static ActivityVerticalErrorQuestionListLayoutBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVerticalErrorQuestionListLayoutBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // When root is non-null, its layout params apply to the new root, and attachToRoot decides
        // whether the tree joins it.
        return ViewDataBinding.<ActivityVerticalErrorQuestionListLayoutBinding>inflateInternal(inflater, R.layout.activity_vertical_error_question_list_layout, root, attachToRoot, component);
    }

    /**
     * Binds a tree that was already inflated from this layout, using the default component.
     */
    public static ActivityVerticalErrorQuestionListLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVerticalErrorQuestionListLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding for this layout id, and the cast narrows it to
        // this type.
        return (ActivityVerticalErrorQuestionListLayoutBinding) ViewDataBinding.bind(component, view, R.layout.activity_vertical_error_question_list_layout);
    }
}
