/*
 * Requests file data: file.info.get for one fileId within a session, and file.resource.list for a
 * user's files chosen by owner type and category. Both methods send only when the network is
 * available and otherwise show the network toast. Both parse the reply into ResultFileInfoGet.
 */
package com.zaltano.acc369common.data.network;

import android.content.Context;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.data.network.dataParser.YSParser;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.bean.ResultFileInfoGet;
import com.zaltano.framework.util.AppUtil;

import java.util.HashMap;

/**
 * File actions: the information (and download address) of one file, and a user's resource files.
 */
public class ApiFile extends ApiRequest {
    /**
     * Shared instance created at class load; getInstance returns it.
     */
    public static ApiFile instance = new ApiFile();

    public static ApiFile getInstance() {
        return instance;
    }

    /**
     * 文件信息（含下载地址）
     */
    public void infoGet(Context context, NetHandler<ResultFileInfoGet> netHandler, String sessionId, String fileId) {
        if (AppUtil.isNetworkAvailable(context)) {
            prepare(netHandler);
            HashMap<String, Object> params = new HashMap<>();
            // Common parameters are added before the session id and fileId, so these two replace
            // any common key of the same name.
            getPublicParams(params);
            params.put(ParamsKey.SESSION_ID, sessionId);
            params.put("fileId", fileId);
            request(context, "file.info.get", params, new YSParser<>(context, netHandler, new ResultFileInfoGet()));
        } else {
            ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }

    /**
     * 用户的资源文件
     */
    public void requestResource(Context context, NetHandler<ResultFileInfoGet> netHandler, String appKey, String userId,
                                String ownerType, String fileCategory) {
        if (AppUtil.isNetworkAvailable(context)) {
            prepare(netHandler);
            HashMap<String, Object> params = new HashMap<>();
            getPublicParams(params);
            // This request sends no session id; the caller is identified by appKey and userId
            // instead.
            params.put("appKey", appKey);
            params.put("userId", userId);
            params.put("ownerType", ownerType);
            params.put("fileCategory", fileCategory);
            // The resource list is parsed with the same ResultFileInfoGet type as a single file's
            // information.
            request(context, "file.resource.list", params, new YSParser<>(context, netHandler, new ResultFileInfoGet()));
        } else {
            ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }
}
