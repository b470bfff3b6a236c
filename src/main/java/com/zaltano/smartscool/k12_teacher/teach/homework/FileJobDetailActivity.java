/*
 * Shows, for one homework task passed in the launching Intent under "task", how many students have
 * finished it, and lists the two groups in two tabbed four-column grids. initView binds the views
 * and reads the task. loadData requests the completion data by job id and class id, and the result
 * arrives in onSuccess, which fills the counts, the progress ring and both list adapters. Tapping
 * a finished student opens FileJobAnnotationActivity and sets needRefresh, so onResume fetches the
 * data again when this screen returns. With no task, no request is sent.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.YsMvpBindingActivity;
import com.widget.TabLinearLayout;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.framework.view.customview.CircleProgressView;
import com.zaltano.framework.view.recyclerview.RecyclerViewSpaceDivider;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.networks.Task;
import com.zaltano.smartscool.k12_teacher.entity.response.JobCompleteResponse;
import com.zaltano.smartscool.k12_teacher.presenter.JobFileDetailPresent;
import com.zaltano.smartscool.k12_teacher.widget.TabContentView;

import app.databinding.AdapterBaseStringListItemStrokeBinding;
import app.databinding.FileJobDetailBinding;

import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

public class FileJobDetailActivity extends YsMvpBindingActivity<JobFileDetailPresent, FileJobDetailBinding> implements JobFileDetailPresent.JobFileDetailView {

    private TextView totalText;
    private TextView finishedText;
    private TextView unfinishedText;

    private CircleProgressView progressView;

    private TabLinearLayout tabLayout;
    private TabContentView tabContent;

    private BaseRecyclerAdapter unfinishedAdapter;
    private BaseRecyclerAdapter finishedAdapter;
    private RecyclerView unfinishedList;
    private RecyclerView finishedList;
    private Task task;

    /**
     * Set by any tap on a finished student and never cleared, so after the first such tap every
     * later onResume reloads.
     */
    private boolean needRefresh;

    /**
     * The subtitle's original text colours, taken from the first finished row that is bound, so
     * recycled rows can be put back after showing a green "v" row.
     */
    private ColorStateList defaultNameColors;

    @Override
    public int getContentViewId() {
        return R.layout.activity_file_job_detail;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public JobFileDetailPresent providePresent() {
        return new JobFileDetailPresent(this);
    }

    @Override
    public void initView() {
        // The binding ids do not match the field names: statusView shows the total, titleView the
        // finished count and countView the unfinished count.
        totalText = getContentViewBinding().statusView;
        finishedText = getContentViewBinding().titleView;
        unfinishedText = getContentViewBinding().countView;
        tabLayout = getContentViewBinding().tabs;
        tabContent = getContentViewBinding().tabContent;
        progressView = getContentViewBinding().progress;

        // Tab 0 is the unfinished list and tab 1 the finished list. onTabClick shows the
        // tabContent child at the same index, so the child order must follow this title order.
        String titles[] = {"未完成学生名单", "已完成学生名单"};
        tabContent.showFirstChild();
        tabLayout.setTitles(titles);
        tabLayout.build();
        tabLayout.setSelect(0);
        tabLayout.setOnTabClickListener(new TabLinearLayout.OnTabClickListener() {
            @Override
            public void onTabClick(int pos, String title) {
                tabContent.showChildAt(pos);
            }
        });

        unfinishedList = getContentViewBinding().otherList;
        finishedList = getContentViewBinding().list;
        // Both grids use four columns and the same 5/5 spacing divider.
        unfinishedList.setLayoutManager(new GridLayoutManager(mActivity, 4));
        unfinishedList.addItemDecoration(new RecyclerViewSpaceDivider(mActivity, true, 5, 5));
        finishedList.setLayoutManager(new GridLayoutManager(mActivity, 4));
        finishedList.addItemDecoration(new RecyclerViewSpaceDivider(mActivity, true, 5, 5));

        // The task is null if the Intent has no "task" extra. In that case the title stays unset
        // and loadData returns without a request.
        task = (Task) getIntent().getSerializableExtra("task");
        TopbarMenu.setLeftBack(mActivity);

        if (task == null) {
            return;
        }

        TopbarMenu.setTitle(mActivity, task.getJobname());
    }

    @Override
    public void loadData() {
        if (task == null) {
            return;
        }
        // getClassId() comes from the base activity; the request is scoped to that class and this
        // task's job id.
        mPresent.requestJobFileDetail(task.getJobid(), getClassId());
    }

    @Override
    public void onSuccess(JobCompleteResponse result) {
        if (result == null) {
            showEmptyView();
        } else {
            // Locale.CHINA fixes the digit formatting, so the labels read the same on every device
            // locale.
            totalText.setText(String.format(Locale.CHINA, "总人数：%d人", result.total));
            unfinishedText.setText(String.format(Locale.CHINA, "未完成：%d人", result.unNum));
            finishedText.setText(String.format(Locale.CHINA, "已完成：%d人", result.enNum));
            if (result.total != 0) {
                // The percentage uses integer division and truncates, so 7 of 30 gives 700/30 =
                // 23. It is skipped when total is 0 to avoid dividing by zero, and the ring then
                // keeps its previous value.
                progressView.setProgress(result.enNum * 100 / result.total);
            }

            // A list is sorted and bound only when its count is nonzero. With a zero count, the
            // RecyclerView's adapter is cleared.
            if (result.unNum != 0) {
                // Unfinished students are sorted by studyTime with the longest first, so 30, 90,
                // 60 becomes 90, 60, 30. Finished students are sorted shortest first. The adapter
                // wraps the sorted list itself, so this in-place sort sets the display order.
                Collections.sort(result.list1, new StudyTimeComparator(true));
                unfinishedAdapter = new BaseRecyclerAdapter<JobCompleteResponse.StuFinishBean>(mActivity, result.list1, R.layout.adapter_base_string_list_item_stroke) {
                    @Override
                    public void setItemData(BaseViewHolder holder, int position, JobCompleteResponse.StuFinishBean item) {
                        AdapterBaseStringListItemStrokeBinding binding = (AdapterBaseStringListItemStrokeBinding) holder.getBinding();
                        JobCompleteResponse.StuFinishBean bean = item;
                        binding.subtitleText.setText(bean.stuName);
                        // The name goes in subtitleText and the study seconds, formatted by
                        // secToTime, go in titleText.
                        binding.titleText.setText(DatetimeUtil.secToTime(bean.studyTime));
                    }
                };
                unfinishedList.setAdapter(unfinishedAdapter);
            } else {
                unfinishedList.setAdapter(null);
            }

            if (result.enNum != 0) {
                Collections.sort(result.completedList1, new StudyTimeComparator(false));
                finishedAdapter = new BaseRecyclerAdapter<JobCompleteResponse.StuFinishBean>(mActivity, result.completedList1, R.layout.adapter_base_string_list_item_stroke) {
                    @Override
                    public void setItemData(BaseViewHolder holder, int position, JobCompleteResponse.StuFinishBean item) {
                        AdapterBaseStringListItemStrokeBinding binding = (AdapterBaseStringListItemStrokeBinding) holder.getBinding();
                        JobCompleteResponse.StuFinishBean bean = item;
                        binding.subtitleText.setText(bean.stuName);
                        binding.titleText.setText(DatetimeUtil.secToTime(bean.studyTime));

                        // The icon is hidden only when the student has neither an answerSet nor
                        // any file. Either one makes it visible.
                        if (TextUtils.isEmpty(bean.answerSet) && CollectionUtil.isEmpty(bean.fileList)) {
                            binding.iconImage.setVisibility(View.GONE);
                        } else {
                            binding.iconImage.setVisibility(View.VISIBLE);
                        }

                        if (defaultNameColors == null) {
                            defaultNameColors = binding.subtitleText.getTextColors();
                        }
                        // A correctState of "v" turns the name dark green. Any other value
                        // restores the captured default, which a recycled view needs after showing
                        // a green row.
                        if (bean.correctState.equals("v")) {
                            binding.subtitleText.setTextColor(getResources().getColor(R.color.dark_green));
                        } else {
                            binding.subtitleText.setTextColor(defaultNameColors);
                        }

                        binding.container.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The flag is set before leaving, so this list is fetched again
                                // when the user comes back.
                                needRefresh = true;
                                Intent i = new Intent(mActivity, FileJobAnnotationActivity.class);
                                // The annotation screen gets the row's jobId and studentUserId
                                // plus the whole task.
                                i.putExtra("jobId", bean.jobId);
                                i.putExtra("studentUserId", bean.studentUserId);
                                i.putExtra("task", task);
                                startActivity(i);
                            }
                        });
                    }
                };
                finishedList.setAdapter(finishedAdapter);
            } else {
                finishedList.setAdapter(null);
            }
        }

    }

    /**
     * Errors and no-data responses change nothing, so whatever was shown before stays on screen.
     */
    @Override
    public void onError(boolean isNetError, String message) {

    }

    @Override
    public void onNoData(String message) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a reload after a finished student was opened starts here. The first load is not
        // started from this method.
        if (needRefresh) {
            loadData();
        }
    }

    /**
     * Orders students by studyTime, using the subtraction result as the sign. With descending
     * true, o1=30 and o2=90 give 60, so o1 goes after o2.
     */
    public class StudyTimeComparator implements Comparator<JobCompleteResponse.StuFinishBean> {

        private boolean descending;

        public StudyTimeComparator(boolean descending) {
            this.descending = descending;
        }

        @Override
        public int compare(JobCompleteResponse.StuFinishBean o1, JobCompleteResponse.StuFinishBean o2) {
            if (descending) {
                return o2.studyTime - o1.studyTime;
            } else {
                return o1.studyTime - o2.studyTime;
            }
        }
    }
}
