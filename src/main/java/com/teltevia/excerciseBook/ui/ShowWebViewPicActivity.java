/*
 * Builds HTML from the "url" extra and the current paper font size and shows it in a transparent
 * WebView, which closes when the close icon or the surrounding layout is tapped. After the page
 * finishes, the content is measured; if it is wider than the screen, it is zoomed out one step at
 * a time until it fits. The autoZoom flag is shared between that loop and the touch listener.
 */
package com.teltevia.excerciseBook.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.databinding.ActivityShowWebViewPicBinding;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.acc369common.ui.paper.PaperQuestion;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.framework.util.AppUtil;

public class ShowWebViewPicActivity extends YsDataBindingActivity<ActivityShowWebViewPicBinding> {
    private WebView webView;
    /**
     * Starts true and is only set false here, by a touch; zoomOutToFit reads it before each zoom
     * step.
     */
    private boolean autoZoom = true;

    @Override
    public int getContentViewId() {
        return R.layout.activity_show_web_view_pic;
    }

    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        // Both animations become 0, meaning none, whatever the caller passes.
        super.overridePendingTransition(0, 0);
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public void initView() {
        // The extra is not loaded as an address; it is passed to PaperUtil.getHtmlContent, and
        // that result is loaded as page data.
        String url = getIntent().getStringExtra("url");
        webView = getContentViewBinding().webview;
        ImageView imageView = getContentViewBinding().close;
        LinearLayout linearLayout = getContentViewBinding().root;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Tapping the root layout around the web view closes the screen the same way as the close
        // icon.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        webView.getSettings().setSupportZoom(true);
        webView.requestFocusFromTouch();
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // The asset base URL lets relative references in the generated HTML resolve against the
        // app's assets folder.
        webView.loadDataWithBaseURL("file:///android_asset/",
                PaperUtil.getHtmlContent(mActivity, url, (int) PaperQuestion.mFontSize),
                "text/html", "UTF-8", null);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                final WebView webView = view;

                webView.postDelayed(new Runnable() {
                    public void run() {
                        // measure(0, 0) passes UNSPECIFIED specs, so the measured width is the
                        // content's own desired width, not the view's on-screen width.
                        webView.measure(0, 0);
                        int width = webView.getMeasuredWidth();
                        // The one-pixel tolerance means that with a 1080 px screen, a width of
                        // 1081 gives no zoom (1080 < 1080 is false), while 1082 starts it.
                        if (AppUtil.getScreenWidth(getActivity(ShowWebViewPicActivity.this)) < width - 1) {
                            remeasureWebView(ShowWebViewPicActivity.this, webView, width);
                        }
                    }
                }, 10);

            }
        });
        // Once the user touches the page, stop zooming out automatically
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                setAutoZoom(ShowWebViewPicActivity.this, false);
                // Returning false leaves the event unconsumed, so the web view still handles
                // scrolling and pinch zoom.
                return false;
            }
        });
    }

    public static Activity getActivity(ShowWebViewPicActivity act) {
        return act.mActivity;
    }

    public static void remeasureWebView(ShowWebViewPicActivity act, WebView view, int width) {
        act.zoomOutToFit(view, width);
    }

    public static boolean setAutoZoom(ShowWebViewPicActivity act, boolean autoZoom) {
        act.autoZoom = autoZoom;
        return act.autoZoom;
    }

    // Zooms out step by step until the content fits the screen width
    private void zoomOutToFit(final WebView webView, final int originWidth) {
        int screenWidth = AppUtil.getScreenWidth(mActivity);
        // Checked before autoZoom, so the loop ends once the content fits even without a touch;
        // each pass zooms out once, waits 10 ms, re-measures and calls itself again through
        // remeasureWebView.
        if (screenWidth >= originWidth - 1) {
            return;
        }
        if (!autoZoom) {
            return;
        }
        webView.zoomOut();
        webView.postDelayed(new Runnable() {
            public void run() {
                webView.measure(0, 0);
                int width = webView.getMeasuredWidth();
                remeasureWebView(ShowWebViewPicActivity.this, webView, width);
            }
        }, 10);
    }

    @Override
    public void initParams(Bundle parms) {

    }

    @Override
    public void loadData() {

    }
}
