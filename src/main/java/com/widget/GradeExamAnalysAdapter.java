/*
 * Supplies the header cells for a grade exam analysis table, leaving body cells and sizing to
 * NoRelateRightAdapter. Entries at formBeans index 2 and 3 become clickable title-and-arrow
 * blocks, and a single sortMode value decides which of the two shows an active arrow. Every other
 * entry becomes a plain 40dp title cell whose text size shrinks with title length. Clicks on the
 * two sortable headers reach formClickListener with the entry index and list position, unless
 * ButtonUtil.isRepeatClick flags them as repeats.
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

public class GradeExamAnalysAdapter extends NoRelateRightAdapter {


    /**
     * 0 and 1 give the index 2 header the up or down arrow, and 2 and 3 do the same for the index
     * 3 header. For example, 1 shows a down arrow on index 2 and the neutral arrow on index 3.
     * ExamDetialLeftAdapter reads 0 and 1 the other way round, with 0 giving its down arrow.
     */
    private int sortMode = 2;
    public GradeExamAnalysAdapter(Context context, List<FormDataBean> mData, OnFormClickListener formClickListener, int sortMode) {
        super(context, mData, formClickListener);
        this.sortMode = sortMode;

    }

    @Override
    public View getTopUnRelateView(final int row, final int column, FormTopBean formTopBean) {
        // row is the formBeans index, as FormTopView passes it; column is the list position.
        if(row == 3){   //完成率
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
            // This later call replaces black2, so the title shows in black6.
            textView.setTextColor(mContext.getResources().getColor(R.color.black6));
            ImageView imageView = new ImageView(mContext);
            // Index 3 reacts only to sortMode 2 or 3, so while index 2 holds the active arrow this
            // one stays neutral.
            if(sortMode == 2){
                imageView.setImageResource(R.drawable.btn_sort_up_zyb);
            }else if(sortMode == 3){
                imageView.setImageResource(R.drawable.btn_sort_down_zyb);
            }else{
                imageView.setImageResource(R.drawable.btn_sort_normal_zyb);
            }
            linearLayout.addView(textView);
            linearLayout.addView(imageView);
            // The "top" tag is set on the block, not on its children, so the view handed to
            // onFormClick carries it.
            linearLayout.setTag("top");
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != formClickListener && !ButtonUtil.isRepeatClick()) {
                        formClickListener.onFormClick(linearLayout, row, column);
                    }
                }
            });
            return linearLayout;

        }else if(row == 2){ //总正确率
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
            textView.setTextColor(mContext.getResources().getColor(R.color.black6));
            ImageView imageView = new ImageView(mContext);
            // Index 2 reacts only to sortMode 0 or 1; any other value, including the 2 and 3 used
            // by index 3, gives the neutral arrow.
            if(sortMode == 0){
                imageView.setImageResource(R.drawable.btn_sort_up_zyb);
            }else if(sortMode == 1){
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
                    // Same guard as the index 3 block: with no listener or on a repeat click,
                    // nothing is reported.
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
            // Titles of exactly 5 characters get 12sp, longer ones 11sp and shorter ones 13sp; for
            // example, a 7-character title is drawn at 11sp.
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



}
