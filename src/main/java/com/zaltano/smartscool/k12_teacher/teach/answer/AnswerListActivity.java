/*
 * Hosts three discussion lists in a ViewPager under a TabLayout: DiscussListFragment for all
 * questions, followed by UnansweredListFragment and AnsweredListFragment. initView builds the
 * fragments, ties the tabs to the pager, attaches TabPagerAdapter and then labels the tabs from
 * tabTitles, while the adapter serves the prebuilt fragments by position.
 */
package com.zaltano.smartscool.k12_teacher.teach.answer;

import androidx.fragment.app.FragmentPagerAdapter;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.smartscool.k12_teacher.R;

import app.databinding.ActivityDiscussLayoutBinding;

import java.util.ArrayList;

import com.zaltano.smartscool.k12_teacher.teach.answer.AnsweredListFragment;
import com.zaltano.smartscool.k12_teacher.teach.answer.UnansweredListFragment;

/**
 * 答疑列表
 */
public class AnswerListActivity extends YsDataBindingActivity<ActivityDiscussLayoutBinding> {

    /**
     * The fragment at index i belongs to tab i. This list's size must stay equal to
     * tabTitles.length, which is what getCount returns.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private String[] tabTitles = {"全部问题", "尚无人回答的", "我已回答的"};

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public void loadData() {
    }

    @Override
    public void initView() {
        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        fragments.add(new DiscussListFragment());
        fragments.add(new UnansweredListFragment());
        fragments.add(new AnsweredListFragment());
        // With autoRefresh false, the tabs are built once when setAdapter runs below and are not
        // rebuilt on data-set changes, so the titles set afterwards stay.
        tabLayout.setupWithViewPager(viewPager, false);
        tabLayout.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        // A limit of 3 keeps all three pages alive once they have been created.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        // The titles are applied after setAdapter because the tabs exist only once the adapter is
        // attached, and the adapter has no getPageTitle.
        for (int i = 0; i < tabTitles.length; i++) {
            tabLayout.getTabAt(i).setText(tabTitles[i]);
        }
        TopbarMenu.setTitle(mActivity, "答疑");
        TopbarMenu.setLeftBack(mActivity);
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_discuss_layout;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    public class TabPagerAdapter extends FragmentPagerAdapter {


        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance rather than creating a new fragment, so each tab
            // always shows the same object from fragments.
            Fragment fragment = fragments.get(position);
            return fragment;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        }
    }

}
