/*
 * Serves one pager page per question from a fragment list that is built eagerly, in the
 * constructors and again in setDataList, and read back by position. Building or updating the
 * adapter copies the paper state and its analysis and explain flags into static fields, so they
 * always reflect the last adapter touched. Because getItemPosition returns POSITION_NONE, each
 * notifyDataSetChanged rebuilds every page, and updateViewFontSize relies on that after writing
 * the shared font size. When a pager was supplied, pages are built as LazyloadPaperNewFragment so
 * they can register their views with it.
 */
package com.zaltano.acc369common.ui.paper.subPaper;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.widget.CustomViewPager;
import com.zaltano.acc369common.model.bean.PaperStateBean;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.paper.BasePaperAnalysis;
import com.zaltano.acc369common.ui.paper.PaperQuestion;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择题目的fragment pager adapter
 */
public class LazyloadPaperFragmentPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * The list passed in is held by reference, and setDataList clears and refills that same
     * object, so a caller holding it sees the new questions.
     */
    private List<Question> mQuestionList;

    private String mJobId;

    private long mStudentUid;

    private PaperStateBean mPaperStateBean;

    /**
     * Entry i is the page for question i; getItem reads from here while getCount reads the
     * question list, so the two sizes have to match.
     */
    private ArrayList<Fragment> fragments;

    /**
     * Set only by the six-argument constructor; while it is null, setDataList builds plain
     * LazyloadPaperFragment pages.
     */
    private CustomViewPager mViewPager;

    /**
     * Static, so any code can read the flags without a reference to the adapter; a second adapter
     * overwrites them.
     */
    public static boolean isShowAnalysis = false, isShowExplain = false;
    public static PaperStateBean staticPaperStateBean;

    public LazyloadPaperFragmentPagerAdapter(FragmentManager fm, String jobId, long studentUid, List<Question> mQuestionList, PaperStateBean paperStateBean) {
        super(fm);
        this.mJobId = jobId;
        this.mStudentUid = studentUid;
        this.mQuestionList = mQuestionList;
        this.mPaperStateBean = paperStateBean;

        // One fragment per question, each given its own position, so a three-question list yields
        // pages with indexes 0, 1 and 2.
        fragments = new ArrayList<Fragment>(mQuestionList.size());
        for (int i = 0; i < mQuestionList.size(); i++) {
            fragments.add(LazyloadPaperFragment.newInstance(mJobId, mStudentUid, this.mQuestionList.get(i), i));
        }
        isShowAnalysis = this.mPaperStateBean.isShowAnalysis();
        isShowExplain = this.mPaperStateBean.isShowExplain();
        staticPaperStateBean = this.mPaperStateBean;
    }

    @Override
    public int getItemPosition(Object object) {
        // Marks every existing page as stale, so the pager destroys and re-requests all of them on
        // notifyDataSetChanged.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        // setmQuestionList changes this count without rebuilding fragments.
        return mQuestionList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public PaperStateBean getPaperStateBean() {
        return mPaperStateBean;
    }

    public List<Question> getmQuestionList() {
        return mQuestionList;
    }

    public void setmQuestionList(List<Question> mQuestionList) {
        this.mQuestionList = mQuestionList;
    }

    public void setDataList(final List<Question> tmpQuestionlist) {
        // Null or empty input leaves both the questions and the pages as they were.
        if (null == tmpQuestionlist || tmpQuestionlist.isEmpty()) {
            return;
        }
        mQuestionList.clear();
        mQuestionList.addAll(tmpQuestionlist);

        // The page list is replaced, but this method does not call notifyDataSetChanged itself.
        fragments = new ArrayList<Fragment>(tmpQuestionlist.size());
        for (int i = 0; i < tmpQuestionlist.size(); i++) {
            if (mViewPager != null) {
                fragments.add(LazyloadPaperNewFragment.newInstance(mJobId, mStudentUid, this.mQuestionList.get(i), i, mViewPager));
            } else {
                fragments.add(LazyloadPaperFragment.newInstance(mJobId, mStudentUid, this.mQuestionList.get(i), i));
            }
        }
    }

    public void setmPaperStateBean(PaperStateBean mPaperStateBean) {
        this.mPaperStateBean = mPaperStateBean;

        // Refreshes the same static copies that the constructors set.
        isShowAnalysis = this.mPaperStateBean.isShowAnalysis();
        isShowExplain = this.mPaperStateBean.isShowExplain();
        staticPaperStateBean = this.mPaperStateBean;
    }

    public void updateViewFontSize(float fontSize) {
        PaperQuestion.mFontSize = fontSize;
        BasePaperAnalysis.mFontSize = fontSize;
        // With POSITION_NONE every page is recreated and reads the new static font size.
        LazyloadPaperFragmentPagerAdapter.this.notifyDataSetChanged();    //刷新整个试卷
    }
    /**
     * Takes the pager so that each page can register its root view with it under its own index.
     */
    public LazyloadPaperFragmentPagerAdapter(FragmentManager fm, String jobId, long studentUid, List<Question> mQuestionList, PaperStateBean paperStateBean, CustomViewPager viewPager) {
        super(fm);
        this.mViewPager = viewPager;
        this.mJobId = jobId;
        this.mStudentUid = studentUid;
        this.mQuestionList = mQuestionList;
        this.mPaperStateBean = paperStateBean;

        fragments = new ArrayList<Fragment>(mQuestionList.size());
        for (int i = 0; i < mQuestionList.size(); i++) {
            fragments.add(LazyloadPaperNewFragment.newInstance(mJobId, mStudentUid, this.mQuestionList.get(i), i, viewPager));
        }
        isShowAnalysis = this.mPaperStateBean.isShowAnalysis();
        isShowExplain = this.mPaperStateBean.isShowExplain();
        staticPaperStateBean = this.mPaperStateBean;
    }

}
