/*
 * Sets up a pull-to-refresh list screen for ChapterSelectBean items. It uses SynchronizePresent as
 * the presenter, takes the recycler and refresh layout from the content binding, and shows the
 * shared topbar menu layout above the list content layout.
 */
package com.zaltano.smartscool.k12_teacher.paper;

import app.databinding.ActivitySynchronizeSelectedListLayoutBinding;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.PullToRefreshActivity;
import com.response.BaseListResponse;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.networks.ChapterSelectBean;
import com.zaltano.smartscool.k12_teacher.presenter.SynchronizePresent;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class SynchronizeSelectedActivity extends PullToRefreshActivity<SynchronizePresent, BaseListResponse<ChapterSelectBean>, ChapterSelectBean,ActivitySynchronizeSelectedListLayoutBinding> {


    @Override
    public SynchronizePresent providePresent() {
        return new SynchronizePresent(this);
    }

    @Override
    public void loadData() {

    }

    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().recycler;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return getContentViewBinding().refreshLayout;
    }

    @Override
    public BaseRecyclerAdapter setAdapter(List<ChapterSelectBean> mDatas) {
        // No adapter is supplied for the list.
        return null;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_synchronize_selected_list_layout;
    }
}
