/*
 * Loads the base class's mUrl into its web view with an empty extra-header map, or shows a toast
 * when the URL is empty.
 */
package com.zaltano.acc369common.ui.previewFile;

import android.text.TextUtils;

import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.ui.base.YsWebViewActivity;

import java.util.HashMap;

public class PreviewOnlineOfficeActivity extends YsWebViewActivity {

    @Override
    public void initView() {
        super.initView();
        HashMap<String, String> extraHeaders=new HashMap<String, String>();
        String  fileUrl=mUrl;
        if(TextUtils.isEmpty(fileUrl)){
            ToastUtil.Toast(mActivity,"文件地址不存在");
        }else{
           mWvContent.loadUrl(mUrl,extraHeaders);
        }
    }

    /***
     * 返回时直接退出界面
     */
    @Override
    public void onBackPressed() {
        // Finishes without calling the base back behaviour, whatever page the web view has loaded.
        finish();
    }
}
