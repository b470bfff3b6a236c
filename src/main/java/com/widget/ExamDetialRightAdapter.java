/*
 * Fills the scrolling right part of the exam detail table and reports 2 as its start index, past
 * the two entries drawn by ExamDetialLeftAdapter. Header cells are 40dp TextViews with the bean
 * title, except index 4, which becomes a clickable title-plus-arrow block whose arrow follows
 * sortMode. Body cells show the bean value, red when its data equals "m". Every body cell forwards
 * clicks with its row and column to formClickListener.
 */
package com.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.data.FormDataBean;
import com.zaltano.acc369common.data.FormTopBean;
import com.zaltano.framework.util.ButtonUtil;

import app.util.DensityUtil;

import java.util.List;

public class ExamDetialRightAdapter extends NoRelateRightAdapter {


    /**
     * 2 shows the up arrow on the index 4 header, 3 the down arrow, and any other value the
     * neutral arrow.
     */
    private int sortMode;
    public ExamDetialRightAdapter(Context context, List<FormDataBean> mData, OnFormClickListener formClickListener,int sortMode) {
        super(context, mData, formClickListener);
        this.sortMode = sortMode;

    }
    @Override
    public int getFormEvenWidth() {
        // Same sizing as ExamDetialLeftAdapter: (screen width - dpToPx(20)) / 5, truncated.
        return (DensityUtil.getScreenWidth(mContext) - DensityUtil.dpToPx(20)) / 5;
    }
    @Override
    public int getStartIndex() {
        // Entries 0 and 1 belong to the left column, so the loops in FormTopView and
        // FormContentView, when given this value, begin at entry 2.
        return 2;
    }
    @Override
    public View getTopUnRelateView(final int row, final int column, FormTopBean formTopBean) {
        // row here is the formBeans index and column is the list position, as FormTopView passes
        // them.
        if (row == 4) {
            //答题情况
            final LinearLayout linearLayout = new LinearLayout(mContext);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(width, DensityUtil.dp2px(mContext, 40)));
            linearLayout.setGravity(Gravity.CENTER);
            linearLayout.setBackgroundColor(mContext.getResources().getColor(R.color.recorrect_list_bg));
            TextView textView = new TextView(mContext);
            textView.setText(formTopBean.title);
            textView.setTextSize(13);
            textView.setTextColor(mContext.getResources().getColor(R.color.black2));
            textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // This later call wins, so the title is black6, not black2.
            textView.setTextColor(mContext.getResources().getColor(R.color.black6));
            ImageView imageView = new ImageView(mContext);
            if(sortMode == 2){
                imageView.setImageResource(R.drawable.btn_sort_up_zyb);
            }else if(sortMode == 3){
                imageView.setImageResource(R.drawable.btn_sort_down_zyb);
            }else{
                imageView.setImageResource(R.drawable.btn_sort_normal_zyb);
            }
            linearLayout.addView(textView);
            linearLayout.addView(imageView);
            linearLayout.setTag("top");
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Nothing happens without a listener or when ButtonUtil.isRepeatClick reports
                    // a repeat; the callback receives the whole block, which is tagged "top".
                    if (null != formClickListener && !ButtonUtil.isRepeatClick()) {
                        formClickListener.onFormClick(linearLayout, row, column);
                    }
                }
            });
            return linearLayout;

        } else {
            TextView textView = new TextView(mContext);
            textView.setLayoutParams(new LinearLayout.LayoutParams(width, DensityUtil.dp2px(mContext, 40)));
            textView.setTextColor(mContext.getResources().getColor(R.color.black6));
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(mContext.getResources().getColor(R.color.black2));
            textView.setText(formTopBean.title);
            textView.setTag("top");
            // Longer titles shrink to fit the fixed width: exactly 5 characters get 12sp, more get
            // 11sp and fewer keep 13sp.
            if (formTopBean.title.length() == 5) {
                textView.setTextSize(12);
            } else if (formTopBean.title.length() > 5) {
                textView.setTextSize(11);
            } else {
                textView.setTextSize(13);
            }
            textView.setBackgroundColor(mContext.getResources().getColor(R.color.recorrect_list_bg));
            return textView;
        }
    }

    @Override
    public View getUnRelateView(final int row, final int column, FormTopBean formTopBean) {
            final TextView textView = new TextView(mContext);
            textView.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
            textView.setTextColor(mContext.getResources().getColor("m".equals(formTopBean.data) ? R.color.red : R.color.black2));
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(13);
            textView.setText(formTopBean.value);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != formClickListener && !ButtonUtil.isRepeatClick()) {
                        // Passes the cell view itself along with the formBeans index and list
                        // position, as FormContentView supplies them.
                        formClickListener.onFormClick(textView, row, column);
                    }

                }
            });
            return textView;

    }
}
