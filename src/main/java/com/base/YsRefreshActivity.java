/*
 * Base activity whose content can be pulled to refresh. setContentView inflates base_view, nests
 * refresh_view_layout in its rlContainer and the subclass layout from getContentViewId inside
 * smartLayout, then the optional top bar; both smartLayout and the empty view's own refresh layout
 * start loadData when pulled. onRefresh only starts loading, so finishRefresh is the way to end
 * the main spinner.
 */
package com.base;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.renrofen.BasePresent;
import com.scwang.smartrefresh.header.DeliveryHeader;
import com.scwang.smartrefresh.header.TaurusHeader;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.databinding.RefreshViewLayoutBinding;

import androidx.databinding.DataBindingUtil;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public abstract class YsRefreshActivity<P extends BasePresent, DBinding extends ViewDataBinding> extends YsMvpBindingActivity<P, DBinding> implements OnRefreshListener {
    public RefreshViewLayoutBinding mRefreshBinding;

    @Override
    public void setContentView() {
        mBaseViewBinding = DataBindingUtil.setContentView(this, R.layout.base_view);
        mRefreshBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.refresh_view_layout, mBaseViewBinding.rlContainer, true);
        mContentViewBinding = DataBindingUtil.inflate(getLayoutInflater(), getContentViewId(), mRefreshBinding.smartLayout, true);

        // The top bar is inflated only for a positive layout id with mHasTopbar set.
        if (getTopbarViewId() > 0 && mHasTopbar) {
            mTopbarViewBinding = DataBindingUtil.inflate(getLayoutInflater(), getTopbarViewId(), mBaseViewBinding.flTitle, true);
        }
        setEmptyTip();
        mBaseViewBinding.llEmptyContent.refresh.setRefreshHeader(new TaurusHeader(mActivity));
        mBaseViewBinding.llEmptyContent.refresh.setPrimaryColorsId(R.color.white, android.R.color.white);
        // Pulling the empty view starts loadData and calls finishRefresh() right away, without waiting for the
        // load to finish.
        mBaseViewBinding.llEmptyContent.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                loadData();
                mBaseViewBinding.llEmptyContent.refresh.finishRefresh();
            }
        });
        // getRefreshHeader is a hook, so a subclass can return another header.
        mRefreshBinding.smartLayout.setRefreshHeader(getRefreshHeader());
        mRefreshBinding.smartLayout.setPrimaryColorsId(R.color.white, android.R.color.white);
        mRefreshBinding.smartLayout.setOnRefreshListener(this);//刷新监听
    }

    public RefreshHeader getRefreshHeader(){
        return new DeliveryHeader(mActivity);
    }

    public void finishRefresh(){
        // Guards against a missing smartLayout binding.
        if (mRefreshBinding.smartLayout != null) {
            mRefreshBinding.smartLayout.finishRefresh();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Starts loading only; the spinner keeps running until finishRefresh is called.
        loadData();
    }

}
