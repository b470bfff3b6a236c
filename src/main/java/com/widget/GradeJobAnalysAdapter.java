/*
 * Builds the header cells of a form table whose width and click listener come from
 * NoRelateRightAdapter. Column types 4 and 3 get a horizontal row holding the title and a
 * sort-arrow icon, and that row forwards taps to formClickListener with its type and column. The
 * arrow shown depends on the sortMode given to the constructor. Any other type gets a plain,
 * non-clickable title cell whose text size shrinks as the title grows longer.
 */
package com.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.data.FormDataBean;
import com.zaltano.acc369common.data.FormTopBean;
import com.zaltano.framework.util.ButtonUtil;

import app.util.DensityUtil;

import java.util.List;

public class GradeJobAnalysAdapter extends NoRelateRightAdapter {
    /**
     * The initializer of 2 is always replaced, because the only constructor assigns the caller's
     * sortMode.
     */
    private int sortMode = 2;

    public GradeJobAnalysAdapter(Context context, List<FormDataBean> datas, OnFormClickListener formClickListener, int sortMode) {
        super(context, datas, formClickListener);

        this.sortMode = sortMode;

    }

    @Override
    public View getTopUnRelateView(int type, int column, FormTopBean topBean) {
        if (type == 4) {
            LinearLayout linearLayout = new LinearLayout(mContext);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            // Uses the cell width inherited from the superclass and a fixed height of 40dp
            // converted to pixels, so header cells line up with the other columns.
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(width, DensityUtil.dp2px(mContext, 40)));

            linearLayout.setGravity(Gravity.CENTER);
            linearLayout.setBackgroundColor(mContext.getResources().getColor(R.color.recorrect_list_bg));

            TextView textView = new TextView(mContext);
            textView.setText(topBean.title);
            textView.setTextSize(13);
            textView.setTextColor(mContext.getResources().getColor(R.color.black2));
            textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            // Only the last setTextColor call takes effect, so the title is drawn in black6.
            textView.setTextColor(mContext.getResources().getColor(R.color.black6));

            ImageView img = new ImageView(mContext);
            // For type 4, sortMode 2 shows the up arrow, 3 shows the down arrow, and any other
            // value shows the neutral arrow.
            if (sortMode == 2) {
                img.setImageResource(R.drawable.btn_sort_up_zyb);
            } else if (sortMode == 3) {
                img.setImageResource(R.drawable.btn_sort_down_zyb);
            } else {
                img.setImageResource(R.drawable.btn_sort_normal_zyb);
            }

            linearLayout.addView(textView);
            linearLayout.addView(img);
            // Tagged "top" like the header views built in the other branches.
            linearLayout.setTag("top");
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Skips the tap when no listener is set or when ButtonUtil reports a repeated
                    // click, so a quick double tap is delivered only once.
                    if (formClickListener != null && !ButtonUtil.isRepeatClick()) {
                        // Passes the row itself along with the type and column, so the listener
                        // can tell which sortable header was tapped.
                        formClickListener.onFormClick(linearLayout, type, column);
                    }
                }
            });
            return linearLayout;

        } else if (type == 3) {
            LinearLayout linearLayout = new LinearLayout(mContext);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(width, DensityUtil.dp2px(mContext, 40)));

            linearLayout.setGravity(Gravity.CENTER);
            linearLayout.setBackgroundColor(mContext.getResources().getColor(R.color.recorrect_list_bg));


            TextView textView = new TextView(mContext);
            textView.setText(topBean.title);
            textView.setTextSize(13);
            textView.setTextColor(mContext.getResources().getColor(R.color.black2));
            textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            textView.setTextColor(mContext.getResources().getColor(R.color.black6));

            ImageView img = new ImageView(mContext);
            // Type 3 uses modes 0 and 1 where type 4 uses 2 and 3. A single sortMode therefore
            // lights at most one of the two arrows. For example, with sortMode 1 the type 3 header
            // shows down and the type 4 header shows neutral.
            if (sortMode == 0) {
                img.setImageResource(R.drawable.btn_sort_up_zyb);
            } else if (sortMode == 1) {
                img.setImageResource(R.drawable.btn_sort_down_zyb);
            } else {
                img.setImageResource(R.drawable.btn_sort_normal_zyb);
            }

            linearLayout.addView(textView);
            linearLayout.addView(img);
            linearLayout.setTag("top");
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (formClickListener != null && !ButtonUtil.isRepeatClick()) {

                        formClickListener.onFormClick(linearLayout, type, column);
                    }
                }
            });

            return linearLayout;

        } else {
            // Plain header cells get no click listener, so only types 3 and 4 can trigger a sort.
            TextView topTextView = new TextView(mContext);
            topTextView.setLayoutParams(new LinearLayout.LayoutParams(width, DensityUtil.dp2px(mContext, 40)));
            topTextView.setTextColor(mContext.getResources().getColor(R.color.black6));
            topTextView.setGravity(Gravity.CENTER);
            // This overrides the black6 set two lines above, so plain headers use black2.
            topTextView.setTextColor(mContext.getResources().getColor(R.color.black2));
            topTextView.setText(topBean.title);
            topTextView.setTag("top");
            // Shrinks long titles so they fit the fixed width. A 5-character title gets 12sp, 6 or
            // more characters get 11sp, and shorter titles keep 13sp.
            if (topBean.title.length() == 5) {
                topTextView.setTextSize(12);
            } else if (topBean.title.length() > 5) {
                topTextView.setTextSize(11);
            } else {
                topTextView.setTextSize(13);
            }
            topTextView.setBackgroundColor(mContext.getResources().getColor(R.color.recorrect_list_bg));
            return topTextView;
        }

    }
}
