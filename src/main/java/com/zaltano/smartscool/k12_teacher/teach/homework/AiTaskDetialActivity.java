/*
 * Shows the detail screen for one homework task. initParams reads the Task from the intent and
 * gives its job id to the overview and mistakes fragments, and initView then adds the overview
 * fragment and wires the three-tab bar. loadData asks the presenter for the task's particulars by
 * job id, and bindJobParticulars fills the header labels from a JobParticularsResult. While
 * scrolling, the tab bar is moved between a normal container and a sticky container depending on
 * whether the scroll offset has passed the header's height. Tab clicks swap the visible fragment
 * through switchFragment, which hides the current fragment and adds or shows the target.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.app.FragmentTransaction;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.base.YsMvpBindingActivity;
import com.widget.MyNestedScrollView;
import com.widget.TabLinearLayout;
import com.zaltano.acc369common.accutils.StatusBarUtil;
import com.zaltano.acc369common.dialog.MoreButtonAlertDialogFragment;
import com.zaltano.acc369common.model.JobParticularsResult;
import com.zaltano.acc369common.model.Knowledges;
import com.zaltano.acc369common.model.bean.JobParticulars;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.networks.Task;
import com.zaltano.smartscool.k12_teacher.presenter.AiTaskPresent;
import com.zaltano.smartscool.k12_teacher.teach.homework.fragment.AiErrorQuestionFragment;
import com.zaltano.smartscool.k12_teacher.teach.homework.fragment.StudentMarkFragment;
import com.zaltano.smartscool.k12_teacher.teach.homework.fragment.StudyOverviewFragment;

import app.databinding.AiTaskDetailBinding;
import helper.JobDescribeHelper;

import java.util.ArrayList;
import java.util.List;

public class AiTaskDetialActivity extends YsMvpBindingActivity<AiTaskPresent, AiTaskDetailBinding> implements TabLinearLayout.OnTabClickListener, View.OnClickListener {

        private TabLinearLayout tabLayout;
        private AiTaskDetailBinding binding;
        private RelativeLayout stickyTabContainer;
        private RelativeLayout headerView;
        private RelativeLayout normalTabContainer;
        private MyNestedScrollView scrollView;
        /**
         * Starts as a placeholder that is never added, so the first switchFragment call has a
         * non-null fragment to hide; after that it tracks the fragment shown last.
         */
        private Fragment currentFragment = new Fragment();
        /**
         * Holds the latest transaction built by switchFragment; callers commit the one it returns.
         */
        private androidx.fragment.app.FragmentTransaction fragmentTransaction;
        private StudyOverviewFragment overviewFragment = new StudyOverviewFragment();
        private StudentMarkFragment gradesFragment = new StudentMarkFragment();
        private AiErrorQuestionFragment mistakesFragment = new AiErrorQuestionFragment();
        /**
         * Order must match the tab titles set in initView, because onTabClick looks fragments up
         * by tab position.
         */
        private List<Fragment> fragments = new ArrayList<>();
        public Task task;
        public JobParticulars jobParticulars;
        public JobDescribeHelper descriptionHelper;

        @Override
        public AiTaskPresent providePresent() {
            return new AiTaskPresent(mActivity);
        }

        @Override
        public int getContentViewId() {
            return R.layout.activity_ai_task_detial_layout;
        }

        @Override
        public int getTopbarViewId() {
            return 0;
        }

        @Override
        public void initParams(Bundle bundle) {
            super.initParams(bundle);
            // The task is dereferenced on the next lines, so the intent must carry a "task" extra.
            task = (Task) getIntent().getSerializableExtra("task");
            // One bundle is shared by two fragments, and the grades fragment gets no arguments.
            // This runs before initView adds any fragment, since the fragment API refuses
            // setArguments once a fragment's state has been saved.
            Bundle bundle2 = new Bundle();
            bundle2.putString("jobId", task.getJobid());
            overviewFragment.setArguments(bundle2);
            mistakesFragment.setArguments(bundle2);

        }

        @Override
        public void initView() {
            StatusBarUtil.setStatusColor(mActivity, R.color.bar_green);
            binding = getContentViewBinding();
            stickyTabContainer = binding.bottomBar;
            headerView = binding.footerBar;
            normalTabContainer = binding.actionBar;
            scrollView = binding.scrollView;
            tabLayout = binding.tabLayout;
            // Title positions 0, 1 and 2 map to overviewFragment, gradesFragment and
            // mistakesFragment in the fragments list.
            tabLayout.setTitles(new String[]{"学情总览", "学生成绩", "错题本"})
                    .setShowDivider(false)
                    .build();
            tabLayout.setOnTabClickListener(this);
            fragments.add(overviewFragment);
            fragments.add(gradesFragment);
            fragments.add(mistakesFragment);
            // The overview is not yet added, so switchFragment hides the placeholder and adds the
            // overview into the content container.
            switchFragment(overviewFragment).commit();
            binding.expandIcon.setOnClickListener(this);
            if (task != null) {
                binding.statusView.setText(task.getJobname());
            }
            binding.countView.setOnClickListener(this);

            // Move the tab bar into the sticky container once the header has scrolled out of view, and back again
            scrollView.setScrollViewListener(new MyNestedScrollView.ScrollViewListener() {
                @Override
                public void onScrollChanged(MyNestedScrollView scrollView, int x, int y, int oldx, int oldy) {
                    // For example, with a header 400 px high, y = 401 while the tab bar sits in
                    // the normal container moves it to the sticky one, and y = 399 later moves it
                    // back. At exactly y = 400 neither branch matches and the bar stays put. The
                    // parent checks stop the view from being removed and re-added on every scroll
                    // event.
                    if (y > getHeaderView(AiTaskDetialActivity.this).getHeight() && getTabLayout(AiTaskDetialActivity.this).getParent() == getNormalTabContainer(AiTaskDetialActivity.this)) {
                        getNormalTabContainer(AiTaskDetialActivity.this).removeView(getTabLayout(AiTaskDetialActivity.this));
                        getStickyTabContainer(AiTaskDetialActivity.this).addView(getTabLayout(AiTaskDetialActivity.this));
                    } else if (y < getHeaderView(AiTaskDetialActivity.this).getHeight() && getTabLayout(AiTaskDetialActivity.this).getParent() == getStickyTabContainer(AiTaskDetialActivity.this)) {
                        getStickyTabContainer(AiTaskDetialActivity.this).removeView(getTabLayout(AiTaskDetialActivity.this));
                        getNormalTabContainer(AiTaskDetialActivity.this).addView(getTabLayout(AiTaskDetialActivity.this));
                    }
                }
            });

        }

        /**
         * If the result has no particulars, every header label keeps its previous text.
         */
        public void bindJobParticulars(JobParticularsResult bean) {
            jobParticulars = bean.jobParticulars;

            if (jobParticulars != null) {
                descriptionHelper = new JobDescribeHelper(this,jobParticulars.jobDescribe);
                // An empty subject name leaves the subject badge untouched. Each listed subject
                // gets its own text colour and background drawable, and any other name takes the
                // default style, which repeats the first case's colour and drawable.
                if (!TextUtils.isEmpty(jobParticulars.subjectName)) {
                    binding.progressView.setText(jobParticulars.subjectName);
                    switch (jobParticulars.subjectName) {
                        case "语文":
                            binding.progressView.setTextColor(-14240951);
                            binding.progressView.setBackgroundResource(R.drawable.task_list_subject_bg_yuwen);
                            break;
                        case "数学":
                            binding.progressView.setTextColor(-12873473);
                            binding.progressView.setBackgroundResource(R.drawable.task_list_subject_bg_shuxue);
                            break;
                        case "英语":
                            binding.progressView.setTextColor(-564381);
                            binding.progressView.setBackgroundResource(R.drawable.task_list_subject_bg_yingyu);
                            break;
                        case "信息":
                            binding.progressView.setTextColor(-33462);
                            binding.progressView.setBackgroundResource(R.drawable.task_list_subject_bg_xinxi);
                            break;
                        case "生物":
                            binding.progressView.setTextColor(-834120);
                            binding.progressView.setBackgroundResource(R.drawable.task_list_subject_bg_shengwu);
                            break;
                        case "地理":
                            binding.progressView.setTextColor(-2712576);
                            binding.progressView.setBackgroundResource(R.drawable.task_list_subject_bg_dili);
                            break;
                        case "政治":
                            binding.progressView.setTextColor(-16728402);
                            binding.progressView.setBackgroundResource(R.drawable.task_list_subject_bg_zhengzhi);
                            break;
                        case "历史":
                            binding.progressView.setTextColor(-4760857);
                            binding.progressView.setBackgroundResource(R.drawable.task_list_subject_bg_lishi);
                            break;
                        case "物理":
                            binding.progressView.setTextColor(-11706712);
                            binding.progressView.setBackgroundResource(R.drawable.task_list_subject_bg_wuli);
                            break;
                        case "化学":
                            binding.progressView.setTextColor(-9997069);
                            binding.progressView.setBackgroundResource(R.drawable.task_list_subject_bg_huaxue);
                            break;
                        default:
                            binding.progressView.setTextColor(-14240951);
                            binding.progressView.setBackgroundResource(R.drawable.task_list_subject_bg_yuwen);
                            break;
                    }
                }
                // Only the period codes "i", "a" and "b" set the time label; any other code leaves
                // it unchanged.
                switch (jobParticulars.periodType) {
                    case "i":
                        binding.timeView.setText("课中");
                        break;
                    case "a":
                        binding.timeView.setText("课后");
                        break;
                    case "b":
                        binding.timeView.setText("课前");
                        break;
                }
                // Both times are formatted with the same month, day, hour and minute pattern: the
                // creator and creation time go to scoreView, the deadline to titleView.
                binding.scoreView.setText(String.format("%s %s 布置", jobParticulars.createUserName,
                        DatetimeUtil.getFormatDatetime(jobParticulars.createTime, "M月dd日 HH:mm")));
                binding.titleView.setText(String.format("%s 截止",
                        DatetimeUtil.getFormatDatetime(jobParticulars.endTime, "M月dd日 HH:mm")));
                // An empty or null knowledge list yields an empty string, so the label shows only
                // its prefix.
                String chapters = joinKnowledgeNames(bean.knowledges);
                binding.expandableText.setText(String.format("章节 %s", chapters));
            }
        }

        /**
         * Appends each name followed by a comma, then trims the last comma: for names A and B the
         * loop builds "A,B," and returns "A,B". A null list or an empty list returns "". A null
         * name is written as "null" by string concatenation.
         */
        private String joinKnowledgeNames(List<Knowledges> knowledges) {
            String zhangjie = "";
            if (!CollectionUtil.isEmpty(knowledges)) {
                for (int i = 0; i < knowledges.size(); i++) {
                    zhangjie += knowledges.get(i).name + ",";
                }
                if (zhangjie.endsWith(",")) {
                    zhangjie = zhangjie.substring(0, zhangjie.length() - 1);
                }
            }
            return zhangjie;
        }

        /**
         * Builds the transaction but does not commit it, so each caller must call commit. A target
         * not yet added is put into the content container and tagged with its class name. An
         * already-added target is shown while the current fragment is hidden. In both cases
         * currentFragment is updated before the commit happens.
         */
        private androidx.fragment.app.FragmentTransaction switchFragment(Fragment targetFragment) {
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            if (!targetFragment.isAdded()) {
                if (currentFragment != null) {
                    fragmentTransaction.hide(currentFragment);
                }
                fragmentTransaction.add(R.id.realtabcontent, targetFragment, targetFragment.getClass().getName());
            } else {
                fragmentTransaction.hide(currentFragment)
                        .show(targetFragment);
            }
            currentFragment = targetFragment;
            return fragmentTransaction;
        }

        /**
         * These static accessors give the anonymous scroll listener in initView access to the
         * private view fields.
         */
        public static TabLinearLayout getTabLayout(AiTaskDetialActivity activity) {
            return activity.tabLayout;
        }

        public static RelativeLayout getHeaderView(AiTaskDetialActivity activity) {
            return activity.headerView;
        }

        public static RelativeLayout getNormalTabContainer(AiTaskDetialActivity activity) {
            return activity.normalTabContainer;
        }

        public static RelativeLayout getStickyTabContainer(AiTaskDetialActivity activity) {
            return activity.stickyTabContainer;
        }

        @Override
        public void loadData() {
            // No request is made without a task; the presenter is built in providePresent from
            // mActivity.
            if (task != null) {
                mPresent.getJobParticularsById(new AiTaskPresent.AiTaskService.JobParticular(task.getJobid()));
            }
        }

        @Override
        public void onClick(View v) {
            // Branches on the clicked view's id: one id goes back, the other opens the
            // requirements dialog.
            int id = v.getId();
            if (id == R.id.iv_left) {
                onBackPressed();
            } else if (id == R.id.tv_task_require) {
                // Before the particulars have loaded, the dialog text stays empty. After loading,
                // it shows the description, or a fixed "none" text when the description is empty.
                String info = "";
                if (jobParticulars != null) {
                    if (TextUtils.isEmpty(jobParticulars.jobDescribe)) {
                        info = "要求：无";
                    } else info = "要求：" + jobParticulars.jobDescribe;
                }
                // The dialog uses the framework FragmentTransaction imported from android.app,
                // obtained from getFragmentManager. The tab fragments instead use the androidx
                // transaction from getSupportFragmentManager.
                FragmentTransaction transaction = getFragmentManager()
                        .beginTransaction();
                MoreButtonAlertDialogFragment d = MoreButtonAlertDialogFragment.newInstance();
                d.setInfo(info, false, new ArrayList<String>(), null);
                d.show(transaction, "");
            }
        }

        @Override
        public void onTabClick(int position, String selectTitle) {
            // The position from the tab bar indexes the three-entry fragments list directly, so a
            // position outside 0 to 2 would throw.
            switchFragment(fragments.get(position)).commit();
        }
}
