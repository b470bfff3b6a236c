/*
 * Wraps each screen's content in a pull-to-refresh layout inside the shared base view.
 * onCreateView nests three layers: the base view, then the refresh layout in its container, then
 * the subclass content inside the refresh layout, with an optional top bar beside them. A pull
 * calls loadData, and finishRefresh ends both the refresh and the load-more states.
 */
package com.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrofen.BasePresent;
import com.scwang.smartrefresh.header.DeliveryHeader;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.databinding.BaseViewBinding;
import com.zaltano.acc369common.databinding.RefreshViewLayoutBinding;

//带刷新功能的Fragment
public abstract class YsRefreshFragment<P extends BasePresent, DBinding extends ViewDataBinding> extends
    YsMvpBindingFragment<P, DBinding> {

  public RefreshViewLayoutBinding mRefreshBinding;

  /**
   * mRefreshBinding is assigned only in onCreateView, so calling this before the view exists
   * throws a NullPointerException.
   */
  public void finishRefresh() {
    if (mRefreshBinding.smartLayout != null) {
      mRefreshBinding.smartLayout.finishRefresh();
      mRefreshBinding.smartLayout.finishLoadMore();
    }
  }


  /**
   * 获取mRefreshHeader
   */
  public RefreshHeader getRefreshHeader() {
    // Subclasses can override this to use another header; the default one is built on mActivity,
    // and onCreateView asks for it once.
    return new DeliveryHeader(mActivity);
  }

  /**
   * 加载视图布局
   */
  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // The presenter is created and started before any inflation, so it already exists when
    // initParams runs.
    mPresent = providePresent();
    if (mPresent != null) {
      mPresent.onCreate();
    }
    initParams(savedInstanceState);
    //管理每个界面的公共部分
    mBaseViewBinding = DataBindingUtil.inflate(inflater, R.layout.base_view,
        container, false);

    // The content is inflated into smartLayout, so the pull gesture covers only the content area
    // and not the top bar in flTitle.
    mRefreshBinding = DataBindingUtil
        .inflate(inflater, R.layout.refresh_view_layout, mBaseViewBinding.rlContainer, true);

    //每个界面的各自显示布局区域
    mContentViewBinding = DataBindingUtil.inflate(inflater, getContentViewId(),
        mRefreshBinding.smartLayout, true);

    // The top bar is inflated only when the id is positive and mHasTopbar is set.
    if (getTopbarViewId() > 0 && mHasTopbar) {
      //每个界面的各自显示头部区域
      mTopbarViewBinding = DataBindingUtil.inflate(inflater, getTopbarViewId(),
          mBaseViewBinding.flTitle, true);
    }
    setEmptyTip();

    //smartlayout设置背景
    mRefreshBinding.smartLayout.setPrimaryColorsId(R.color.white, android.R.color.white);
    mRefreshBinding.smartLayout.setRefreshHeader(getRefreshHeader());
    // Nothing here ends the refresh, so finishRefresh has to be called once loading is done, or
    // the header keeps its refreshing state.
    mRefreshBinding.smartLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData();
      }
    });

    mRootView = mBaseViewBinding.getRoot();
    // The flag is set before initView and doLoadData run, so both of them see the view as created.
    mIsViewCreated = true;

    setEmptyTip();

    initView(mRootView);
    doLoadData();
    return mRootView;
  }

}
