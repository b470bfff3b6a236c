/*
 * Draws one table's header row by asking the right adapter for a header view per formBeans entry
 * from startIndex on. Entries with isRelate false go to the left container through
 * getTopUnRelateView, and the others go to the right one through getTopRelateView. Both containers
 * are emptied first, so the call can be repeated.
 */
package com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.data.FormDataBean;
import com.zaltano.acc369common.data.FormTopBean;

import app.util.DensityUtil;

public class FormTopView extends FrameLayout {
    private LinearLayout mLeftLayout;
    private LinearLayout mRightLayout;
    private int width;

    public FormTopView(@NonNull Context context) {
        this(context,null);
    }

    public FormTopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.form_top_layout,this);
        mLeftLayout = findViewById(R.id.ll_left);
        mRightLayout = findViewById(R.id.ll_right);
        // Computed once at construction as (screen width - dp2px(40)) / 5, the same formula as
        // FormTopRightView.
        width = (DensityUtil.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(), 20+20)) / 5;
    }



    public void setFromTopData(int startIndex, int position, BaseFormRightAdapter rightAdapter, FormDataBean formDataBean){
        mLeftLayout.removeAllViews();
        mRightLayout.removeAllViews();

        for (int i = startIndex;i<formDataBean.formBeans.size();i++){
            FormTopBean formTopBean = formDataBean.formBeans.get(i);
            if (!formTopBean.isRelate){
                mLeftLayout.addView( rightAdapter.getTopUnRelateView(i, position,formTopBean));
            }else {
                // Unlike getTopUnRelateView, this call also receives the whole row bean, after the
                // entry.
                mRightLayout.addView(rightAdapter.getTopRelateView(i, position,formTopBean,formDataBean));
            }
        }

    }



}
