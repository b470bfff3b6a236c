package com.zaltano.smartscool.k12_teacher.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.melvirex.PushCloseSwichActivity;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.smartscool.k12_teacher.R;

import app.databinding.ActivityPrivacyPolicyBinding;

public class PrivacyPolicyActivity extends YsDataBindingActivity<ActivityPrivacyPolicyBinding> {

    private WebView webView;

    @Override
    public int getContentViewId() {
        return R.layout.activity_privacy_policy;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public void initView() {

        TopbarMenu.setLeftBack(mActivity);
        // Both extras can be absent. With no title, the layout's default is kept; the url is
        // passed to loadUrl unchanged.
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(title)) {
            TopbarMenu.setTitle(mActivity,title);
        }

        webView = getContentViewBinding().webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Turns off cross-origin access for pages loaded from file URLs, while setAllowFileAccess
        // below keeps file access itself on.
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        // Exposed to the page's JavaScript as "android"
        webView.addJavascriptInterface(new PushSwitchInterface(), "android");
        webView.loadUrl(url);

    }

    @Override
    public void loadData() {

    }
    public class PushSwitchInterface {

        @JavascriptInterface
        public void pushSwitch() {
            Intent intent = new Intent(PrivacyPolicyActivity.this.mActivity, PushCloseSwichActivity.class);
            startActivity(intent);
        }
    }


}
