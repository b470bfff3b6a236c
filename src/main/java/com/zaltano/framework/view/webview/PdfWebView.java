package com.zaltano.framework.view.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * desc: pdf预览
 */
public class PdfWebView extends WebView {

    /**
     * pdf预览页面路径
     */
    public static final String mHtmlUrl = "file:///android_asset/pdfviewer/index.html";

    /**
     * 文件路径
     */
    private String mFilePath;
    /**
     * 下载监听
     */
    private ILoadFileListener mLoadListener;

    public PdfWebView(Context context) {
        this(context, null);
    }

    public PdfWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PdfWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWebViewSetting();
    }

    /**
     * 初始化webview
     */
    public void initWebViewSetting() {
        //支持js
        getSettings().setJavaScriptEnabled(true);
        //禁止访问文件
        getSettings().setAllowFileAccess(false);
        //设置初始化比例
        setInitialScale(100);
        // The viewer page is loaded before the client is set. Each time a page finishes,
        // onPageFinished sends the last stored path to the page, so a path set before the page
        // was ready is still sent.
        loadUrl(mHtmlUrl);
        setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                loadUrl("javascript:download('" + escapeJs(mFilePath) + "')");
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });
    }

    /**
     * 加载路径
     */
    public void loadFilePath(String filePath, ILoadFileListener listener) {
        this.mFilePath = filePath;
        this.mLoadListener = listener;
        // Each call registers a new bridge under the same name, carrying the listener from this
        // call, and reloads the viewer page so the page sees it; the path is sent on finish.
        addJavascriptInterface(new WebViewBridge(getContext(), mLoadListener), "pdfBridge");
        loadUrl(mHtmlUrl);
    }

    /**
     * 转义路径，使其可安全放入单引号包围的js字符串中
     */
    private static String escapeJs(String value) {
        // Backslashes are doubled before quotes are escaped, so a\'b becomes a\\\'b. In the other
        // order the backslash added for the quote would be doubled too. A null path becomes the
        // text null.
        return String.valueOf(value).replace("\\", "\\\\").replace("'", "\\'");
    }

}
