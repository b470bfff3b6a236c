/*
 * Shows a leave screen with two tabs, leave records and leave statistics, inside the
 * FragmentTabHost from the view binding. initView first sets the host up with the support fragment
 * manager and the realtabcontent container, then adds one tab per Tab entry. Each tab's text is
 * both its visible label and its tab id. The tab change listener compares those same strings, so a
 * renamed label must also be renamed in its case. The activity supplies a null presenter and loads
 * nothing itself; each tab's fragment holds the content.
 */
package com.zaltano.smartscool.k12_teacher.work;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.base.YsMvpBindingActivity;
import com.renrofen.BasePresent;
import com.zaltano.acc369common.model.bean.Tab;
import com.zaltano.framework.view.widget.FragmentTabHost;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.main.frament.LeaveRecordFragment;
import com.zaltano.smartscool.k12_teacher.main.frament.LeaveStatisticsFragment;

import app.databinding.LeaveListBinding;

import java.util.ArrayList;
import java.util.List;

/*
请假列表*/
public class LeaveFragmentActivity extends YsMvpBindingActivity<BasePresent, LeaveListBinding> implements View.OnClickListener
{
    private FragmentTabHost tabHost;
    private List<Tab> tabs = null;

    @Override
    public void initParams(Bundle params)
    {
        super.initParams(params);
    }

    @Override
    public void initView()
    {
        tabHost = getContentViewBinding().tabHost;
        // setup must come before any addTab call, because it supplies the fragment manager and the
        // container view that each tab's fragment is placed in.
        tabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        tabHost.getChildAt(0);

        Tab recordTab = new Tab(LeaveRecordFragment.class, "请假记录", R.drawable.selector_leaverecord_tab);
        Tab statisticsTab = new Tab(LeaveStatisticsFragment.class, "统计", R.drawable.selector_leave_tab_statistics);

        tabs = new ArrayList<Tab>();
        tabs.add(recordTab);
        tabs.add(statisticsTab);
        for (Tab tab : tabs)
        {
            // 每个标签使用图标加文字的指示器
            View indicator = View.inflate(this, R.layout.tab_indicator2, null);
            // The tab id is the label text, so the listener's switch below receives "请假记录" or
            // "统计".
            TabHost.TabSpec tabSpec = tabHost.newTabSpec(tab.getText());
            TextView txtIndicator = indicator.findViewById(R.id.txt_indicator);
            txtIndicator.setText(tab.getText());
            ImageView iconTab = indicator.findViewById(R.id.icon_tab);
            iconTab.setImageResource(tab.getIcon());
            tabSpec.setIndicator(indicator);
            // The fragment class is passed rather than an instance, and the null means the
            // fragment gets no arguments bundle.
            tabHost.addTab(tabSpec, tab.getFragment(), null);
        }
        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener()
        {
            @Override
            public void onTabChanged(String tabId)
            {
                // These cases must match the texts given to the Tab objects above; neither case
                // runs any code.
                switch (tabId)
                {
                    case "请假记录":
                        break;
                    case "统计":
                        break;
                }
            }
        });
    }

    @Override
    public void loadData()
    {
    }

    @Override
    public int getContentViewId()
    {
        return R.layout.activity_leave_list;
    }

    @Override
    public void onClick(View view)
    {
    }

    @Override
    public int getTopbarViewId()
    {
        return 0;
    }

    @Override
    public BasePresent providePresent()
    {
        return null;
    }
}
