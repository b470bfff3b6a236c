/*
 * Shows the whole contents of the file whose path arrives in the "url" extra as plain text under a
 * fixed title. Everything happens in initView, which reads the file synchronously through
 * FileUtil.getFileContent and puts the result in the bound TextView; loadData does nothing.
 */
package com.ixletra;

import android.os.Bundle;
import android.widget.TextView;

import com.ocr.FileUtil;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.databinding.ActivityTxtScanLayoutBinding;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;

public class TxtScanActivity extends YsDataBindingActivity<ActivityTxtScanLayoutBinding> {

    private TextView mTextView;
    private String filePath;

    @Override
    public int getContentViewId() {
        return R.layout.activity_txt_scan_layout;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void initParams(Bundle bundle) {
        filePath = getIntent().getStringExtra("url");
    }

    @Override
    public void initView() {
        TopbarMenu.setTitle(mActivity, "文件预览");
        TopbarMenu.setLeftBack(mActivity);
        mTextView = getContentViewBinding().tvContent;
        // The file is read on the calling thread, so a large file delays the screen by the time
        // the read takes.
        String fileContent = FileUtil.getFileContent(filePath);
        mTextView.setText(fileContent);
    }

    @Override
    public void loadData() {

    }
}
