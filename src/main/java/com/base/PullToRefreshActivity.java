/*
 * Abstract activity base that shows a paged list in a RecyclerView inside a pull-to-refresh layout
 * and receives page results through BaseView callbacks. initView wires the subclass-supplied
 * layout, list view and adapter together and registers this activity as the refresh and load-more
 * listener. onRefresh resets mPage to 1 before loadData, and onLoadMore requests more only while
 * mTotal exceeds the held count. mIsPullDown, set by whichever gesture started the request, makes
 * onSuccess replace or append and makes onNoData show the empty view or stop paging.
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
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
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
 */
public abstract class PullToRefreshActivity<P extends BasePresent, M extends BaseListResponse, D, DBinding extends ViewDataBinding>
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
    public MultipleStatusRecycleRecylerview mRecyclerView;
    /** 正在下拉刷新 */
    public boolean mIsPullDown = true;
    /** 是否可以加载更多 默认为否 */
    public boolean mCanLoadMore = false;

    /**
     * mTotal is updated before the empty check, so even an empty page refreshes the total that
     * load-more relies on.
     */
    public void addData(M listResponse) {
        mTotal = listResponse.total;
        if (listResponse.list == null || listResponse.list.size() == 0) {
            return;
        }
        mDatas.addAll(listResponse.list);
        mAdapter.notifyDataSetChanged();
    }

    public abstract MultipleStatusRecycleRecylerview getRecyclerView();

    public abstract RefreshLayout getRefreshLayout();

    public abstract BaseRecyclerAdapter setAdapter(List<D> mDatas);

    @Override
    public int getContentViewId() {
        return R.layout.base_refresh_activity;
    }

    @Override
    public void initView() {
        // Assigned first because setLayoutManager and setAdapter read mRecyclerView.
        mRefreshLayout = getRefreshLayout();
        mRecyclerView = getRecyclerView();
        setLayoutManager();
        // mDatas keeps its identity for the activity's life, because it is only cleared and
        // appended to.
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
        // Shows the message to the user before the list switches to its error view, then stops
        // whichever animation is running.
        Toast(msg);
        mRecyclerView.showErrorView(render);
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPage = 1;// 分页类型
        mIsPullDown = true;
        // Load-more is restored afterwards because reaching the end of a previous list switches it
        // off.
        loadData();
        mRefreshLayout.setEnableLoadMore(mCanLoadMore);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mIsPullDown = false;
        // For example, with a total of 30, 15 items trigger a fetch; 30 items, or a zero total,
        // toast and switch load-more off.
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
        // An empty result from a pull shows the empty view, while an empty result from load-more
        // disables further paging.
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
        // On a null response both animations stop and the empty view appears, with no change to
        // the paging state.
        if (listResponse == null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
            getRecyclerView().showEmptyView();
            return;
        }
        showContentView();
        // When a refresh page comes back empty, mDatas ends up cleared while the content view is
        // still shown.
        if (mIsPullDown) {
            mDatas.clear();
            addData(listResponse);
            mRefreshLayout.finishRefresh();
        } else {
            addData(listResponse);
            mRefreshLayout.finishLoadMore();
        }
        // Advances once per successful page, so it ends one past the page just received, for
        // example 2 after the first refresh.
        mPage++;// 分页类型
        mAdapter.notifyDataSetChanged();
        // Only a refresh returns to the first row.
        if (mIsPullDown) {
            mRecyclerView.scrollToPosition(0);
        }
    }

    public BaseRecyclerAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Lets code start the same reset-and-load as a user pull, using the stored layout.
     */
    public void onRefresh() {
        onRefresh(mRefreshLayout);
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
     * May run before initView; the flag is kept and applied once the layout exists.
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
        // Both animations stop so a pending pull or load-more does not keep spinning behind the
        // empty view.
        getRefreshLayout().finishRefresh();
        getRefreshLayout().finishLoadMore();
        mRecyclerView.showEmptyView();
    }

    @Override
    public void showErrorView() {
        // Stops both animations, then shows the list's error view with rendering on.
        getRefreshLayout().finishRefresh();
        getRefreshLayout().finishLoadMore();
        mRecyclerView.showErrorView(true);
    }
}
