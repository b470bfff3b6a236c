/*
 * Loads the intent's url into a WebView. Either share button downloads one fixed PDF to a local
 * path, unless it is already there, then sends it through a share intent aimed at one app package
 * using a FileProvider Uri. The download goes to a ".tmp" file that is renamed only on finish, so
 * the final file exists only after a completed download. A failed download deletes the temporary
 * file.
 */
package com.zaltano.acc369common.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.FileProvider;

import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myokhttp.response.DownloadResponseHandler;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.databinding.ActivityWebviewShareLayoutBinding;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.framework.util.FileSizeUtils;

import java.io.File;

/**
 * 展示网页并且支持分享PDF至微信的页面
 */


public class WebViewShareActivity extends YsDataBindingActivity<ActivityWebviewShareLayoutBinding> implements View.OnClickListener {
    private WebView webView;
    private String mUrl;
    /**
     * PDF链接地址，注意需要用OKHTTP访问此链接并下载成本地文件
     */
    private String urls = "https://files.example/docs/20220921%E4%B8%8B%E5%8D%8860314363484.pdf";
    /**
     * 文件路径
     */
    private String fileName = ParamsKey.DOWNLOAD_PATH + "阿里Java开发手册1.4.pdf";
    /**
     * The dialog is created once in initView and reused for every download.
     */
    private ProgressDialog progressDialog;

    @Override
    public int getContentViewId() {
        return R.layout.activity_webview_share_layout;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }
    @Override
    public void initParams(Bundle parms) {
        mUrl = getIntent().getStringExtra("url");
    }

    @Override
    public void initView() {
        progressDialog = new ProgressDialog(mActivity);
        TopbarMenu.setLeftBack(this, "返回");
        webView = getContentViewBinding().webView;
        WebSettings webSetting = webView.getSettings();//支持处理JavaScript函数
        webSetting.setJavaScriptEnabled(true);

        //当js代码调用window.open时，在当前webview中打开
        webSetting.setSupportMultipleWindows(false);
        //获取文档的标题
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            //获取网站的标题
            public void onReceivedTitle(WebView view, String title) {
                // Each page's title replaces the back-button text.
                TopbarMenu.setLeftBack(mActivity, title);
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            //在当前webview中加载链接
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return false;
            }
        });

        // The share buttons get listeners only when a url was supplied, so without one neither
        // button does anything.
        if(!TextUtils.isEmpty(mUrl)) {
            getContentViewBinding().webView.loadUrl(mUrl);
            getContentViewBinding().weixin.setOnClickListener(this);
            getContentViewBinding().qq.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        // Both share buttons run the same action.
        buildPdfAndShare();
    }

    @Override
    public void loadData() {

    }

    /**
     * 使用OkHttp将文件下载为本地文件，并且拉起微信分享页面；文件已存在时直接分享
     */

    public void buildPdfAndShare() {
        //取得相应的文件
        File file = new File(fileName);
        //如果文件存在
        if (file.exists()) {
            // Because the rename happens only in onFinish, an existing file here means an earlier
            // download completed.
            openShareBar();
        } else {
            /**
             * 拉起进度条显示下载进度
             */
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // The bar is determinate from 0 to 100 and can be cancelled with the back key but not
            // by an outside touch.
            progressDialog.setMessage("正在连接服务器...");
            progressDialog.setMax(100);
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
            MyOkHttp myOkHttp = new MyOkHttp();
            myOkHttp.download()
                    .url(urls)
                    .filePath(fileName + ".tmp")
                    .tag(this)
                    .enqueue(new DownloadResponseHandler() {
                        @Override
                        public void onStart(long totalBytes) {
                            progressDialog.setMessage("开始下载...");
                        }

                        @Override
                        public void onFinish(File download_file) {
                            // The temporary file becomes the final file before sharing, because
                            // openShareBar reads fileName.
                            new File(fileName + ".tmp").renameTo(new File(fileName));
                            openShareBar();
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                        }

                        @Override
                        public void onProgress(long currentBytes, long totalBytes) {
                            // The returned string is parsed and scaled by 100, so a value of 0.25
                            // sets the bar to 25.
                            String value = FileSizeUtils.txfloat(currentBytes, totalBytes);
                            progressDialog.setProgress((int) (Double.parseDouble(value) * 100));
                        }

                        @Override
                        public void onFailure(String error_msg) {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            Toast("下载失败,请检查网络连接");
                            // Removing the partial file means the next click starts a fresh
                            // download.
                            File file = new File(fileName + ".tmp");
                            if (file.isFile() && file.exists()) {
                                file.delete();
                            }
                        }
                    });
        }
    }

    /**
     * 拉起微信分享本地PDF文件
     */
    private void openShareBar() {
        Uri fileUri = getFileUri(this, new File(fileName));
        Intent intent = new Intent(Intent.ACTION_SEND);
        // setPackage limits the share to one app. If no activity there handles it, startActivity
        // throws ActivityNotFoundException.
        intent.setPackage("com.tencent.mm");
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_STREAM, fileUri);
        startActivity(intent);
    }

    /**
     * 将文件转换为FileProvider的Uri，并授予微信读取权限
     *
     * @param context 上下文
     * @param file    文件
     * @return 文件Uri，文件不存在时返回null
     */
    public Uri getFileUri(Context context, File file) {
        if (file != null && file.exists()) {
            // The authority must match a FileProvider declared for this app, and getUriForFile
            // throws IllegalArgumentException for a file outside its configured paths.
            String authority = getPackageName() + ".fileprovider";
            Uri fileUri = FileProvider.getUriForFile(
                    context, authority, file
            );
            // The content Uri is unreadable to another app without a grant, so read access is
            // given to the target package before sharing.
            context.grantUriPermission("com.tencent.mm",
                    fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return fileUri;
        }
        return null;
    }
}
