/*
 * Builds each value cell in the right-hand part of the form. Each cell shows topBean.value and is
 * colored by the bean's data flag. Its text size shrinks with the length of the value so long
 * values fit the fixed width. Taps are debounced and forwarded to formClickListener with the
 * cell's type and column.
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
import com.zaltano.framework.util.ButtonUtil;

import java.util.List;

public class HomeworkDetialRightAdapter extends ExamDetialRightAdapter {
    public HomeworkDetialRightAdapter(Context context, List<FormDataBean> datas, OnFormClickListener formClickListener, int sortMode) {
        super(context, datas, formClickListener, sortMode);

    }

    @Override
    public View getUnRelateView(final int type, final int column, FormTopBean topBean) {
        final TextView valueTextView = new TextView(mContext);
        valueTextView.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
        // A data flag of "f" gives black2, and any other value, including null, gives red.
        valueTextView.setTextColor(mContext.getResources().getColor("f".equals(topBean.data) ? R.color.black2 : R.color.red));
        valueTextView.setGravity(Gravity.CENTER);
        valueTextView.setTextSize(13);
        // A null value keeps 13sp. Otherwise 4 or fewer characters keep 13sp, 5 give 12.5sp, 6
        // give 12sp and 7 or more give 11sp.
        if (topBean.value != null) {
            if (topBean.value.length() == 5) {
                valueTextView.setTextSize(12.5f);
            } else if (topBean.value.length() == 6) {
                valueTextView.setTextSize(12);
            } else if (topBean.value.length() > 6) {
                valueTextView.setTextSize(11);
            }


        }
        valueTextView.setText(topBean.value);
        valueTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Null listeners and repeated clicks reported by ButtonUtil are ignored, so a
                // double tap fires only once.
                if (formClickListener != null && !ButtonUtil.isRepeatClick()) {
                    formClickListener.onFormClick(valueTextView, type, column);
                }
            }
        });
        return valueTextView;
    }
}
