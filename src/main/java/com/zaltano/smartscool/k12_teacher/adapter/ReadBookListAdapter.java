/*
 * Shows Task entries as rows with a name, a state label, correction counts, start and end times,
 * and a creation-date header. Every row shares the base class's mOnClickListener and carries its
 * Task as the view tag. The date header shows on the first row and wherever the creation day
 * differs from the previous row. Elsewhere a divider line shows instead.
 */
package com.zaltano.smartscool.k12_teacher.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.response.ClassListResponse;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.smartscool.k12_teacher.R;
import app.databinding.ReadBookListItemBinding;
import com.zaltano.smartscool.k12_teacher.entity.networks.Task;

import java.util.List;

public class ReadBookListAdapter extends BaseRecyclerAdapter<Task> {

    /**
     * Holds only the binding of the row bound most recently, since it is overwritten on each
     * setItemData call.
     */
    ReadBookListItemBinding mItemBinding;

    ClassListResponse.DataBean.ClassListBean currentListBean;

    public void setCurrentListBean(ClassListResponse.DataBean.ClassListBean currentListBean) {
        this.currentListBean = currentListBean;
    }

    public ReadBookListAdapter(Context context, List<Task> dataList, int aItemLayout, View.OnClickListener listener) {
        super(context, dataList, aItemLayout, listener);
    }


    @Override
    public void setItemData(BaseViewHolder holder, int position, Task itemData) {
        mItemBinding = (ReadBookListItemBinding) holder.getBinding();

        mItemBinding.title.setText(itemData.getJobname());

        // The shared listener can read the tapped Task back from the view tag.
        mItemBinding.item.setTag(itemData);
        mItemBinding.item.setOnClickListener(mOnClickListener);


        // "ing" maps to a green in-progress label, while "end" and "noBegin" map to grey ended and
        // not-started labels. Any other non-empty value sets no text or color here.
        if (itemData.getState() != null && !itemData.getState().isEmpty()) {
            if (itemData.getState().equals("ing")) {
                mItemBinding.paperState.setText("进行中");
                mItemBinding.paperState.setTextColor(mContext.getResources().getColor(R.color.green_new));
            } else if (itemData.getState().equals("end")) {
                mItemBinding.paperState.setText("已结束");
                mItemBinding.paperState.setTextColor(mContext.getResources().getColor(R.color.grey_new));
            } else if (itemData.getState().equals("noBegin")) {
                mItemBinding.paperState.setText("未开始");
                mItemBinding.paperState.setTextColor(mContext.getResources().getColor(R.color.grey_new));
            }
        }

        // The literal-first equals treats a null type as neither "t" nor "e", which hides
        // correctLayout.
        if ("t".equals(itemData.getType()) || "e".equals(itemData.getType())) {
            mItemBinding.correctLayout.setVisibility(View.VISIBLE);
        } else {
            mItemBinding.correctLayout.setVisibility(View.GONE);
        }
        // interType "r" switches the two labels to checked/unchecked wording. Every other value,
        // including null or empty, uses corrected/uncorrected wording. The counts are the same
        // either way.
        if (!TextUtils.isEmpty(itemData.interType) && itemData.interType.equals("r")) {
            mItemBinding.correntNum.setText("已检查：" + itemData.getCorrectNum());
            mItemBinding.uncorrectNum.setText("未检查：" + itemData.getUnCorrectNum());
        } else {
            mItemBinding.correntNum.setText("已批改：" + itemData.getCorrectNum());
            mItemBinding.uncorrectNum.setText("未批改：" + itemData.getUnCorrectNum());
        }

        // Builds one line from the relative date and H:mm time of the start, then the same for the
        // end, joined by a spaced bar.
        mItemBinding.endTime.setText(String.format("%s %s开始  |  %s %s结束",
                DatetimeUtil.toRelativeDate(itemData.getStart_time()),
                DatetimeUtil.getFormatDatetime(itemData.getStart_time(), "H:mm"),
                DatetimeUtil.toRelativeDate(itemData.getEnd_time()),
                DatetimeUtil.getFormatDatetime(itemData.getEnd_time(), "H:mm")));

        // Formats the creation time with the month-day pattern, followed by the text from
        // toHMWeekday.
        mItemBinding.dayTime.setText(String.format("%s  %s", DatetimeUtil.getFormatDatetime(itemData.getCreate_time(), "M月dd日"), DatetimeUtil.toHMWeekday(itemData.getCreate_time())));

        // 与上一项同一天时隐藏日期，显示分隔线
        if (position == 0) {
            mItemBinding.dayTime.setVisibility(View.VISIBLE);
            mItemBinding.line.setVisibility(View.GONE);
        } else {
            // Compares the M-dd form of this row and the previous one. For example, 3-05 after
            // 3-05 hides the header and shows the line, while 3-05 after 3-04 shows the header.
            String create_time = DatetimeUtil.getFormatDatetime(mDataList.get(position).getCreate_time(), "M-dd");
            String pre_time = DatetimeUtil.getFormatDatetime(mDataList.get(position - 1).getCreate_time(), "M-dd");
            if (create_time.equals(pre_time)) {
                mItemBinding.dayTime.setVisibility(View.GONE);
                mItemBinding.line.setVisibility(View.VISIBLE);
            } else {
                mItemBinding.dayTime.setVisibility(View.VISIBLE);
                mItemBinding.line.setVisibility(View.GONE);
            }
        }

    }

}
