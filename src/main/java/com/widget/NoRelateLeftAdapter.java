/*
 * A left form adapter that keeps BaseFormLeftAdapter's behaviour and only reports a top height of
 * 40 dp, converted to pixels.
 */
package com.widget;

import android.content.Context;
import android.view.View;

import com.zaltano.acc369common.data.FormDataBean;

import java.util.List;

import app.util.DensityUtil;

public class NoRelateLeftAdapter extends BaseFormLeftAdapter {
    public NoRelateLeftAdapter(Context context, List<FormDataBean> formList, View.OnClickListener onClickListener) {
        super(context, formList, onClickListener);
    }

    @Override
    public int getTopHeight() {
        return DensityUtil.dip2px(40.0F);
    }

}
