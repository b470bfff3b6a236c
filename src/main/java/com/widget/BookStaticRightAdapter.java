package com.widget;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.data.FormDataBean;
import com.zaltano.acc369common.data.FormTopBean;

import java.util.List;

/**
 * Right columns of the exercise-book statistics form by student. The "正确率" header (column 3)
 * sorts the rows and shows the order with an arrow; a student's "错题数" cell (column 4 or 5, by form) opens
 * that student's errors. Both report (view, column, row) to the OnFormClickListener.
 */
public class BookStaticRightAdapter extends BaseFormRightAdapter {

    private static final int ACCURACY_COLUMN = 3;

    // true: the rows are in descending accuracy and the next tap sorts ascending.
    private final boolean mAscending;

    public BookStaticRightAdapter(Context context, List<FormDataBean> data, OnFormClickListener listener) {
        this(context, data, listener, true);
    }

    public BookStaticRightAdapter(Context context, List<FormDataBean> data, OnFormClickListener listener, boolean ascending) {
        super(context, data, listener);
        mAscending = ascending;
    }

    @Override
    public View getTopUnRelateView(int realRow, final int index, FormTopBean topBean) {
        View view = super.getTopUnRelateView(realRow, index, topBean);
        if (realRow == ACCURACY_COLUMN && view instanceof TextView) {
            ((TextView) view).setText(topBean.title + (mAscending ? "↓" : "↑"));
            view.setOnClickListener(v -> {
                if (formClickListener != null) {
                    formClickListener.onFormClick(v, ACCURACY_COLUMN, 0);
                }
            });
        }
        return view;
    }

    @Override
    public View getUnRelateView(final int realRow, final int index, FormTopBean topBean) {
        View view = super.getUnRelateView(realRow, index, topBean);
        if ("错题数".equals(topBean.title) && view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setTextColor(mContext.getResources().getColor(R.color.red));
            textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            textView.getPaint().setAntiAlias(true);
            textView.setOnClickListener(v -> {
                if (formClickListener != null) {
                    formClickListener.onFormClick(v, realRow, index);
                }
            });
        }
        return view;
    }
}
