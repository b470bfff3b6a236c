/*
 * Lists only the students who have submitted a homework job, or only those who have not, depending
 * on the isSubmitted extra, which defaults to true. The job arrives in the "data" extra and
 * supplies the title and the job id for PaperStaticStudentPresent's request. Every resume calls
 * loadData, so the list is fetched again each time the screen comes back into view. Tapping a
 * student opens their paper with flags taken from that row.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.PullToRefreshActivity;
import com.response.BaseListResponse;
import com.response.ClassTestQuestionListResponse;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.ResultStaticBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.HomeBookBean;
import com.zaltano.smartscool.k12_teacher.paper.StudentDetialPaperActivity;
import com.zaltano.smartscool.k12_teacher.presenter.PaperStaticStudentPresent;

import app.adapter.ResultStudentAdapter;

import app.databinding.ActivityResultStaticListLayoutBinding;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.view.PaperStaticView;

public class ResultStaticStudentListActivity extends PullToRefreshActivity<PaperStaticStudentPresent, BaseListResponse, ResultStaticBean.ListBean, ActivityResultStaticListLayoutBinding> implements PaperStaticView {
    /**
     * Job passed in by the caller; initView and loadData read it without a null check, so the
     * "data" extra is required.
     */
    private HomeBookBean task;
    private boolean isSubmitted;
    private boolean loaded = false;

    @Override
    public PaperStaticStudentPresent providePresent() {
        return new PaperStaticStudentPresent(this);
    }

    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().recycler;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return getContentViewBinding().refreshLayout;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_result_static_list_layout;
    }

    @Override
    public void initParams(Bundle bundle) {
        super.initParams(bundle);
        task = (HomeBookBean) getIntent().getSerializableExtra("data");
        // A missing extra defaults to true, so a caller that omits it gets the submitted list.
        isSubmitted = getIntent().getBooleanExtra("isSubmitted", true);
    }

    @Override
    public void initView() {
        super.initView();
        // This job-name title is immediately replaced by one of the two fixed titles below, so
        // only the submitted or unsubmitted label remains visible.
        TopbarMenu.setTitle(this, task.getJobname());
        TopbarMenu.setLeftBack(this);
        isSubmitted = getIntent().getBooleanExtra("isSubmitted", true);
        if (isSubmitted) {
            TopbarMenu.setTitle(mActivity, "已提交学生");
        } else {
            TopbarMenu.setTitle(mActivity, "未提交学生");
        }

    }

    @Override
    public void loadData() {
        // Reads the flag from the Intent again, so each load follows the extra rather than any
        // later change to the field.
        isSubmitted = getIntent().getBooleanExtra("isSubmitted", true);
        mPresent.requestJobStudentListApi(task.getJobid(), getClassId(), isSubmitted);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches on every resume, including the first, so returning from a student's paper shows
        // updated states.
        loadData();
    }

    @Override
    public BaseRecyclerAdapter setAdapter(List<ResultStaticBean.ListBean> dataSource) {
        // Binds mDatas rather than the dataSource argument, and hands each row the single student
        // listener.
        return new ResultStudentAdapter(this, mDatas, R.layout.adapter_result_static_inner_layout, studentClickListener);
    }

    @Override
    public void onSuccess(BaseListResponse result) {
        super.onSuccess(result);
    }

    public View.OnClickListener studentClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The adapter is expected to store each row's ListBean as the view tag.
            ResultStaticBean.ListBean item = (ResultStaticBean.ListBean) v.getTag();
            Intent intent = new Intent(ResultStaticStudentListActivity.this, StudentDetialPaperActivity.class);
            intent.putExtra("jobId", task.getJobid());
            intent.putExtra("studentUserId", "" + item.getStudentId());
            intent.putExtra("paperName", task.getJobname());
            // Unlike the statistics screen, rows are not filtered by state here; the state only
            // sets the isFinish flag, true when it is "f". No student name and no sibling list are
            // sent.
            intent.putExtra("isFinish", "f".equals(item.getState()));
            intent.putExtra("isCorrected", "f".equals(item.getCorrectState()));
            startActivity(intent);
        }
    };

    /**
     * Both of these listeners do nothing when clicked.
     */
    public View.OnClickListener firstEmptyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        }
    };
    public View.OnClickListener secondEmptyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        }
    };

    /**
     * Required by PaperStaticView and left without behaviour on this screen.
     */
    @Override
    public void showAnswerDetail(ClassTestQuestionListResponse response, int curPage, int boxIndex, boolean isLoadMore) {

    }

}
