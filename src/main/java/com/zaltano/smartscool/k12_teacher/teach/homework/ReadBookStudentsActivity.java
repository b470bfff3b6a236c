/*
 * Lists the students of one read-aloud task in a two-column grid and shows how many have been
 * checked out of the task total. The task comes from the intent in initView. loadData requests the
 * student list by the task's job id and the current class id, and onSuccess counts the entries
 * whose correct state is "f". Tapping a student who has a recording submits a correction unless
 * already checked, then opens the audio player. markChecked updates one student to "f" and
 * advances the header count.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.MyApplication;
import com.activity.AudioPlayActivity;
import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.PullToRefreshActivity;
import com.response.BaseListResponse;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.view.BaseView;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.ButtonUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.StudentAnswerDTO;
import com.zaltano.smartscool.k12_teacher.entity.networks.ReadAloudStudentResponse;
import com.zaltano.smartscool.k12_teacher.entity.networks.Task;
import com.zaltano.smartscool.k12_teacher.presenter.ReadBookStudentsPresent;

import app.databinding.ReadBookStudentItemBinding;
import app.databinding.ReadBookStudentsBinding;

import java.util.ArrayList;
import java.util.List;

public class ReadBookStudentsActivity extends PullToRefreshActivity<ReadBookStudentsPresent, BaseListResponse<ReadAloudStudentResponse.DataBean>, ReadAloudStudentResponse.DataBean, ReadBookStudentsBinding> implements BaseView<BaseListResponse<ReadAloudStudentResponse.DataBean>> {
    /**
     * Read from the intent in initView; loadData skips the request while it is null, but the
     * header updates dereference it directly.
     */
    private Task task;
    /**
     * Checked-student count shown in the header; recounted from scratch on each successful load
     * and incremented by markChecked.
     */
    private int checkCount;

    @Override
    public ReadBookStudentsPresent providePresent() {
        return new ReadBookStudentsPresent(mActivity);
    }

    @Override
    public void loadData() {
        if (task != null) {
            ReadBookStudentsPresent.ReadStudentRequestBean bean = new ReadBookStudentsPresent.ReadStudentRequestBean(task.getJobid(), MyApplication.getInstance().getClassId());
            mPresent.readAloudStudentList(bean);
        }
    }

    @Override
    public BaseRecyclerAdapter setAdapter(List<ReadAloudStudentResponse.DataBean> list) {
        return new StudentAdapter(mActivity, list, R.layout.read_book_student_item_layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps ButtonUtil reports as repeats within 500 ms are ignored.
                if (!ButtonUtil.isRepeatClick(500)) {
                    // The tag is the adapter position set in setItemData, and it indexes the same
                    // list passed to setAdapter.
                    int posi = (int) v.getTag();
                    ReadAloudStudentResponse.DataBean student = list.get(posi);
                    // Students without a recording cannot be opened; for those with one, the
                    // correction is submitted before playback starts.
                    if (!TextUtils.isEmpty(student.getFileUrl())) {
                        submitCorrectAnswer(student);
                        Intent intent = new Intent(mActivity, AudioPlayActivity.class);
                        intent.putExtra("audio_path", student.getFileUrl());
                        intent.putExtra("use_seekbar", true);
                        mActivity.startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public void setLayoutManager() {
        this.mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
    }


    @Override
    public void setItemDecoration() {

    }

    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().recyclerView;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return getContentViewBinding().refreshLayout;
    }

    @Override
    public void initView() {
        super.initView();
        task = (Task) getIntent().getSerializableExtra("task");
        TopbarMenu.setLeftBack(mActivity, task.getJobname());
    }

    @Override
    public void onSuccess(BaseListResponse<ReadAloudStudentResponse.DataBean> data) {
        super.onSuccess(data);
        checkCount = 0;
        for (ReadAloudStudentResponse.DataBean dataBean : data.list) {
            // Correct state "f" is the value this screen treats as checked.
            if ("f".equals(dataBean.getCorrectState())) {
                checkCount++;
            }
        }
        // e.g. 3 checked students of a task total of 20 shows "(3/20)".
        TopbarMenu.setRightText(mActivity, "(" + checkCount + "/" + task.getTotal() + ")");
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_read_book_students;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }


    private void submitCorrectAnswer(ReadAloudStudentResponse.DataBean student) {
        // Already-checked students are not resubmitted, so replaying a recording does not send
        // another correction.
        if ("f".equals(student.getCorrectState())) {
            return;
        }
        ReadAloudStudentResponse.AnswerBean answerBean = student.getAnswerBean();
        List<StudentAnswerDTO> list = new ArrayList<>();
        // Builds a single answer entry from the student's stored answer with fixed 1.0 values in
        // both score positions, sent under state "s".
        StudentAnswerDTO dto = new StudentAnswerDTO(1.0, answerBean.answerState, student.getStudentUserId()
                , answerBean.answerSet, answerBean.fileIds, answerBean.cardId, answerBean.questionId, answerBean.correctContent
                , null, answerBean.parentId, answerBean.parentType, answerBean.typeId, 1.0, answerBean.questionNo, null, null);
        list.add(dto);
        mPresent.submitAnswerAndCorrect(task.getJobid(), student ,"s",list);
    }

    /**
     * Binds each student cell: the name, the recording icon or time label, the checked status in
     * green or red, and the seat number.
     */
    public class StudentAdapter extends BaseRecyclerAdapter<ReadAloudStudentResponse.DataBean> {
        public View.OnClickListener clickListener;

        public StudentAdapter(Context mContext, List<ReadAloudStudentResponse.DataBean> mData, int mContentItemlayoutId, View.OnClickListener onClickListener) {
            super(mContext, mData, mContentItemlayoutId, onClickListener);
            clickListener = onClickListener;
        }

        /**
         * Overwritten on every bind, so it only ever refers to the most recently bound cell.
         */
        public ReadBookStudentItemBinding itemBinding;

        @Override
        public void setItemData(BaseViewHolder baseHolder, int position, ReadAloudStudentResponse.DataBean data) {
            itemBinding = (ReadBookStudentItemBinding) baseHolder.getBinding();
            // Stores the position so the shared click listener can find the student.
            itemBinding.itemLayout.setTag(position);
            itemBinding.itemLayout.setOnClickListener(clickListener);
            itemBinding.tvScore.setText(data.getStudentName());
            // A recording swaps the time label for the play icon.
            if (!TextUtils.isEmpty(data.getFileUrl())) {
                itemBinding.ivIcon.setVisibility(View.VISIBLE);
                itemBinding.tvTime.setVisibility(View.GONE);
            } else {
                itemBinding.ivIcon.setVisibility(View.GONE);
                itemBinding.tvTime.setVisibility(View.VISIBLE);
            }
            if ("f".equals(data.getCorrectState())) {
                itemBinding.tvName.setText("已检查");
                itemBinding.tvName.setTextColor(getResources().getColor(R.color.g1));
            } else {
                itemBinding.tvName.setText("未检查");
                itemBinding.tvName.setTextColor(getResources().getColor(R.color.r1));
            }
            itemBinding.tvStatus.setText("座位号：" + data.getSeatNo());
        }
    }

    /**
     * Marks the given student as checked, redraws all cells, and advances the header count by one
     * without reloading the list.
     */
    public void markChecked(ReadAloudStudentResponse.DataBean student) {
        student.setCorrectState("f");
        mAdapter.notifyDataSetChanged();
        checkCount += 1;
        TopbarMenu.setRightText(mActivity, "(" + checkCount + "/" + task.getTotal() + ")");
    }
}
