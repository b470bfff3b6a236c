package com.base;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.renrofen.BasePresent;
import com.scwang.smartrefresh.header.DeliveryHeader;
import com.scwang.smartrefresh.header.TaurusHeader;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.databinding.RefreshViewLayoutBinding;

import androidx.databinding.DataBindingUtil;
import vd.g_2;
import vd.j_2;

import yd.d_2;

/**
 * Activity base whose content sits inside a pull-to-refresh layout, with a second refresh layout
 * on the empty view.
 */
public abstract class YsRefreshActivity<P extends BasePresent, DBinding extends ViewDataBinding> extends YsMvpBindingActivity<P, DBinding> implements d_2 {
    public RefreshViewLayoutBinding mRefreshBinding;

    @Override
    public void setContentView() {
        // Order matters: base_view first, then refresh_view_layout into its rlContainer, then the
        // content into smartLayout. Each step needs the parent made by the previous one.
        mBaseViewBinding = DataBindingUtil.setContentView(this, R.layout.base_view);
        mRefreshBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.refresh_view_layout, mBaseViewBinding.rlContainer, true);
        mContentViewBinding = DataBindingUtil.inflate(getLayoutInflater(), getContentViewId(), mRefreshBinding.smartLayout, true);

        // The top bar is added only when its id is positive and mHasTopbar is set.
        if (getTopbarViewId() > 0 && mHasTopbar) {
            mTopbarViewBinding = DataBindingUtil.inflate(getLayoutInflater(), getTopbarViewId(), mBaseViewBinding.flTitle, true);
        }
        setEmptyTip();
        mBaseViewBinding.llEmptyContent.refresh.Z(new TaurusHeader(mActivity));
        mBaseViewBinding.llEmptyContent.refresh.p(R.color.white, android.R.color.white);
        // Pulling the empty view starts loadData and calls k() right away, without waiting for the
        // load to finish.
        mBaseViewBinding.llEmptyContent.refresh.W(new d_2() {
            @Override
            public void onRefresh(@NonNull j_2 refreshlayout) {
                loadData();
                mBaseViewBinding.llEmptyContent.refresh.k();
            }
        });
        mRefreshBinding.smartLayout.Z(getRefreshHeader());
        mRefreshBinding.smartLayout.p(R.color.white, android.R.color.white);
        mRefreshBinding.smartLayout.W(this);//刷新监听
    }

    public g_2 getRefreshHeader(){
        return new DeliveryHeader(mActivity);
    }

    /**
     * The ending call for smartLayout. Subclasses call this when loading is done, since onRefresh
     * only calls loadData.
     */
    public void finishRefresh(){
        if (mRefreshBinding.smartLayout != null) {
            mRefreshBinding.smartLayout.k();
        }
    }

    @Override
    public void onRefresh(@NonNull j_2 refreshLayout) {
        loadData();
    }

}
