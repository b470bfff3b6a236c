package com.zaltano.acc369common.ui.paper.question;

import android.webkit.WebView;

/**
 * Scripts injected into a loaded question page. The page's WebView must carry a JavaScript
 * interface named "control" with openImage(String) and, for file links, openFile(String).
 */
public class JsInterationUtil {

    /** Makes every picture call window.control.openImage(src) when tapped. */
    public static void addImageClickListner(WebView webView) {
        if (webView == null) {
            return;
        }
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "    objs[i].onclick=function()  " +
                "    {" +
                "          window.control.openImage(this.src);  " +
                "    }  " +
                "}" +
                "})()");
    }

    /** Makes every link call window.control.openFile(href) instead of navigating. */
    public static void addFileClickListner(WebView webView) {
        if (webView == null) {
            return;
        }
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"a\"); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "    objs[i].onclick=function()  " +
                "    {" +
                "          window.control.openFile(this.href);  " +
                "          return false;  " +
                "    }  " +
                "}" +
                "})()");
    }

    /** Shrinks pictures wider than the page to the page width, keeping their aspect ratio. */
    public static void setImageSize(WebView webView) {
        if (webView == null) {
            return;
        }
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "var maxwidth = document.body.clientWidth; " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "    if(objs[i].width > maxwidth){" +
                "        objs[i].style.width = '100%';" +
                "        objs[i].style.height = 'auto';" +
                "    }" +
                "}" +
                "})()");
    }
}
