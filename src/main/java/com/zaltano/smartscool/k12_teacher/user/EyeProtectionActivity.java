/*
 * Shows a fixed eye-protection settings page in the web view of the shared privacy-policy layout,
 * under a top bar with a back button and title. The page supplies all content, so loadData and
 * initParams do nothing.
 */
package com.zaltano.smartscool.k12_teacher.user;

import android.os.Bundle;

import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.smartscool.k12_teacher.R;

import app.databinding.ActivityPrivacyPolicyBinding;

public class EyeProtectionActivity extends YsDataBindingActivity<ActivityPrivacyPolicyBinding> {
    @Override
    public void initView() {
        TopbarMenu.setLeftBack(mActivity);
        TopbarMenu.setTitle(mActivity, "护眼模式设置");

        getContentViewBinding().webView.loadUrl("http://static.school-app.example/static/privacy/eye_protect_android.html?20191223");

    }

    @Override
    public void loadData() {

    }

    @Override
    public int getContentViewId() {
        // Reuses the privacy-policy layout only for its webView, which initView loads.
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
