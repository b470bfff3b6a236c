/*
 * Sends four video requests, each naming a remote method and handing the response to a YSParser
 * tied to the caller's NetHandler. Every method follows one order. It checks connectivity, calls
 * prepare with the handler, fills a fresh map with the public parameters, adds the session id and
 * the call's own keys, then calls request. Offline, nothing is sent and only a toast appears, so
 * the handler gets no callback.
 */
package com.zaltano.acc369common.data.network;

import android.content.Context;
import android.text.TextUtils;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.data.network.dataParser.YSParser;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.ResultVideoListByVideoIds;
import com.zaltano.acc369common.model.bean.ResultPlayInfo;
import com.zaltano.acc369common.model.bean.ResultVideoInfoList;
import com.zaltano.framework.util.AppUtil;

import java.util.HashMap;
import java.util.List;

public class ApiVideo extends ApiRequest {

    /**
     * Created eagerly and shared through getInstance; the class keeps no per-call state, because
     * each method builds its own parameter map.
     */
    private static ApiVideo mInstance = new ApiVideo();

    public static ApiVideo getInstance() {
        return mInstance;
    }

    /**
     * 获取指定课次的视频信息
     */
    public void infoList(Context context, NetHandler<ResultVideoInfoList> handler, String sessionId, String videoCourseId) {
        // The offline branch returns after the toast, so a caller waiting on the handler must not
        // count on onGetting, onSuccess or onError running.
        if (AppUtil.isNetworkAvailable(context)) {
            prepare(handler);
            HashMap<String, Object> params = new HashMap<String, Object>();
            // The public parameters go into the map first, so a key put afterward replaces any
            // entry of the same name they added.
            getPublicParams(params);
            params.put(ParamsKey.SESSION_ID, sessionId);
            params.put("videoCourseId", videoCourseId);
            // Each call passes the parser a new, empty ResultVideoInfoList together with the
            // handler; the string "video.info.list" picks the server operation.
            request(context, "video.info.list", params, new YSParser<ResultVideoInfoList>(context, handler, new ResultVideoInfoList()));
        } else {
            ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }

    /**
     * 根据视频id集合查询对应视频列表
     */
    public void listById(Context context, NetHandler<ResultVideoListByVideoIds> handler, String sessionId, List ids) {
        if (AppUtil.isNetworkAvailable(context)) {
            prepare(handler);
            HashMap<String, Object> params = new HashMap<String, Object>();
            getPublicParams(params);
            params.put(ParamsKey.SESSION_ID, sessionId);
            // The list goes in as one raw value under videoIds; its element type is not checked
            // here, and a null or empty list is put unchanged.
            params.put("videoIds", ids);
            request(context, "video.list.by.videoIds", params, new YSParser<ResultVideoListByVideoIds>(context, handler, new ResultVideoListByVideoIds()));
        } else {
            ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }

    /**
     * 获取视频播放信息（无用户信息）
     */
    public void noAuthPlayInfo(Context context, NetHandler<ResultPlayInfo> handler, String sessionId, String videoId) {
        if (AppUtil.isNetworkAvailable(context)) {
            prepare(handler);
            HashMap<String, Object> params = new HashMap<String, Object>();
            getPublicParams(params);
            params.put(ParamsKey.SESSION_ID, sessionId);
            params.put("videoId", videoId);
            // Takes no course id and uses the separate "noauth" method name; otherwise it is built
            // exactly like playInfo.
            request(context, "video.playInfo.get.noauth", params, new YSParser<ResultPlayInfo>(context, handler, new ResultPlayInfo()));
        } else {
            ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }

    /**
     * 获取视频播放信息，videoCourseId 可为空
     */
    public void playInfo(Context context, NetHandler<ResultPlayInfo> handler, String sessionId, String videoId, String videoCourseId) {
        if (AppUtil.isNetworkAvailable(context)) {
            prepare(handler);
            HashMap<String, Object> params = new HashMap<String, Object>();
            getPublicParams(params);
            params.put(ParamsKey.SESSION_ID, sessionId);
            // TextUtils.isEmpty treats null and "" alike, so the key is left out, not sent empty.
            // For example, playInfo(ctx, h, sid, "v1", "") sends only the public parameters, the
            // session id and videoId "v1".
            if (!TextUtils.isEmpty(videoCourseId)) {
                params.put("videoCourseId", videoCourseId);
            }
            params.put("videoId", videoId);
            request(context, "video.playInfo.get", params, new YSParser<ResultPlayInfo>(context, handler, new ResultPlayInfo()));
        } else {
            ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }
}
