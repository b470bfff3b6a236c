/*
 * A WebView from the smtt SDK that shows a thin horizontal progress bar over its content while
 * pages load, with zoom and built-in zoom controls enabled. The constructor adds the bar as a
 * child with absolute layout params, and onScrollChanged keeps it at the visible top.
 * MyWebChromeClient shows, updates and hides the bar from load progress.
 */
package com.zaltano.framework.view.customview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.zaltano.acc369common.R;

public class ProgressSmttWebView extends WebView {
    public ProgressSmttWebView(Context context, AttributeSet attrs) {
        super(context, attrs);

        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // The bar is full width, 10 pixels high and placed at the content origin. These
        // coordinates are in content space, which is why it has to follow scrolling.
        AbsoluteLayout.LayoutParams lp = new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.MATCH_PARENT, 10, 0, 0);
        progressBar.setLayoutParams(lp);
        Drawable drawable = context.getResources().getDrawable(R.drawable.layer_progress_bar);
        progressBar.setProgressDrawable(drawable);
        addView(progressBar);

        MyWebChromeClient myWebChromeClient = new MyWebChromeClient();
        setWebChromeClient(myWebChromeClient);
        getSettings().setSupportZoom(true);
        getSettings().setBuiltInZoomControls(true);
    }

    private ProgressBar progressBar;

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Moving the bar to the new scroll offset keeps it pinned to the top of the visible area
        // instead of scrolling away with the page.
        AbsoluteLayout.LayoutParams layoutParams =(AbsoluteLayout.LayoutParams) progressBar.getLayoutParams();
        layoutParams.x=l;
        layoutParams.y=t;
        progressBar.setLayoutParams(layoutParams);
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden. Any lower value shows it again with a floor of 5, so a
            // load that has just started still shows a sliver; for example, 2 displays as 5.
            if (newProgress == 100) {
                progressBar.setVisibility(GONE);
            } else {
                if (progressBar.getVisibility() == GONE)
                    progressBar.setVisibility(VISIBLE);
                if (newProgress < 5) {
                    progressBar.setProgress(5);
                } else {
                    progressBar.setProgress(newProgress);
                }
            }
            super.onProgressChanged(view, newProgress);
        }

        /**
         * Only delegates to the default handling.
         */
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    }
}
