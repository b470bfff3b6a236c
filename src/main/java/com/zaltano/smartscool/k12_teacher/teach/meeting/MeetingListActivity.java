/*
 * Hosts the meeting-attendance web page in a WebView and connects the page's file inputs to native
 * pickers. initView sets up the WebView. When the page asks for a file, onShowFileChooser stores
 * the page's callback in filePathCallback and offers an image or a document choice, each behind a
 * permission check. The chosen picker returns to onActivityResult, which answers the stored
 * callback with one Uri or with null. Request code 20 is a directory-grant step that then starts
 * the document picker with code 10, and any other code is treated as an image pick. Links ending
 * in a listed document or image extension open in native preview screens instead of the WebView,
 * and the top-bar scan icon opens ScanCodeActivity.
 */
package com.zaltano.smartscool.k12_teacher.teach.meeting;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;

import androidx.documentfile.provider.DocumentFile;

import com.zaltano.acc369common.accutils.ImageUtil;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.databinding.ActivityWebviewBinding;
import com.zaltano.acc369common.dialog.SelectDialog;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.ui.DocumentScanAvtivity;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.acc369common.ui.previewFile.PreviewImageActivity;
import com.zaltano.filepicker.FilePickerActivity;
import com.zaltano.filepicker.PickerManager;
import com.zaltano.filepicker.model.FileEntity;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_teacher.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 会议考勤
 */
public class MeetingListActivity extends YsDataBindingActivity<ActivityWebviewBinding> implements View.OnClickListener {

    /**
     * Holds the callback from the latest onShowFileChooser call. The dialog's cancel handler and
     * every branch of onActivityResult answer it, either with a one-element Uri array or with
     * null.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Suffixes matched by isDocumentFile with a case-sensitive endsWith. For example, ".../a.pdf"
     * matches, while ".../a.PDF" and ".../a.pdf?v=1" do not.
     */
    private String[] documentExtensions = {//典型文件
        "pdf", // PDF
            "doc", "docx", "dot", "dotx", //word
            "ppt", "pptx",//ppt
            "xls", "xlt", "xlsx", "xltx",//excel
            "txt"
    };
    /**
     * Suffixes for isImageFile, which shouldOverrideUrlLoading checks only after isDocumentFile
     * has returned false.
     */
    private String[] imageExtensions = {//图片扩展名
        "png", "jpg", "jpeg", "gif", "bmp"
    };

    @Override
    public int getContentViewId() {
        return R.layout.activity_webview;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public void initView() {

        // The page address comes from the launching intent's "url" extra and is loaded at the end
        // of initView.
        String url = getIntent().getStringExtra("url");

        TopbarMenu.setLeftBack(mActivity);
        TopbarMenu.setTitle(mActivity, "会议考勤");
        WebView mWebView = getContentViewBinding().webview;
        TopbarMenu.setRightImageView(mActivity, R.drawable.scan_code, this);

        boolean isWZ = ParamsKey.IS_WENZHONG_K12;
        //WebView加载web资源
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true); //打开本地缓存提供JS调用
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDisplayZoomControls(false); //隐藏网页缩放控件
        webSettings.setDatabaseEnabled(true); //开启 database storage API 功能
        webSettings.setSupportZoom(true); //设置WebView能否缩放
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//设置是否允许JS打开新窗口
        // Both file-scheme access settings follow the same ParamsKey flag, so they are on only
        // when that flag is true.
        webSettings.setAllowUniversalAccessFromFileURLs(isWZ);
        webSettings.setDomStorageEnabled(true); //开启 DOM storage API 功能
        webSettings.setAllowFileAccess(isWZ); //设置应允许其 WebView 使用 File 协议
        // onShowFileChooser returns true, which means this code takes ownership of the callback
        // and must answer it itself.
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // The callback is stored before the dialog opens so that onActivityResult can
                // reach it later. A new chooser request replaces any earlier one.
                setFilePathCallback(MeetingListActivity.this, filePathCallback);
                List<String> dialogResourceList = new ArrayList<>();
                dialogResourceList.add("选择图片");
                dialogResourceList.add("选择文档");
                showFileChooserDialog(MeetingListActivity.this, new SelectDialog.SelectDialogListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        switch (position) {
                            case 0:
                                // Position 0 matches "选择图片" in dialogResourceList. One photo is
                                // allowed, and the result comes back through the fallback branch
                                // of onActivityResult.
                                checkPermisssion(getCameraPermissionActivity(MeetingListActivity.this), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, new OnPMSelectListener() {
                                    @Override
                                    public void onPMGranted() {
                                        ImageUtil.setPhotoNumToAdd(1);
                                        ImageUtil.pickMutiPicture(MeetingListActivity.this);
                                    }
                                });
                                break;
                            case 1:
                                checkPermisssion(getStoragePermissionActivity(MeetingListActivity.this), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new OnPMSelectListener() {
                                    @Override
                                    public void onPMGranted() {
                                        // On Android 11 (R) and later, if no directory grant has
                                        // been recorded, openDocumentTree runs first. Its result
                                        // (code 20) then starts the file picker, so the picker is
                                        // not launched here.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                            if (SharedPrefsUserInfo.getInstance().getAndroidDataPremitted() == null) {
                                                openDocumentTree();
                                                return;
                                            }
                                        }
                                        // The limit is one file because onActivityResult only uses
                                        // the first entry of PickerManager's list.
                                        PickerManager.getInstance().maxCount = 1;
                                        Intent intent = new Intent(MeetingListActivity.this, FilePickerActivity.class);
                                        startActivityForResult(intent, 10);
                                    }
                                });
                                break;
                        }
                    }
                }, new SelectDialog.SelectDialogCancelListener() {
                    @Override
                    public void onCancelClick(View view) {
                        // Answering null tells the page that nothing was chosen, so its pending
                        // file request does not stay open.
                        getFilePathCallback(MeetingListActivity.this).onReceiveValue(null);
                    }
                }, dialogResourceList);

                return true;
            }
        });
        // 设置Web视图
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                AspLog.e("TAGGG_shouldOverrideUrlLoading", url);
                // Returning true from either branch stops the WebView from navigating, so the link
                // opens only in the preview screen.
                if (isDocumentFile(url)) {//预览文档
                    Intent intent = new Intent(getScanActivityContext(MeetingListActivity.this), DocumentScanAvtivity.class);
                    intent.putExtra("filePath", url);
                    getScanActivity(MeetingListActivity.this).startActivity(intent);
                    // These calls change the shared WebSettings, so zoom stays off in this WebView
                    // after the user returns from a document preview.
                    webSettings.setBuiltInZoomControls(false);
                    webSettings.setSupportZoom(false);
                    return true;
                } else if (isImageFile(url)) {//预览图片
                    Intent intent = new Intent(getPreviewActivityContext(MeetingListActivity.this), PreviewImageActivity.class);
                    intent.putExtra("imageUrl", url);
                    intent.putExtra("isLocal", false);
                    getPreviewActivity(MeetingListActivity.this).startActivity(intent);
                    return true;
                }
                // Any other URL returns false, so the WebView loads it normally.
                return false;
            }
        });
        mWebView.loadUrl(url);
    }

    /**
     * Returns true if url ends with any entry in documentExtensions, and false for null. For
     * example, "x/report.docx" matches on "docx", and "x/notes.txt" matches on "txt".
     */
    public boolean isDocumentFile(String url) {
        if (url == null) {
            return false;
        }
        for (int i = 0; i < documentExtensions.length; i++) {
            if (url.endsWith(documentExtensions[i])) {
                return true;
            }
        }
        return false;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK answers the page with null, including a cancelled directory
        // grant, file picker or image picker.
        if (resultCode != RESULT_OK) {
            getFilePathCallback(this).onReceiveValue(null);
            return;
        }
        // Code 20 is the result of openDocumentTree. Once the grant has been stored, this branch
        // starts the actual document picker with code 10.
        if (requestCode == 20 && data != null) { // 选择文件目录result
            Uri treeUri = data.getData();
            // Only the read and write bits that the system actually returned are kept, because
            // takePersistableUriPermission accepts only these flags.
            int takeFlags = data.getFlags()
                & (Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // 获取永久的读写权限
            getContentResolver()
                .takePersistableUriPermission(treeUri,takeFlags);
            // Storing "1" makes getAndroidDataPremitted non-null, so later document picks skip the
            // directory prompt.
            SharedPrefsUserInfo.getInstance().saveAndroidDataPremitted("1");
            PickerManager.getInstance().maxCount = 1;
            Intent intent = new Intent(MeetingListActivity.this, FilePickerActivity.class);
            startActivityForResult(intent, 10);
        } else if (requestCode == 10) {
            // The picker leaves its selection in the shared PickerManager singleton rather than in
            // the result intent.
            ArrayList<FileEntity> fileListResult = PickerManager.getInstance().files;
            if (CollectionUtil.isEmpty(fileListResult)) {
                getFilePathCallback(this).onReceiveValue(null);
                return;
            }
            FileEntity mFile = fileListResult.get(0);
            // A file that has a DocumentFile (reached through the granted tree) is returned as its
            // content Uri. Otherwise a file Uri is built from its absolute path.
            if (mFile.getDocumentFile() != null) {
                getFilePathCallback(this).onReceiveValue(new Uri[]{mFile.getDocumentFile().getUri()});
            } else {
                getFilePathCallback(this).onReceiveValue(new Uri[]{Uri.fromFile(new File(mFile.getFile().getAbsolutePath()))});
            }
            // The list is cleared so that the next pick does not see this selection. It is skipped
            // on the empty early return, where there is nothing to clear.
            PickerManager.getInstance().files.clear();
        } else {
            // Any request code other than 10 or 20 is handed to ImageUtil as an image-picker
            // result. An empty list answers the page with null.
            List<Uri> imageUriList = ImageUtil.getUriListFromResult(requestCode, resultCode, data, mActivity);
            if (CollectionUtil.isEmpty(imageUriList)) {
                getFilePathCallback(this).onReceiveValue(null);
                return;
            }
            Uri mFile = imageUriList.get(0);
            getFilePathCallback(this).onReceiveValue(new Uri[]{mFile});
        }


    }

    /**
     * This and the other static Activity accessors below all return the same mActivity field of
     * the given instance.
     */
    public static Activity getCameraPermissionActivity(MeetingListActivity activity) {
        return activity.mActivity;
    }

    public static Activity getStoragePermissionActivity(MeetingListActivity activity) {
        return activity.mActivity;
    }

    /**
     * The dialog is shown only while the activity is not finishing, but it is returned in both
     * cases.
     */
    private SelectDialog createSelectDialog(SelectDialog.SelectDialogListener selectDialogListener, SelectDialog.SelectDialogCancelListener selectDialogCancelListener, List<String> dataList) {
        SelectDialog selectDialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, selectDialogListener, selectDialogCancelListener, dataList);
        if (!isFinishing()) {
            selectDialog.show();
        }
        return selectDialog;
    }

    /**
     * Static entry point used from the anonymous WebChromeClient, which delegates to the
     * instance's createSelectDialog.
     */
    public static SelectDialog showFileChooserDialog(MeetingListActivity activity, SelectDialog.SelectDialogListener selectDialogListener, SelectDialog.SelectDialogCancelListener selectDialogCancelListener, List<String> dataList) {
        return activity.createSelectDialog(selectDialogListener, selectDialogCancelListener, dataList);
    }

    /**
     * Same suffix check as isDocumentFile, using imageExtensions. For example, "x/photo.jpeg"
     * matches and null returns false.
     */
    public boolean isImageFile(String url) {
        if (url == null) {
            return false;
        }
        for (int i = 0; i < imageExtensions.length; i++) {
            if (url.endsWith(imageExtensions[i])) {
                return true;
            }
        }
        return false;
    }

    public static Activity getScanActivityContext(MeetingListActivity activity) {
        return activity.mActivity;
    }

    public static Activity getScanActivity(MeetingListActivity activity) {
        return activity.mActivity;
    }

    public static Activity getPreviewActivityContext(MeetingListActivity activity) {
        return activity.mActivity;
    }

    public static Activity getPreviewActivity(MeetingListActivity activity) {
        return activity.mActivity;
    }

    public void openDocumentTree() {
        // Points the system folder picker at Android/data on primary storage. It only sets the
        // folder shown at start, and the user can grant a different one.
        Uri targetUri = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata"); //指定目录

        // The tree Uri is wrapped in a DocumentFile so its Uri can be passed as the picker's
        // initial-location extra.
        DocumentFile pickedDir = DocumentFile.fromTreeUri(this, targetUri);
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        // 授予目录访问权限
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
            | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);

        // 设置初始显示的目录
        intent.putExtra("android.provider.extra.INITIAL_URI", pickedDir.getUri());
        // The result comes back to onActivityResult under code 20.
        startActivityForResult(intent, 20);
    }

    public static ValueCallback<Uri[]> getFilePathCallback(MeetingListActivity activity) {
        return activity.filePathCallback;
    }

    /**
     * Replaces the stored callback and returns the new value.
     */
    public static ValueCallback<Uri[]> setFilePathCallback(MeetingListActivity activity, ValueCallback<Uri[]> uriCallback) {
        activity.filePathCallback = uriCallback;
        return activity.filePathCallback;
    }

    @Override
    public void onClick(View v) {
        // The scan icon set in initView opens the code scanner.
        startActivity(new Intent(mActivity, ScanCodeActivity.class));
    }

}
