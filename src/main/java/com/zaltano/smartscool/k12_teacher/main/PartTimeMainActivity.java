/*
 * Shows a bottom bar of two fragment tabs and recolors the status bar to match the selected tab.
 * initView builds the tab list and inflates one indicator view per tab from its text and icon. It
 * then registers each tab with its fragment class in the FragmentTabHost, after setup has bound
 * the host to the fragment manager and the realtabcontent container. The change listener reads the
 * tab tag, which is the tab text, to pick the status bar color. No presenter is created and
 * loadData does nothing.
 */
package com.zaltano.smartscool.k12_teacher.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.base.YsMvpBindingActivity;
import com.renrofen.BasePresent;
import com.zaltano.acc369common.accutils.StatusBarUtil;
import com.zaltano.acc369common.model.bean.Tab;
import com.zaltano.framework.view.widget.FragmentTabHost;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.main.frament.PartTimeMainFragment;
import com.zaltano.smartscool.k12_teacher.main.frament.PartTimeMineFragment;

import app.databinding.MainPartTimeBinding;

import java.util.ArrayList;
import java.util.List;

public class PartTimeMainActivity extends YsMvpBindingActivity<BasePresent, MainPartTimeBinding> {

    private FragmentTabHost fragmentTabHost;
    /**
     * Holds the tab models in display order. initView fills it and the tab change listener scans
     * it.
     */
    private List<Tab> tabs = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.activity_main_part_time;
    }

    @Override
    public void loadData() {

    }


    @Override
    public BasePresent providePresent() {
        // Returns null because nothing in this class calls a presenter.
        return null;
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public void initView() {
        // 找到TabHost
        fragmentTabHost = findViewById(android.R.id.tabhost);

        // 初始化TabHost
        fragmentTabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);

        // Both tabs share one selector drawable. The order tabs are added sets the bar order, so
        // the home fragment comes first and is the tab shown at start.
        Tab tab_home = new Tab(PartTimeMainFragment.class, "首页", R.drawable.selector_bottom_tab_tmine);
        Tab tab_tj = new Tab(PartTimeMineFragment.class, "我的", R.drawable.selector_bottom_tab_tmine);
        tabs.add(tab_home);
        tabs.add(tab_tj);


        for (Tab tab : tabs) {
            // 给Tab按钮设置图标和文字
            View indicator = View.inflate(this, R.layout.tab_indicator, null);

            // The tab text doubles as the tab tag, so onTabChanged receives "首页" or "我的", and the
            // switch below must use these same strings.
            TabHost.TabSpec spec = fragmentTabHost.newTabSpec(tab.getText());
            TextView title = indicator.findViewById(R.id.txt_indicator);
            title.setText(tab.getText());
            ImageView icon = indicator.findViewById(R.id.icon_tab);
            icon.setImageResource(tab.getIcon());
            spec.setIndicator(indicator);
            // 设置Fragment
                fragmentTabHost.addTab(spec, tab.getFragment(), null);


        }
        // Selecting the "我的" tab sets the status bar to R.color.c1. Any other tag, including "首页",
        // sets it to white.
        fragmentTabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String s) {
                switch (s){
                    case "我的":
                        for (Tab t : tabs) {
                            if (t.getFragment().equals(PartTimeMineFragment.class)){
                                StatusBarUtil.setStatusColor(mActivity,R.color.c1);
                                break;
                            }
                        }
                        break;
                    default:
                        StatusBarUtil.setStatusColor(mActivity,R.color.white);
                        break;
                }
            }
        });

    }
}
