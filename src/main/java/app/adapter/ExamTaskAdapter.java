/*
 * Binds each ExamTask to an exam list row: the name, counted subject and class lists, a status
 * label from examClassState and a colored type tag chosen from typeName. A row shows its date
 * header only when its month and day differ from the row above; otherwise it shows a divider. This
 * groups exams under one header only when items of the same day sit next to each other. The
 * container and two other views carry the task as their tag and use the constructor's click
 * listener.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.smartscool.k12_teacher.entity.networks.ExamTask;

import app.databinding.ExamListItemBinding;

import java.util.List;

public class ExamTaskAdapter extends BaseRecyclerAdapter<ExamTask> {

    /**
     * Holds the binding of the row bound most recently; each bind overwrites it.
     */
    public ExamListItemBinding itemBinding;

    public ExamTaskAdapter(Context context, List<ExamTask> dataList, int itemLayoutId, View.OnClickListener onClickListener) {
        super(context, dataList, itemLayoutId, onClickListener);

    }

    /**
     * Counts the entries of a list joined by "、": a null or empty string gives 0, and "A、B、C"
     * gives 3.
     */
    public int countItems(String itemStr){
        if(TextUtils.isEmpty(itemStr)) return 0;
        return itemStr.split("、").length;
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, ExamTask bean) {
        itemBinding = (ExamListItemBinding) holder.getBinding();
        itemBinding.examAction.setText(bean.name);
        int subjectCount = countItems(bean.subjectNames);
        itemBinding.examTime.setText(String.format("学科（%s）:%s",subjectCount,bean.subjectNames));
        int classCount = countItems(bean.classNames);
        itemBinding.examTitle.setText(String.format("班级（%s）:%s",classCount,bean.classNames));
        if(!TextUtils.isEmpty(bean.examClassState)){
            // The codes e, p and u each map to their own label and color; a null or empty state
            // clears the label.
            switch (bean.examClassState){
                case "e":
                    itemBinding.examCount.setText("已结束");
                    itemBinding.examCount.setTextColor(mContext.getResources().getColor(R.color.black3));
                    break;
                case "p":
                    itemBinding.examCount.setText("进行中");
                    itemBinding.examCount.setTextColor(mContext.getResources().getColor(R.color.green_new));
                    break;
                case "u":
                    itemBinding.examCount.setText("待开始");
                    itemBinding.examCount.setTextColor(mContext.getResources().getColor(R.color.c1));
                    break;
            }

        }else{
            itemBinding.examCount.setText("");
        }
        // The header text combines a month-day date with the output of DatetimeUtil.toHMWeekday
        // for the same createTime.
        itemBinding.examStatus.setText(String.format("%s  %s", DatetimeUtil.getFormatDatetime(bean.createTime, "M月dd日"),DatetimeUtil.toHMWeekday(bean.createTime)));
        // Only month and day are compared, so items from the same day of different years count as
        // one day. Example: position 0 always shows its header, and a following item on the same
        // day hides it and shows the divider.
        if(position == 0 || !DatetimeUtil.getFormatDatetime(bean.createTime, "M-dd").equals(DatetimeUtil.getFormatDatetime(mDataList.get(position-1).createTime, "M-dd"))){
            itemBinding.examStatus.setVisibility(View.VISIBLE);
            itemBinding.examDivider.setVisibility(View.GONE);
        }else{
            itemBinding.examStatus.setVisibility(View.GONE);
            itemBinding.examDivider.setVisibility(View.VISIBLE);
        }

        itemBinding.examContainer.setTag(bean);
        itemBinding.examContainer.setOnClickListener(mOnClickListener);

        itemBinding.examDate.setTag(bean);
        itemBinding.examDate.setOnClickListener(mOnClickListener);

        itemBinding.examScore.setTag(bean);
        itemBinding.examScore.setOnClickListener(mOnClickListener);

        itemBinding.examType.setText(bean.typeName);
        // Each listed exam type name has its own text and background color pair.
        switch (bean.typeName) {
            case "周测":
                itemBinding.examType.setTextColor(Color.parseColor("#f76363"));
                itemBinding.examType.setBackgroundColor(Color.parseColor("#ffe2e2"));
                break;
            case "抽测":
                itemBinding.examType.setTextColor(Color.parseColor("#4d5ea8"));
                itemBinding.examType.setBackgroundColor(Color.parseColor("#e2e5f4"));
                break;
            case "月考":
                itemBinding.examType.setTextColor(Color.parseColor("#3b90ff"));
                itemBinding.examType.setBackgroundColor(Color.parseColor("#e8f2ff"));
                break;
            case "单元测":
                itemBinding.examType.setTextColor(Color.parseColor("#26b348"));
                itemBinding.examType.setBackgroundColor(Color.parseColor("#def8e4"));
                break;
            case "期中考":
                itemBinding.examType.setTextColor(Color.parseColor("#00beae"));
                itemBinding.examType.setBackgroundColor(Color.parseColor("#dff4f2"));
                break;
            case "期末考":
                itemBinding.examType.setTextColor(Color.parseColor("#b75ae7"));
                itemBinding.examType.setBackgroundColor(Color.parseColor("#f4e0ff"));
                break;
            case "模拟考":
                itemBinding.examType.setTextColor(Color.parseColor("#d69c00"));
                itemBinding.examType.setBackgroundColor(Color.parseColor("#f8f0d0"));
                break;
        }

    }
}
