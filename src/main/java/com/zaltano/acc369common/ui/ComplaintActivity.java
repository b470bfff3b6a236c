/*
 * Shows the complaint and report screen: a fixed layout under the shared top bar with a back
 * action and a fixed title, reading no parameters and loading no data.
 */
package com.zaltano.acc369common.ui;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;

public class ComplaintActivity extends YsDataBindingActivity<ViewDataBinding> {
    @Override
    public int getContentViewId() {
        return R.layout.activity_complaint_layout;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void initView() {
        TopbarMenu.setLeftBack(mActivity);
        TopbarMenu.setTitle(mActivity,"投诉举报");

    }

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public void loadData() {

    }
}
