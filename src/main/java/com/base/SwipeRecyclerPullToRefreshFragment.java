/*
 * Runs a paged pull-to-refresh list over a MultipleStatusRecycleRecylerview2: initView takes the
 * refresh layout and recycler view from the subclass, calls the setRecyclerParams hook after the
 * layout manager is set, builds the adapter over the shared mDatas list and registers this
 * fragment for refresh and load-more. onRefresh and onLoadMore set mPage and mIsPullDown before
 * calling loadData, and the BaseView callbacks onSuccess, onNoData and onError use mIsPullDown to
 * replace or append rows and to finish the matching spinner. mTotal from the latest page decides
 * whether load-more may fetch again.
 */
package com.base;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

public abstract class SwipeRecyclerPullToRefreshFragment<P extends BasePresent, M extends BaseListResponse, D, DBinding extends ViewDataBinding> extends YsMvpBindingFragment<P, DBinding> implements OnRefreshListener, OnLoadMoreListener, BaseView<M> {
    public RefreshLayout mRefreshLayout;
    public MultipleStatusRecycleRecylerview2 mRecyclerView;
    public BaseRecyclerAdapter mAdapter;
    /**
     * Created once in the constructor and not replaced here, so the adapter keeps reading the list
     * that onSuccess clears and fills.
     */
    public List<D> mDatas;
    /**
     * Next page to request: 1 after a refresh, raised after each onSuccess.
     */
    public int mPage = 1;
    public int mPageSize = 15;
    /**
     * Total count from the latest response; onLoadMore compares it with mDatas.size().
     */
    public int mTotal;

    /**
     * True for a refresh, false for a load-more; picks replace or append and which spinner to
     * finish.
     */
    public boolean mIsPullDown;
    /**
     * Re-applied by onRefresh, since reaching the end of the list switches load-more off.
     */
    public boolean mCanLoadMore;

    public BaseRecyclerAdapter getAdapter() {
        return mAdapter;
    }

    public SwipeRecyclerPullToRefreshFragment() {
        mDatas = new ArrayList<>();
        mIsPullDown = true;
        mCanLoadMore = false;
    }
    @Override
    public int getContentViewId() {
        return R.layout.base_refresh_activity2;
    }

    public abstract RefreshLayout getRefreshLayout();

    public abstract MultipleStatusRecycleRecylerview2 getRecyclerView();

    /**
     * Runs after the layout manager is set and before the adapter is attached, for
     * subclass-specific recycler setup.
     */
    public abstract void setRecyclerParams();

    public abstract BaseRecyclerAdapter setAdapter(List<D> datas);

    public RefreshHeader getRefreshHeader(){
        return new DeliveryHeader(getActivity());
    }

    @Override
    public void initView(View view) {
        mRefreshLayout = getRefreshLayout();
        mRecyclerView = getRecyclerView();
        setLayoutManager();
        setRecyclerParams();
        mAdapter = setAdapter(mDatas);
        mRecyclerView.setAdapter(mAdapter);
        setItemDecoration();
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        // Load-more stays off unless setCanLoadMore(true) was called before initView.
        mRefreshLayout.setEnableLoadMore(mCanLoadMore);
        mRefreshLayout.setRefreshHeader(getRefreshHeader());
    }

    public void setCanLoadMore(boolean canLoadMore) {
        mCanLoadMore = canLoadMore;
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableLoadMore(mCanLoadMore);
        }
    }

    /**
     * 设置Decoration，即item的分割线或者背景图样式
     * <p>
     * 子类可以进行override,自定义样式
     */
    public void setItemDecoration() {
        mRecyclerView.addItemDecoration(new RecyclerViewDivider(getActivity()));
    }


    public void setLayoutManager() {
        LinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        // 设置为垂直布局，这也是默认的
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void showContentView() {
        mRecyclerView.showContentView();
    }

    @Override
    public void showEmptyView() {
        // Unlike PullToRefreshFragment, finishRefresh() and finishLoadMore() are not called here. onNoData calls finishRefresh() itself
        // on the refresh path.
        mRecyclerView.showEmptyView();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        this.mPage = 1;
        mIsPullDown = true;
        loadData();
        // Turns load-more back on after an earlier load hit the end of the list.
        mRefreshLayout.setEnableLoadMore(mCanLoadMore);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mIsPullDown = false;
        int size = mDatas.size();
        // mTotal 0 or below means no total was reported; mTotal 40 with 40 rows loaded ends
        // paging, with 30 rows it calls loadData.
        if(mTotal<=0 || mTotal<=size){
            Toast(getString(R.string.no_data));
            refreshLayout.finishLoadMore();
            refreshLayout.setEnableLoadMore(false);
            return;
        }
        loadData();
    }

    @Override
    public void onSuccess(M data) {
        showContentView();
        if (mIsPullDown) {
            // A refresh clears old rows first so the new first page replaces them.
            mDatas.clear();
            addData(data);
            // showEmptyView ends no spinner, so the spinner is finished here after addData
            // returns.
            mRefreshLayout.finishRefresh();
        } else {
            addData(data);
            mRefreshLayout.finishLoadMore();
        }
        // mPage grows only on success, so a failed load retries the same page.
        mPage++;
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onNoData(String msg) {
        // A non-empty message is toasted on both the refresh and load-more paths.
        if(!TextUtils.isEmpty(msg)){
            Toast(msg);
        }
        if(mIsPullDown){
            showEmptyView();
            mRefreshLayout.finishRefresh();
        }else{
            // An empty load-more page is taken as the end: load-more goes off and current rows
            // stay.
            mRefreshLayout.setEnableLoadMore(false);
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onError(boolean isShowView, String msg) {
        mRecyclerView.showErrorView(isShowView);
        if (!TextUtils.isEmpty(msg)) {
            Toast(msg);
        }
        // Both spinners are finished whichever load failed.
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
    }


    public void addData(M data) {
        // The latest page sets mTotal; the empty view shows only if the adapter holds no items
        // after a possibly null list is skipped.
        mTotal = data.total;
        if (data.list != null) {
            mDatas.addAll(data.list);
            mAdapter.notifyDataSetChanged();
        }
        if (mAdapter.getItemCount() == 0) {
            showEmptyView();
        }else{
            showContentView();
        }
    }

    public void onRefresh() {
        // Does nothing before initView has set mRefreshLayout.
        if (mRefreshLayout != null) {
            onRefresh(mRefreshLayout);
        }
    }
}
