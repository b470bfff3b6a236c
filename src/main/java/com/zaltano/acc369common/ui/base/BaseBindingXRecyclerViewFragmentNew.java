/*
 * Base fragment that pages a list of D items into an XRecyclerView inside a SwipeRefreshLayout,
 * filled from network responses of model type M. initView fetches the views, builds the adapter
 * around mDataList and routes the swipe gesture to onRefresh. onRefresh and onLoadMore set
 * mIsPullDown and mPage and then call the subclass's loadData. netHandler's onSuccess uses
 * mIsPullDown to replace or extend mDataList through addData before notifying the adapter.
 * mDataList is the same object given to setAdapter, so it should only be changed in place.
 */
package com.zaltano.acc369common.ui.base;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.data.network.NetHandler;
import com.zaltano.acc369common.model.ErrorInfo;
import com.zaltano.acc369common.model.ModelInfo;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.view.recyclerview.OnRecyclerItemClickListener;
import com.zaltano.framework.view.recyclerview.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBindingXRecyclerViewFragmentNew<M extends ModelInfo, D,VDB extends ViewDataBinding>
        extends YsDataBindingFragment<VDB> implements XRecyclerView.LoadingListener, IYsPullRecyclerView {
    private static final String TAG = "BaseXRecyclerViewFragment";
    /**
     * Static, so a change to the page size applies to every subclass at once.
     */
    public static int sPageSize = 20;

    /**
     * Page index for the next request: reset to 1 by a refresh, moved to 2 by onLoadMore when it
     * is still 1, and incremented by onSuccess after each load-more response.
     */
    public int mPage = 1;
    /**
     * Total item count that subclasses must set; while it is 0 or not above mDataList.size(),
     * onLoadMore stops loading.
     */
    public int mTotal;
    public String mTitle;
    public com.jcodecraeer.xrecyclerview.XRecyclerView mRecyclerView;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    public RecyclerView.Adapter mAdapter;
    public List<D> mDataList = new ArrayList<>();
    /**
     * True makes the next successful response replace the list; false makes it append.
     */
    public boolean mIsPullDown = true;

    @Override
    public int getContentViewId() {
        return R.layout.common_xrecyclerview;
    }

    /**
     * Stops both refresh indicators as well as the base loading view; needs initView to have
     * assigned both fields.
     */
    @Override
    public void closeLoadingView() {
        super.closeLoadingView();
        mRecyclerView.refreshComplete();//刷新完成
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void initParams(Bundle bundle) {
        // Starts in replace mode on page 1 so the first loadData fills an empty list.
        mIsPullDown = true;
        mPage = 1;
    }


    @Override
    public void initView(View view) {
        // The views come first because every later step dereferences them.
        mSwipeRefreshLayout = getSwipeRefreshLayout();
        mRecyclerView = getXRecyclerView();
        setLayoutManager();
        mRecyclerView.setRefreshProgressStyle(22);//设置下拉刷新图标
        mRecyclerView.setLoadingMoreProgressStyle(7);//设置加载更多图标
        mRecyclerView.setEmptyView(getEmptyView());
        mRecyclerView.setLoadingListener(this);
        //关联adapter
        mAdapter = setAdapter(mDataList);
        mRecyclerView.setAdapter(mAdapter);
        setItemDecoration();
        //recycleview item点击事件
        mRecyclerView.addOnItemTouchListener(new OnRecyclerItemClickListener(mRecyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                itemClick(vh, position);
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh, int position) {
            }
        });
        //在显示数据前setRefreshMode先摒弃下拉刷新功能
        setRefreshMode();
        // With the XRecyclerView's own pull refresh off, the swipe layout is the only refresh
        // gesture.
        mRecyclerView.setPullRefreshEnabled(false);
        //下拉刷新 监听事件
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The qualified call reaches the fragment's onRefresh, not the listener's own
                // method of the same name.
                BaseBindingXRecyclerViewFragmentNew.this.onRefresh();
            }
        });
        mSwipeRefreshLayout.setColorSchemeResources(R.color.bg_color_progress_bar_red, R.color.bg_color_progress_bar_green,
                R.color.bg_color_progress_bar_blue, R.color.bg_color_progress_bar_yellow);
    }

    public abstract RecyclerView.Adapter setAdapter(List<D> mDataList);

    public abstract SwipeRefreshLayout getSwipeRefreshLayout();

    public abstract com.jcodecraeer.xrecyclerview.XRecyclerView getXRecyclerView();

    /**
     * 点击事件
     *
     * @param vh
     * @param position
     */
    public void itemClick(RecyclerView.ViewHolder vh, int position) {

    }

    public void setItemDecoration() {
        // Uses mActivity as the context, so mActivity must already be set when initView runs.
        mRecyclerView.addItemDecoration(new RecyclerViewDivider(mActivity));
    }

    public void setLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * Runs once at setup and turns load-more off until onRefresh turns it back on.
     */
    public void setRefreshMode() {
        mRecyclerView.setLoadingMoreEnabled(false);
    }

    /**
     * Example: with mTotal 45, 20 items loaded and mPage 1, mPage becomes 2 and loadData runs; the
     * append in onSuccess then raises mPage to 3. When mTotal is 0 or not above the current size,
     * a toast is shown and load-more is switched off.
     */
    @Override
    public void onLoadMore() {
        mIsPullDown = false;
        AspLog.v(TAG, "onLoadMore... page:" + mPage);
        //如果mTotal为0或者mTotal不比现有数据多就不再加载更多
        int size = mDataList.size();

        if (mTotal > 0 && mTotal > size) {
            if (mPage == 1) {
                mPage = mPage + 1;
                AspLog.d("jsonjson"," if if page:"+mPage);
            }
            loadData();
        } else {
            ToastUtil.Toast(mActivity, "无更多的数据...");
            mRecyclerView.setLoadingMoreEnabled(false);
            mRecyclerView.refreshComplete();
        }
    }

    /**
     * Empties the list and redraws at once, so the old rows vanish before the new page arrives. It
     * then re-enables load-more, which initView had disabled.
     */
    @Override
    public void onRefresh() {
        mIsPullDown = true;
        mPage = 1;
        mDataList.clear();
        mAdapter.notifyDataSetChanged();
        mRecyclerView.setLoadingMoreEnabled(true);
        loadData();
    }

    //请求到数据时执行添加数据到adapter
    public abstract void addData(M model);

    public void onDataChanged() {

    }

    /**
     * Callback the subclass passes to its requests; it switches between the loading, error and
     * content views.
     */
    public NetHandler<M> netHandler = new NetHandler<M>() {

        @Override
        public void onBadLine() {
            super.onBadLine();
            //显示错误界面
            showErrorView();
        }

        @Override
        public void onError(final int taskId, ErrorInfo error) {
            //如果是服务器错误，显示错误界面
            if (error.checkServerError()) {
                showErrorView();
            } else {
                closeLoadingView();
            }
            error.processErrorCode(mActivity);
        }

        @Override
        public void onGetting() {
            //弹出
            showLoadingView(R.string.loading);
        }

        @Override
        public void onSuccess(int taskId, M info) {
            //关闭状态信息界面
            showContentView();
            Log.e("info",mPage+new Gson().toJson(info));
            // A refresh clears mDataList before addData so the page replaces the rows; a load-more
            // keeps them and advances mPage.
            if (mIsPullDown) {
                mDataList.clear();
                addData(info);
            } else {
                mPage += 1;
                addData(info);
            }
            mAdapter.notifyDataSetChanged();
            onDataChanged();
        }
    };
}
