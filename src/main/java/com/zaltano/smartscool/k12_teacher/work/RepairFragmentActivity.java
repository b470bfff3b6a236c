/*
 * Hosts the repair screens in a FragmentTabHost: the repair list is always the first tab, and at
 * most one statistics tab follows, chosen by the user's role. The general-affairs flag from the
 * application's repairControl takes priority and selects RepairStatisFragment. Otherwise a user
 * type of "e" selects RepairStatisticsFragment, and anyone else sees the list alone with the tab
 * bar hidden. The public needsRefresh flag links this screen to the statistics tab. When the "统计"
 * tab is selected while the flag is true, the matching statistics fragment is told to refresh and
 * the flag is cleared. getTabHost gives other code access to the host of a given instance.
 */
package com.zaltano.smartscool.k12_teacher.work;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.MyApplication;
import com.base.YsMvpBindingActivity;
import com.renrofen.BasePresent;
import com.zaltano.acc369common.model.bean.Tab;
import com.zaltano.framework.view.widget.FragmentTabHost;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.response.YearAndTermResponse;
import com.zaltano.smartscool.k12_teacher.main.frament.RepairListFragment;
import com.zaltano.smartscool.k12_teacher.main.frament.RepairStatisFragment;

import app.databinding.RepairHostBinding;
import app.ui.RepairStatisticsFragment;

import java.util.ArrayList;
import java.util.List;

/*
维修列表
* */
public class RepairFragmentActivity extends YsMvpBindingActivity<BasePresent, RepairHostBinding> implements View.OnClickListener
{
    private FragmentTabHost tabHost;
    private List<Tab> tabs = null;
    /**
     * Public and not read anywhere in this class.
     */
    public List<YearAndTermResponse.DataBean.YearAndTermListBean> yearAndTermList;
    /**
     * Read and cleared only in the tab change listener, and only on a switch to a "统计" tab.
     */
    public boolean needsRefresh;

    /**
     * Static accessor that returns the private tabHost of the given activity.
     */
    public static FragmentTabHost getTabHost(RepairFragmentActivity repairFragmentActivity)
    {
        return repairFragmentActivity.tabHost;
    }

    @Override
    public void initParams(Bundle params)
    {
        super.initParams(params);
    }

    @Override
    public void initView()
    {
        tabHost = getContentViewBinding().tabHost;
        // Must run before addTab so that tab fragments have a manager and the realtabcontent
        // container to attach to.
        tabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        tabHost.getChildAt(0);

        Tab recordTab = new Tab(RepairListFragment.class, "维修列表", R.drawable.selector_repairlist_tab);
        Tab statisticsTab = new Tab(RepairStatisticsFragment.class, "统计", R.drawable.selector_leave_tab_statistics);
        // Both statistics tabs use the label "统计", and therefore the same tab id. Only one of them
        // is ever added, because the branches below exclude each other, so the listener's single
        // case covers either one.
        Tab repairStatisticsTab = new Tab(RepairStatisFragment.class, "统计", R.drawable.selector_leave_tab_statistics);

        tabs = new ArrayList<Tab>();
        tabs.add(recordTab);

        String type = MyApplication.getInstance().getUserData().getUserBean().getType();
        boolean isGeneralAffairs = false;
        // When repairControl is null the user is treated as not general affairs, and the decision
        // falls to the user type.
        if (MyApplication.getInstance().repairControl != null)
        {
            isGeneralAffairs = MyApplication.getInstance().repairControl.isIsGeneralAffairs();
        }
        if (isGeneralAffairs)
        {
            tabs.add(repairStatisticsTab);
        }
        else if (type.equals("e"))
        {
            tabs.add(statisticsTab);
        }else {
            // 只有维修列表时隐藏标签栏
            tabHost.getTabWidget().setVisibility(View.GONE);
        }
        for (Tab tab : tabs)
        {
            // 每个标签使用图标加文字的指示器
            View indicator = View.inflate(this, R.layout.tab_indicator2, null);
            // The tab id is the label text, which the listener below matches against.
            TabHost.TabSpec tabSpec = tabHost.newTabSpec(tab.getText());
            TextView txtIndicator = indicator.findViewById(R.id.txt_indicator);
            txtIndicator.setText(tab.getText());
            ImageView iconTab = indicator.findViewById(R.id.icon_tab);
            iconTab.setImageResource(tab.getIcon());
            tabSpec.setIndicator(indicator);
            tabHost.addTab(tabSpec, tab.getFragment(), null);
        }
        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener()
        {
            @Override
            public void onTabChanged(String tabId)
            {
                switch (tabId)
                {
                    case "统计":
                        if (needsRefresh)
                        {
                            // Scans every fragment held by the support fragment manager instead of
                            // looking one up by tag, so either statistics class is found. The flag
                            // is cleared only when such a fragment is present. If none is present
                            // yet, needsRefresh stays true and the refresh is tried again the next
                            // time the tab is selected.
                            List<Fragment> all = getSupportFragmentManager().getFragments();
                            for (Fragment fragment : all) {
                                if (fragment instanceof RepairStatisticsFragment) {
                                    RepairStatisticsFragment statisticsFragment = (RepairStatisticsFragment) fragment;
                                    statisticsFragment.refreshData();
                                    needsRefresh = false;
                                }else if (fragment instanceof RepairStatisFragment){
                                    RepairStatisFragment statisFragment = (RepairStatisFragment) fragment;
                                    statisFragment.refreshData();
                                    needsRefresh = false;
                                }
                            }
                        }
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
        return R.layout.activity_repair_host;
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
