/*
 * Typed binding for the common_adapter_qa_answer_list_item row. It exposes nine views, covering
 * the answer image, a picture checkbox, a read-state icon, a more button and voice playback. It
 * holds three bindable variables: the QaAnswerInfo, a click listener and an isSelf flag. The
 * getters return the public m-fields, while the abstract setters leave marking dirty and rebinding
 * to a subclass. The factory overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated ones that call inflateInternal
 * or bind with this layout id.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.model.bean.QaAnswerInfo;

import androidx.databinding.DataBindingUtil;

public abstract class CommonAdapterQaAnswerListItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbLookPicture;
    @NonNull
    public final ImageView ivAnswerImage;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivReadState;
    @NonNull
    public final ImageView ivVoice;
    @NonNull
    public final LinearLayout llAnswerImage;
    @NonNull
    public final LinearLayout llVoiceHolder;
    @NonNull
    public final RelativeLayout rlVoice;
    @NonNull
    public final TextView tvVoiceDuration;

    /**
     * The answer for this row. It is null until setQaAnswerInfo runs, and a holder reused for
     * another row must set it again.
     */
    @Bindable
    public QaAnswerInfo mQaAnswerInfo;
    /**
     * Listener shared by the row's clickable views. It starts as null until it is set.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    /**
     * A primitive, so it is false until setIsSelf runs, and getIsSelf never returns null.
     */
    @Bindable
    public boolean mIsSelf;

    /**
     * Views are stored in parameter order, so a subclass must pass each mapped view in the slot of
     * its intended field.
     */
    public CommonAdapterQaAnswerListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox cbLookPicture, ImageView ivAnswerImage, ImageView ivMore, ImageView ivReadState,
            ImageView ivVoice, LinearLayout llAnswerImage, LinearLayout llVoiceHolder,
            RelativeLayout rlVoice, TextView tvVoiceDuration) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbLookPicture = cbLookPicture;
        this.ivAnswerImage = ivAnswerImage;
        this.ivMore = ivMore;
        this.ivReadState = ivReadState;
        this.ivVoice = ivVoice;
        this.llAnswerImage = llAnswerImage;
        this.llVoiceHolder = llVoiceHolder;
        this.rlVoice = rlVoice;
        this.tvVoiceDuration = tvVoiceDuration;
    }

    /**
     * Writing mQaAnswerInfo directly skips the rebind, so callers should use this setter.
     */
    public abstract void setQaAnswerInfo(@Nullable QaAnswerInfo qaAnswerInfo);

    @Nullable
    public QaAnswerInfo getQaAnswerInfo() {
        return mQaAnswerInfo;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Like the other setters, the implementation is expected to record the change so the row is
     * redrawn on the next rebind.
     */
    public abstract void setIsSelf(boolean isSelf);

    public boolean getIsSelf() {
        return mIsSelf;
    }

    /**
     * Uses DataBindingUtil.getDefaultComponent() as the component. When attachToRoot is true, the inflated view is added to
     * root.
     */
    @NonNull
    public static CommonAdapterQaAnswerListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the row to root. In a RecyclerView adapter, the parent is
        // normally passed with false and the RecyclerView attaches the row itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonAdapterQaAnswerListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row gets no layout params until it is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CommonAdapterQaAnswerListItemBinding bind(@NonNull View view) {
        // The view must have been inflated from common_adapter_qa_answer_list_item, since the
        // lookup uses that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The overloads that take an explicit component are deprecated. Prefer the ones above, which
     * supply DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    @NonNull
    public static CommonAdapterQaAnswerListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns the binding typed as this class.
        return ViewDataBinding.<CommonAdapterQaAnswerListItemBinding>inflateInternal(inflater, R.layout.common_adapter_qa_answer_list_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CommonAdapterQaAnswerListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return ViewDataBinding.<CommonAdapterQaAnswerListItemBinding>inflateInternal(inflater, R.layout.common_adapter_qa_answer_list_item, null, false, component);
    }

    @Deprecated
    public static CommonAdapterQaAnswerListItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with the layout id and casts the result to this type.
        return (CommonAdapterQaAnswerListItemBinding)bind(component, view, R.layout.common_adapter_qa_answer_list_item);
    }
}
