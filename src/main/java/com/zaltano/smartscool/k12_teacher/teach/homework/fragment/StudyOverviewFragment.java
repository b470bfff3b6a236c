/*
 * Shows a teacher how students did on one job, given by the "jobId" argument, and lets the teacher
 * switch the class being viewed. loadData asks the presenter for the job's classes. showClassList
 * picks a default class and starts three more requests, whose replies fill the summary figures,
 * the level distribution and the student rankings. The student detail list is kept in a field so
 * the three ranking tabs can re-sort it without another request. A popup grid of classes lets the
 * teacher pick another class, which starts the same three requests again.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.YsMvpBindingFragment;
import com.response.BaseListResponse;
import com.widget.TabLinearLayout;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.adapter.AiStudentAdapter;
import com.zaltano.smartscool.k12_teacher.entity.bean.AIStudentDetailBean;
import com.zaltano.smartscool.k12_teacher.entity.bean.ClassDataBean;
import com.zaltano.smartscool.k12_teacher.entity.bean.LevelStatusBean;
import com.zaltano.smartscool.k12_teacher.entity.bean.StudyOverviewBean;
import com.zaltano.smartscool.k12_teacher.entity.response.AIStudentDetailListResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.LevelStatusListResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.StudyOverviewClassListResponse;
import com.zaltano.smartscool.k12_teacher.entity.response.StudyOverviewResponse;
import com.zaltano.smartscool.k12_teacher.presenter.StudyOverviewPresent;
import com.zaltano.smartscool.k12_teacher.teach.homework.AiLevelStatusActivity;

import com.view.StudyOverviewView;
import app.databinding.ClassReportBindingBase;
import app.databinding.ItemClassSelectBinding;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Presenter-backed fragment whose content views come from ClassReportBindingBase; getTopbarViewId
 * returns 0 for the top bar.
 */
public class StudyOverviewFragment extends YsMvpBindingFragment<StudyOverviewPresent, ClassReportBindingBase> implements StudyOverviewView {

    /**
     * Read once from the fragment arguments in initView; stays null when no arguments were passed,
     * and is sent with every presenter request and with the level detail screen.
     */
    private String jobId;
    /**
     * Built by initClassPopup only after a class list arrives, so it is null until then and
     * showClassPopup checks for that.
     */
    private PopupWindow classPopup;
    /**
     * The class whose data is on screen; ClassSelectAdapter compares its classId with each item to
     * decide which label is highlighted.
     */
    private ClassDataBean selectedClass;
    /**
     * Index 0 holds the "全部" entry with a null classId and the server's classes follow, so adapter
     * positions line up with this list.
     */
    private List<ClassDataBean> classList;
    private ClassSelectAdapter classAdapter;

    private TextView classSelectView;
    private TextView classCountText;
    private TextView totalCountText; //人数
    private TextView finishCountText; //已完成
    private TextView finishRateText; //已完成占比
    private TextView successCountText; //已达成目标人数
    private TextView successRateText; //已达成目标占比
    private TextView maxChallengeText; //最高挑战次数
    private TextView avgChallengeText; //平均挑战次数
    private TextView maxAnswerText;  //最多作答
    private TextView avgAnswerText;  //平均作答
    private TextView avgPaperTimeText;  //试卷平均解答时间
    private TextView avgQuestionTimeText;  //题目平均解答时间
    private TextView aiLevelStatusView; //ai级别查看详情
    private TextView avgRightRateText;  //平均正确率
    private RecyclerView studentRecyclerView;
    private TabLinearLayout tabLayout;
    /**
     * Starts empty so a tab click before any data arrives shows the empty view instead of failing;
     * showTabList on tab 0 reorders this list in place.
     */
    private List<AIStudentDetailBean> studentList = new ArrayList<>();

    @Override
    public StudyOverviewPresent providePresent() {
        return new StudyOverviewPresent(mActivity);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_study_overview;
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public void initView(View mainView) {
        // Without arguments jobId stays null and is still passed to the presenter and to the level
        // detail screen.
        if (getArguments() != null) {
            jobId = getArguments().getString("jobId");
        }
        classSelectView = getContentViewBinding().tvClassSelect;
        classCountText = getContentViewBinding().tvClassNum;
        totalCountText = getContentViewBinding().tvTotalNum;
        finishCountText = getContentViewBinding().tvFinishCount;
        finishRateText = getContentViewBinding().tvFinishRate;
        successCountText = getContentViewBinding().tvSuccessCount;
        successRateText = getContentViewBinding().tvSuccessRate;
        maxChallengeText = getContentViewBinding().tvMaxChallenge;
        avgChallengeText = getContentViewBinding().tvAvgChallenge;
        maxAnswerText = getContentViewBinding().tvMaxAnswer;
        avgAnswerText = getContentViewBinding().tvAvgAnswer;
        avgPaperTimeText = getContentViewBinding().tvAvgPaperTime;
        avgQuestionTimeText = getContentViewBinding().tvAvgQuestionTime;
        avgRightRateText = getContentViewBinding().tvAvgRightRate;
        studentRecyclerView = getContentViewBinding().studentRecyclerView;
        aiLevelStatusView = getContentViewBinding().tvAiLevelStatus;
        classSelectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showClassPopup();
            }
        });


        tabLayout = getContentViewBinding().tabLayout;
        // Tab order matters: showTabList maps index 0, 1 and 2 to these titles in this order.
        tabLayout.setTitles(new String[] {"最高目标", "最快达到", "最多挑战"})
                .setShowDivider(false)
                .build();

        tabLayout.setOnTabClickListener(new TabLinearLayout.OnTabClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onTabClick(int index, String name) {
                // Re-ranks the list already held in the field for the tapped tab; no new request
                // is made.
                showTabList(studentList, index);
            }
        });

        aiLevelStatusView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Opens the level detail screen for the same job; the class selection is not
                // passed along.
                Intent intent = new Intent(mActivity, AiLevelStatusActivity.class);
                intent.putExtra("jobId", jobId);
                startActivity(intent);
            }
        });

    }

    /**
     * Errors, list replies and no-data replies leave the screen as it was; these three callbacks
     * do nothing.
     */
    @Override
    public void onError(boolean isMySelfMethod, String msg) {

    }

    @Override
    public void onSuccess(BaseListResponse model) {

    }

    @Override
    public void onNoData(String msg) {

    }

    /**
     * Fills the summary block; the paired counts are shown as "done/total", so finishNum 12 and
     * totalNum 30 give "12/30", and the two durations go through formatDuration.
     */
    private void showOverview(StudyOverviewBean overviewBean) {
        classCountText.setText(String.valueOf(overviewBean.classNum));
        totalCountText.setText(String.valueOf(overviewBean.totalNum));
        finishCountText.setText(MessageFormat.format("{0}/{1}", overviewBean.finishNum, overviewBean.totalNum));
        finishRateText.setText(String.valueOf(overviewBean.finishRateStr));
        successCountText.setText(MessageFormat.format("{0}/{1}", overviewBean.successNum, overviewBean.totalNum));
        successRateText.setText(String.valueOf(overviewBean.successRateStr));
        maxChallengeText.setText(String.valueOf(overviewBean.maxChallengeCount));
        avgChallengeText.setText(String.valueOf(overviewBean.avgChallengeCountStr));
        maxAnswerText.setText(String.valueOf(overviewBean.maxAnswerCount));
        avgAnswerText.setText(String.valueOf(overviewBean.avgAnswerCountStr));
        avgPaperTimeText.setText(formatDuration(overviewBean.avgPaperAnswerTime));
        avgQuestionTimeText.setText(formatDuration(overviewBean.avgQuestionAnswerTime));
    }


    @Override
    public void loadData() {
        // Starts the chain of requests: only the class list is requested here, and showClassList
        // requests the rest once a class is chosen.
        mPresent.getClassList(jobId);
    }

    @Override
    public void showStudyOverview(StudyOverviewResponse response) {
        // A reply without data leaves the previous summary on screen.
        if (response.data != null) {
            showOverview(response.data);
        }
    }

    @Override
    public void showLevelStatusList(LevelStatusListResponse response) {
        if (response.data != null) {
            showLevelStatus(response.data);
        }
    }

    @Override
    public void showClassList(StudyOverviewClassListResponse response) {
        // The list is rebuilt with the "全部" entry first, so the server's first class ends up at
        // index 1.
        classList = response.data;
        classList = new ArrayList<>();
        classList.add(new ClassDataBean("全部", null, 0));
        classList.addAll(response.data);
        // With no real classes the list holds only "全部"; then no class is selected and no data is
        // requested, but the popup is still built.
        if (classList.size() > 1) {
            selectedClass = classList.get(1); //默认选择第一个班级
            classSelectView.setText(selectedClass.className);
            // The overview, level distribution and student detail requests all use the same class;
            // classClickListener repeats these three calls.
            mPresent.getStudyOverview(jobId, selectedClass.classId);
            mPresent.getLevelStatusList(jobId, selectedClass.classId);
            mPresent.getAIStuDetailList(jobId, selectedClass.classId);
        }
        // Rebuilt on every class list reply, so the popup and its adapter always use the current
        // classList.
        initClassPopup();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void showStudentDetailList(AIStudentDetailListResponse response) {
        // A null or empty reply is shown as an empty student list, so the lists on screen are
        // cleared.
        if (response.data == null || response.data.isEmpty()) {
            studentList = new ArrayList<>();
        } else {
            studentList = response.data;
        }
        showTopStudents(studentList);
        // Sorting for tab 0 reorders the studentList field in place, which is why showTopStudents
        // runs first; recentFinished copies and sorts its own list, so its result does not depend
        // on that order.
        showTabList(studentList, 0);
        // Moves the tab highlight back to the first tab to match the list that was just shown.
        getContentViewBinding().tabLayout.setSelect(0);

        showRecentCompleted(studentList);
    }



    /**
     * Orders finished students for the top block: higher myLevel first, then more challenges, then
     * shorter totalTime.
     */
    public static class MyLevelComparator implements Comparator<AIStudentDetailBean> {
        /**
         * For myLevel 5 against 3 the result is 3 - 5 = -2, so the level-5 student comes first;
         * equal levels fall through to challengeCount and then totalTime.
         */
        @Override
        public int compare(AIStudentDetailBean s1, AIStudentDetailBean s2) {
            // 按照已作答等级降序排序
            if (s1.myLevel == s2.myLevel) {
                //同等级，则挑战次数较多的排在前面
                if (s1.challengeCount == s2.challengeCount) {
                    //挑战次数相同，则作答时间较短的排在前面
                    return s1.totalTime == s2.totalTime ? 0 : (s1.totalTime <= s2.totalTime? -1 : 1);
                }
                // Counts are known to differ here, so -1 means s1 has more challenges and goes
                // first.
                return s2.challengeCount <= s1.challengeCount ? -1 : 1;
            }
            return s2.myLevel - s1.myLevel;
        }
    }


    /**
     * Orders all students for the first tab: higher aiLevel first, and among equal aiLevel,
     * finished ("f") before unfinished ("u").
     */
    public static class AiLevelComparator implements Comparator<AIStudentDetailBean> {
        @Override
        public int compare(AIStudentDetailBean s1, AIStudentDetailBean s2) {
            // 如果两个学生的 ai 等级相同，则按照已作答等级降序排序
            if (s1.aiLevel == s2.aiLevel) {
                // When both are finished, a student with successState "s" goes ahead of one with
                // "n"; when both share the same state they are compared by myLevel, then rightRate
                // and then totalTime.
                if ("f".equals(s1.finishState) && "f".equals(s2.finishState)) {
                    if ("s".equals(s1.successState) && "s".equals(s2.successState)
                            || "n".equals(s1.successState) && "n".equals(s2.successState)) {
                        if (s1.myLevel == s2.myLevel) {
                            // Equal rightRate falls back to totalTime ascending, so 120 against
                            // 200 gives -80 and the faster student comes first.
                            if (s1.rightRate == s2.rightRate) {
                                //作答时间短的排在前面
                                return s1.totalTime - s2.totalTime;
                            }
                            // Higher rightRate goes first.
                            return s2.rightRate > s1.rightRate ? 1 : -1;
                        }
                        return s2.myLevel - s1.myLevel;
                    } else if ("n".equals(s1.successState) && "s".equals(s2.successState)) {
                        return 1;
                    } else {
                        return -1;
                    }
                } else if ("u".equals(s1.finishState) && "u".equals(s2.finishState)) {
                    // Two unfinished students with the same aiLevel count as equal, so their order
                    // relative to each other is not set.
                    return 0;
                } else if ("u".equals(s1.finishState) && "f".equals(s2.finishState)) {
                    return 1;
                } else {
                    return -1;
                }
            }
            // For aiLevel 6 against 4 the result is 4 - 6 = -2, so the level-6 student comes
            // first.
            return s2.aiLevel - s1.aiLevel;
        }
    }

    //目标达成时间正序
    public static class TotalTimeComparator implements Comparator<AIStudentDetailBean> {
        /**
         * Shortest totalTime first; equal totalTime puts the earlier updateTime first.
         */
        @Override
        public int compare(AIStudentDetailBean s1, AIStudentDetailBean s2) {
            if (s1.totalTime == s2.totalTime) {
                return s1.updateTime == s2.updateTime ? 0 : (s1.updateTime > s2.updateTime ? 1 : -1);
            }
            // For totalTime 90 against 150 the result is -60, so the 90 entry comes first.
            return s1.totalTime - s2.totalTime;
        }
    }

    //挑战次数降序，同挑战次数则总时长正序，同总时长则按照时间正序排列
    public static class ChallengeCountComparator implements Comparator<AIStudentDetailBean> {
        /**
         * Most challenges first, then shortest totalTime, then earliest updateTime.
         */
        @Override
        public int compare(AIStudentDetailBean s1, AIStudentDetailBean s2) {
            if (s1.challengeCount == s2.challengeCount) {
                if (s1.totalTime == s2.totalTime) {
                    return s1.updateTime == s2.updateTime ? 0 : (s1.updateTime > s2.updateTime ? 1 : -1);
                }
                return s1.totalTime - s2.totalTime;
            }
            // For challengeCount 7 against 3 the result is 3 - 7 = -4, so the student with 7 comes
            // first.
            return s2.challengeCount - s1.challengeCount;
        }
    }

    //最近完成 - 按照完成时间降序
    public static class UpdateTimeDescComparator implements Comparator<AIStudentDetailBean> {
        /**
         * Newest updateTime first; updateTime is also what showRecentCompleted formats as the
         * finish time.
         */
        @Override
        public int compare(AIStudentDetailBean s1, AIStudentDetailBean s2) {
            // The values are compared rather than subtracted, so equal times give 0 and a later
            // time gives -1.
            return s1.updateTime == s2.updateTime ? 0 : (s1.updateTime > s2.updateTime ? -1 : 1);
        }
    }

    /**
     * Keeps only finished students (finishState "f"), sorts them with MyLevelComparator and
     * returns at most the first 9; the list passed in is not reordered.
     */
    private List<AIStudentDetailBean> topByMyLevel(List<AIStudentDetailBean> studentList) {
        List<AIStudentDetailBean> tmpList = new ArrayList<>();
        List<AIStudentDetailBean> topList = new ArrayList<>();
        for (AIStudentDetailBean studentDetailBean : studentList) {
            if ("f".equals(studentDetailBean.finishState)) {
                tmpList.add(studentDetailBean);
            }
        }
        Collections.sort(tmpList, new MyLevelComparator());
        // With 14 finished students the bound is min(14, 9) = 9; with 4 it is 4, so short lists
        // are returned whole.
        for (int i = 0; i < Math.min(tmpList.size(), 9); i++) {
            topList.add(tmpList.get(i));
        }
        return topList;
    }

    /**
     * Only students with at least one challenge are ranked, so a class with no challenges gives an
     * empty list and the tab shows its empty view.
     */
    private List<AIStudentDetailBean> topByChallengeCount(List<AIStudentDetailBean> studentList) {
        List<AIStudentDetailBean> tmpList = new ArrayList<>();
        List<AIStudentDetailBean> topList = new ArrayList<>();
        for (AIStudentDetailBean studentDetailBean : studentList) {
            if (studentDetailBean.challengeCount > 0) {
                tmpList.add(studentDetailBean);
            }
        }
        Collections.sort(tmpList, new ChallengeCountComparator());
        for (int i = 0; i < Math.min(tmpList.size(), 9); i++) {
            topList.add(tmpList.get(i));
        }
        return topList;
    }

    /**
     * Unlike the other helpers this one neither filters nor copies: it sorts the given list itself
     * with AiLevelComparator and then takes up to 9 entries.
     */
    private List<AIStudentDetailBean> topByAiLevel(List<AIStudentDetailBean> studentList) {
        List<AIStudentDetailBean> topList = new ArrayList<>();
        Collections.sort(studentList, new AiLevelComparator());
        for (int i = 0; i < Math.min(studentList.size(), 9); i++) {
            topList.add(studentList.get(i));
        }
        return topList;
    }

    /**
     * Only students whose successState is "s" are ranked, fastest first, and at most 9 are
     * returned.
     */
    private List<AIStudentDetailBean> topSuccessByTotalTime(List<AIStudentDetailBean> studentList) {
        List<AIStudentDetailBean> tmpList = new ArrayList<>();
        List<AIStudentDetailBean> topList = new ArrayList<>();
        for (AIStudentDetailBean studentDetailBean : studentList) {
            if ("s".equals(studentDetailBean.successState)) {
                tmpList.add(studentDetailBean);
            }
        }
        Collections.sort(tmpList, new TotalTimeComparator());
        for (int i = 0; i < Math.min(tmpList.size(), 9); i++) {
            topList.add(tmpList.get(i));
        }
        return topList;
    }

    /**
     * Finished students ordered newest first, at most 9, used by the recent-completions block.
     */
    private List<AIStudentDetailBean> recentFinished(List<AIStudentDetailBean> studentList) {
        List<AIStudentDetailBean> tmpList = new ArrayList<>();
        List<AIStudentDetailBean> topList = new ArrayList<>();
        for (AIStudentDetailBean studentDetailBean : studentList) {
            if ("f".equals(studentDetailBean.finishState)) {
                tmpList.add(studentDetailBean);
            }
        }
        Collections.sort(tmpList, new UpdateTimeDescComparator());
        for (int i = 0; i < Math.min(tmpList.size(), 9); i++) {
            topList.add(tmpList.get(i));
        }
        return topList;
    }

    /**
     * Rebuilds the top-student row from scratch on each call; the empty view and the row layout
     * are shown the other way round from each other.
     */
    private void showTopStudents(List<AIStudentDetailBean> studentList) {
        List<AIStudentDetailBean> sortedList = topByMyLevel(studentList);
        getContentViewBinding().topStudentContainer.removeAllViews();
        if (sortedList.isEmpty()) {
            getContentViewBinding().topStudentEmptyView.setVisibility(View.VISIBLE);
            getContentViewBinding().topStudentLayout.setVisibility(View.GONE);
        } else {
            getContentViewBinding().topStudentEmptyView.setVisibility(View.GONE);
            getContentViewBinding().topStudentLayout.setVisibility(View.VISIBLE);
        }
        for (AIStudentDetailBean studentDetailBean : sortedList) {
            View v = LayoutInflater.from(mActivity).inflate(R.layout.popwindows_item_select_layout, null);
            TextView textView = v.findViewById(R.id.text);
            textView.setText(studentDetailBean.name);
            // Each name cell is 260 pixels wide and fills the row height, since the inflated view
            // was created without a parent.
            v.setLayoutParams(new LinearLayout.LayoutParams(260, LinearLayout.LayoutParams.MATCH_PARENT));
            getContentViewBinding().topStudentContainer.addView(v);
        }
    }

    //成绩分布数据
    private void showLevelStatus(LevelStatusBean levelStatusBean) {
        // Rebuilds the whole distribution block on each call, so switching class does not leave
        // rows from the previous class behind.
        avgRightRateText.setText(levelStatusBean.avgRightRateStr);
        getContentViewBinding().levelStatusContainer.removeAllViews();
        for (LevelStatusBean.LevelData levelData : levelStatusBean.levelList) {
            View v = LayoutInflater.from(mActivity).inflate(R.layout.level_status_view, null);
            ImageView imageView = v.findViewById(R.id.iv_level);
            TextView textView = v.findViewById(R.id.tv_level_status);
            // Levels 6 down to 1 map to the badges no1 to no6 and 0 to the no-answer badge; any
            // other level keeps the image the layout gives.
            switch (levelData.level) {
                case 6:
                    imageView.setImageResource(R.drawable.no1);
                    break;
                case 5:
                    imageView.setImageResource(R.drawable.no2);
                    break;
                case 4:
                    imageView.setImageResource(R.drawable.no3);
                    break;
                case 3:
                    imageView.setImageResource(R.drawable.no4);
                    break;
                case 2:
                    imageView.setImageResource(R.drawable.no5);
                    break;
                case 1:
                    imageView.setImageResource(R.drawable.no6);
                    break;
                case 0:
                    imageView.setImageResource(R.drawable.no_answer);
                    break;
            }
            // Shows the count and its rate text as "count/rate", for example 5 and "20%" give
            // "5/20%".
            textView.setText(MessageFormat.format("{0}/{1}", levelData.count, levelData.countRateStr));
            getContentViewBinding().levelStatusContainer.addView(v);
        }
    }

    /**
     * Lists up to 9 finished students, newest first, with their level tag and finish time.
     */
    private void showRecentCompleted(List<AIStudentDetailBean> studentList) {
        getContentViewBinding().recentCompleteContainer.removeAllViews();
        List<AIStudentDetailBean> sortedList = recentFinished(studentList);
        if (sortedList.isEmpty()) {
            getContentViewBinding().recentCompleteEmptyView.setVisibility(View.VISIBLE);
        } else {
            getContentViewBinding().recentCompleteEmptyView.setVisibility(View.GONE);
        }
        for (AIStudentDetailBean studentDetailBean : sortedList) {
            View v = LayoutInflater.from(mActivity).inflate(R.layout.recent_complete_item_layout, null);
            TextView tvName = v.findViewById(R.id.tv_name);
            TextView tvLevel = v.findViewById(R.id.tv_level);
            TextView tvFinishTime = v.findViewById(R.id.tv_finish_time);
            tvName.setText(studentDetailBean.name);
            tvLevel.setText(studentDetailBean.aiLevelStr);
            // aiLevel 1 to 6 each get their own text color and background; any other value, such
            // as 0, keeps the layout's defaults while still showing aiLevelStr.
            switch (studentDetailBean.aiLevel) {
                case 6:
                    tvLevel.setTextColor(getResources().getColor(R.color.level_1));
                    tvLevel.setBackgroundResource(R.drawable.task_list_subject_bg_shengwu);
                    break;
                case 5:
                    tvLevel.setTextColor(getResources().getColor(R.color.level_2));
                    tvLevel.setBackgroundResource(R.drawable.task_list_subject_bg_wuli);
                    break;
                case 4:
                    tvLevel.setTextColor(getResources().getColor(R.color.level_3));
                    tvLevel.setBackgroundResource(R.drawable.task_list_subject_bg_huaxue);
                    break;
                case 3:
                    tvLevel.setTextColor(getResources().getColor(R.color.level_4));
                    tvLevel.setBackgroundResource(R.drawable.task_list_subject_bg_shuxue);
                    break;
                case 2:
                    tvLevel.setTextColor(getResources().getColor(R.color.level_5));
                    tvLevel.setBackgroundResource(R.drawable.task_list_subject_bg_yuwen);
                    break;
                case 1:
                    tvLevel.setTextColor(getResources().getColor(R.color.level_6));
                    tvLevel.setBackgroundResource(R.drawable.task_list_subject_bg_yingyu);
                    break;
            }
            // updateTime is formatted as month-day hour:minute for the list row.
            tvFinishTime.setText(DatetimeUtil.getFormatDatetime(studentDetailBean.updateTime, "MM-dd HH:mm"));
            // Each row fills the width and is 120 pixels tall.
            v.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120));
            getContentViewBinding().recentCompleteContainer.addView(v);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void showTabList(List<AIStudentDetailBean> studentList, int index) {
        List<AIStudentDetailBean> sortedList = new ArrayList<>();
        // Index 0 ranks by AI level, 1 ranks successful students by time taken, 2 ranks by
        // challenge count; any other index leaves the list empty and shows the empty view.
        switch (index) {
            case 0:
                sortedList = topByAiLevel(studentList);
                break;
            case 1:
                sortedList = topSuccessByTotalTime(studentList);
                break;
            case 2:
                sortedList = topByChallengeCount(studentList);
                break;
        }
        if (sortedList.isEmpty()) {
            getContentViewBinding().tabListEmptyView.setVisibility(View.VISIBLE);
        } else {
            getContentViewBinding().tabListEmptyView.setVisibility(View.GONE);
        }

        // A new three-column grid and a new adapter are set on every call instead of refreshing
        // the existing adapter.
        studentRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        studentRecyclerView.setAdapter(new AiStudentAdapter(mActivity, sortedList, null));
    }


    /**
     * The tag on each label is its adapter position, set in ClassSelectAdapter, and it indexes
     * classList directly; position 0 is "全部", whose classId is null.
     */
    public View.OnClickListener classClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int)v.getTag();
            ClassDataBean classDataBean = classList.get(position);
            if (classDataBean != null) {
                selectedClass = classDataBean;
                classSelectView.setText(classDataBean.className);
                // Rebinding every item moves the highlight to the newly selected class.
                classAdapter.notifyDataSetChanged();
                mPresent.getStudyOverview(jobId, selectedClass.classId);
                mPresent.getLevelStatusList(jobId, selectedClass.classId);
                mPresent.getAIStuDetailList(jobId, selectedClass.classId);
            }
            // The popup closes whether or not the tapped entry was usable.
            classPopup.dismiss();
        }
    };


    /**
     * Builds a full-screen popup holding a three-column grid of classList that shares the list
     * with classClickListener.
     */
    private void initClassPopup(){
        View v = LayoutInflater.from(mActivity).inflate(R.layout.popupwindow_class_select_layout, null);
        classPopup = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹窗布局
        classPopup.setContentView(v);
        //分别设置弹窗获得焦点,可触摸,可点击外部消失
        classPopup.setFocusable(true);
        // Focus, touch and an outside-touch setting together with the background set below let a
        // tap outside the content close the popup.
        classPopup.setTouchable(true);
        classPopup.setOutsideTouchable(true);
        //设置弹窗背景图片和动画效果
        classPopup.setBackgroundDrawable(new BitmapDrawable());
        classPopup.setAnimationStyle(R.style.choose_class_anim);

        // A tap on this layout view inside the popup also closes it.
        View view_layout = v.findViewById(R.id.view_layout);
        view_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                classPopup.dismiss();
            }
        });

        RecyclerView recyclerView = v.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        // The adapter receives classClickListener and attaches it to each label in setItemData.
        classAdapter = new ClassSelectAdapter(mActivity, classList, R.layout.popwindows_item_select_layout, classClickListener);
        recyclerView.setAdapter(classAdapter);
    }

    private void showClassPopup() {
        if (classPopup != null) {
            // Does nothing until the first class list reply has built the popup; shown anchored at
            // the class selector with no offset.
            showPopWindow(classPopup, classSelectView, 0, 0);
        }
    }

    /**
     * Turns a count of seconds into minutes (分) and seconds (秒), each padded to at least two
     * digits: 725 gives "12分05秒", 75 gives "01分15秒" and 30 gives "00分30秒".
     */
    public String formatDuration(int duration) {
        String dur1 = "";
        String dur2 = "";
        // From 600 seconds up the minutes already have two digits, so no zero is added; between 60
        // and 599 one leading zero is added.
        if (duration >= 600) {
            dur1 = String.valueOf(duration / 60) + "分";
        } else if (duration >= 60) {
            dur1 = "0" + String.valueOf(duration / 60) + "分";
        } else {
            dur1 = "00分";
        }
        // Seconds below 10 get a leading zero, so a remainder of 5 becomes "05秒".
        if (duration % 60 >= 10) {
            dur2 = String.valueOf(duration % 60 ) + "秒";
        } else {
            dur2 = "0" + String.valueOf(duration % 60 ) + "秒";
        }
        return dur1 + dur2;
    }
    
    /**
     * Inner class so it can read selectedClass and the fragment's resources when binding labels.
     */
    public class ClassSelectAdapter extends BaseRecyclerAdapter<ClassDataBean> {

        /**
         * Overwritten by each bind, so it only holds the binding of the most recently bound item.
         */
        public ItemClassSelectBinding binding;
        public ClassSelectAdapter(Context context, List<ClassDataBean> list, int layoutId, View.OnClickListener listener) {
            super(context, list, layoutId, listener);
        }

        @Override
        public void setItemData(BaseViewHolder holder, int position, ClassDataBean bean) {
            binding = (ItemClassSelectBinding) holder.getBinding();
            binding.labelView.setText(bean.className);
            // The position is stored as the tag so classClickListener can find the entry in
            // classList.
            binding.labelView.setTag(position);
            binding.labelView.setOnClickListener(mOnClickListener);
            //label selected or not
            if (selectedClass != null && ((selectedClass.classId == null && bean.classId == null)
                    || (selectedClass.classId != null && selectedClass.classId.equals(bean.classId)))) {
                // Selected label gets the highlighted background and white text; all others get
                // the plain background and dark text.
                binding.labelView.setBackgroundResource(R.drawable.item_select_bg_selected);
                binding.labelView.setTextColor(getResources().getColor(R.color.white));
            } else {
                binding.labelView.setBackgroundResource(R.drawable.item_select_bg);
                binding.labelView.setTextColor(getResources().getColor(R.color.black2));
            }
        }
    }

}
