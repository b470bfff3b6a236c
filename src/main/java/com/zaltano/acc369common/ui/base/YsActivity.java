/*
 * Base activity that sets the layout from getContentViewId and then runs initParams, initView,
 * setViewInfo and setData in that fixed order during onCreate. Subclasses can therefore count on
 * parameters being read before views are built, and views existing before data is set. Each
 * instance is added to the ManageActivity singleton after setup and removed in onDestroy. The
 * loading, content, error and empty view methods are empty defaults for subclasses to override.
 */
package com.zaltano.acc369common.ui.base;

import android.os.Bundle;

import com.zaltano.acc369common.accutils.ManageActivity;
import com.zaltano.acc369common.open.umeng.UmengAnalyseActivity;

public abstract class YsActivity extends UmengAnalyseActivity implements IBaseViewShow {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());

        // 初始化参数
        initParams();

        // 初始化View
        initView();

        // 设置View信息
        setViewInfo();

        // 设置数据信息
        setData();

        ManageActivity.getInstance().addActivity(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ManageActivity.getInstance().removeActivity(this);
    }

    /**
     * 获取布局id
     */
    public abstract int getContentViewId();

    /**
     * 初始化参数
     */
    public abstract void initParams();

    /**
     * 初始化View
     */
    public abstract void initView();

    /**
     * 设置View信息
     */
    public abstract void setViewInfo();

    /**
     * 设置数据
     */
    public abstract void setData();

    @Override
    public void showLoadingView(String text) {

    }

    @Override
    public void closeLoadingView() {

    }

    @Override
    public void showContentView() {

    }

    @Override
    public void showErrorView() {

    }

    @Override
    public void showEmptyView() {

    }


    public void refresh() {
    }

    public void onBadLineView() {
    }

    public void showContent() {
    }

    public void showEmptyContent() {
    }
}
