/*
 * A right form adapter that keeps BaseFormRightAdapter's behaviour and only reports a top height
 * of 40 dp, converted to pixels by DensityUtil.dip2px.
 */
package com.widget;

import android.content.Context;

import com.zaltano.acc369common.data.FormDataBean;

import java.util.List;

import app.util.DensityUtil;

/**
 *无关联二维表
 *
 */
public class NoRelateRightAdapter extends BaseFormRightAdapter {


    public NoRelateRightAdapter(Context context, List<FormDataBean> formList, OnFormClickListener onFormClickListener) {
        super(context, formList, onFormClickListener);
    }


    @Override
    public int getTopHeight() {
        return DensityUtil.dip2px(40.0F);
    }
}
