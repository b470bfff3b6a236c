/*
 * Shows a fixed guide page for the trial account in the web view of the shared privacy-policy
 * layout, under a top bar with a back button and title. The page holds all content, so loadData
 * and initParams are empty.
 */
package com.zaltano.smartscool.k12_teacher.user;

import android.os.Bundle;

import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.smartscool.k12_teacher.R;

import app.databinding.ActivityPrivacyPolicyBinding;

public class GuideActivity extends YsDataBindingActivity<ActivityPrivacyPolicyBinding> {
    @Override
    public void initView() {
        TopbarMenu.setLeftBack(mActivity);
        TopbarMenu.setTitle(mActivity, "体验账号指引");

        getContentViewBinding().webView.loadUrl("http://static.school-app.example/static/expIntro2.html");

    }

    @Override
    public void loadData() {

    }

    @Override
    public int getContentViewId() {
        // Reuses the privacy-policy layout only for its webView, which initView fills.
        return R.layout.activity_privacy_policy;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void initParams(Bundle bundle) {

    }
}
