/*
 * Hosts the discussion screen as two ViewPager tabs, AllDiscussFragment and MyDiscussFragment,
 * under a top bar whose add button opens AddDiscussActivity. Both fragments are created once in
 * initView, and the pager adapter serves them by index. AllDiscussFragment depends on this
 * activity as its host when it shows its delete dialog.
 */
package com.zaltano.smartscool.k12_teacher.teach.discuss;

import androidx.fragment.app.FragmentPagerAdapter;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.smartscool.k12_teacher.R;

import app.databinding.ActivityDiscussLayoutBinding;

import com.zaltano.smartscool.k12_teacher.teach.discuss.MyDiscussFragment;

import java.util.ArrayList;

/**
 * 讨论界面
 */
public class DiscussListActivity extends YsDataBindingActivity<ActivityDiscussLayoutBinding> implements View.OnClickListener {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Indexed in parallel with tabTitles; getItem returns these instances, so their order must
     * match the titles.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private String[] tabTitles = new String[]{
            "全部讨论", "我发布的"
    };

    @Override
    public int getContentViewId() {
        return R.layout.activity_discuss_layout;
    }

    @Override
    public void initParams(Bundle parm) {
    }

    @Override
    public void initView() {
        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        fragments.add(new AllDiscussFragment());
        fragments.add(new MyDiscussFragment());
        // The tabs follow the adapter set just below, but with autoRefresh false they are not
        // rebuilt on later data-set changes.
        tabLayout.setupWithViewPager(viewPager, false);
        tabLayout.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        viewPager.setAdapter(new DiscussPagerAdapter(getSupportFragmentManager()));

        // The adapter supplies no page titles, so the tab text is set here after setAdapter has
        // created the tabs; run earlier, getTabAt would find no tab.
        for (int i = 0; i < tabTitles.length; i++) {
            tabLayout.getTabAt(i).setText(tabTitles[i]);
        }
        TopbarMenu.setTitle(mActivity, "讨论");
        TopbarMenu.setLeftBack(mActivity);
        // The activity itself is the listener, and onClick treats every click as the add button.
        TopbarMenu.setRightImageButton(mActivity, R.drawable.icon_nav_add, this);

    }

    @Override
    public void loadData() {

    }

    public class DiscussPagerAdapter extends FragmentPagerAdapter {

        public DiscussPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this, AddDiscussActivity.class);
        startActivity(intent);
    }
}
