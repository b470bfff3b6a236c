/*
 * Shows one sub-question: inflates child_question_view_layout into itself and exposes its number
 * label, state label and WebView as public fields for callers to fill.
 */
package com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.acc369common.R;

/**
 * 子题目
 */
public class ChildQuestionView extends FrameLayout {
    public TextView mTvNum;
    public TextView mTvState;
    public WebView mWebView;

    /**
     * Chains to the two-argument constructor, which is the one that inflates the layout, so both
     * ways of creating the view set the fields.
     */
    public ChildQuestionView(@NonNull Context context) {
        this(context, null);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.child_question_view_layout, this);
        mTvNum = view.findViewById(R.id.question_num);
        mTvState = view.findViewById(R.id.question_State);
        mWebView = view.findViewById(R.id.webView);

    }

    public ChildQuestionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);


    }
}
