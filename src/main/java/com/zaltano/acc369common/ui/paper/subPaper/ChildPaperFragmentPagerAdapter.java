/*
 * Pager adapter for the sub-questions of one paper. It builds one ChildPaperFragment per question
 * up front, in list order, and then removes every fragment the given FragmentManager already
 * holds. getItemPosition returns POSITION_NONE, so each notifyDataSetChanged rebuilds every page,
 * and saveState returns null, so the adapter keeps no page state.
 */
package com.zaltano.acc369common.ui.paper.subPaper;

import android.annotation.SuppressLint;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zaltano.acc369common.model.bean.PaperStateBean;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.bean.QuestionStatistics;
import com.zaltano.framework.util.AspLog;

import java.util.ArrayList;
import java.util.List;

public class ChildPaperFragmentPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Prebuilt pages; getItem returns these same instances rather than creating new ones.
     */
    private ArrayList<Fragment> fragments;
    private FragmentManager mFragmentManager;
    private String mJobId;
    private long mStudentUid;
    private List<Question> mQuestionList;
    private List<QuestionStatistics> mQuestionStatisticsList;
    private Question mParentQuestion;
    private PaperStateBean mPaperStateBean;

    public ChildPaperFragmentPagerAdapter(FragmentManager fm, String jobId, long studentUid, List<Question> questionList,PaperStateBean paperStateBean) {
        super(fm);
        mFragmentManager = fm;
        mJobId = jobId;
        mStudentUid = studentUid;
        mQuestionList = questionList;
        mPaperStateBean = paperStateBean;
        // Each page takes its paper state from its own question's paperStateBean field, not from
        // the constructor argument, which is kept only in mPaperStateBean.
        fragments = new ArrayList(mQuestionList.size());
        for (int i = 0; i < mQuestionList.size(); ++i) {
            fragments.add(ChildPaperFragment.newInstance(mJobId, mStudentUid, mParentQuestion,
                    mQuestionList.get(i),
                    i,mQuestionList.get(i).paperStateBean));
        }
        // Runs after the new fragments are built but before any is added to the manager, so the
        // removal touches only fragments from earlier.
        clearFragmentCache();
    }
    @SuppressLint("RestrictedApi")
    private void clearFragmentCache() {
        // Removes every non-null fragment in the manager. Committing with state loss lets this run
        // after state is saved, and executing at once leaves the manager empty before the pager
        // asks for pages.
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        if (mFragmentManager.getFragments() != null) {
            AspLog.v("jsonjson"," getChildFragmentManager size:"+mFragmentManager.getFragments().size());
            for (Fragment f : mFragmentManager.getFragments()) {
                if (f != null) {
                    ft.remove(f);
                }
            }
        }
        ft.commitAllowingStateLoss();
        mFragmentManager.executePendingTransactions();
        notifyDataSetChanged();
    }
    @Override
    public int getItemPosition(Object object) {
        // Every page counts as changed, so the pager drops and re-adds them all on each data
        // change.
        return POSITION_NONE;
    }
    @Override
    public int getCount() {
        return mQuestionList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public Parcelable saveState() {
        // Returning null means the pager restores no page state from this adapter.
        return null;
    }
}
