package com.zaltano.framework.view.webview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

/**
 * JavaScript object "pdfBridge" of PdfWebView: the viewer page calls loadStart() when it begins
 * loading the file and loadFinish() when it is done; both are handed to the listener on the main
 * thread (JavaScript calls arrive on a WebView thread).
 */
public class WebViewBridge {

    private final Context mContext;
    private final ILoadFileListener mListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public WebViewBridge(Context context, ILoadFileListener listener) {
        mContext = context;
        mListener = listener;
    }

    @JavascriptInterface
    public void loadStart() {
        if (mListener == null) {
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mListener.loadStart();
            }
        });
    }

    @JavascriptInterface
    public void loadFinish() {
        if (mListener == null) {
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mListener.loadFinish();
            }
        });
    }
}
