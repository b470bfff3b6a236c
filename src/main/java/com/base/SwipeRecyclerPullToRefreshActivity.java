/*
 * Abstract activity base for a paged list held in a MultipleStatusRecycleRecylerview2 inside a
 * pull-to-refresh layout, with an extra subclass hook to configure the list before its adapter is
 * attached. A pull resets mPage to 1 and calls loadData. A load-more calls loadData only while
 * mTotal exceeds the held count. onSuccess, onNoData and onError use mIsPullDown to decide between
 * replacing and appending and to choose which animation to finish.
 */
package com.base;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renrofen.BasePresent;
import com.response.BaseListResponse;
import com.scwang.smartrefresh.header.DeliveryHeader;
import com.view.BaseView;
import com.widget.MultipleStatusRecycleRecylerview2;
import com.widget.WrapContentLinearLayoutManager;
import com.zaltano.acc369common.R;
import com.zaltano.framework.view.recyclerview.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 带刷新的列表
 *
 * @param <P> Preasent
 * @param <M> BaseListResponse
 * @param <D> 实体类
 */
public abstract class SwipeRecyclerPullToRefreshActivity<P extends BasePresent, M extends BaseListResponse, D, DBinding extends ViewDataBinding>
        extends YsMvpBindingActivity<P, DBinding>
        implements OnRefreshListener, OnLoadMoreListener, BaseView<M> {

    /** 适配器 */
    public BaseRecyclerAdapter mAdapter;
    /** 数据固定起始页码 */
    public int mPage = 1;
    /** 一页请求多少条数据 */
    public int mPageSize = 15;
    /** 返回的数据总量 */
    public int mTotal;
    /** 数据集合 */
    public List<D> mDatas = new ArrayList<>();
    /** 下拉刷新 */
    public RefreshLayout mRefreshLayout;
    /** 列表控件 */
    public MultipleStatusRecycleRecylerview2 mRecyclerView;
    /** 正在下拉刷新 */
    public boolean mIsPullDown = true;
    /** 是否可以加载更多 默认为否 */
    public boolean mCanLoadMore = false;

    /**
     * Even an empty page updates mTotal, so load-more decisions follow the latest total.
     */
    public void addData(M listResponse) {
        mTotal = listResponse.total;
        if (listResponse.list == null || listResponse.list.size() == 0) {
            return;
        }
        mDatas.addAll(listResponse.list);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Must return the view that initView configures and that later status changes target.
     */
    public abstract MultipleStatusRecycleRecylerview2 getRecyclerView();

    public abstract RefreshLayout getRefreshLayout();

    /**
     * Runs after the layout manager is set and before the adapter is attached.
     */
    public abstract void setRecyclerParams();

    public abstract BaseRecyclerAdapter setAdapter(List<D> mDatas);

    @Override
    public int getContentViewId() {
        return R.layout.base_refresh_activity2;
    }

    @Override
    public void initView() {
        // The list view is assigned before setLayoutManager and setRecyclerParams, which operate
        // on it.
        mRefreshLayout = getRefreshLayout();
        mRecyclerView = getRecyclerView();
        setLayoutManager();
        setRecyclerParams();
        // The same mDatas instance stays in use because refresh clears it in place.
        mAdapter = setAdapter(mDatas);
        mRecyclerView.setAdapter(mAdapter);
        setItemDecoration();
        mRefreshLayout.setOnRefreshListener(this);//刷新回调
        mRefreshLayout.setOnLoadMoreListener(this);
        mRefreshLayout.setEnableLoadMore(mCanLoadMore);
        mRefreshLayout.setRefreshHeader(getRefreshHeader());
    }

    public RefreshHeader getRefreshHeader() {
        return new DeliveryHeader(this);
    }

    @Override
    public void onError(boolean render, String msg) {
        // Both animations stop because either gesture may have started the failed request; render
        // goes to the list's error view.
        mRecyclerView.showErrorView(render);
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Restoring load-more here re-opens paging that a previous end of list had switched off.
        mPage = 1;// 分页类型
        mIsPullDown = true;
        loadData();
        mRefreshLayout.setEnableLoadMore(mCanLoadMore);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mIsPullDown = false;
        // With a total of 40 and 30 held it fetches; at 40 held, or a total of 0, it toasts and
        // disables load-more.
        if (mTotal > 0 && mTotal > mDatas.size()) {
            loadData();
        } else {
            Toast(getString(R.string.no_data));
            refreshLayout.finishLoadMore();
            refreshLayout.setEnableLoadMore(false);//设置上拉加载更多事件
        }
    }

    @Override
    public void onNoData(String msg) {
        // mIsPullDown picks the outcome: an empty pull shows the empty view, an empty load-more
        // stops paging with an optional toast.
        if (mIsPullDown) {
            mRecyclerView.showEmptyView();
            mRefreshLayout.finishRefresh();
        } else {
            if (!TextUtils.isEmpty(msg)) Toast(msg);
            mRefreshLayout.setEnableLoadMore(false);//设置上拉加载更多事件
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onSuccess(M listResponse) {
        // Handles a null response without changing mDatas, mTotal or mPage.
        if (listResponse == null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
            getRecyclerView().showEmptyView();
            return;
        }
        showContentView();
        // A refresh replaces and a load-more appends. An empty refresh page leaves the list
        // cleared under the content view.
        if (mIsPullDown) {
            mDatas.clear();
            addData(listResponse);
            mRefreshLayout.finishRefresh();
        } else {
            addData(listResponse);
            mRefreshLayout.finishLoadMore();
        }
        // Advances once per successful page: a successful refresh from 1 leaves mPage at 2.
        mPage++;// 分页类型
        // The list is not scrolled back to the top after a refresh.
        mAdapter.notifyDataSetChanged();
    }

    public BaseRecyclerAdapter getAdapter() {
        return mAdapter;
    }

    public void setLayoutManager() {
        LinearLayoutManager manager = new WrapContentLinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
    }

    /**
     * 设置分割线
     */
    public void setItemDecoration() {
        mRecyclerView.addItemDecoration(new RecyclerViewDivider(this));
    }

    /**
     * Works before or after initView, since the flag is stored and applied when the layout is
     * present.
     */
    public void setCanLoadMore(boolean canLoadMore) {
        mCanLoadMore = canLoadMore;
        if (mRefreshLayout != null) mRefreshLayout.setEnableLoadMore(mCanLoadMore);
    }

    @Override
    public void showContentView() {
        mRecyclerView.showContentView();
    }

    @Override
    public void showEmptyView() {
        // Stops both animations before showing the list's empty view.
        getRefreshLayout().finishRefresh();
        getRefreshLayout().finishLoadMore();
        mRecyclerView.showEmptyView();
    }

    @Override
    public void showErrorView() {
        // Stops both animations before showing the list's error view with rendering on.
        getRefreshLayout().finishRefresh();
        getRefreshLayout().finishLoadMore();
        mRecyclerView.showErrorView(true);
    }
}
