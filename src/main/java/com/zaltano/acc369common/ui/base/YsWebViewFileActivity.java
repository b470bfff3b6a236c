/*
 * Base activity that shows a file in a PdfWebView from the webview_file layout. initParams reads
 * the title, url and file path extras from the launching intent, and initView takes the web view
 * from the content binding, so subclasses can use mWvContent only after initView has run.
 */
package com.zaltano.acc369common.ui.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.databinding.WebviewFileBinding;
import com.zaltano.framework.view.webview.PdfWebView;

public abstract class YsWebViewFileActivity<VDB extends ViewDataBinding> extends YsDataBindingActivity<WebviewFileBinding> {

    private static final String TAG = "YsWebViewFileActivity";
    public PdfWebView mWvContent;
    public String mTitle;
    public String mUrl;
    /**
     * Each of these three is null when the launching intent lacks the matching extra.
     */
    public String mFilePath;

    @Override
    public void initParams(Bundle savedInstanceState) {
        // Set here because initParams is the first hook to run, before the base class builds any
        // views that use mActivity.
        mActivity = this;
        Intent intent = getIntent();
        mTitle = intent.getStringExtra("title");
        mUrl = intent.getStringExtra("url");
        mFilePath = intent.getStringExtra("filePath");
    }

    @Override
    public int getContentViewId() {
        return R.layout.webview_file;
    }

    @Override
    public void initView() {
        mWvContent = getContentViewBinding().wvContent;
    }
}
