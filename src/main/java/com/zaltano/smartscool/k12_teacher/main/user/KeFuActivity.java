/*
 * Shows the web page named by the launching intent's "url" extra, titled by its "title" extra, and
 * turns what the page does into native screens. Links whose path ends in a document or image
 * extension, or in mp4/mp3 on a non-https URL, open a document viewer, image preview or player
 * instead of loading. A page that opens a window gets one popup WebView stacked in the flWeb
 * container, which back press closes first. Image long-presses and popup mp4 URLs go through a
 * confirm dialog to saveMedia, which may first send the user to the all-files-access settings
 * screen. File chooser requests store their callback, launch the camera or a picker, and
 * onActivityResult hands the chosen Uri or null back and clears it.
 */
package com.zaltano.smartscool.k12_teacher.main.user;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.provider.DocumentsContract;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zaltano.acc369common.accutils.ImageUtil;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.databinding.ActivityWebviewBinding;
import com.zaltano.acc369common.dialog.SelectDialog;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.ui.DocumentScanAvtivity;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.IDialogListener;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.acc369common.ui.dialog.DialogFactory;
import com.zaltano.acc369common.ui.ijkPlayer.JjdxmPlayerActivity;
import com.zaltano.acc369common.ui.previewFile.PreviewImageActivity;
import com.zaltano.acc369common.ui.previewFile.PreviewImageFragment;
import com.zaltano.filepicker.FilePickerActivity;
import com.zaltano.filepicker.PickerManager;
import com.zaltano.filepicker.model.FileEntity;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.DownLoadFileUtils;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.teach.meeting.ScanCodeActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class KeFuActivity extends YsDataBindingActivity<ActivityWebviewBinding> implements View.OnClickListener {
    private WebView webView;
    /**
     * Callback of the page's pending file chooser. It is set in onShowFileChooser and answered,
     * then set to null, in onActivityResult.
     */
    private ValueCallback<Uri[]> fileCallback;
    private String pageUrl;
    private FragmentTransaction fragmentTransaction;
    private PreviewImageFragment previewFragment;
    /**
     * The one window opened by page script through onCreateWindow. It is non-null while a popup is
     * shown in webContainer.
     */
    private WebView popupWebView;
    private FrameLayout webContainer;
    /**
     * Together with pendingIsImage, this remembers the last save request, so the result of request
     * 1024 can resume saveMedia after the user grants all-files access.
     */
    private String pendingDownloadUrl;
    //文档类型
    private String[] documentExtensions = new String[]{"pdf", "doc", "docx", "dot", "dotx", "ppt", "pptx", "xls", "xlt", "xlsx", "xltx", "txt"};
    //图片类型
    private String[] imageExtensions = new String[]{"png", "jpg", "jpeg", "gif", "bmp", "webp"};
    /**
     * Copied from FileChooserParams on each chooser request. True routes to camera capture, false
     * to the one-image picker.
     */
    private boolean captureEnabled = false;
    private boolean pendingIsImage;

    /**
     * A plain case-sensitive suffix match with no dot required, so "a/b.PDF" gives false and
     * "a/bpdf" gives true. Null gives false. Callers strip the query first, because "x.pdf?v=1"
     * would not match.
     */
    public boolean isDocumentFile(String uri) {
        if (uri == null) {
            return false;
        }
        for (int i = 0; i < documentExtensions.length; i++) {
            if (uri.endsWith(documentExtensions[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same suffix rule as isDocumentFile. The image long-press also uses it to decide whether to
     * append ".jpg".
     */
    public boolean isImageFile(String uri) {
        if (uri == null) {
            return false;
        }
        for (int i = 0; i < imageExtensions.length; i++) {
            if (uri.endsWith(imageExtensions[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * Asks the system picker for a directory tree, starting at a fixed external-storage tree URI,
     * with persistable read and write grants. The result comes back as request 20.
     */
    public void openDocumentTree() {
        DocumentFile rootTree = DocumentFile.fromTreeUri(this,
                Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata"));
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION |
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION |
                Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION |
                Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, rootTree.getUri());
        startActivityForResult(intent, 20);
    }

    @Override
    public void initParams(Bundle parms) {
    }

    @Override
    public int getContentViewId() {

        return R.layout.activity_webview;
    }

    @Override
    public int getTopbarViewId() {

        return R.layout.topbar_menu;
    }

    @Override
    public void initView() {
        pageUrl = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        TopbarMenu.setLeftBack(mActivity);
        TopbarMenu.setTitle(mActivity, title);
        webView = getContentViewBinding().webview;
        webContainer = getContentViewBinding().flWeb;
        // Settings and clients are installed before loadUrl, so they apply to the first load.
        configureWebView(webView);
        webView.loadUrl(pageUrl);
    }

    /**
     * 配置 WebView 的各项设置
     *
     * @param webView 需要配置的 WebView
     */
    private void configureWebView(WebView webView) {
        // The same method configures both the main WebView and each popup. For a popup,
        // onCreateWindow then replaces the chrome client with one that only forwards custom-view
        // events, so the popup's file chooser and window creation fall back to the default
        // WebChromeClient behaviour.
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDisplayZoomControls(false);
        webSettings.setDatabaseEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // File-URL universal access and file access below both follow the same
        // ParamsKey.IS_WENZHONG_K12 flag.
        webSettings.setAllowUniversalAccessFromFileURLs(ParamsKey.IS_WENZHONG_K12);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(ParamsKey.IS_WENZHONG_K12);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        //允许多窗口
        webSettings.setSupportMultipleWindows(true);

        //设置webViewChromeClient
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                // Only the newest popup is kept in popupWebView. An earlier popup is removed
                // from webContainer and destroyed first.
                if (popupWebView != null) {
                    // The earlier popup is destroyed as well as removed, so only the newest window
                    // holds resources.
                    webContainer.removeView(popupWebView);
                    popupWebView.destroy();
                }
                popupWebView = new WebView(KeFuActivity.this);
                configureWebView(popupWebView);
                webContainer.addView(popupWebView);
                // resultMsg.obj carries a WebViewTransport. Setting the new WebView on it and then
                // calling sendToTarget lets the engine load the new window's content into
                // popupWebView. Both steps must happen before returning true.
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(popupWebView);
                resultMsg.sendToTarget();
                popupWebView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // The query is cut off and only a path ending in .mp4 gets a save prompt.
                        // Returning false lets the default long-press handling go on.
                        String url = popupWebView.getUrl();
                        if (url != null && url.contains("?")) {
                            String[] splis = url.split("[?]");
                            url = splis[0];
                        }
                        if (!TextUtils.isEmpty(url)) {
                            if (url.endsWith(".mp4")) {
                                showSaveConfirm(url, "是否保存视频？", false);
                            }
                        }
                        LogUtil.e("视频地址：" + url);
                        return false;
                    }
                });
                popupWebView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onHideCustomView() {
                        super.onHideCustomView();
                    }

                    @Override
                    public void onShowCustomView(View view, CustomViewCallback callback) {
                        super.onShowCustomView(view, callback);
                    }
                });
                popupWebView.setDownloadListener(new DownloadListener() {
                    @Override
                    public void onDownloadStart(String s, String s1, String s2, String s3, long l) {
                        // The save prompt is built from the popup's current page URL, not from the
                        // listener's arguments. The same query stripping and .mp4 rule as the
                        // long-press apply.
                        String url = popupWebView.getUrl();
                        if (url != null && url.contains("?")) {
                            String[] splis = url.split("[?]");
                            url = splis[0];
                        }
                        if (!TextUtils.isEmpty(url)) {
                            if (url.endsWith(".mp4")) {
                                showSaveConfirm(url, "是否保存视频？", false);
                            }
                        }
                        LogUtil.e("视频地址：" + url);
                    }
                });
                return true;

            }

            @Override
            public void onCloseWindow(WebView window) {
                // Reached when page script closes the window. Clearing the field makes back press
                // and the next onCreateWindow treat no popup as shown.
                if (popupWebView != null) {
                    webContainer.removeView(popupWebView);
                    popupWebView = null;
                }
                super.onCloseWindow(window);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {

                // Returning true below tells the WebView the app will answer this callback later,
                // through onActivityResult.
                fileCallback = filePathCallback;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // isCaptureEnabled reflects whether the page's file input asked for direct
                    // capture.
                    captureEnabled = fileChooserParams.isCaptureEnabled();
                }
                // Storage and camera are both requested whichever path follows. The chooser opens
                // only inside onPMGranted.
                checkPermisssion(mActivity, new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
                }, new OnPMSelectListener() {

                    @Override
                    public void onPMGranted() {

                        if (captureEnabled) {
                            ImageUtil.openCameraCapture(mActivity);
                        } else {
                            //限制只能选择图片
                            ImageUtil.setPhotoNumToAdd(1);
                            // Results come back through onActivityResult's last branch, where
                            // ImageUtil.getUriListFromResult turns them into Uris.
                            ImageUtil.pickMutiPicture(KeFuActivity.this);
                        }


                    }
                });
                return true;
            }
        });

        //设置 webViewClient
        webView.setWebViewClient(new WebViewClient() {
            // URL from the latest onPageStarted. It is used below to reload explicitly when a link
            // targets the page that is already loading.
            private String lastPageUrl;


            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                lastPageUrl = url;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                AspLog.e("TAGGG_shouldOverrideUrlLoading", url);
                String filePath = null;
                if (url.contains("?")) {
                    String[] splis = url.split("[?]");
                    filePath = splis[0];
                } else {
                    filePath = url;
                }
                if (isDocumentFile(filePath)) {
                    if (popupWebView != null) {
                        webContainer.removeView(popupWebView);
                    }
                    // The popup is removed from the container before leaving, so the main page
                    // shows on return. Zoom is then turned off on the WebView this client was
                    // installed on, which for a popup is the popup itself.
                    Intent d = new Intent(mActivity, DocumentScanAvtivity.class);
                    d.putExtra("filePath", filePath);
                    mActivity.startActivity(d);
                    WebSettings webSettings = webView.getSettings();
                    webSettings.setBuiltInZoomControls(false);
                    webSettings.setSupportZoom(false);
                    return true;
                } else if (isImageFile(filePath)) {
                    if (popupWebView != null) {
                        webContainer.removeView(popupWebView);
                    }
                    Intent intent = new Intent(mActivity, PreviewImageActivity.class);
                    intent.putExtra("imageUrl", filePath);
                    intent.putExtra("isLocal", false);
                    mActivity.startActivity(intent);
                    return true;
                } else {
                    if (filePath != null && filePath.endsWith("mp4")) {
                        if (filePath.startsWith("https")) {
                            return super.shouldOverrideUrlLoading(view, url);
                        }
                        if (popupWebView != null) {
                            webContainer.removeView(popupWebView);
                        }
                        JjdxmPlayerActivity.startActivity(mActivity, filePath, "播放视频", false, false);
                        return true;
                    }
                    if (filePath != null && filePath.endsWith("mp3")) {
                        if (filePath.startsWith("https")) {
                            return super.shouldOverrideUrlLoading(view, url);
                        }
                        if (popupWebView != null) {
                            webContainer.removeView(popupWebView);
                        }
                        JjdxmPlayerActivity.startActivity(mActivity, filePath, "播放音乐", false, true);
                        return true;
                    }

                }
                // A link back to the page that is loading is loaded explicitly and consumed.
                // Anything else goes to super, which lets the WebView load it itself.
                if (lastPageUrl != null && lastPageUrl.equals(url)) {
                    view.loadUrl(url);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        //长按图片提示保存图片（不管是文字还是图片长按都会有响应）
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                LogUtil.e("长按事件============");
                // The hit test reflects the element last touched. Only a plain image gets a save
                // prompt; an image inside a link is only logged.
                final WebView.HitTestResult htResult = ((WebView) v).getHitTestResult();
                int type = htResult.getType();
                switch (type) {
                    case WebView.HitTestResult.IMAGE_TYPE:
                        String photoPath = htResult.getExtra();
                        LogUtil.e("图片===" + photoPath);
                        if (photoPath.contains("?")) {
                            String[] splis = photoPath.split("[?]");
                            photoPath = splis[0];
                        }
                        if (!isImageFile(photoPath)) {
                            photoPath = photoPath + ".jpg";
                        }
                        if (!TextUtils.isEmpty(photoPath)) {
                            showSaveConfirm(photoPath, "是否保存图片？", true);
                        }
                        break;
                    case WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE:
                        LogUtil.e("图片2===" + htResult.getExtra());
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }


    //webview弹出保存图片和视频确认框
    private void showSaveConfirm(String url, String title, boolean isImage) {
        // Stored before the dialog, so the request 1024 result can resume the same save.
        pendingDownloadUrl = url;
        pendingIsImage = isImage;
        DialogFactory.openTwoButtonDialog(mActivity, title,
                "确定", "取消", new IDialogListener.TwoButtonListener() {
                    @Override
                    public void clickLeft(Dialog dialog) {
                        dialog.dismiss();
                        // The left button is the confirm one. On Android 11 and up, saving needs
                        // all-files access. Without it, the settings page for this package opens
                        // as request 1024 and onActivityResult resumes with the stored values.
                        // Older versions save directly.
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            if (Environment.isExternalStorageManager()) {
                                saveMedia(url, isImage);
                            } else {
                                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                intent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                                startActivityForResult(intent, 1024);
                            }
                        } else {
                            saveMedia(url, isImage);
                        }
                    }

                    @Override
                    public void clickRight(Dialog dialog) {
                        dialog.dismiss();
                    }
                }, "download");
    }

    /**
     * Runs only after write storage permission is granted. Images are saved by ImageUtil and the
     * saved path is toasted; videos ask for the same permission again, then download through
     * DownLoadFileUtils and only log the path.
     */
    private void saveMedia(final String url, final boolean isImage) {
        ((YsDataBindingActivity) mActivity).checkPermisssion(mActivity, new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, new OnPMSelectListener() {
            @Override
            public void onPMGranted() {
                if (isImage) {
                    ImageUtil.savePictrueByUrl(url, mActivity, new ImageUtil.OnSave() {
                        @Override
                        public void saveSucceed(String path) {
                            if (!TextUtils.isEmpty(path)) {
                                Toast("图片已保存到:" + path);
                            }
                        }
                    });
                } else {
                    ((YsDataBindingActivity) mActivity).checkPermisssion(mActivity, new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, new OnPMSelectListener() {
                        @Override
                        public void onPMGranted() {
                            DownLoadFileUtils.getInstance().downloadFile(mActivity, url, new DownLoadFileUtils.OnDownLoadCallBack() {
                                @Override
                                public void onDownFinish(String path) {
                                    LogUtil.e("视频已保存到:" + path);
                                }
                            });
                        }
                    });


                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
        // pauseTimers pauses timers for all WebViews in the process, not just this one, so
        // onResume must resume them.
        webView.pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
        webView.resumeTimers();
    }

    /**
     * 向网页注入JS代码，实现图片的点击监听
     */
    private void injectImageClickScript(final WebView webView) {
        // The javascript: URL sets an onclick on each img element present when it runs, calling
        // showBigImg on the page-visible object jsCallJavaObj with the image's src. Script must be
        // enabled, as configureWebView does.
        String js = "javascript:(function(){" +
                "var imgs=document.getElementsByTagName(\"img\");" +
                "for(var i=0;i<imgs.length;i++){" +
                "imgs[i].onclick=function(){" +
                "window.jsCallJavaObj.showBigImg(this.src);" +   // 需要调用的方法名
                "}" +
                "}" +
                "})()";

        webView.loadUrl(js);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result other than request 1024 cancels a pending file chooser with null
        // before the rest of the request code handling.
        if (resultCode != RESULT_OK && requestCode != 1024) {
            if (fileCallback != null) {
                fileCallback.onReceiveValue(null);
                fileCallback = null;
            }
            return;
        }
        // Request 20 keeps the read and write bits granted on the tree and records "1" in the user
        // prefs. It then opens FilePickerActivity, limited to one file, as request 10.
        if (requestCode == 20 && data != null) {
            Uri treeUri = data.getData();
            getContentResolver().takePersistableUriPermission(treeUri,
                    data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
            SharedPrefsUserInfo.getInstance().saveAndroidDataPremitted("1");
            PickerManager.getInstance().maxCount = 1;
            Intent intent = new Intent(KeFuActivity.this, FilePickerActivity.class);
            startActivityForResult(intent, 10);
            return;
        }
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (requestCode == 1024) {
                // After returning from settings the save resumes with the stored URL and type only
                // if access is now granted.
                if (Environment.isExternalStorageManager()) {
                    saveMedia(pendingDownloadUrl, pendingIsImage);
                    return;
                }
                return;
            }
        }
        if (requestCode == 10) {
            // The picker returns its selection through the shared PickerManager list, not the
            // intent. Only the first entry is used, and the list is cleared afterwards so the next
            // pick starts empty.
            ArrayList<FileEntity> files = PickerManager.getInstance().files;

            if (CollectionUtil.isEmpty(files)) {
                fileCallback.onReceiveValue(null);
                fileCallback = null;
                return;
            }

            FileEntity entity = files.get(0);
            if (entity.getDocumentFile() != null) {
                fileCallback.onReceiveValue(new Uri[]{entity.getDocumentFile().getUri()});
            } else {
                fileCallback.onReceiveValue(new Uri[]{Uri.fromFile(new File(entity.getFile().getAbsolutePath()))});
            }
            fileCallback = null;
            PickerManager.getInstance().files.clear();
        } else if (fileCallback != null) {
            // Any other code is treated as a camera or image-picker result. Only the first Uri is
            // passed back.
            List<Uri> uri_list = ImageUtil.getUriListFromResult(requestCode, resultCode, data, mActivity);

            if (CollectionUtil.isEmpty(uri_list)) {
                fileCallback.onReceiveValue(null);
                fileCallback = null;
                return;
            }

            Uri uri = uri_list.get(0);
            fileCallback.onReceiveValue(new Uri[]{uri});
            fileCallback = null;
        }
    }

    public interface StringCallback {
        void onResult(String result);
    }

    //显示单选dialog
    private SelectDialog showSelectDialog(SelectDialog.SelectDialogListener listener,
                                          SelectDialog.SelectDialogCancelListener cancelListener, List<String> msgs) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, cancelListener, msgs);
        // Showing a dialog on a finishing activity can fail with a bad window token, so it is
        // skipped. The dialog is still returned.
        if (!isFinishing()) {
            dialog.show();
        }
        return dialog;
    }


    @Override
    public void onClick(View view) {
        // Every view registered with this listener opens ScanCodeActivity, whichever view was
        // clicked.
        Intent intent = new Intent(mActivity, ScanCodeActivity.class);
        startActivity(intent);
    }

    @Override
    public void loadData() {


    }

    @Override
    public void onBackPressed() {
        // Back closes layers in order: the popup first, then a shown preview by replacing flWeb
        // with an empty Fragment, and only then the activity.
        if (popupWebView != null) {
            webContainer.removeView(popupWebView);
            popupWebView = null;
        } else if (previewFragment != null && fragmentTransaction != null) {
            fragmentTransaction.replace(R.id.flWeb, new Fragment());
            // The commit runs synchronously and is allowed even after state is saved.
            fragmentTransaction.commitNowAllowingStateLoss();
            previewFragment = null;
        } else {
            super.onBackPressed();
        }
    }
}
