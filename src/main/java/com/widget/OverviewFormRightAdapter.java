/*
 * Supplies the cell sizing and cell views for a form: every cell shares one even width, the top
 * row has a fixed height, and each cell is a centered black TextView showing its bean's value.
 * Cells in column 3 outside row 0 become red, underlined, clickable text that report their row and
 * column to the click listener.
 */
package com.widget;

import android.content.Context;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.data.FormDataBean;
import com.zaltano.acc369common.data.FormTopBean;

import app.util.DensityUtil;

import java.util.List;

public class OverviewFormRightAdapter extends BaseFormRightAdapter {

    public OverviewFormRightAdapter(Context context, List<FormDataBean> formDataBeanList, OnFormClickListener formClickListener) {
        super(context, formDataBeanList, formClickListener);
    }

    @Override
    public int getFormEvenWidth() {
        // Integer division truncates: if getScreenWidth returns 1080 and dp2px(40) returns 120,
        // each column gets (1080 - 120) / 4 = 240.
        return (DensityUtil.getScreenWidth(mContext)-DensityUtil.dp2px(40.0F))/4;
    }

    @Override
    public int getTopHeight() {
        return DensityUtil.dp2px(40.0F);
    }

    @Override
    public View getUnRelateView(final int row, final int column, FormTopBean topBean) {
        final TextView textView = new TextView(mContext);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
        textView.setLayoutParams(layoutParams);
        textView.setTextColor(mContext.getResources().getColor(R.color.black));
        textView.setGravity(Gravity.CENTER);
        textView.setText(topBean.value);

        if(column==3&&row!=0){
            textView.setTextColor(mContext.getResources().getColor(R.color.red));
            // setFlags replaces the whole flag set with just the underline flag, which is why
            // anti-aliasing is switched back on in the next line.
            textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            textView.getPaint().setAntiAlias(true);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(formClickListener!=null){
                        formClickListener.onFormClick(textView,row,column);
                    }
                }
            });
        }
        return textView;
    }
}
