/*
 * A left form adapter with a 40 dp top height and an even width of a quarter of the screen width
 * less 40 dp.
 */
package com.widget;

import android.content.Context;
import android.view.View;

import com.zaltano.acc369common.data.FormDataBean;

import app.util.DensityUtil;

import java.util.List;

public class OverviewFormLeftAdapter extends BaseFormLeftAdapter {

    public OverviewFormLeftAdapter(Context context, List<FormDataBean> formList, View.OnClickListener onClickListener) {
        super(context, formList, onClickListener);
    }

    @Override
    public int getFormEvenWidth(){
        // Integer division: a 1080 px screen at 3x density gives (1080 - 120) / 4 = 240 px.
        return (DensityUtil.getScreenWidth(mContext)- DensityUtil.dip2px(40.0F))/4;
    }
    @Override
    public int getTopHeight() {
        return DensityUtil.dip2px(40.0F);
    }
}
