/*
 * Base list of downloaded files shown in a RecyclerView with swipe-to-reveal rows; subclasses fill
 * mDataList and decide in click what opening an item means. Each row carries its StorageFileBean
 * as the view tag, which both the open and delete listeners read back. Opening is throttled to one
 * tap per three seconds, and the throttle is cleared when a launched screen returns a result.
 */
package com.zaltano.acc369common.ui.classResource.downloadResource;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.databinding.BaseViewBinding;
import com.zaltano.acc369common.databinding.CommonRecyclerviewBinding;
import com.zaltano.acc369common.localbean.StorageFileBean;
import com.zaltano.acc369common.ui.base.BaseBindingRecyclerViewFragment;
import com.zaltano.acc369common.ui.classResource.adapter.RAdapterDownloadResourceListItem;
import com.zaltano.acc369common.ui.classResource.ui.ClassResourceUtil;
import com.zaltano.framework.view.customview.MySwipeLayout;
import com.zaltano.framework.view.customview.SwipeViewMask;

import java.util.List;

public abstract class DownloadResourceListFragment extends BaseBindingRecyclerViewFragment<StorageFileBean, CommonRecyclerviewBinding> {

    /**
     * Milliseconds; with the last accepted tap at time t, a tap at t+2000 is dropped and one at
     * t+3001 is accepted.
     */
    public static final int MIN_CLICK_INTERVAL_TIME = 3000;//3s
    /**
     * Zero lets the next tap through, since the current time is far more than three seconds past
     * it.
     */
    private long mLastClickTime = 0;
    private MySwipeLayout.MySwipeListener listener;

    @Override
    public int getContentViewId() {
        return R.layout.common_recyclerview;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return getContentViewBinding().recyclerView;
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        mEmptyTip = mActivity.getResources().getString(R.string.no_cache_file);
    }

    @Override
    public void initView(View inflate) {
        BaseViewBinding binding = getRootViewBinding();
        // The mask is added to the root container and the swipe listener built around it before
        // super.initView, so listener is set before any base setup that may create the adapter.
        SwipeViewMask swipeViewMask = (SwipeViewMask) LayoutInflater.from(mActivity).inflate(R.layout.view_swipe_mask, binding.rlContainer, false);
        binding.rlContainer.addView(swipeViewMask);
        listener = new MySwipeLayout.DefaultSwipeListener(swipeViewMask);
        super.initView(inflate);
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reset so that, after returning from a screen opened by click, an item can be opened
        // again at once.
        mLastClickTime = 0;
    }

    public View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            long now = System.currentTimeMillis();
            if (now - mLastClickTime > MIN_CLICK_INTERVAL_TIME) {
                mLastClickTime = now;
                StorageFileBean info = (StorageFileBean) v.getTag();
                click(info);
            }
        }
    };

    public View.OnClickListener deleteClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            StorageFileBean info = (StorageFileBean) v.getTag();
            deleteFile(info);
        }
    };

    /**
     * The row is removed and the view refreshed before the file itself is deleted through
     * ClassResourceUtil; subclasses override this to remove related files too.
     */
    public void deleteFile(StorageFileBean info) {
        mDataList.remove(info);
        mAdapter.notifyDataSetChanged();
        ClassResourceUtil.deleteStorageFile(info);
    }

    public abstract void click(StorageFileBean info);

    @Override
    public void itemClick(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void itemLongClick(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public RecyclerView.Adapter setAdapter(List<StorageFileBean> dataList) {
        return new RAdapterDownloadResourceListItem(mActivity, dataList, mClickListener, deleteClick, listener);
    }
}
