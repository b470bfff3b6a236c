/*
 * Holds the steps that the Api classes share. It adds client and device keys to every parameter
 * set, tells a handler that a request is starting, and posts to the server through RxNetwork. The
 * device id is resolved once and then cached in a static field for the life of the process.
 */
package com.zaltano.acc369common.data.network;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import com.MyApplication;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.data.network.dataParser.YSParser;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.framework.network.rxJava.AjaxParams;
import com.zaltano.framework.network.rxJava.RxNetwork;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.Installation;

import java.util.HashMap;
import java.util.Map;

/**
 * 封装初步的网络请求
 */
public class ApiRequest {

    private static String mImei = "";

    /**
     * Adds the version, app type and device id to the given map and returns that same map, which
     * lets callers cast it back to HashMap.
     */
    public Map<String, Object> getPublicParams(Map<String, Object> map) {
        String deviceId = getDeviceId();
        map.put(ParamsKey.CLIENT_VERSION, MyApplication.appType);
        map.put(ParamsKey.APP_TYPE, MyApplication.productFlavor);
        map.put("imei", deviceId);
        return map;
    }

    /**
     * Unlike the Map overload, this one puts CLIENT_ID from appKey and no APP_TYPE.
     */
    public AjaxParams getPublicParams(AjaxParams params) {
        String deviceId = getDeviceId();
        params.put(ParamsKey.CLIENT_VERSION, MyApplication.appType);
        params.put(ParamsKey.CLIENT_ID, MyApplication.appKey);
        params.put("imei", deviceId);
        return params;
    }

    /**
     * Returns the cached id once it is set. Otherwise it tries AppUtil.getUUID, then
     * Installation.getUuid, then a fixed string, stopping at the first non-empty result and
     * storing it for later calls.
     */
    public static String getDeviceId() {
        if (!TextUtils.isEmpty(mImei)) {
            return mImei;
        }
        Context ctx = MyApplication.getGlobalContext();
        mImei = AppUtil.getUUID(ctx);
        if (TextUtils.isEmpty(mImei)) {
            mImei = Installation.getUuid(ctx);
        }
        if (TextUtils.isEmpty(mImei)) {
            mImei = "Android-0000-0000-0000";
        }
        return mImei;
    }

    /**
     * 通知处理器开始请求
     */
    public void prepare(NetHandler mHandler) {
        Message msg = new Message();
        msg.what = R.id.doGetting;
        mHandler.sendMessage(msg);
    }

    public void request(Context context, String apiName,
                        HashMap<String, Object> params, YSParser ysParser) {
        RxNetwork.doHttpPost(ParamsKey.FIRST_ADDRESS + apiName, apiName, params, ysParser);
    }

    public void request(Context context, String apiName,
                        HashMap<String, Object> params, YSParser ysParser, String url) {
        // The same post, with the extra url argument handed straight to RxNetwork.
        RxNetwork.doHttpPost(ParamsKey.FIRST_ADDRESS + apiName, apiName, params, ysParser, url);
    }

    /**
     * 上传文件
     */
    public void uploadFile(String apiName, AjaxParams params, YSParser ysParser) {
        // Uploads go under the same base to fileUpload.do/ plus the endpoint name; for example,
        // qa.question.answer becomes fileUpload.do/qa.question.answer.
        RxNetwork.uploadFile(ParamsKey.FIRST_ADDRESS + "fileUpload.do/" + apiName, apiName, params, ysParser);
    }

}
