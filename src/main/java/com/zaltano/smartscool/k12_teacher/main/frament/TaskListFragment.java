/*
 * Hosts four tab pages (homework books, homework, exams, classroom) in one container and starts
 * other screens from header icons. A single click listener dispatches every tab and icon by view
 * id. A tab click acts only when its index differs from currentTab: it calls switchFragment,
 * commits the returned transaction, and then calls updateTabStyles. switchFragment hides the
 * current page, adds or shows the target, and records the target in currentFragment, so each tab
 * change must go through it to keep that field accurate. The four child pages are created once
 * with this fragment and reused on every switch.
 */
package com.zaltano.smartscool.k12_teacher.main.frament;

import android.Manifest;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.base.YsMvpBindingFragment;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.acc369common.ui.message.MessageActivity;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.main.user.ScanLoginActivity;
import com.zaltano.smartscool.k12_teacher.paper.TeacherPenUploadActivity;
import com.zaltano.smartscool.k12_teacher.presenter.ClassTaskListPresent;
import com.zaltano.smartscool.k12_teacher.teach.homework.PaperBuildTypeActivity;
import com.zaltano.smartscool.k12_teacher.teach.homework.PublishChooseChapterKnowledgeActivity;

import app.databinding.FragmentTaskListNewLayoutBinding;

public class TaskListFragment extends YsMvpBindingFragment<ClassTaskListPresent, FragmentTaskListNewLayoutBinding> {
    /**
     * Index of the selected tab: 0 homework books, 1 homework, 2 exam, 3 classroom. It starts at 0
     * to match the page that initView attaches.
     */
    private int currentTab = 0;
    public TextView homeworkBookTab;
    public TextView homeworkTab;
    public TextView examTab;
    private TextView classroomTab;
    private ImageView moreIcon;
    private ImageView aiEntranceIcon;
    private ImageView actionIcon;

    /**
     * Each child page is created once and reused. switchFragment adds it on its first selection
     * and afterwards only shows or hides it, so the page keeps its state across tab changes.
     */
    public HomeBookListFragment homeworkBookFragment = new HomeBookListFragment();
    public ClassTaskListFragment homeworkFragment = new ClassTaskListFragment();
    public ExamListFragment examFragment = new ExamListFragment();
    private ClassroomFragment classroomFragment = new ClassroomFragment();
    private ImageView syncIcon;
    private FragmentTransaction fragmentTransaction;
    /**
     * Starts as a bare Fragment that was never added. After the first switchFragment call it
     * always holds the last target that was passed in.
     */
    private Fragment currentFragment = new Fragment();

    /**
     * Binds the tab and icon views, sends all their clicks to tabClickListener, applies the
     * exam-tab visibility flag, and attaches the homework-book page as the opening tab.
     */
    @Override
    public void initView(View mContentView) {
        homeworkTab = getContentViewBinding().homework;
        homeworkBookTab = getContentViewBinding().subtitleView;
        examTab = getContentViewBinding().statusView;
        classroomTab = getContentViewBinding().classroomView;
        homeworkTab.setOnClickListener(tabClickListener);
        homeworkBookTab.setOnClickListener(tabClickListener);
        examTab.setOnClickListener(tabClickListener);
        actionIcon = getContentViewBinding().icon2;
        moreIcon = getContentViewBinding().icon4;
        aiEntranceIcon = getContentViewBinding().iconView;
        moreIcon.setOnClickListener(tabClickListener);
        aiEntranceIcon.setOnClickListener(tabClickListener);
        actionIcon.setOnClickListener(tabClickListener);
        classroomTab.setOnClickListener(tabClickListener);
        // A view whose id matches none of the listener's cases falls to default, and clicking it
        // does nothing.
        getContentViewBinding().icon3.setOnClickListener(tabClickListener);
        // The sync icon is found by id on the content view rather than through the binding.
        syncIcon = mContentView.findViewById(R.id.iv_syn);
        syncIcon.setOnClickListener(tabClickListener);


        homeworkTab = getContentViewBinding().homework;
        examTab = getContentViewBinding().statusView;
        homeworkTab.setOnClickListener(tabClickListener);
        examTab.setOnClickListener(tabClickListener);
        // Attaches the first page directly. currentTab is already 0 and updateTabStyles is not
        // called, so the tabs look as the layout defines them until the first tab change.
        switchFragment(homeworkBookFragment).commitAllowingStateLoss();
        // When IS_WENZHONG_K12 is set, the exam tab is gone, so tab 2 cannot be reached by
        // tapping.
        if (ParamsKey.IS_WENZHONG_K12) {
            examTab.setVisibility(View.GONE);
        } else {
            examTab.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ClassTaskListPresent providePresent() {
        return null;
    }

    @Override
    public void loadData() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_task_list_new_layout;
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    /**
     * Shared by every tab and icon. The tab cases are guarded by currentTab, so tapping the
     * selected tab again builds no transaction and changes no styling.
     */
    public View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.homework_book:
                    if (currentTab != 0) {
                        currentTab = 0;
                        // currentTab must be set before updateTabStyles, which reads it to choose
                        // its branch. commitAllowingStateLoss lets the switch commit even after
                        // the host has saved its state; the cost is that such a change can be lost
                        // on restore.
                        switchFragment(homeworkBookFragment).commitAllowingStateLoss();
                        updateTabStyles();
                    }
                    break;

                case R.id.exam:
                    if (currentTab != 2) {
                        currentTab = 2;
                        switchFragment(examFragment).commitAllowingStateLoss();
                        updateTabStyles();
                    }
                    break;

                case R.id.classroom:
                    if (currentTab != 3) {
                        currentTab = 3;
                        switchFragment(classroomFragment).commitAllowingStateLoss();
                        updateTabStyles();
                    }
                    break;

                case R.id.homework:
                    if (currentTab != 1) {
                        currentTab = 1;
                        switchFragment(homeworkFragment).commitAllowingStateLoss();
                        updateTabStyles();
                    }
                    break;

                // The non-tab cases start an activity on every click and leave currentTab
                // unchanged.
                case R.id.message:
                    Intent intent = new Intent(mActivity, MessageActivity.class);
                    startActivity(intent);
                    break;
                case R.id.more:
                    Intent intent2 = new Intent(mActivity, PaperBuildTypeActivity.class);
                    startActivity(intent2);
                    break;
                case R.id.login_scan:
                    // The scan-login screen is started only from onPMGranted, so it opens only
                    // after the camera and external-storage read and write permissions are
                    // granted. This listener overrides only the granted callback.
                    checkPermisssion(mActivity, new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    }, new YsDataBindingActivity.OnPMSelectListener() {
                        @Override
                        public void onPMGranted() {
                            Intent intent = new Intent(mActivity, ScanLoginActivity.class);
                            startActivity(intent);
                        }
                    });

                    break;
                case R.id.iv_syn:
                    Intent intent4 = new Intent(mActivity, TeacherPenUploadActivity.class);
                    startActivity(intent4);
                    break;
                case R.id.ai_entrance:
                    Intent intent5 = new Intent(mActivity, PublishChooseChapterKnowledgeActivity.class);
                    // The launch is marked with the boolean extra isFromAi set to true, and the
                    // receiving activity must read that same key.
                    intent5.putExtra("isFromAi", true);
                    startActivity(intent5);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * The selected tab gets black1, size 22 and bold. Every other tab gets black2, size 14 and
     * normal. The sync icon shows only on tab 0, and moreIcon and aiEntranceIcon show only on tab 1.
     */
    private void updateTabStyles() {
        // Each branch sets all four tabs and all three icons, so no styling from the previous tab
        // carries over. A currentTab outside 0 to 3 matches no branch and changes nothing.
        if (currentTab == 0) {
            homeworkBookTab.setTextColor(mActivity.getResources().getColor(R.color.black1));
            homeworkTab.setTextColor(mActivity.getResources().getColor(R.color.black2));
            examTab.setTextColor(mActivity.getResources().getColor(R.color.black2));
            classroomTab.setTextColor(mActivity.getResources().getColor(R.color.black2));
            homeworkBookTab.setTextSize(22);
            examTab.setTextSize(14);
            homeworkTab.setTextSize(14);
            classroomTab.setTextSize(14);
            homeworkBookTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            homeworkTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            examTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            classroomTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            moreIcon.setVisibility(View.GONE);
            aiEntranceIcon.setVisibility(View.GONE);
            syncIcon.setVisibility(View.VISIBLE);
        } else if (currentTab == 1) {
            homeworkBookTab.setTextColor(mActivity.getResources().getColor(R.color.black2));
            homeworkTab.setTextColor(mActivity.getResources().getColor(R.color.black1));
            examTab.setTextColor(mActivity.getResources().getColor(R.color.black2));
            classroomTab.setTextColor(mActivity.getResources().getColor(R.color.black2));
            homeworkBookTab.setTextSize(14);
            examTab.setTextSize(14);
            classroomTab.setTextSize(14);
            homeworkTab.setTextSize(22);
            homeworkBookTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            homeworkTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            examTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            classroomTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            moreIcon.setVisibility(View.VISIBLE);
            aiEntranceIcon.setVisibility(View.VISIBLE);
            syncIcon.setVisibility(View.GONE);
        } else if (currentTab == 2) {
            homeworkBookTab.setTextColor(mActivity.getResources().getColor(R.color.black2));
            homeworkTab.setTextColor(mActivity.getResources().getColor(R.color.black2));
            classroomTab.setTextColor(mActivity.getResources().getColor(R.color.black2));
            examTab.setTextColor(mActivity.getResources().getColor(R.color.black1));
            homeworkBookTab.setTextSize(14);
            examTab.setTextSize(22);
            homeworkTab.setTextSize(14);
            classroomTab.setTextSize(14);
            homeworkBookTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            homeworkTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            classroomTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            examTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            moreIcon.setVisibility(View.GONE);
            aiEntranceIcon.setVisibility(View.GONE);
            syncIcon.setVisibility(View.GONE);
        } else if (currentTab == 3) {
            homeworkBookTab.setTextColor(mActivity.getResources().getColor(R.color.black2));
            homeworkTab.setTextColor(mActivity.getResources().getColor(R.color.black2));
            examTab.setTextColor(mActivity.getResources().getColor(R.color.black2));
            classroomTab.setTextColor(mActivity.getResources().getColor(R.color.black1));
            homeworkBookTab.setTextSize(14);
            examTab.setTextSize(14);
            homeworkTab.setTextSize(14);
            classroomTab.setTextSize(22);
            homeworkBookTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            homeworkTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            examTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            classroomTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            moreIcon.setVisibility(View.GONE);
            aiEntranceIcon.setVisibility(View.GONE);
            syncIcon.setVisibility(View.GONE);
        }
    }


    // Hides the current fragment and adds or shows the target one; the caller commits
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        // A fresh transaction is built on every call and kept in fragmentTransaction. Nothing is
        // applied until the caller commits it.
        fragmentTransaction = getFragmentManager()
                .beginTransaction();
        // On a page's first selection it is hidden-then-added, tagged with its class name.
        // Example: from the homework-book page to an exam page not yet added, the transaction
        // hides homework-book and adds exam.
        if (!targetFragment.isAdded()) {
            if (currentFragment != null) {
                fragmentTransaction.hide(currentFragment);
            }

            fragmentTransaction.add(
                    R.id.realtabcontent2,
                    targetFragment,
                    targetFragment.getClass().getName());
        } else {
            // The target is already added, so only visibility toggles. It keeps its views and
            // state instead of being recreated.
            fragmentTransaction
                    .hide(currentFragment)
                    .show(targetFragment);
        }
        // The target is recorded before any commit so that the next call hides it. This happens
        // even if the caller never commits.
        currentFragment = targetFragment;
        return fragmentTransaction;
    }

}
