/*
 * Hosts a three-tab screen in which header labels swap child list fragments inside one container
 * and restyle themselves to mark the active tab. All clicks go through one shared listener. A tab
 * click updates listMode, calls switchFragment and commits, and then changeState restyles the
 * header from listMode. The scan, more and AI icons each start another activity. switchFragment
 * keeps currentFragment pointing at the visible child, so a switch hides the previous child
 * instead of replacing it.
 */
package com.zaltano.smartscool.k12_teacher.main.frament;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.base.YsMvpBindingFragment;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.smartscool.k12_teacher.R;
import app.databinding.FragmentTaskListNewLayoutBinding;
import com.zaltano.smartscool.k12_teacher.main.user.ScanLoginActivity;
import com.zaltano.smartscool.k12_teacher.presenter.ClassTaskListPresent;
import com.zaltano.smartscool.k12_teacher.teach.homework.PaperBuildTypeActivity;
import com.zaltano.smartscool.k12_teacher.teach.homework.PublishChooseChapterKnowledgeActivity;

import java.util.ArrayList;
import java.util.List;

public class TaskListNewFragment extends YsMvpBindingFragment<ClassTaskListPresent, FragmentTaskListNewLayoutBinding> {


    private TextView mTvHomework;
    private TextView mTvBook;
    private TextView mTvExam;
    private ImageView ai;


    /**
     * Selected tab: 0 is homework, 1 is exam and 2 is book. The click handlers compare against it,
     * so clicking the active tab again does nothing, and changeState reads it to style the header.
     */
    private int listMode = 0;


    private FragmentTransaction transaction;

    /**
     * These children are created together with this host and reused across switches, so each is
     * added to the container at most once and after that is only hidden or shown.
     */
    private TaskListFragment taskListFragment = new TaskListFragment();
    private ExamListFragment examListFragment = new ExamListFragment();
    private BookListFragment bookListFragment = new BookListFragment();

    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Holds the child currently shown so the next switch knows what to hide; switchFragment
     * replaces it before the transaction is committed.
     */
    private Fragment currentFragment = new Fragment();
    private ImageView scan;
    private ImageView more;

    @Override
    protected void initView(View contentView) {
        fragmentList.add(taskListFragment);
        fragmentList.add(examListFragment);

        mTvHomework = getContentViewBinding().homework;
        mTvBook = getContentViewBinding().book;
        mTvExam = getContentViewBinding().exam;

        mTvHomework.setOnClickListener(onClickListener);
        mTvBook.setOnClickListener(onClickListener);
        mTvExam.setOnClickListener(onClickListener);
        scan=getContentViewBinding().loginScan;
        more=getContentViewBinding().more;
        ai=getContentViewBinding().aiEntrance;
        more.setOnClickListener(onClickListener);
        ai.setOnClickListener(onClickListener);
        scan.setOnClickListener(onClickListener);
        mTvHomework = getContentViewBinding().homework;
        mTvExam = getContentViewBinding().exam;
        mTvHomework.setOnClickListener(onClickListener);
        mTvExam.setOnClickListener(onClickListener);

        // Shows the homework list first, which matches the initial listMode of 0.
        switchFragment(taskListFragment).commit();

        // When this flag is set the exam tab is hidden, so listMode 1 can't be reached by
        // clicking.
        if(ParamsKey.IS_WENZHONG_K12){
            mTvExam.setVisibility(View.GONE);
        }else {
            mTvExam.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Highlights the label for listMode with color black1, 22sp and bold, and resets the other two
     * labels to black2, 14sp and normal weight. The more and AI icons are visible only on the
     * homework tab. For example, listMode 2 enlarges the book label and hides both icons. A value
     * outside 0 to 2 changes nothing.
     */
    private void changeState() {

        if (listMode == 0) {
            mTvHomework.setTextColor(mActivity.getResources().getColor(R.color.black1));
            mTvBook.setTextColor(mActivity.getResources().getColor(R.color.black2));
            mTvExam.setTextColor(mActivity.getResources().getColor(R.color.black2));
            mTvHomework.setTextSize(22);
            mTvBook.setTextSize(14);
            mTvExam.setTextSize(14);
            mTvHomework.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mTvBook.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mTvExam.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            more.setVisibility(View.VISIBLE);
            ai.setVisibility(View.VISIBLE);
        } else if (listMode == 1) {
            mTvHomework.setTextColor(mActivity.getResources().getColor(R.color.black2));
            mTvBook.setTextColor(mActivity.getResources().getColor(R.color.black2));
            mTvExam.setTextColor(mActivity.getResources().getColor(R.color.black1));
            mTvHomework.setTextSize(14);
            mTvBook.setTextSize(14);
            mTvExam.setTextSize(22);
            mTvHomework.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mTvBook.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mTvExam.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            more.setVisibility(View.GONE);
            ai.setVisibility(View.GONE);
        }
        else if (listMode == 2) {
            mTvHomework.setTextColor(mActivity.getResources().getColor(R.color.black2));
            mTvBook.setTextColor(mActivity.getResources().getColor(R.color.black1));
            mTvExam.setTextColor(mActivity.getResources().getColor(R.color.black2));
            mTvHomework.setTextSize(14);
            mTvBook.setTextSize(22);
            mTvExam.setTextSize(14);
            mTvHomework.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mTvBook.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mTvExam.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            more.setVisibility(View.GONE);

            ai.setVisibility(View.GONE);
        }

    }


    /**
     * Dispatches on view id. Each tab case sets listMode before switching, so changeState styles
     * the newly chosen tab rather than the old one.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent;
            switch (v.getId()) {
                case R.id.homework:
                    if (listMode != 0) {
                        listMode = 0;
                        switchFragment(taskListFragment).commit();
                        changeState();
                    }
                    break;
                case R.id.exam:
                    if (listMode != 1) {
                        listMode = 1;
                        switchFragment(examListFragment).commit();
                        changeState();
                    }
                    break;
                case R.id.book:
                    if (listMode != 2) {
                        listMode = 2;
                        switchFragment(bookListFragment).commit();
                        changeState();
                    }
                    break;
                case R.id.login_scan:
                    startActivity(new Intent(mActivity,ScanLoginActivity.class));
                    break;
                case R.id.more:
                    startActivity(new Intent(mActivity, PaperBuildTypeActivity.class));
                    break;
                case R.id.ai_entrance:
                    intent=new Intent(mActivity, PublishChooseChapterKnowledgeActivity.class);
                    // Only this launch carries an extra, a boolean isFromAi set to true; the scan
                    // and more activities are started with plain intents.
                    intent.putExtra("isFromAi",true);
                    startActivity(intent);
                    break;
                default:break;
            }

        }
    };

    /**
     * Builds the transaction but doesn't commit it, so callers must call commit on the result. A
     * child not yet added goes into realtabcontent2, tagged with its class name, while the current
     * child is hidden. An already added child is shown and the current one hidden, so views and
     * state survive the switch. currentFragment is updated at once, before the commit runs.
     */
    private FragmentTransaction switchFragment(Fragment fragment) {
        transaction = getFragmentManager().beginTransaction();
        if (!fragment.isAdded()) {    // 先判断是否被add过
            if (currentFragment != null) {
                transaction.hide(currentFragment); // 隐藏当前的fragment
            }
            transaction.add(R.id.realtabcontent2, fragment, fragment.getClass().getName()); // 隐藏当前的fragment，add下一个到Activity中
        } else {
            transaction.hide(currentFragment).show(fragment); // 隐藏当前的fragment，显示下一个
        }
        currentFragment = fragment;
        return transaction;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_task_list_new_layout;
    }

    @Override
    protected int getTopbarViewId() {
        return 0;
    }

    @Override
    protected ClassTaskListPresent providePresent() {
        return null;
    }

    /**
     * Nothing is loaded at this level; the list content lives in the child fragments that
     * switchFragment adds.
     */
    @Override
    protected void loadData() {

    }
}
