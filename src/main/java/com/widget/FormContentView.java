/*
 * Holds one table row's body cells, splitting the row's formBeans between two containers.
 * setFromContentData asks the right adapter for a view per bean from startIndex on. Beans with
 * isRelate false go to the left container through getUnRelateView, and the rest go to the right
 * one through getRelateView.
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

public class FormContentView extends FrameLayout {
    private LinearLayout mLeftLayout;
    private LinearLayout mRightLayout;

    public FormContentView(@NonNull Context context) {
        this(context,null);
    }

    public FormContentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.form_right_bottom_layout,this);
        mLeftLayout = findViewById(R.id.ll_left);
        mRightLayout = findViewById(R.id.ll_right);
    }


    public void setFromContentData(int startIndex,int position,BaseFormRightAdapter rightAdapter,FormDataBean formDataBean){

        // Both containers are cleared first so that re-binding the same view never stacks cells; a
        // startIndex at or past the bean count leaves them empty.
        mLeftLayout.removeAllViews();
        mRightLayout.removeAllViews();
        for (int i = startIndex;i<formDataBean.formBeans.size();i++){
            FormTopBean formTopBean = formDataBean.formBeans.get(i);

            if (!formTopBean.isRelate){
                mLeftLayout.addView(rightAdapter.getUnRelateView(i, position,formTopBean));
            }else {
                mRightLayout.addView(rightAdapter.getRelateView(i, position,formDataBean,formTopBean));
            }
        }


    }



}
