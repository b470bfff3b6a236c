/*
 * Shows the URL passed in the launching intent inside an X5 WebView, with a back button, an
 * optional title, a music cover image for audio and fullscreen video playback. initView reads the
 * extras, configures the WebView, installs the two client classes below and loads the page.
 * FullscreenChromeClient moves the player's view into a frame laid over the window's decor view
 * and forces landscape, and undoes this on hide. The lifecycle callbacks pause, resume and tear
 * down the WebView. TrustAllManager installs a TLS context for HttpsURLConnection whose
 * certificate checks delegate to the platform's default trust manager.
 */
package com.zaltano.smartscool.k12_teacher.main.user;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.huawei.hms.framework.common.Logger;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.yjing.imageeditlibrary.editimage.fragment.EditFragment;

import app.databinding.VideoHttpsBinding;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class VideoHttpsActivity extends YsDataBindingActivity<VideoHttpsBinding> {

    /**
     * Bound from the layout in initView and set to null in onDestroy; onPause and onResume
     * dereference it without a null check, so they rely on initView having run first.
     */
    private WebView webView;
    /**
     * The same instance is installed as the WebView's chrome client, so this field and the WebView
     * share one set of fullscreen state.
     */
    private FullscreenChromeClient chromeClient;
    /**
     * Non-null exactly while a player view is shown fullscreen: onShowCustomView uses it to refuse
     * a second view and onHideCustomView to ignore a hide when nothing is shown.
     */
    private View customView;
    /**
     * Created on the first fullscreen request and then reused: it stays attached to the decor view
     * and is only hidden between uses.
     */
    private FrameLayout fullscreenContainer;
    /**
     * Taken from the "url" extra; it is loaded only when non-empty and is also read by the
     * download button's click handler.
     */
    private String url;
    private ImageView musicIcon;
    /**
     * Taken from the "isMp3" extra, false when absent; when true the cover image is shown and is
     * swapped on every orientation change.
     */
    private boolean audioMode;

    @Override
    public int getContentViewId() {
        return R.layout.activity_video_https;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void initParams(Bundle params) {
        // Hardware acceleration is requested for the whole window, which takes effect for views
        // attached after the flag is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_https);
        if (savedInstanceState != null && webView != null) {
            webView.restoreState(savedInstanceState);
        }
    }

    @Override
    public void initView() {
        // The extras are "url" for the page, "title" for the optional top bar text and "isMp3" to
        // turn on audio mode.
        url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        audioMode = getIntent().getBooleanExtra("isMp3",false);
        TopbarMenu.setLeftBack(mActivity);
        if (!TextUtils.isEmpty(title)) {
            TopbarMenu.setTitle(mActivity,title);
        }
        webView = getContentViewBinding().webView;
        musicIcon = getContentViewBinding().coverImage;
        // Outside audio mode the cover image keeps whatever visibility the layout gives it.
        if (audioMode) {
            musicIcon.setVisibility(View.VISIBLE);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        // A wide viewport plus overview mode lets the page lay out at its declared width and then
        // zoom out to fit the screen.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setWebViewClient(new VideoWebViewClient());
        chromeClient = new FullscreenChromeClient();
        webView.setWebChromeClient(chromeClient);
        webView.setVisibility(View.VISIBLE);

        // This changes the process-wide default socket factory of HttpsURLConnection, not just
        // this screen's; certificate errors inside the WebView are handled separately by
        // VideoWebViewClient.onReceivedSslError.
        TrustAllManager.installTrustAll();

        WebSettings webSettings = webView.getSettings();
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setHorizontalScrollBarEnabled(false); //水平不显示滚动条
        webView.setVerticalScrollBarEnabled(true); //垂直显示滚动条

        // LOAD_CACHE_ELSE_NETWORK serves any cached copy, even an expired one, before going to the
        // network, so a resource changed at the same URL can keep showing its old version.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // 是否使用缓存
        webView.getSettings().setAppCacheMaxSize(1024 * 1024 * 10);//设置缓冲大小，我设的是10M
        webSettings.setAllowFileAccess(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);//启用插件

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        // With a missing or empty URL nothing is loaded and no download button is added, leaving a
        // blank WebView.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
            //右上角下载按钮
            TopbarMenu.setRightImageView(mActivity,R.drawable.icon_download, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtil.e("下载视频：" + url);
                }
            });
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only audio mode swaps the cover: portrait selects bg_music_p, any other orientation
        // bg_music_h. The webView check skips this once onDestroy has cleared the field.
        if (webView != null && audioMode) {
            updateMusicIcon((newConfig.orientation == Configuration.ORIENTATION_PORTRAIT));
        }
    }

    public static String getUrl(VideoHttpsActivity videoHttpsActivity) {
        return videoHttpsActivity.url;
    }

    public static View getCustomView(VideoHttpsActivity videoHttpsActivity) {
        return videoHttpsActivity.customView;
    }

    /**
     * Stores the view on the given instance and returns that same view so the call can be used
     * inline.
     */
    public static View setCustomView(VideoHttpsActivity videoHttpsActivity, View mView) {
        videoHttpsActivity.customView = mView;
        return mView;
    }

    public static WebView getWebView(VideoHttpsActivity videoHttpsActivity) {
        return videoHttpsActivity.webView;
    }

    public static FrameLayout getFullscreenContainer(VideoHttpsActivity videoHttpsActivity) {
        return videoHttpsActivity.fullscreenContainer;
    }

    /**
     * Handles the player's fullscreen requests by hiding the WebView, showing the player view in
     * fullscreenContainer over the whole window and switching the screen to landscape without the
     * status bar.
     */
    public class FullscreenChromeClient extends WebChromeClient {
        /**
         * The requested orientation read at the start of fullscreen.
         */
        public int originalOrientation;
        /**
         * Callback from the latest accepted fullscreen request; onHideCustomView calls it once the
         * player view has been removed.
         */
        public IX5WebChromeClient.CustomViewCallback customViewCallback;

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
            // Only one fullscreen view at a time: a second request is answered at once by telling
            // the player its view was hidden.
            if (customView != null) {
                callback.onCustomViewHidden();
            } else {
                customView = view;
                customViewCallback = callback;
                originalOrientation = getRequestedOrientation();
                webView.setVisibility(View.GONE);
                // Adding the container to the decor view with MATCH_PARENT makes it cover the
                // whole window, top bar included, not just the content area.
                if (fullscreenContainer == null) {
                    fullscreenContainer = new FrameLayout(VideoHttpsActivity.this);
                    ((FrameLayout) getWindow().getDecorView()).addView(fullscreenContainer,
                            new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                }
                fullscreenContainer.addView(customView);
                fullscreenContainer.setVisibility(View.VISIBLE);
                // bringToFront places the container above the decor view's other children, which
                // were added before it.
                fullscreenContainer.bringToFront();

                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                enterFullscreen(VideoHttpsActivity.this);
            }
        }

        @Override
        public void onHideCustomView() {
            // A hide with no view shown returns early, so a repeated hide from the player never
            // touches a container that may not exist.
            if (customView == null) {
                return;
            } else {
                // customView is cleared before the callback so that a new fullscreen request is
                // accepted even if the callback fails.
                fullscreenContainer.removeView(customView);
                customView = null;
                fullscreenContainer.setVisibility(View.GONE);
                // Any exception from the player's callback is swallowed so that orientation,
                // window flags and WebView visibility are still restored.
                try {
                    customViewCallback.onCustomViewHidden();
                } catch (Exception e) {
                }
                // The screen returns to portrait, fullscreen flags are removed, and only then is
                // the page shown again.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                exitFullscreen(VideoHttpsActivity.this);
                webView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            super.onProgressChanged(webView, newProgress);
        }

    }

    /**
     * Logs each finished page and each intercepted request; the response from the base class is
     * passed through unchanged.
     */
    public class VideoWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            Logger.e(EditFragment.TAG, "onPageFinished");
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView webView, String s) {
            WebResourceResponse webResourceResponse = super.shouldInterceptRequest(webView, s);
            Logger.e(EditFragment.TAG, "shouldInterceptRequest");
            return webResourceResponse;
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // cancel() aborts the load that hit the certificate error, so a page whose certificate
            // fails validation is not shown.
            sslErrorHandler.cancel();
            Logger.e(EditFragment.TAG, "onReceivedSslError");
        }
    }

    /**
     * Static entry points that forward to the instance's private flag helpers, used by
     * FullscreenChromeClient on show and hide.
     */
    public static void enterFullscreen(VideoHttpsActivity videoHttpsActivity) {
        videoHttpsActivity.setFullscreenFlags();
    }

    public static void exitFullscreen(VideoHttpsActivity videoHttpsActivity) {
        videoHttpsActivity.clearFullscreenFlags();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The page is first replaced with a blank one so its media and scripts stop, then the
        // clients are detached so no callback reaches the finishing activity before destroy.
        webView.loadUrl("about:blank");
        webView.stopLoading();
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.destroy();
        webView = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // pauseTimers pauses JavaScript timers for every WebView in the process, not only this
        // one; onResume's resumeTimers undoes it.
        webView.onPause();
        webView.pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
        webView.resumeTimers();
    }

    /**
     * FLAG_FULLSCREEN hides the status bar while the player fills the window.
     */
    private void setFullscreenFlags() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private void clearFullscreenFlags() {
        // FLAG_FULLSCREEN is masked out of the current window attributes, and
        // FLAG_LAYOUT_NO_LIMITS is then cleared as well.
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attrs);

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    /**
     * 设置音乐icon
     */
    private void updateMusicIcon(boolean isPortrait) {
        // true selects the portrait cover, false the landscape one.
        musicIcon.setImageResource(isPortrait ? R.drawable.bg_music_p : R.drawable.bg_music_h);

    }

    /**
     * Certificate checks for HTTPS, backed by the platform's default trust store.
     */
    public static class TrustAllManager implements X509TrustManager {
        /**
         * Empty array that getAcceptedIssuers returns when no platform trust manager can be
         * obtained.
         */
        private final static X509Certificate[] noCertificates = new X509Certificate[0];
        /**
         * Built once on the first installTrustAll call; later calls reuse the same array and its
         * single trust manager.
         */
        private static TrustManager[] trustManagers;
        /**
         * Cached first X509TrustManager from the default TrustManagerFactory; it stays null until
         * a lookup succeeds.
         */
        private static X509TrustManager platformTrustManager;

        /**
         * Make calls to HttpsURLConnection use the platform's certificate checks.
         */
        public static void installTrustAll() {
            // Certificate checks
            if (trustManagers == null) trustManagers = new TrustManager[]{new TrustAllManager()};

            SSLContext sslContext = null;
            try {
                // A new TLS context is made on every call; the null key managers mean no client
                // certificate is offered.
                sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, trustManagers, new SecureRandom());
            } catch (GeneralSecurityException e) {
                e.printStackTrace();
            }
            // The factory becomes the default for HttpsURLConnection instances created after this
            // call; existing connections keep their own.
            HttpsURLConnection.setDefaultSSLSocketFactory(sslContext != null ? sslContext.getSocketFactory() : null);
        }

        /**
         * Lazily builds the trust manager from the default algorithm, initialised with a null
         * KeyStore so the system trust store is used. It is synchronized so concurrent checks
         * build it only once. Lookup failures are wrapped in CertificateException, which the check
         * methods pass on as ordinary certificate failures, and since the cache stays null the
         * next call tries again.
         */
        private static synchronized X509TrustManager getPlatformTrustManager() throws CertificateException {
            if (platformTrustManager == null) {
                try {
                    TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                    factory.init((KeyStore) null);
                    for (TrustManager tm : factory.getTrustManagers()) {
                        if (tm instanceof X509TrustManager) {
                            platformTrustManager = (X509TrustManager) tm;
                            break;
                        }
                    }
                    if (platformTrustManager == null) {
                        throw new KeyStoreException("No X509TrustManager available");
                    }
                } catch (GeneralSecurityException e) {
                    throw new CertificateException(e);
                }
            }
            return platformTrustManager;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            // Client and server checks go straight to the platform trust manager, so a chain it
            // rejects throws CertificateException here too.
            getPlatformTrustManager().checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            getPlatformTrustManager().checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // If the platform trust manager can't be built, an empty issuer list is reported
            // instead of an exception.
            try {
                return getPlatformTrustManager().getAcceptedIssuers();
            } catch (CertificateException e) {
                return noCertificates;
            }
        }


        public boolean isTrustedChain(X509Certificate[] chain) {

            return true;
        }

        public boolean isTrustedClient(X509Certificate[] chain){
            return true;
        }
    }
}
