/*
 * Renders each body cell of an exam analysis table as a centred 13sp TextView showing the cell's
 * value, sized to the inherited width. The cell at row index 6 is coloured by parsing its value as
 * a percentage: below 0.6 it is red, otherwise black. Every other cell is black.
 */
package com.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.data.FormDataBean;
import com.zaltano.acc369common.data.FormTopBean;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.List;

public class ExamAnalysisFormRightAdapter extends NoRelateRightAdapter {
    public ExamAnalysisFormRightAdapter(Context context, List<FormDataBean> mData, OnFormClickListener formClickListener) {
        super(context, mData, formClickListener);

    }

    @Override
    public View getUnRelateView(final int row, final int column, FormTopBean formTopBean) {
            TextView textView = new TextView(mContext);
            textView.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
            textView.setTextColor(mContext.getResources().getColor(R.color.black2));
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(13);
            textView.setText(formTopBean.value);
            if(row==6){  //班级正确率
                textView.setTextColor(tranStringToDouble(formTopBean.value)<0.6? mContext.getResources().getColor(R.color.red) : mContext.getResources().getColor(R.color.black));
            }else{
                textView.setTextColor(mContext.getResources().getColor(R.color.black));
            }
            return textView;
    }

    /**
     * Parses a percent string in the default locale; for example, "45%" gives 0.45, which turns
     * the cell red, and "60%" gives 0.6, which stays black because the test is strictly below 0.6.
     */
    public Double tranStringToDouble(String value){
        try {
             return NumberFormat.getPercentInstance().parse(value).doubleValue();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // An unparsable value falls back to 1.0, so that cell stays black rather than red.
        return 1.0;
    }
}
