/*
 * Filter list whose rows show subject names with full-width parentheses turned into ASCII ones.
 */
package com.zaltano.acc369common.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.zaltano.acc369common.model.bean.SubjectBean;

import java.util.List;

/**
 * 科目筛选adapter
 */
public class RAdapterSubjectFilter extends RAdapterFilter<SubjectBean> {

    public RAdapterSubjectFilter(Context context, List<SubjectBean> dataList) {
        super(context, dataList);
    }

    /**
     * Null or empty input is returned unchanged; otherwise, e.g., "A（1）" becomes "A(1)".
     */
    public static String ToHalfWidth(String str) {// 全角改半角
        if (!(TextUtils.isEmpty(str))) {
            return str.replace("（", "(").replace("）", ")");
        }
        return str;
    }

    @Override
    public String getFilterString(int position) {
        return ToHalfWidth(mDataList.get(position).subjectName);
    }
}
