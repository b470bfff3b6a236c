/*
 * Runs a paged, pull-to-refresh list: a subclass supplies the refresh layout, the recycler view
 * and an adapter built over the shared mDatas list, and initView wires them together and registers
 * this fragment for refresh and load-more. A pull-down resets mPage to 1 and sets mIsPullDown, a
 * load-more clears it, and both then call loadData. Results come back through the BaseView
 * callbacks onSuccess, onNoData and onError, which read mIsPullDown to choose between replacing
 * and appending rows and to finish the matching spinner. mTotal from the latest page decides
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
 * M is one page of response carrying total and list; D is the item type kept in mDatas and shown
 * by the adapter.
 */
public abstract class PullToRefreshFragment<P extends BasePresent, M extends BaseListResponse, D, DBinding extends ViewDataBinding> extends YsMvpBindingFragment<P, DBinding> implements OnRefreshListener, OnLoadMoreListener, BaseView<M> {
    public RefreshLayout mRefreshLayout;
    public MultipleStatusRecycleRecylerview mRecyclerView;
    public BaseRecyclerAdapter mAdapter;
    /**
     * Created once in the constructor and not replaced here, so the adapter built in initView
     * keeps reading the same list that onSuccess clears and appends to.
     */
    public List<D> mDatas;
    /**
     * Next page to request: reset to 1 on refresh and raised after each onSuccess, so it is 2 once
     * the first page has arrived.
     */
    public int mPage = 1;
    public int mPageSize = 15;
    /**
     * Total item count from the latest response; onLoadMore stops once mDatas holds this many.
     */
    public int mTotal;

    /**
     * True while the pending load is a refresh; decides replace versus append in onSuccess and
     * which spinner the callbacks finish.
     */
    public boolean mIsPullDown;
    /**
     * The wanted load-more setting; onRefresh applies it again because onLoadMore and onNoData
     * turn load-more off at the end of the list.
     */
    public boolean mCanLoadMore;

    public BaseRecyclerAdapter getAdapter() {
        return mAdapter;
    }

    public PullToRefreshFragment() {
        mDatas = new ArrayList<>();
        mIsPullDown = true;
        mCanLoadMore = false;
    }
    @Override
    public int getContentViewId() {
        return R.layout.base_refresh_activity;
    }

    public abstract RefreshLayout getRefreshLayout();

    public abstract MultipleStatusRecycleRecylerview getRecyclerView();

    public abstract BaseRecyclerAdapter setAdapter(List<D> datas);

    public RefreshHeader getRefreshHeader(){
        return new DeliveryHeader(getActivity());
    }

    @Override
    public void initView(View view) {
        // Both views come from the subclass and must be non-null here, since every following step
        // uses them.
        mRefreshLayout = getRefreshLayout();
        mRecyclerView = getRecyclerView();
        setLayoutManager();
        mAdapter = setAdapter(mDatas);
        mRecyclerView.setAdapter(mAdapter);
        setItemDecoration();
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        // Load-more starts disabled unless setCanLoadMore(true) ran first.
        mRefreshLayout.setEnableLoadMore(mCanLoadMore);
        mRefreshLayout.setRefreshHeader(getRefreshHeader());
    }

    /**
     * Can be called before initView. The value is stored and passed to setEnableLoadMore() there.
     */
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
        // Both spinners are ended so an empty result leaves no refresh or load-more animation
        // running.
        getRefreshLayout().finishRefresh();
        getRefreshLayout().finishLoadMore();
        mRecyclerView.showEmptyView();
    }

    @Override
    public void showErrorView(){
        getRefreshLayout().finishRefresh();
        getRefreshLayout().finishLoadMore();
        mRecyclerView.showErrorView(true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        this.mPage = 1;
        mIsPullDown = true;
        loadData();
        // Re-enables load-more after loadData starts, undoing any switch-off from an earlier load
        // that reached the end.
        mRefreshLayout.setEnableLoadMore(mCanLoadMore);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mIsPullDown = false;
        int size = mDatas.size();
        // Stops when no total was reported or every item is loaded: mTotal 30 with 30 rows toasts
        // no_data and disables load-more until the next refresh, while mTotal 30 with 15 rows goes
        // on to loadData.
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
        // A refresh drops the old rows before adding the new page; a load-more appends.
        if (mIsPullDown) {
            mDatas.clear();
            addData(data);
            mRefreshLayout.finishRefresh();
        } else {
            addData(data);
            mRefreshLayout.finishLoadMore();
        }
        // mPage advances only here, so a failed or empty load leaves it on the same page.
        mPage++;
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onNoData(String msg) {
        // On refresh an empty answer shows the empty view; on load-more it marks the end, so
        // load-more is switched off and existing rows stay.
        if(mIsPullDown){
            showEmptyView();
            mRefreshLayout.finishRefresh();
        }else{
            mRefreshLayout.setEnableLoadMore(false);
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onError(boolean isShowView, String msg) {
        // isShowView is passed on to the recycler view's showErrorView; both spinners are finished
        // whatever mIsPullDown says.
        mRecyclerView.showErrorView(isShowView);
        if (!TextUtils.isEmpty(msg)) {
            Toast(msg);
        }
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
    }


    public void addData(M data) {
        // Each page overwrites mTotal, so the latest total governs onLoadMore. A null list adds
        // nothing, and the empty view appears only if the adapter then has no items at all, so an
        // empty later page keeps earlier rows visible.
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

    /**
     * Reloads from page 1 for callers outside the refresh layout; call only after initView, since
     * onRefresh then uses mRefreshLayout.
     */
    public void onRefresh() {
        onRefresh(mRefreshLayout);
    }
}
