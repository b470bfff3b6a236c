/*
 * Shows an interaction-record screen as a single header row. The outer adapter always reports one
 * item and binds the statistics, filter controls and current semester into that row. It nests a
 * second adapter in the row's RecyclerView for the record list. setDatas stores the statistics and
 * list and triggers a rebind, which builds a new inner adapter. Clicks on the header controls and
 * on inner list items all come back to this class and go on to one OnItemViewClickListener set by
 * the caller, while the header binding captured during binding is reused by the getters and text
 * setters.
 */
package com.zaltano.smartscool.k12_teacher.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.MyApplication;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.zaltano.acc369common.databinding.InteractRecordRecyclerItemBinding;
import com.zaltano.acc369common.databinding.InteractRecordTopLayoutBinding;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.InteractRecordBean;

import java.util.List;

public class InterctRecoedAdapter extends BaseRecyclerAdapter<InteractRecordBean.DataBean.ListBean> implements BaseRecyclerAdapter.OnItemClickListener{
    /**头部布局*/
    private InteractRecordTopLayoutBinding binding;
    /**上面的数据（全部都是统计）*/
    private InteractRecordBean.DataBean dataBean;
    /**
     * Recreated on every bind of the header when the list is non-empty, and given mDataList as its
     * data.
     */
    private ListItemAdapter listItemAdapter;

    @Override
    public int getItemCount() {
        // Always one row, the header, however many records there are; the records go into the
        // nested RecyclerView, so an empty list still shows the header with its no-data image.
        return 1;
    }

    public InterctRecoedAdapter(Context context, List<InteractRecordBean.DataBean.ListBean> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    public void setDatas(InteractRecordBean.DataBean dataBean,List<InteractRecordBean.DataBean.ListBean> mDatas){
        this.dataBean=dataBean;
        // mDataList is the base-class list; setItemData reads it when building the inner adapter,
        // and notifyDataSetChanged forces that rebind.
        this.mDataList=mDatas;
        notifyDataSetChanged();
    }

    /**选择类型*/
    public View getTypeView(){
        // binding is only assigned in setItemData, so this getter and the text setters below need
        // the header row to have been bound first.
        return binding.type;
    }

    /**选择科目*/
    public View getSubjectView(){
        return binding.tvChooseSubject;
    }
    /**筛选按钮*/
    public View getFilterView(){
        return binding.filter;
    }

    /**开始时间*/
    public void setStartText(String text) {
        binding.startTime.setText(text);
    }

    /**结束时间*/
    public void setEndText(String text){
        binding.endTime.setText(text);
    }

    /**类型*/
    public void setTypeText(String text){
        binding.type.setText(text);
    }
    /**科目*/
    public void setSubject(String text){
        binding.tvChooseSubject.setText(text);
    }

    /**条目布局*/
    @Override
    public void setItemData(BaseViewHolder holder, int position, InteractRecordBean.DataBean.ListBean bean) {
        // Kept in the field so the getters and setters can reach the header views after binding.
        binding= (InteractRecordTopLayoutBinding) holder.getBinding();
        //隐藏科目
        binding.tvChooseSubject.setVisibility(View.GONE);
        UserDataBean.ListBean currentSemester = MyApplication.getInstance().getCurrentSemester();
        // Falls back to an empty term label when no semester is set.
        binding.term.setText(currentSemester!=null?currentSemester.getName():"");
        // Without statistics nothing below runs: the counts stay unset, no header control gets a
        // click listener and the list area keeps its previous state.
        if(dataBean!=null){
            // The string prefix makes setText receive text rather than a number.
            binding.tvTotalNum.setText("" +dataBean.getTotalInteractionTimes());
            binding.tvQiangdaNum.setText("" +dataBean.getQuickAnswerTimes());
            binding.tvDianmingNum.setText("" +dataBean.getAssignStudentTimes());
            binding.tvTiwenNum.setText("" +dataBean.getQuestionStudentTimes());
            // Every header control reports to this adapter's onClick, which routes it by view id.
            binding.type.setOnClickListener(this);
            binding.startTime.setOnClickListener(this);
            binding.endTime.setOnClickListener(this);
            binding.query.setOnClickListener(this);
            binding.tvChooseSubject.setOnClickListener(this);
            binding.filter.setOnClickListener(this);
            if(mDataList!=null && !mDataList.isEmpty()) {
                binding.recyclerview.setVisibility(View.VISIBLE);
                binding.ivNodata.setVisibility(View.GONE);
                binding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
                // A new inner adapter is made on each bind, and its item clicks come back through
                // onItemClick below.
                listItemAdapter = new ListItemAdapter(mContext,mDataList,R.layout.interact_record_recycler_item);
                listItemAdapter.setItemClickListener(this);
                binding.recyclerview.setAdapter(listItemAdapter);
            }else{
                // A null or empty list swaps the list area for the no-data image.
                binding.recyclerview.setVisibility(View.GONE);
                binding.ivNodata.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Base handling runs first; forwarding happens only while a listener is set, and ids with
        // no case here, such as tvChooseSubject, forward nothing.
        super.onClick(v);
        if(onItemViewClickListener!=null) {
            switch (v.getId()) {
                case R.id.startTime:
                    onItemViewClickListener.onStartTimeClick();
                    break;
                case R.id.endTime:
                    onItemViewClickListener.onEndTimeClick();
                    break;
                case R.id.type:
                    onItemViewClickListener.onSelectTypeClick();
                    break;
                case R.id.query:
                    onItemViewClickListener.onQueryClick();
                    break;
                case R.id.filter:
                    Log.e("filter:","click filter");
                    onItemViewClickListener.onFilterClick();
                    break;
            }
        }
    }

    @Override
    public void onItemClick(int position, Object obj) {
        if(onItemViewClickListener!=null) {
            // The cast assumes the object passed up by the inner adapter is the clicked record
            // bean.
            onItemViewClickListener.onListItemClick(position,(InteractRecordBean.DataBean.ListBean) obj);
        }
    }

    /**条目布局*/
    class ListItemAdapter extends BaseRecyclerAdapter<InteractRecordBean.DataBean.ListBean>{
        InteractRecordRecyclerItemBinding binding;
        public ListItemAdapter(Context context, List<InteractRecordBean.DataBean.ListBean> mDatas, int layoutId) {
            super(context, mDatas, layoutId);
        }

        @Override
        public void setItemData(BaseViewHolder holder, int position, InteractRecordBean.DataBean.ListBean bean) {
            binding= (InteractRecordRecyclerItemBinding) holder.getBinding();
            //类型
            binding.type.setText(bean.getName());
            //科目
            binding.subjectName.setText(bean.getSubjectName());
            //星期
            String time = DatetimeUtil.TimeStamp2Date("" + bean.getStartTime(), "yyyy年MM月dd日");
            // The start timestamp is formatted to a date string and then parsed back with the same
            // pattern to get its weekday.
            binding.weekday.setText(DatetimeUtil.dateToWeek(time, "yyyy年MM月dd日"));
            //班级名/班级号
            binding.className.setText(bean.getGradeName() + bean.getClassName());
            // Grade and class names are shown joined in className, so the separate class number
            // view stays hidden.
            binding.classNo.setVisibility(View.GONE);
            //发布时间
            binding.releaseTime.setText(DatetimeUtil.TimeStamp2Date("" + bean.getStartTime(), "yyyy年MM月dd日 HH:mm"));
            // The list is read without a null check, so it must be non-null; at most the first two
            // students are named, each marked "已点赞" when likeNum is exactly 1 and "未点赞" otherwise.
            List<InteractRecordBean.DataBean.ListBean.StudentListBean> studentList = bean.getStudentList();
            String joinStr="";
            // Example: students A with likeNum 1, B with 0 and C give "A(已点赞)，B(未点赞)…", while only
            // A gives "A(已点赞)".
            if(studentList.size() == 1){
                joinStr+= studentList.get(0).getStudentName()+"("+ (studentList.get(0).getLikeNum()==1?"已点赞" : "未点赞") +")";
            }else if(studentList.size() == 2){
                joinStr+= studentList.get(0).getStudentName()+"("+ (studentList.get(0).getLikeNum()==1?"已点赞" : "未点赞") +")，"+ studentList.get(1).getStudentName()+"("+ (studentList.get(1).getLikeNum()==1?"已点赞" : "未点赞") +")";
            }else if(studentList.size() > 2){
                joinStr+= studentList.get(0).getStudentName()+"("+ (studentList.get(0).getLikeNum()==1?"已点赞" : "未点赞") +")，"+ studentList.get(1).getStudentName()+"("+ (studentList.get(1).getLikeNum()==1?"已点赞" : "未点赞") +")…";
            }
            // No students gives "无，" so the label is never blank.
            joinStr =  joinStr.equals("") ? "无，": joinStr;
            binding.join.setText(String.format("参与学生：%s" , joinStr));
            //类型为 q 时隐藏参与学生
            if("q".equals(bean.getInterType())){
                // Visibility is set in both branches because item views are recycled and may still
                // carry the other state.
                binding.join.setVisibility(View.GONE);
            }else{
                binding.join.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Callbacks for the header controls and list items, invoked only while a listener is set
     * through setOnItemViewClickListener.
     */
    public interface OnItemViewClickListener {
         void onStartTimeClick();
         void onEndTimeClick();
         void onSelectTypeClick();
         void onQueryClick();
         void onFilterClick();
         void onListItemClick(int position,InteractRecordBean.DataBean.ListBean bean);
    }

    /**
     * Null by default, in which case every click is dropped.
     */
    private OnItemViewClickListener onItemViewClickListener;

    public void setOnItemViewClickListener(OnItemViewClickListener onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }
}
