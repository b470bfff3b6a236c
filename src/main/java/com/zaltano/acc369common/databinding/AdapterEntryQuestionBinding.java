/*
 * Gives typed access to the views of the adapter_entry_question layout: an input field, add and
 * delete buttons, a subject picker and a two-option radio group inside a LinearLayout root. The
 * inflate overloads create the layout and pass its root to bind. bind looks up each required child
 * by id and either returns a binding holding them all or throws naming the first id it could not
 * find.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.acc369common.R;
import com.zaltano.framework.view.customview.ClearEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Plain view binding: it holds references only and does no data observation or rebinding.
 */
public final class AdapterEntryQuestionBinding implements ViewBinding {
    /**
     * The layout's outer LinearLayout, which is also exposed as llItem.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ClearEditText etSubjectValue;
    @NonNull
    public final ImageButton ibtnAdd;
    @NonNull
    public final ImageButton ibtnDelete;
    @NonNull
    public final LinearLayout llComponent;
    @NonNull
    public final LinearLayout llInput;
    @NonNull
    public final LinearLayout llItem;
    @NonNull
    public final LinearLayout llSelectSubject;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton rbtnBorrow;
    @NonNull
    public final RadioButton rbtnLoan;
    @NonNull
    public final TextView tvSubject;

    /**
     * Private, so instances come only from bind, which has already checked that every view is
     * present.
     */
    private AdapterEntryQuestionBinding(@NonNull LinearLayout rootView,
            @NonNull ClearEditText etSubjectValue, @NonNull ImageButton ibtnAdd,
            @NonNull ImageButton ibtnDelete, @NonNull LinearLayout llComponent,
            @NonNull LinearLayout llInput, @NonNull LinearLayout llItem,
            @NonNull LinearLayout llSelectSubject, @NonNull RadioGroup radioGroup,
            @NonNull RadioButton rbtnBorrow, @NonNull RadioButton rbtnLoan,
            @NonNull TextView tvSubject) {
        this.rootView = rootView;
        this.etSubjectValue = etSubjectValue;
        this.ibtnAdd = ibtnAdd;
        this.ibtnDelete = ibtnDelete;
        this.llComponent = llComponent;
        this.llInput = llInput;
        this.llItem = llItem;
        this.llSelectSubject = llSelectSubject;
        this.radioGroup = radioGroup;
        this.rbtnBorrow = rbtnBorrow;
        this.rbtnLoan = rbtnLoan;
        this.tvSubject = tvSubject;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterEntryQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent-supplied layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterEntryQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the view by hand below, so the parent's layout
        // params are still used. When attachToParent is true, parent must be non-null or addView
        // throws.
        View root = inflater.inflate(R.layout.adapter_entry_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The inflated root is checked the same way as any view passed to bind directly.
        return bind(root);
    }

    @NonNull
    public static AdapterEntryQuestionBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so after a break it names the view
        // that was missing.
        int id;
        // Breaking out of this labelled block skips the return and reaches the exception; lookups
        // stop at the first missing view.
        missingId: {
            id = R.id.et_subject_value;
            // findChildViewById searches the descendants of rootView for the id.
            ClearEditText etSubjectValue = ViewBindings.findChildViewById(rootView, id);
            if (etSubjectValue == null) {
                break missingId;
            }

            id = R.id.ibtn_add;
            ImageButton ibtnAdd = ViewBindings.findChildViewById(rootView, id);
            if (ibtnAdd == null) {
                break missingId;
            }

            id = R.id.ibtn_delete;
            ImageButton ibtnDelete = ViewBindings.findChildViewById(rootView, id);
            if (ibtnDelete == null) {
                break missingId;
            }

            id = R.id.ll_component;
            LinearLayout llComponent = ViewBindings.findChildViewById(rootView, id);
            if (llComponent == null) {
                break missingId;
            }

            id = R.id.ll_input;
            LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
            if (llInput == null) {
                break missingId;
            }

            // llItem is the root itself, not a child lookup, so the root view must be a
            // LinearLayout or the cast throws ClassCastException.
            LinearLayout llItem = (LinearLayout) rootView;

            id = R.id.ll_select_subject;
            LinearLayout llSelectSubject = ViewBindings.findChildViewById(rootView, id);
            if (llSelectSubject == null) {
                break missingId;
            }

            id = R.id.radio_group;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.rbtn_borrow;
            RadioButton rbtnBorrow = ViewBindings.findChildViewById(rootView, id);
            if (rbtnBorrow == null) {
                break missingId;
            }

            id = R.id.rbtn_loan;
            RadioButton rbtnLoan = ViewBindings.findChildViewById(rootView, id);
            if (rbtnLoan == null) {
                break missingId;
            }

            id = R.id.tv_subject;
            TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
            if (tvSubject == null) {
                break missingId;
            }

            // Reached only when all ten child lookups found a view.
            return new AdapterEntryQuestionBinding((LinearLayout) rootView, etSubjectValue,
                    ibtnAdd, ibtnDelete, llComponent, llInput, llItem, llSelectSubject, radioGroup,
                    rbtnBorrow, rbtnLoan, tvSubject);
        }
        // Turns the numeric id into its resource name for the message, for example the name of
        // et_subject_value if that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
