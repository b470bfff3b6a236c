/*
 * Shows an interaction record screen inside a RecyclerView that has only one row. getItemCount is
 * fixed at 1, so setItemData binds just a header layout. That header holds the summary counts, the
 * type, start-time, end-time and query controls, and a nested RecyclerView filled by
 * InteractRecordItemAdapter. setData swaps both the summary object and the list and then rebinds,
 * which rebuilds the nested adapter. Taps on the header controls arrive through onClick and taps
 * on nested rows through onItemClick; both reach the caller only through the
 * InteractActionListener set by setListener.
 */
package com.zaltano.smartscool.k12_teacher.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.databinding.InteractRecordRecyclerItemBinding;
import com.zaltano.acc369common.databinding.InteractRecordTopLayoutBinding;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.InteractRecordBean;

import java.util.List;

public class InteractRecordAdapter extends BaseRecyclerAdapter<InteractRecordBean.DataBean.ListBean> implements BaseRecyclerAdapter.OnItemClickListener {

    private InteractRecordBean.DataBean data;
    private InteractActionListener listener;

    private InteractRecordItemAdapter itemAdapter;

    /**
     * Assigned only in setItemData, so getTypeView and the three text setters throw
     * NullPointerException if called before the header row has been bound.
     */
    private InteractRecordTopLayoutBinding topBinding;

    public InteractRecordAdapter(Context mContext, List<InteractRecordBean.DataBean.ListBean> mDataList, int layoutResId) {
        super(mContext, mDataList, layoutResId);
    }

    @Override
    public int getItemCount() {
        // Always one row whatever the list size; the list itself is rendered by the nested
        // adapter.
        return 1;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (listener != null) {
            // Views with other ids are ignored, and nothing is forwarded while no listener is set.
            switch (v.getId()) {
                case R.id.type:
                    listener.onTypeClick();
                    break;
                case R.id.startTime:
                    listener.onStartTimeClick();
                    break;
                case R.id.endTime:
                    listener.onEndTimeClick();
                    break;
                case R.id.query:
                    listener.onQueryClick();
                    break;
            }
        }

    }

    public View getTypeView() {
        return topBinding.type;
    }

    /**
     * The rebind that follows creates a new nested adapter over this list.
     */
    public void setData(InteractRecordBean.DataBean data, List<InteractRecordBean.DataBean.ListBean> mDataList) {
        this.data = data;
        this.mDataList = mDataList;
        notifyDataSetChanged();
    }

    public void setListener(InteractActionListener listener) {
        this.listener = listener;
    }

    public void setTypeText(String str) {
        topBinding.type.setText(str);
    }

    public void setStartTimeText(String str) {
        topBinding.startTime.setText(str);
    }

    public void setEndTimeText(String str) {
        topBinding.endTime.setText(str);
    }

    @Override
    public void onItemClick(int position, Object item) {
        if (listener != null) {
            listener.onStudentClick(position, (InteractRecordBean.DataBean.ListBean) item);
        }
    }

    public interface InteractActionListener {
        void onTypeClick();

        void onQueryClick();

        void onEndTimeClick();

        void onStartTimeClick();

        void onStudentClick(int position, InteractRecordBean.DataBean.ListBean item);
    }

    @Override
    public void setItemData(BaseViewHolder holder, int i, InteractRecordBean.DataBean.ListBean item) {
        topBinding = (InteractRecordTopLayoutBinding) holder.getBinding();
        // With no summary data, the header keeps its previous texts, the controls get no click
        // listeners and the nested list is left as it was.
        if (data != null) {
            topBinding.tvTotalNum.setText("" + data.getTotalInteractionTimes());
            topBinding.tvQiangdaNum.setText("" + data.getQuickAnswerTimes());
            topBinding.tvDianmingNum.setText("" + data.getAssignStudentTimes());
            topBinding.tvTiwenNum.setText("" + data.getQuestionStudentTimes());

            topBinding.type.setOnClickListener(this);
            topBinding.startTime.setOnClickListener(this);
            topBinding.endTime.setOnClickListener(this);
            topBinding.query.setOnClickListener(this);

            // A null or empty list hides the nested list and shows the no-data image instead.
            if (mDataList == null || mDataList.isEmpty()) {
                topBinding.recyclerview.setVisibility(View.GONE);
                topBinding.ivNodata.setVisibility(View.VISIBLE);
            } else {
                topBinding.recyclerview.setVisibility(View.VISIBLE);
                topBinding.ivNodata.setVisibility(View.GONE);
                topBinding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
                // A new layout manager and a new adapter are created on every bind, and this
                // adapter registers itself so row taps come back through onItemClick.
                itemAdapter = new InteractRecordItemAdapter(mContext, mDataList, R.layout.interact_record_recycler_item);
                itemAdapter.setItemClickListener(this);
                topBinding.recyclerview.setAdapter(itemAdapter);
            }
        }
    }


    public class InteractRecordItemAdapter extends BaseRecyclerAdapter<InteractRecordBean.DataBean.ListBean> {

        public InteractRecordItemAdapter(Context mContext, List<InteractRecordBean.DataBean.ListBean> mDataList, int layoutResId) {
            super(mContext, mDataList, layoutResId);
        }

        public InteractRecordRecyclerItemBinding binding;

        @Override
        public void setItemData(BaseViewHolder holder, int i, InteractRecordBean.DataBean.ListBean item) {
            binding = (InteractRecordRecyclerItemBinding) holder.getBinding();
            binding.type.setText(item.getName());
            binding.subjectName.setText(item.getSubjectName());
            // The start timestamp is formatted to a day string and then parsed back with the same
            // pattern to get the weekday, so both patterns must stay identical.
            String date = DatetimeUtil.TimeStamp2Date(item.getStartTime() + "", "yyyy年MM月dd日");
            binding.weekday.setText(DatetimeUtil.dateToWeek(date, "yyyy年MM月dd日"));
            // Grade and class names are joined with no separator.
            binding.className.setText(item.getGradeName() + item.getClassName());
            binding.classNo.setVisibility(View.GONE);
            binding.releaseTime.setText(DatetimeUtil.TimeStamp2Date(item.getStartTime() + "", "yyyy年MM月dd日 HH:mm"));

            // Builds the participant text from at most the first two students, each followed by a
            // liked or not-liked marker chosen by likeNum == 1; a third or later student only adds
            // a trailing ellipsis. Example: three students A (likeNum 1), B (0) and C give
            // "A(已点赞)，B(未点赞)…". getStudentList must not return null, because size() is called on
            // it.
            List<InteractRecordBean.DataBean.ListBean.StudentListBean> studentList = item.getStudentList();
            String str = "";
            if (studentList.size() == 1) {
                str = studentList.get(0).getStudentName() + "("
                        + (studentList.get(0).getLikeNum() == 1 ? "已点赞" : "未点赞") + ")";
            } else if (studentList.size() == 2) {
                str = studentList.get(0).getStudentName() + "("
                        + (studentList.get(0).getLikeNum() == 1 ? "已点赞" : "未点赞") + ")，"
                        + studentList.get(1).getStudentName() + "("
                        + (studentList.get(1).getLikeNum() == 1 ? "已点赞" : "未点赞") + ")";
            } else if (studentList.size() > 2) {
                str = studentList.get(0).getStudentName() + "("
                        + (studentList.get(0).getLikeNum() == 1 ? "已点赞" : "未点赞") + ")，"
                        + studentList.get(1).getStudentName() + "("
                        + (studentList.get(1).getLikeNum() == 1 ? "已点赞" : "未点赞") + ")…";
            }
            // An empty student list leaves str empty, so the label falls back to the none text.
            if ("".equals(str)) {
                str = "无，";
            }
            binding.join.setText(String.format("参与学生：%s", str));
            // Only interType "q" hides the participant line; its text is still set above.
            if ("q".equals(item.getInterType())) {
                binding.join.setVisibility(View.GONE);
            } else {
                binding.join.setVisibility(View.VISIBLE);
            }
        }
    }
}
