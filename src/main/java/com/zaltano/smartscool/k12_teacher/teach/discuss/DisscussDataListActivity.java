/*
 * Declares a pull-to-refresh DiscussEntity screen on PullToRefreshActivity in which every hook
 * returns null or 0 and loadData does nothing, so it supplies no recycler view, refresh layout,
 * adapter, presenter or top-bar layout of its own.
 */
package com.zaltano.smartscool.k12_teacher.teach.discuss;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.PullToRefreshActivity;
import com.response.BaseListResponse;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.databinding.BaseRefreshActivityBinding;
import com.zaltano.acc369common.model.bean.DiscussEntity;
import com.zaltano.smartscool.k12_teacher.presenter.DiscussPresenter;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class DisscussDataListActivity extends PullToRefreshActivity<DiscussPresenter, BaseListResponse, DiscussEntity, BaseRefreshActivityBinding> {

    @Override
    public int getContentViewId() {
        // Defers to the base class, so the content layout is PullToRefreshActivity's default.
        return super.getContentViewId();
    }

    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return null;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return null;
    }

    @Override
    public BaseRecyclerAdapter setAdapter(List<DiscussEntity> recommendEntities) {
        return null;
    }

    @Override
    public DiscussPresenter providePresent() {
        return null;
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public void loadData() {

    }
}
