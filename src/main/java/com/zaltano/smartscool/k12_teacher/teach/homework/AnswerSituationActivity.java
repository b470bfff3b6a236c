/*
 * Shows per-question answer statistics for one homework or exam, and opens a detail screen when a
 * question is tapped. initParams reads the HomeBookBean and the exam flag from the launching
 * intent and attaches the presenter. initView sets the top bar title and registers this activity
 * as the adapter's question listener. loadData then sends the exam request or the homework
 * request, depending on the flag. Results come back as a BaseListResponse of AnswerStaticBean
 * through the pull-to-refresh base class, which fills the list through the adapter that setAdapter
 * returns.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.content.Intent;
import android.os.Bundle;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.PullToRefreshActivity;
import com.response.BaseListResponse;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.databinding.BaseRefreshActivityBinding;
import com.zaltano.acc369common.model.smartbean.AnswerStaticBean;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.adapter.AnswerStatAdapter;
import com.zaltano.smartscool.k12_teacher.entity.natives.JobRequestBody;
import com.zaltano.smartscool.k12_teacher.entity.networks.HomeBookBean;
import com.zaltano.smartscool.k12_teacher.paper.PaperStaticActivity;
import com.zaltano.smartscool.k12_teacher.presenter.JobAnswerDetailPresent;

import java.io.Serializable;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class AnswerSituationActivity extends PullToRefreshActivity<JobAnswerDetailPresent, BaseListResponse<AnswerStaticBean>, AnswerStaticBean, BaseRefreshActivityBinding> implements AnswerStatAdapter.OnQuestionClickListener {
    /**
     * Read from the "data" extra in initParams. When it is null, initView returns before setting
     * the title or the click listener.
     */
    public HomeBookBean homeBook;
    private boolean isExamMode;//是否为考试模式

    /**
     * Header taps are ignored; only question taps open another screen.
     */
    @Override
    public void onHeaderClick(int position) {
    }

    @Override
    public void onQuestionClick(int itemPosition, AnswerStaticBean.ListBean bean) {
        // The inner adapter's whole question list is passed on with the tapped position. The cast
        // to Serializable below throws ClassCastException unless the returned list type implements
        // it.
        List<AnswerStaticBean.ListBean> datas = ((AnswerStatAdapter) mAdapter).getAdapter().getmDataList();
        Intent intent = new Intent(this, PaperStaticActivity.class);
        intent.putExtra("classId", homeBook.classId);
        intent.putExtra("position", itemPosition);
        intent.putExtra("jobId", homeBook.getJobid());
        intent.putExtra("questionId", bean.getQuestionId());
        intent.putExtra("listBean", bean);
        intent.putExtra("datas", (Serializable) datas);
        intent.putExtra("title", homeBook.getJobname());
        // Inverted flag: isHomeWork is true exactly when the screen is not in exam mode.
        intent.putExtra("isHomeWork", !isExamMode);
        //这里为子题的排位
        intent.putExtra("childIndex", bean.childIndex);
        startActivity(intent);
    }

    @Override
    public JobAnswerDetailPresent providePresent() {
        return new JobAnswerDetailPresent(this);
    }

    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().recycler;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return getContentViewBinding().smartLayout;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        homeBook = (HomeBookBean) getIntent().getSerializableExtra("data");
        // A missing extra defaults to false, which selects the homework request in loadData.
        isExamMode = getIntent().getBooleanExtra("isExamMode", false);
        // Registers this activity as the presenter's view, so responses are delivered back here.
        mPresent.attachView(this);
    }

    @Override
    public void initView() {
        super.initView();
        if (homeBook == null)
            return;
        TopbarMenu.setLeftBack(mActivity);
        TopbarMenu.setTitle(mActivity, homeBook.getJobname());
        ((AnswerStatAdapter) mAdapter).setItemListener(this);
    }

    @Override
    public void loadData() {
        // Exam mode adds subjectId and repeats the job id as examId. Homework mode sends only the
        // job id and the class id.
        if (isExamMode) {
            JobRequestBody body = new JobRequestBody(homeBook.getJobid(), homeBook.classId, homeBook.subjectId);
            body.examId = homeBook.getJobid();
            mPresent.requestExamAnswerDetail(body, true);
        } else {
            mPresent.requestJobAnswerDetail(new JobRequestBody(homeBook.getJobid(), homeBook.classId));
        }
    }

    @Override
    public BaseRecyclerAdapter setAdapter(List<AnswerStaticBean> mDatas) {
        // Rows use answer_list_view. Taps reach onQuestionClick only after initView has set the
        // listener.
        return new AnswerStatAdapter(mActivity, mDatas, R.layout.answer_list_view);
    }
}
