/*
 * Shows per-question answer statistics for one interactive job, with one pager page and one
 * numbered tab per question. initParams attaches this view to the presenter and reads the job from
 * the Intent, and loadData then requests the job's situation. The presenter's success callback
 * builds a fragment for each question statistic, binds the pager through the inner adapter, and
 * links custom tabs to the pager. Clicking the top bar hides the keyboard and goes back. The other
 * presenter callbacks are empty.
 */
package com.zaltano.smartscool.k12_teacher.teach.interct;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.databinding.InteractAskActivityBinding;

import com.base.YsMvpBindingActivity;
import com.google.android.material.tabs.TabLayout;
import com.response.BaseListResponse;
import com.zaltano.acc369common.accutils.StatusBarUtil;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.ui.previewFile.PreviewImageActivity;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.InteractAskSitution;
import com.zaltano.smartscool.k12_teacher.entity.bean.InteractRecordBean;
import com.zaltano.smartscool.k12_teacher.entity.bean.InteractStudentAnswer;
import com.zaltano.smartscool.k12_teacher.entity.bean.TestAnswerDetialBean;
import com.zaltano.smartscool.k12_teacher.presenter.InteractAskPresent;
import com.zaltano.smartscool.k12_teacher.service.InteractAskService;

import java.util.ArrayList;
import java.util.List;

public class InteractAskDetialActivity extends YsMvpBindingActivity<InteractAskPresent, InteractAskActivityBinding> implements InteractAskPresent.InteractAskView, View.OnClickListener {
    public InteractAskActivityBinding binding;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public LinearLayout thumbnailLayout;
    /**
     * Data from the latest situation response; it stays null until a response with data arrives.
     */
    private InteractAskSitution.DataBean askData;
    public InteractRecordBean.DataBean.ListBean job;
    /**
     * Holds one fragment per question statistic, appended in getInteractAskSitutionSuccess; the
     * pager adapter reads pages from this list by position and takes its page count from its size.
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Stored here and exposed only through isEnabled and setEnabled.
     */
    public boolean enabled = true;

    @Override
    public void initParams(Bundle bundle) {
        mPresent.attachView(this);
        // The job must arrive as the "job" extra, because loadData reads its job id without a null
        // check.
        job = (InteractRecordBean.DataBean.ListBean) getIntent().getSerializableExtra("job");
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusColor(mActivity, R.color.c1);
        binding = getContentViewBinding();
        binding.topLayout.setOnClickListener(this);
        viewPager = binding.viewPager;
        tabLayout = binding.tabLayout;
        thumbnailLayout = binding.bottomLayout;
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public InteractAskPresent providePresent() {
        return new InteractAskPresent(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.interact_ask_activity;
    }


    @Override
    public void loadData() {
        // The request is keyed by the job id, and its result comes back through
        // getInteractAskSitutionSuccess.
        mPresent.requestAskSitution(new InteractAskService.AskSitutionBean(job.getJobId()));
    }


    @Override
    public void onClick(View view) {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hiding the keyboard needs the focused view's window token, so this runs before
            // leaving the screen.
            imm.hideSoftInputFromWindow(getCurrentFocus().getApplicationWindowToken(), 0);
        } catch (Exception e) {
            // ignored: no focused view to hide the keyboard from
        }
        onBackPressed();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public InteractRecordBean.DataBean.ListBean getJob() {
        return job;
    }

    @Override
    public void getInteractAskSitutionSuccess(final InteractAskSitution response) {
        askData = response.getData();
        // With no data, the server message is shown and no pages or tabs are built.
        if (null == askData) {
            Toast(response.getMessage());
            return;
        }
        // An empty statistics list leaves the pager without an adapter and creates no tabs.
        if (null == askData.getQuestionStatistics() || askData.getQuestionStatistics().isEmpty()) {
            return;
        }
        // Tab titles are 1-based positions, so three statistics give tabs "1", "2" and "3" for
        // fragments 0, 1 and 2.
        final String[] tabs = new String[askData.getQuestionStatistics().size()];
        for (int i = 0; i < askData.getQuestionStatistics().size(); i++) {
            tabs[i] = String.valueOf(i + 1);
            // Each page gets the job-wide committed, uncommitted and total counts plus its own
            // question's statistic.
            fragments.add(InteractAskFragment.newInstance(askData.getJobId(),
                    askData.getCommitedNum(),
                    askData.getUncommitedNum(), askData.getTotalNum(),
                    askData.getQuestionStatistics().get(i)));
        }
        thumbnailLayout = binding.bottomLayout;
        // Tapping the bottom layout opens the image preview with the first question's content as
        // both the thumbnail and the full image address, marked as image type 1 and not local.
        thumbnailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String contentInfo = response.getData().getQuestionStatistics().get(0).getQuestionInfo().getContent();
                Intent intent = new Intent(mActivity, PreviewImageActivity.class);
                intent.putExtra("thumbnailImageUrl", contentInfo);
                intent.putExtra("imageUrl", contentInfo);
                intent.putExtra("imageType", 1);
                intent.putExtra("isLocal", false);
                mActivity.startActivity(intent);
            }
        });
        viewPager = binding.viewPager;
        viewPager.setAdapter(new InteractAskPagerAdapter(getSupportFragmentManager()));
        tabLayout = binding.tabLayout;
        // setupWithViewPager creates one tab per adapter page, so getTabAt returns a tab for every
        // index below the page count.
        tabLayout.setupWithViewPager(viewPager);
        //设置tablayout标题
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.interact_ask_tab);
            // The listener below is attached only after the tabs exist, so the first tab's
            // selected look is set here by hand.
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.text).setSelected(true);
            }
            ((TextView) tab.getCustomView().findViewById(R.id.text)).setText(tabs[i]);
        }
        // Keeps the custom text view's selected state in step with tab selection and moves the
        // pager to the chosen page.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.text).setSelected(true);
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.text).setSelected(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // A reselected tab sets the pager to that page again.
                viewPager.setCurrentItem(tab.getPosition());
            }
        });
    }

    /**
     * Serves pages straight from the activity's fragments list, so the adapter holds no pages of
     * its own and the two cannot disagree on count.
     */
    public class InteractAskPagerAdapter extends FragmentStatePagerAdapter {
        public InteractAskPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    /**
     * The presenter's view interface requires this callback and the ones below, but this screen
     * only acts on the situation result.
     */
    @Override
    public void onSuccess(BaseListResponse<TestAnswerDetialBean> response) {

    }

    @Override
    public void onNoData(String errorInfo) {

    }

    @Override
    public void onError(boolean isNetError, String errorInfo) {

    }

    @Override
    public void setInteractAskSuccess(BaseResponse response) {

    }

    @Override
    public void getInteractStudengAnswer(InteractStudentAnswer response, String questionId) {

    }
}
