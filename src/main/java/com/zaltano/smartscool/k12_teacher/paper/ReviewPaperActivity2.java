/*
 * Shows the teacher's review overview for one task: a row of summary counts above two tabs, a
 * review list and grading details, held in a NoScrollViewPager. initView reads the Task from the
 * intent and builds both fragments and their tabs. Each onResume asks ReviewPaperPresent2 for the
 * job's correction data. setReviewData stores a result, fills the counts, keeps its question list
 * and tells both fragments to reload.
 */
package com.zaltano.smartscool.k12_teacher.paper;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.base.YsMvpBindingActivity;
import com.google.android.material.tabs.TabLayout;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.framework.view.widget.NoScrollViewPager;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.networks.ReviewPaperListBean;
import com.zaltano.smartscool.k12_teacher.entity.networks.Task;
import com.zaltano.smartscool.k12_teacher.httpservice.ReviewPaperService;
import com.zaltano.smartscool.k12_teacher.presenter.ReviewPaperPresent2;

import app.databinding.ReviewPaperBinding;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ReviewPaperActivity2 extends YsMvpBindingActivity<ReviewPaperPresent2, ReviewPaperBinding> {
    private TabLayout tabLayout;
    private NoScrollViewPager viewPager;
    private TextView questionCountView, piyueCountView,tipiCountView,weipiCountView;
    /**
     * Read from the "data" extra; its job id drives every data request and its job name sets the
     * title.
     */
    public Task task;
    private ReviewPaperListBean reviewData;
    /**
     * Replaced with the latest question list on each refreshSummary, just before the fragments
     * reload.
     */
    public List<ReviewPaperListBean.QuestionsBean> questions;
    public String jobId;
    /**
     * Built once in initView. Index 0 is the review list and index 1 the grading detail, matching
     * tabTitles, and refreshSummary casts by these indexes.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Holds two titles; their count sets the adapter's page count and the loop that labels the
     * tabs.
     */
    private String[] tabTitles = new String[]{"批阅", "批阅明细"};

    @Override
    public ReviewPaperPresent2 providePresent() {
        return new ReviewPaperPresent2(mActivity);
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_review_paper_layout2;
    }

    @Override
    public void initView() {
        task = (Task) getIntent().getSerializableExtra("data");
        // jobId is set only when the extra is present.
        if (task != null) {
            jobId = task.getJobid();
        }
        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        viewPager = (NoScrollViewPager) findViewById(R.id.viewpager);
        questionCountView = (TextView) findViewById(R.id.question_count);
        piyueCountView = (TextView) findViewById(R.id.tv_piyue_count);
        tipiCountView = (TextView) findViewById(R.id.tv_tipi);
        weipiCountView = (TextView) findViewById(R.id.tv_weipi);
        fragments.add(new ReviewPaperListFragment());
        fragments.add(new GradingDetailFragment());
        // Tabs are created once the adapter is attached. The adapter defines no page titles, so
        // the loop below labels each tab from tabTitles.
        tabLayout.setupWithViewPager(viewPager, false);
        tabLayout.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        // A limit of 3 covers both pages, so neither fragment is dropped when the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new ReviewPagerAdapter(getSupportFragmentManager()));
        for (int i = 0; i < tabTitles.length; i++) {
            tabLayout.getTabAt(i).setText(tabTitles[i]);
        }
        TopbarMenu.setTitle(mActivity, task.getJobname());
        TopbarMenu.setLeftBack(mActivity);
        // Each tab gets 60 dp of margin on both sides.
        setTabMargins(tabLayout, 60, 60);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Requested on every resume, so the counts and lists are reloaded each time the screen
        // returns to the foreground.
        mPresent.selectJobExamTeacherCorrect(new ReviewPaperService.SelectJobExamBean(task.getJobid()));
    }

    /**
     * Reaches TabLayout's private slidingTabIndicator by reflection and rewrites each tab view's
     * padding and layout. Margins are converted from dp using system display metrics; for example,
     * 60 dp at density 2.0 gives 120 px on each side.
     */
    public static void setTabMargins(TabLayout tabLayout, int leftDip, int rightDip) {
        Class<?> tabLayoutClass = tabLayout.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayoutClass.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        int left = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics()));
        int right = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics()));

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 gives every tab an equal share of the strip's width before the
            // margins are applied.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    //刷新顶部数据
    private void refreshSummary() {
        // Nothing changes until setReviewData supplies data. A missing summary skips only the
        // counts; the fragments still reload.
        if (reviewData != null) {
            ReviewPaperListBean.SummaryBean summaryBean = reviewData.getSummary();
            if (summaryBean != null) {
                // The numbers are turned into strings first because setText with an int would look
                // them up as resource ids.
                questionCountView.setText(summaryBean.getTotalQuestion() + "");
                piyueCountView.setText(summaryBean.getTotal() + "");
                tipiCountView.setText(summaryBean.getTotalCorrected() + "");
                weipiCountView.setText(summaryBean.getTotalUncorrect() + "");
            }
            questions = reviewData.getQuestions();
            ((ReviewPaperListFragment) fragments.get(0)).loadData();
            ((GradingDetailFragment) fragments.get(1)).loadData();
        }
    }

    /**
     * Storing the data triggers an immediate summary and fragment refresh.
     */
    public void setReviewData(ReviewPaperListBean reviewData) {
        this.reviewData = reviewData;
        refreshSummary();
    }

    public class ReviewPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        public ReviewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The page count comes from tabTitles, so it must stay equal to the number of
            // fragments.
            return tabTitles.length;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        /**
         * Left empty so pages are never detached when scrolled away; both fragments stay in place
         * for refreshSummary to call.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        }
    }
}
