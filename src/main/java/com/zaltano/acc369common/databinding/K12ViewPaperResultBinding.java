/*
 * Holds references to the seven views of the k12_view_paper_result layout and offers static
 * factories that build an instance from an already inflated view (bind) or by inflating the layout
 * (inflate). The overloads without a component argument pass DataBindingUtil's default component
 * to the deprecated overloads. Those overloads give the layout id to ViewDataBinding and cast the
 * instance it returns to this abstract type. No binding variables are declared, so the fields
 * serve only as view handles.
 */
package com.zaltano.acc369common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;

import androidx.databinding.DataBindingUtil;

public abstract class K12ViewPaperResultBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llPaperResult;
    @NonNull
    public final LinearLayout llReport;
    @NonNull
    public final RelativeLayout rlReport;
    @NonNull
    public final TextView tvPaperNameBottom;
    @NonNull
    public final TextView tvRightNum;
    @NonNull
    public final TextView tvScoreDesc;
    @NonNull
    public final TextView tvTotalNum;

    /**
     * Assigns views in parameter order, not in the order of their layout ids, so a subclass must
     * pass the root LinearLayout first and the RelativeLayout third, ahead of the four TextViews;
     * i is the local observable field count handed on to ViewDataBinding.
     */
    public K12ViewPaperResultBinding(Object obj, View view, int i, LinearLayout linearLayout, LinearLayout linearLayout2, RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.llPaperResult = linearLayout;
        this.llReport = linearLayout2;
        this.rlReport = relativeLayout;
        this.tvPaperNameBottom = textView;
        this.tvRightNum = textView2;
        this.tvScoreDesc = textView3;
        this.tvTotalNum = textView4;
    }

    public static K12ViewPaperResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static K12ViewPaperResultBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static K12ViewPaperResultBinding bind(@NonNull View view, @Nullable Object obj) {
        // Binds a view already inflated from k12_view_paper_result; the layout id tells
        // ViewDataBinding which binding class to create for it.
        return (K12ViewPaperResultBinding) ViewDataBinding.bind(obj, view, R.layout.k12_view_paper_result);
    }

    @Deprecated
    @NonNull
    public static K12ViewPaperResultBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // z decides whether the inflated root is attached to viewGroup; when it is not attached,
        // viewGroup only supplies layout parameters.
        return (K12ViewPaperResultBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.k12_view_paper_result, viewGroup, z, obj);
    }

    @NonNull
    public static K12ViewPaperResultBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static K12ViewPaperResultBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // container itself.
        return (K12ViewPaperResultBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.k12_view_paper_result, null, false, obj);
    }
}
