/*
 * Configures a Tencent X5 WebView for in-app pages and passes its scroll changes to one listener.
 * Construction runs initSettings, which sets encoding, JavaScript, viewport, zoom, caching, DOM
 * storage and geolocation. It then hides scroll bars through the X5 extension when one is present.
 * Scroll callbacks go from onScrollChanged to whichever listener was last given to
 * setOnWebScrollListener.
 */
package com.dravevel.mvvm.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.zaltano.framework.util.AppUtil

open class BaseWebView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null
) : WebView(context, set) {

    init {
        initSettings()

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            settings.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
    }

    /**
     * 初始化WebSettings
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initSettings() {
        overScrollMode = View.OVER_SCROLL_ALWAYS
        settings.apply {
            defaultTextEncodingName = "utf-8" //设置字符编码
            javaScriptEnabled = true  //支持js
            javaScriptCanOpenWindowsAutomatically = true //支持通过JS打开新窗口
            useWideViewPort = true //将图片调整到适合WebView的大小
            loadWithOverviewMode = true // 缩放至屏幕的大小

            //支持内容重新布局
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS

            // 禁用缩放及缩放工具
            setSupportZoom(false)
            builtInZoomControls = false
            setAppCacheEnabled(true) //启用或禁用H5应用缓存程序
            setGeolocationEnabled(true)  //启用或禁用地理定位
            setAppCacheMaxSize(Long.MAX_VALUE) //设置H5应用缓存大小上限

            domStorageEnabled = true //启用DOM存储

            settings.cacheMode = WebSettings.LOAD_DEFAULT  //设置缓存模式

            // Remote debugging of page content is switched on only when AppUtil.isApkInDebug
            // reports true for this context.
            if (AppUtil.isApkInDebug(context)) {
                setWebContentsDebuggingEnabled(true)
            }
        }

        settings.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        // The extension is null-checked, so the scroll-bar settings are applied only when it is
        // non-null.
        x5WebViewExtension?.let {
            //隐藏滚动条
            it.setHorizontalScrollBarEnabled(false)
            it.setVerticalScrollBarEnabled(false)
            it.setScrollBarFadingEnabled(false)
        }
    }

    /**
     * Holds at most one listener; a later call to setOnWebScrollListener replaces the earlier one.
     */
    private var scrollListener: OnWebScrollListener? = null

    interface OnWebScrollListener {
        fun onScrolled(x: Int, y: Int, oldX: Int, oldY: Int)
    }

    override fun onScrollChanged(x: Int, y: Int, oldX: Int, oldY: Int) {
        // The superclass runs first, so its own scroll handling is finished before the listener
        // sees the new and old offsets.
        super.onScrollChanged(x, y, oldX, oldY)
        scrollListener?.onScrolled(x, y, oldX, oldY)
    }

    fun setOnWebScrollListener(onWebScrollListener: OnWebScrollListener) {
        scrollListener = onWebScrollListener
    }

}
