/*
 * Lists subject names one per row, with full-width parentheses converted to ASCII before display;
 * rows bind only the info text variable.
 */
package com.zaltano.acc369common.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.zaltano.acc369common.BR;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.model.bean.SubjectBean;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;

import java.util.List;

/**
 * 科目选择列表adapter
 */
public class RAdapterSubjectSelector extends BaseRecyclerAdapter<SubjectBean> {

    public int selectedPosition;

    public RAdapterSubjectSelector(Context context, List<SubjectBean> dataList) {
        super(context, dataList, R.layout.adapter_simple_list_item, BR.info);
    }

    /**
     * Same conversion as in RAdapterSubjectFilter: null or empty input is returned as is, and
     * other strings get （ and ） replaced by ( and ).
     */
    public static String ToHalfWidth(String str) {// 全角改半角
        if (!(TextUtils.isEmpty(str))) {
            return str.replace("（", "(").replace("）", ")");
        }
        return str;
    }

    public String getFilterString(int position) {
        return ToHalfWidth(mDataList.get(position).subjectName);
    }

    /**
     * 设置选定项
     *
     * @param position
     */
    public void setSelectedPosition(int position) {
        // Stores the position and redraws every row.
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.getBinding().setVariable(BR.info, getFilterString(position));
        // Applies the text now rather than on the next frame, so a recycled row does not briefly
        // show its previous subject.
        holder.getBinding().executePendingBindings();
    }
}
