/*
 * Web page activity that uses the shared web view layout with a menu top bar. initView adds a back
 * button titled with mTitle, getWvContent hands the parent the web view from the content binding,
 * and loadData does nothing.
 */
package com.zaltano.acc369common.ui.base;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.databinding.ViewWebviewBinding;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.framework.view.customview.ProgressWebView;

public class YsWebViewActivity extends YsAbstractWebViewActivity<ViewWebviewBinding> {

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void initView() {
        super.initView();
        TopbarMenu.setLeftBack(mActivity,mTitle);
    }

    @Override
    public ProgressWebView getWvContent() {
        return getContentViewBinding().wvContent;
    }

    @Override
    public void loadData() {

    }
}
