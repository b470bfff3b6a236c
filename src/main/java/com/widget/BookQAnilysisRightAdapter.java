/*
 * A variant of the right-hand table whose related cells are black. On one row, a cell turns red
 * when its percentage is below 60%. Only getRelateView is overridden; widths, headers and row
 * binding come from BaseFormRightAdapter.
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

import java.util.List;

public class BookQAnilysisRightAdapter extends BaseFormRightAdapter {
    public BookQAnilysisRightAdapter(Context context, List<FormDataBean> data,
                                     OnFormClickListener onClickListener) {
        super(context, data, onClickListener);
    }

    @Override
    public View getRelateView(int realRow, int index, FormDataBean data, FormTopBean formTopBean) {
        LinearLayout ll = new LinearLayout(mContext);
        ll.removeAllViews();
        ll.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        for (int i = 0; i < data.classListBeans.size(); i++) {
            TextView textView = new TextView(mContext);
            textView.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
            textView.setTextColor(mContext.getResources().getColor(R.color.black));
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(13);
            textView.setText(formTopBean.formTopClassBeans.get(i).valueText);
            ll.addView(textView);
            // Only realRow 3 is coloured by value. "--" stays black, "60%" (0.6) and above stays
            // black, and "45%" (0.45) turns red. Text with no percent sign parses to 0 and also
            // turns red.
            if (realRow == 3) {
                if ("--".equals(formTopBean.formTopClassBeans.get(i).valueText)) {
                    textView.setTextColor(mContext.getResources().getColor(R.color.black));
                } else if (getDoublefromPercrnt(formTopBean.formTopClassBeans.get(i).valueText) >= 0.6) {
                    textView.setTextColor(mContext.getResources().getColor(R.color.black));
                } else {
                    textView.setTextColor(mContext.getResources().getColor(R.color.red));
                }
            }
        }
        return ll;
    }

}
