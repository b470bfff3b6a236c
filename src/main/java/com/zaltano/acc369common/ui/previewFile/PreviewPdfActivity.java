/*
 * Shows a PDF from the base class's mFilePath in a PdfWebView, with the loading view shown while
 * the file loads and closed when it finishes. It then sets up the toolbar with a back button, the
 * base class's title and no right-hand action.
 */
package com.zaltano.acc369common.ui.previewFile;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.databinding.ViewToolbarBinding;
import com.zaltano.acc369common.databinding.WebviewFileBinding;
import com.zaltano.acc369common.ui.bar.ToolBarTop;
import com.zaltano.acc369common.ui.base.YsWebViewFileActivity;
import com.zaltano.framework.view.webview.ILoadFileListener;
import com.zaltano.framework.view.webview.PdfWebView;

import java.io.File;

public class PreviewPdfActivity extends YsWebViewFileActivity<WebviewFileBinding> {

    private ToolBarTop mToolbarTop;

    @Override
    public void initView() {
        mToolbarTop = ((ViewToolbarBinding) getTopbarViewBinding()).toolbarTop;
        //添加点击事件监听
        PdfWebView pdfWebView = findViewById(R.id.wv_content);

        // The listener ties the loading view to the file load, while showContentView below runs as
        // soon as loadFilePath returns.
        pdfWebView.loadFilePath(new File(mFilePath).getAbsolutePath(), new ILoadFileListener() {
            @Override
            public void loadStart() {
                showLoadingView(R.string.loading);
            }

            @Override
            public void loadFinish() {
                closeLoadingView();
            }
        });
        mToolbarTop.setLeftBack(mActivity);
        mToolbarTop.setTitle(mTitle);
        mToolbarTop.hideRight();
        showContentView();
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public void loadData() {

    }

}
