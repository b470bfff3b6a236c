/*
 * Shows a web page from the "url" intent extra in a WebView supplied by the subclass. It swaps
 * that WebView for an error status view when a request fails, there is no network, the address is
 * not http, https or file, or no page finishes within ten seconds. Two flags are shared by the
 * WebViewClient callbacks, the timeout task and back handling: loadingFlag stays true until a page
 * finishes, and errorFlag marks a failed state. initView depends on initParams having already read
 * mUrl, and it ends by calling setViewInfo, which starts the timeout and checks the address.
 */
package com.zaltano.acc369common.ui.base;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.view.customview.ProgressWebView;

import java.util.Timer;
import java.util.TimerTask;

public abstract class YsAbstractWebViewActivity<VDB extends ViewDataBinding> extends YsDataBindingActivity<VDB> {

  private static final String TAG = "YsAbstractWebViewActivity";

  public String mTitle;
  public String mUrl;
  public ProgressWebView mWvContent;
  /**
   * Set to true by either onReceivedError override, because the newer overload delegates to the
   * older one.
   */
  public boolean mIsLoadingError = false;

  /**
   * Set true by a failed request, a missing network, a rejected address or the timeout, and
   * cleared only in onPageFinished; while it is true the WebView stays hidden on page start, and
   * back leaves the activity.
   */
  private boolean errorFlag = false;

  /**
   * True from setViewInfo until onPageFinished, or an immediate network or address failure, clears
   * it; the timeout task reads it to tell whether ten seconds passed without a finished page.
   */
  private boolean loadingFlag = true;

  /**
   * One timer per setViewInfo call; the previous one is cancelled before a new one is made, so
   * only the latest timeout can fire.
   */
  private Timer timer;

  private boolean shouldGoBack() {
    return mWvContent.canGoBack();
  }

  @Override public int getContentViewId() {
    return R.layout.view_webview;
  }

  @Override public void initParams(Bundle savedInstanceState) {
    mActivity = this;
    Intent intent = getIntent();
    mTitle = intent.getStringExtra("title");
    mUrl = intent.getStringExtra("url");
  }

  @Override public void initView() {
    // initWebView dereferences this at once, so the subclass has to return a non-null view here.
    mWvContent = getWvContent();
    initWebView();
    // An empty or null address is not loaded here; setViewInfo then reports it as a bad address.
    if (!TextUtils.isEmpty(mUrl)) mWvContent.loadUrl(mUrl);
    setViewInfo();
  }

  public abstract ProgressWebView getWvContent();

  public void initWebView() {
    // JavaScript is needed for the image-resize script injected after each page finishes.
    mWvContent.getSettings().setJavaScriptEnabled(true);
    mWvContent.getSettings().setDisplayZoomControls(false);
    mWvContent.setLayerType(View.LAYER_TYPE_NONE, null);

    //通过WebView打开图片，进行适配
    mWvContent.getSettings().setUseWideViewPort(true);
    mWvContent.getSettings().setLoadWithOverviewMode(true);
    mWvContent.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

    //添加WebViewClient
    mWvContent.setWebViewClient(new WebViewClient() {
      // Clearing loadingFlag makes the pending timeout do nothing, and the script then narrows any
      // image wider than the body to the body's width; for example, with clientWidth 360 an
      // 800-wide image gets width 360.
      @Override public void onPageFinished(WebView view, String url) {
        AspLog.v(TAG, "onPageFinished...");
        super.onPageFinished(view, url);
        handlePageFinished();
        errorFlag = false;
        loadingFlag = false;
        String szJs =
            "javascript:function ResizeImages() {var myimg,oldwidth;var maxwidth = document.body.clientWidth;"
                + "for(i=0;i <document.images.length;i++){myimg = document.images[i];if(myimg.width > maxwidth){oldwidth = myimg.width;"
                + "myimg.width = maxwidth;}}}";
        // The function is defined first and only then called, since the call needs the definition.
        view.loadUrl(szJs);
        view.loadUrl("javascript:ResizeImages();");
      }

      @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
        AspLog.v(TAG, "onPageStarted:" + url);
        super.onPageStarted(view, url, favicon);
        handlePageStarted(url);

        // errorFlag is cleared only when a page finishes, so a start after a failure keeps the
        // WebView hidden behind the error status.
        if (errorFlag) {
          mWvContent.setVisibility(View.GONE);
        } else {
          mWvContent.setVisibility(View.VISIBLE);
        }
      }

      // This older callback only hides the view and marks mIsLoadingError; the newer overload adds
      // errorFlag and the status message.
      @Override
      public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        AspLog.v(TAG, String.format("onReceivedError... + errorCode:%d, description:%s, failingUrl:%s ",
            errorCode, description, failingUrl));
        super.onReceivedError(view, errorCode, description, failingUrl);
        mWvContent.setVisibility(View.GONE);
        showErrorView();
        mIsLoadingError = true;
      }

      // http, https and file links load in this same WebView; any other scheme is passed to the
      // system as ACTION_VIEW, with a toast if no activity handles it. Both branches return true,
      // so the WebView never navigates on its own.
      @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null && (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file://"))) {
          view.loadUrl(url);
          return true;
        } else {
          try {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
          } catch (ActivityNotFoundException e) {
            ToastUtil.Toast(mActivity, "找不到对应的Activity，请检查url");
          }
        }
        return true;
      }

      @TargetApi(android.os.Build.VERSION_CODES.M)
      @Override
      public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        onReceivedError(view, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());

        errorFlag = true;
        showErrorStatusView("呃，页面加载失败", true);
      }
    });
  }

  public void handlePageFinished() {
  }

  public void handlePageStarted(String url) {
  }

  /**
   * In the error state back finishes the screen at once instead of stepping through the WebView
   * history.
   */
  @Override public void onBackPressed() {
    if (errorFlag) {
      super.onBackPressed();
      return;
    }
    if (shouldGoBack()) {
      mWvContent.goBack();
    } else {
      super.onBackPressed();
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Cancelling stops a pending timeout from posting view changes after the activity is
    // destroyed.
    if (timer != null) timer.cancel();
  }

  /**
   * Also the retry action: it resets loadingFlag, shows the WebView, restarts the timeout and
   * rechecks network and address. It does not itself call loadUrl.
   */
  public void setViewInfo() {
    loadingFlag = true;
    mWvContent.setVisibility(View.VISIBLE);

    if (timer != null) {
      timer.cancel();
    }
    // The task runs on the timer's own thread, so it only flips errorFlag there and posts the view
    // change to the UI thread.
    mTimerTask = new TimerTask() {
      @Override public void run() {
        if (loadingFlag) {
          errorFlag = true;
          runOnUiThread(new Runnable() {
            @Override public void run() {
              showErrorStatusView("呃，页面加载失败", true);
            }
          });
        }
      }
    };
    timer = new Timer();
    // If onPageFinished has not cleared loadingFlag within 10000 ms, the failure status is shown.
    timer.schedule(mTimerTask, 10000); // 10秒

    if (!AppUtil.isNetworkAvailable(this)) {
      // Clearing loadingFlag here keeps the timeout from showing a second message; the retry
      // button stays visible.
      errorFlag = true;
      loadingFlag = false;
      showErrorStatusView("呃，找不到网络", true);
    } else if (mUrl != null && (mUrl.startsWith("http://") || mUrl.startsWith("https://") || mUrl.startsWith(
        "file://"))) {

    } else {
      // A null address or another scheme, such as ftp, gets no retry button, and the early return
      // leaves the button unbound.
      errorFlag = true;
      loadingFlag = false;
      showErrorStatusView("呃，网址不存在", false);
      return;
    }

    // The listener is bound again on each successful call, so each retry runs this whole method
    // again.
    findViewById(R.id.btn).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        setViewInfo();
      }
    });
  }

  private TimerTask mTimerTask;

  public void showErrorStatusView(String msg, boolean btn) {
    // The button is made INVISIBLE rather than GONE, so it keeps its space in the layout.
    showErrorView();
    ((TextView) findViewById(R.id.tv_msg)).setText(msg);
    (findViewById(R.id.btn)).setVisibility(btn ? View.VISIBLE : View.INVISIBLE);
  }

  @Override public void showErrorView() {
    // Hiding the WebView is all this does; showErrorStatusView sets the message and the button.
    mWvContent.setVisibility(View.GONE);
  }
}
