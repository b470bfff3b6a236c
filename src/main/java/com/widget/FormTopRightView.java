/*
 * Draws the header of the related part of a table: a title from the top bean and, under it, one
 * centred TextView per class in the given list showing its class name. Each call clears the old
 * class labels first, so it can be repeated with a new list. An empty list leaves only the title.
 */
package com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.response.ClassListResponse;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.data.FormTopBean;

import app.util.DensityUtil;

import java.util.List;

public class FormTopRightView extends FrameLayout {
    private TextView mTvRight;
    private LinearLayout mRightLayout;


    public FormTopRightView(@NonNull Context context) {
        this(context,null);
    }

    public FormTopRightView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.form_top_layout_right,this);
        mTvRight = findViewById(R.id.tv_right);
        mRightLayout = findViewById(R.id.ll_right_bottom);

    }




    public void setFormTopRightData(FormTopBean topBean, List<ClassListResponse.DataBean.ClassListBean> relateValue){


        mTvRight.setText(topBean.title);
        // (screen width - dp2px(40)) / 5, truncated; for example, 1080 and 120 give 192. The
        // margin here is 40dp, twice the 20 used by the adapters' getFormEvenWidth.
        int evenWidth = (DensityUtil.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(), 20+20)) / 5;
        mRightLayout.removeAllViews();

        for (int i = 0;i<relateValue.size();i++){
            ClassListResponse.DataBean.ClassListBean dataBean = relateValue.get(i);
            TextView view = new TextView(getContext());
            view.setLayoutParams(new LinearLayout.LayoutParams(evenWidth, ViewGroup.LayoutParams.MATCH_PARENT));
            view.setTextColor(getResources().getColor(R.color.black6));
            view.setGravity(Gravity.CENTER);
            view.setText(dataBean.getClassName());
            view.setTextSize(13);
            // A 10dp bottom pad lifts each class name inside its full-height cell.
            view.setPadding(0,0,0, DensityUtil.dpToPxWithContext(getContext(),10));
            mRightLayout.addView(view);
        }
        mTvRight.setBackgroundColor(getResources().getColor(R.color.recorrect_list_bg));
        mRightLayout.setBackgroundColor(getResources().getColor(R.color.recorrect_list_bg));
    }



}
