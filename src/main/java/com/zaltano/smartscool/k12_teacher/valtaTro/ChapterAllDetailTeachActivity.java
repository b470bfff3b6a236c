/*
 * Hosts four tab pages that cover a book's whole chapter list. initParams reads the book, the
 * chapter list and the class from the intent and picks the deepest first chapter. initView builds
 * the tab bar and shows the overview page. Tab clicks go through switchFragment, which adds a page
 * the first time it is shown and later only toggles visibility, so each page's fragment is kept
 * rather than recreated.
 */
package com.zaltano.smartscool.k12_teacher.valtaTro;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.response.ClassListResponse;
import com.widget.TabLinearLayout;
import com.zaltano.acc369common.data.network.BookTaskChapter;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.networks.HomeBookBean;

import app.databinding.ChapterDetailTeachBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述 全部章节配套习题页面
 */
public class ChapterAllDetailTeachActivity
        extends YsDataBindingActivity<ChapterDetailTeachBinding> {

    private TabLinearLayout tabLayout;

    /**
     * Index i here must match index i of the tab titles in initView, since the tab listener uses
     * the clicked position directly.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentTransaction transaction;

    /**
     * The page currently shown. It starts as a bare Fragment that is never added, and
     * switchFragment replaces it with each target it shows.
     */
    private Fragment currentFragment = new Fragment();
    private Fragment overviewFragment = new ValtaTroOverviewFragment();
    private Fragment questionAnalysisFragment = new QuestionAnalysisFragment();
    private Fragment studentAnalysisFragment = new StudentAnalysisFragment();
    private Fragment bookJobDetailFragment = new BookJobDetailFragment();

    public List<BookTaskChapter> chapters;
    public HomeBookBean book;
    public BookTaskChapter chapter;
    public ClassListResponse.DataBean.ClassListBean currentListBean;

    /**
     * Follows the first chapter at each level down to one with no children. Example: [A[A1[A1a],
     * A2], B] gives A1a. It expects a non-empty list; the chapter list screen opens this activity
     * only when its list is non-empty.
     */
    private BookTaskChapter findLeafChapter(List<BookTaskChapter> chapters) {
        if (chapters == null) {
            return null;
        }

        BookTaskChapter target = chapters.get(0);
        while (!CollectionUtil.isEmpty(target.childs)) {
            target = findLeafChapter(target.childs);
        }
        return target;
    }

    /**
     * Returns the transaction uncommitted, so the caller must commit it; both callers use
     * commitAllowingStateLoss. A fragment is added under its class name the first time and is
     * later only hidden or shown.
     */
    private FragmentTransaction switchFragment(Fragment target) {
        transaction = getSupportFragmentManager().beginTransaction();
        if (!target.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.add(
                    R.id.tabcontent, target, target.getClass().getName());
        } else {
            transaction.hide(currentFragment).show(target);
        }
        currentFragment = target;
        return transaction;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void initParams(Bundle bundle) {
        book = (HomeBookBean)getIntent().getSerializableExtra("book");
        chapters = (List<BookTaskChapter>) getIntent().getSerializableExtra("chapters");
        chapter = findLeafChapter(chapters);
        currentListBean = (ClassListResponse.DataBean.ClassListBean)getIntent().getSerializableExtra("currentListBean");
    }

    @Override
    public void initView() {
        TopbarMenu.setLeftBack(mActivity);
        TopbarMenu.setTitle(mActivity, book.jobname);
        tabLayout = getContentViewBinding().tabLayout;


        //tab buttons
        String[] titles = new String[]{"作业总览", "作业分析", "学生学情", "作业详情"};
        getContentViewBinding().bottomLayout.setVisibility(View.GONE);
        tabLayout
                .setTitles(titles)
                .setIsNeedWeight(true)
                .setMarginWidth(AppUtil.dip2px(mActivity, 20f))
                .setShowDivider(false)
                .build();

        tabLayout.setOnTabClickListener(
                (position, tabName) -> {
                    // Positions beyond the fragment list are ignored. The listener is set before
                    // the list below is filled.
                    if (position < fragments.size()) {
                        switchFragment(fragments.get(position)).commitAllowingStateLoss();
                    }
                });

        fragments.add(overviewFragment);
        fragments.add(questionAnalysisFragment);
        fragments.add(studentAnalysisFragment);
        fragments.add(bookJobDetailFragment);
        // The overview page is shown first, without any tab click.
        switchFragment(overviewFragment).commitAllowingStateLoss();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_chapter_detail_teach;
    }

    @Override
    public void loadData() {

    }
}
