/*
 * Loads the current user's health report page into the SDK web view of the shared privacy-policy
 * layout. initView sets up the top bar, turns on scripting and DOM storage, and loads the page
 * only when the app holds a non-empty user id string; otherwise the view stays blank. loadData and
 * initParams are empty because the page does its own work.
 */
package com.zaltano.smartscool.k12_teacher.user;

import android.os.Bundle;

import com.MyApplication;
import com.tencent.smtt.sdk.WebSettings;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.smartscool.k12_teacher.R;

import app.databinding.ActivityPrivacyPolicyBinding;

public class HealthReportActivity extends YsDataBindingActivity<ActivityPrivacyPolicyBinding> {

    @Override
    public void initView() {
        TopbarMenu.setLeftBack(mActivity);
        TopbarMenu.setTitle(mActivity, "疫情健康上报");
        // Uses the SDK WebView type so its settings match the imported SDK WebSettings.
        com.tencent.smtt.sdk.WebView webView = getContentViewBinding().webView;
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Lets the page's scripts run, keep DOM storage and open windows on their own.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Keeps pages loaded from file addresses from reaching other origins.
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // A null or empty id loads nothing; an id of 1024 is appended as userId=1024.
        if (MyApplication.getInstance().getUserIdString() != null && !MyApplication.getInstance().getUserIdString().isEmpty()) {
            webView.loadUrl("http://api.school-app.example/user/healthReport?userId=" + MyApplication.getInstance().getUserIdString());
            // Logs only the base address, without the user id.
            LogUtil.e("http://api.school-app.example/user/healthReport");
        }

    }

    @Override
    public void loadData() {

    }

    @Override
    public int getContentViewId() {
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
