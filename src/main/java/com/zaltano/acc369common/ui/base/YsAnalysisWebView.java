/*
 * Shows the page named by the "url" extra in a WebView from the com.tencent.smtt SDK, with the
 * "title" extra as its top-bar title or a fixed fallback when that extra is empty. initParams
 * reads the extras, and initView builds the top bar and finds the WebView. loadData uses mWebView
 * and mWebSettings, so it depends on initView having run first; it configures the settings and
 * starts the load. A page opened with fromPush true also starts the app's main screen when the
 * user presses back.
 */
package com.zaltano.acc369common.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.framework.util.AspLog;

/**
 * description： Webview基础页
 */
public class YsAnalysisWebView extends YsDataBindingActivity {
  private String url;
  private String title;
  private boolean isFromPush;
  public WebView mWebView;
  public WebSettings mWebSettings;

  @Override public int getContentViewId() {
    return R.layout.ys_webview_base_layout;
  }

  @Override public int getTopbarViewId() {
    return R.layout.topbar_menu;
  }

  @Override public void initParams(Bundle savedInstanceState) {
    url = getIntent().getStringExtra("url");
    title = getIntent().getStringExtra("title");
    isFromPush = getIntent().getBooleanExtra("fromPush", false);
    AspLog.e("url", url);
  }

  @Override public void initView() {
    // 设置返回
    TopbarMenu.setLeftBack(mActivity);
    // 设置标题
    TopbarMenu.setTitle(mActivity, TextUtils.isEmpty(title) ? "学情分析" : title);
    // 设置底部横线
    TopbarMenu.showTopLine(mActivity);

    // mWebSettings is taken from this view once here and reused by loadData.
    mWebView = (WebView) findViewById(R.id.webview);
    mWebSettings = mWebView.getSettings();

  }

  @Override public void loadData() {
    mWebSettings.setJavaScriptEnabled(true);
    mWebSettings.setDisplayZoomControls(false);
    // 不使用缓存
    mWebSettings.setCacheMode(2);
    mWebSettings.setDomStorageEnabled(true);
    // 设置是否可以扩大缩小
    mWebSettings.setSupportZoom(true);
    // Built-in zoom together with the earlier setDisplayZoomControls(false) gives pinch zoom
    // without on-screen buttons.
    mWebSettings.setBuiltInZoomControls(true);

    mWebSettings.setUseWideViewPort(true);

    mWebSettings.setLoadWithOverviewMode(true);

    mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

    // Both overloads load every link in this same WebView and return true, whatever the scheme, so
    // no link is handed to another app.
    mWebView.setWebViewClient(new WebViewClient() {
      @Override public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        webView.loadUrl(webResourceRequest.getUrl().toString());
        return true;
      }

      @Override public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        webView.loadUrl(url);
        return true;
      }
    });

    mWebView.loadUrl(url);

    //首次加载完毕后 使其变小方便用户查看
    mWebView.setInitialScale(50);
  }

  /**
   * After the default back handling, a push-opened page starts a new task whose action is the
   * package name plus a fixed suffix.
   */
  @Override public void onBackPressed() {
    super.onBackPressed();
    if (isFromPush) {
      Intent intent = new Intent();
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.setAction(getPackageName() + ".com.intent.action.MainActivity");
      startActivity(intent);
    }
  }
}
