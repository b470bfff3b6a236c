/*
 * Shows an H5 page in a WebView whose URL, title and title-bar flag come from the launching
 * Intent. initView configures the WebView, installs a chrome client that answers page file inputs
 * by opening the app's image picker, exposes a JS bridge named android, and loads the URL. The
 * picker's result arrives in onActivityResult, which hands the first chosen image, or null, to the
 * callback that onShowFileChooser stored, and then clears it.
 */
package com.zaltano.acc369common.ui.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ImageUtil;
import com.zaltano.acc369common.databinding.ActivityHouseparentBinding;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.LogUtil;

import java.util.List;

public class CommonH5Activity extends YsDataBindingActivity<ActivityHouseparentBinding> {


    private WebView webView;


    @Override
    public int getContentViewId() {
        return R.layout.activity_houseparent;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }


    @Override
    public void initParams(Bundle bundle) {

    }

    @Override
    public void initView() {
        Intent mIntent = getIntent();
        String title = mIntent.getStringExtra("title");
        String mUrl = mIntent.getStringExtra("url");
        // Without showTitle the top bar is hidden; with it a back button is set, and the title is
        // set only when it is non-empty.
        boolean showTitle = mIntent.getBooleanExtra("showTitle", false);
        if (!showTitle) {
            TopbarMenu.hideTopbarMenu(mActivity);
        } else {
            TopbarMenu.setLeftBack(mActivity);
            if (!TextUtils.isEmpty(title)) {
                TopbarMenu.setTitle(mActivity, title);
            }
        }
        LogUtil.e("mUrl=" + mUrl);
        // ParamsKey.IS_WENZHONG_K12 decides both file access and universal access from file URLs;
        // when it is false, pages cannot read local files.
        boolean isWenzhong = ParamsKey.IS_WENZHONG_K12;
        //初始化webView组件
        webView = ((ActivityHouseparentBinding) getContentViewBinding()).wv;
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//启用js支持
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowUniversalAccessFromFileURLs(isWenzhong);

        webSettings.setDatabaseEnabled(true);//启用数据库
        webSettings.setDomStorageEnabled(true);//启用DOM存储
        webSettings.setAllowFileAccess(isWenzhong);// 设置允许访问文件数据

        /**
         * 设置WebChromeClient，webview才能响应文件上传
         */
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                uploadMessageAboveL = filePathCallback;
                ImageUtil.setPhotoNumToAdd(1);
                ImageUtil.pickMutiPicture(CommonH5Activity.this);
                return true;
            }
        });
        //为webView定义Java方法
        webView.addJavascriptInterface(new AndroidAndJSInterface(), "android");
        //使用自己的WebViewClient处理链接跳转
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading any URL starting with http, and
                // nothing here opens it elsewhere, so such links leave the current page in place;
                // other schemes return false and load in this WebView.
                if(url.startsWith("http")){//拦截http和https开头的url
                    return true;
                }
                return false;
            }
        });
        // An empty or missing url leaves the WebView blank.
        if (!TextUtils.isEmpty(mUrl)) {
            webView.loadUrl(mUrl);//加载h5链接
        }
    }

    /**
     * Holds the pending file chooser callback; it is null when no chooser is open.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;

    @Override
    public void loadData() {

    }

    /**
     * 供H5调用的Java接口。
     * <p>
     * H5代码里调用：
     * <script type="text/javascript">
     * function jsInvokeAndroid(){
     * window.android.back();
     * }
     * </script>
     */
    public class AndroidAndJSInterface {
        @JavascriptInterface
        public void back() {
            LogUtil.e("H5调用android退出");
            CommonH5Activity.this.finish();
        }
    }


    /**
     * 选图回调，将选中的第一张图片交给H5
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that arrive with no pending chooser are ignored.
        if (uploadMessageAboveL==null)return;
        if (resultCode != RESULT_OK) {
            // A cancelled pick still answers the page with null so the file input is released; the
            // field is reset after every answer so the next chooser starts clean.
            uploadMessageAboveL.onReceiveValue(null);
            uploadMessageAboveL = null;
            return;
        }
        List<Uri> resultPhotoUrls = ImageUtil.getUriListFromResult(requestCode, resultCode, data, mActivity);
        if (CollectionUtil.isEmpty(resultPhotoUrls)) {
            uploadMessageAboveL.onReceiveValue(null);
            uploadMessageAboveL = null;
            return;
        }

        // Only the first Uri is sent, even if the picker returned several.
        Uri uri = resultPhotoUrls.get(0);
        uploadMessageAboveL.onReceiveValue(new Uri[]{uri});
        uploadMessageAboveL = null;
    }
}
