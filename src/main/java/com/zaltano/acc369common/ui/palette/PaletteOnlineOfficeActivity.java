/*
 * Loads a remote office document into a web view placed inside a palette container. The base web
 * view class supplies mUrl and mWvContent, and getWvContent tells it which view to use. initView
 * loads mUrl, or shows a toast when it is empty. The resume, stop and destroy handlers match those
 * in PaletteSyncScreenActivity, which this class does not extend.
 */
package com.zaltano.acc369common.ui.palette;

import android.os.Bundle;
import android.text.TextUtils;

import com.MyApplication;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.databinding.ActivityPaletteWebviewBinding;
import com.zaltano.acc369common.ui.base.YsAbstractWebViewActivity;
import com.zaltano.framework.view.customview.ProgressWebView;

import java.util.HashMap;
import java.util.Map;

public class PaletteOnlineOfficeActivity extends YsAbstractWebViewActivity<ActivityPaletteWebviewBinding> {

    @Override
    public int getContentViewId() {
        return R.layout.activity_palette_webview;
    }

    @Override
    public ProgressWebView getWvContent() {
        return getContentViewBinding().container.findViewById(R.id.wv_content);
    }

    @Override
    public void initParams(Bundle bundle) {
        super.initParams(bundle);
    }

    @Override
    public void initView() {
        super.initView();
        // The map stays empty, so loadUrl sends no extra headers.
        Map<String,String> header = new HashMap<>();
        if (TextUtils.isEmpty(mUrl)) {
            ToastUtil.Toast(mActivity,"文件地址不存在");
        } else {
            mWvContent.loadUrl(mUrl,header);
        }
    }

    @Override
    public void loadData() {

    }

    /**
     * Back always finishes the activity, whatever page the web view is on.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onDestroy() {
        MyApplication.setDebugModeEnabled(true);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recording is switched on only while projection has not been granted; onStop switches it
        // off under the same test.
        if (!MyApplication.isProjectionGranted()) {
            MyApplication.setRecording(true);
        }
    }

    @Override
    public void onStop() {
        if (!MyApplication.isProjectionGranted()) {
            MyApplication.setRecording(false);
        }
        super.onStop();
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }
}
