/*
 * Loads the "url" extra in a WebView with JavaScript and DOM storage enabled. Links that start
 * with "weixin" can be handed to another app when the "isGotoWeixin" extra is set, and a handful
 * of URL prefixes are kept from loading. When a page asks for a file, the app's image picker
 * opens, and onActivityResult sends the first picked image back to the page. The two halves of
 * that exchange share uploadMessageAboveL, which holds the page's callback until a result arrives.
 */
package com.ixletra;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ImageUtil;
import com.zaltano.acc369common.databinding.ActivityWebviewBinding;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.framework.util.CollectionUtil;

import java.util.List;

public class WebViewActivity extends YsDataBindingActivity<ActivityWebviewBinding> {

    /**
     * Set by onShowFileChooser and reset to null by every branch of onActivityResult after exactly
     * one onReceiveValue call.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private String               url;

    /**
     * Defaults to false, so "weixin" links are only sent to other apps when the caller asks for
     * it.
     */
    private boolean isGotoWeixin;

    @Override
    public int getContentViewId() {
        return R.layout.activity_webview;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void initParams(Bundle bundle) {
        url = getIntent().getStringExtra("url");
        isGotoWeixin = getIntent().getBooleanExtra("isGotoWeixin", false);
    }

    @Override
    public void initView() {
        TopbarMenu.setLeftBack(mActivity);
        TopbarMenu.setTitle(mActivity, "");
        WebView webView = getContentViewBinding().webview;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        //开启 DOM storage API 功能
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT); //设置 缓存模式
        settings.setSupportZoom(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDatabaseEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowUniversalAccessFromFileURLs(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                // Returning true makes this activity owe the callback exactly one answer;
                // onActivityResult provides it, and the picker is limited to one photo.
                uploadMessageAboveL = callback;
                ImageUtil.setPhotoNumToAdd(1);
                ImageUtil.pickMutiPicture(WebViewActivity.this);
                return true;
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The app is started and this screen finished; true is returned even when no app
                // handles the scheme, so the WebView never tries to load it itself.
                if (isGotoWeixin && url.startsWith("weixin")) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(i);
                        finish();
                    } catch (ActivityNotFoundException e) {
                        // no app can handle this scheme; stay on the page
                    }
                    return true;
                }else if(url.startsWith("https://view.officeapps.live.com")){
                    return true;
                }else if(url.startsWith("https://eturl.cn/skXfYb")){
                    return true;
                }else if(url.startsWith("http://www.school.example") || url.startsWith("http://192.168.9.147:82")){
                    return true;
                }
                // Any other URL gets false, and the WebView loads it normally.
                return false;
            }
        });
        webView.loadUrl(url);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no chooser waiting, the result is left entirely to super.
        if (uploadMessageAboveL == null) {
            return;
        }
        if (resultCode != RESULT_OK) {
            // A null answer tells the WebView that nothing was chosen, which it needs before it
            // will show a file chooser again.
            uploadMessageAboveL.onReceiveValue(null);
            uploadMessageAboveL = null;
            return;
        }
        List<Uri> pictureUri = ImageUtil.getUriListFromResult(requestCode, resultCode, data, mActivity);
        if (CollectionUtil.isEmpty(pictureUri)) {
            uploadMessageAboveL.onReceiveValue(null);
            uploadMessageAboveL = null;
            return;
        }
        // Only the first URI is sent to the page, even if the picker returned more.
        Uri      photoUri = pictureUri.get(0);
        Uri[] uris     = new Uri[]{photoUri};
        uploadMessageAboveL.onReceiveValue(uris);
        uploadMessageAboveL = null;
    }
}
