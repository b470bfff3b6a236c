/*
 * Sends the banner.list request for the given organId and position, answering through a
 * NetHandler. When the device is offline, no request is made, and unless the call runs in the
 * background, a network toast is shown instead.
 */
package com.zaltano.acc369common.data.network;

import android.content.Context;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.data.network.dataParser.YSParser;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.ResultBannerList;
import com.zaltano.framework.util.AppUtil;

import java.util.HashMap;

/**
 * Banner actions.
 */
public class ApiBanner extends ApiRequest {
    /**
     * One shared instance, created when the class loads; getInstance returns it.
     */
    public static ApiBanner instance = new ApiBanner();

    public static ApiBanner getInstance() {
        return instance;
    }

    /**
     * 某个位置的轮播图；isBackGround 为 true 时离线不提示，并传给 YSParser
     */
    public void list(Context context, NetHandler<ResultBannerList> netHandler, String sessionId, String organId, String position, boolean isBackGround) {
        if (AppUtil.isNetworkAvailable(context)) {
            prepare(netHandler);
            HashMap<String, Object> params = new HashMap<>();
            getPublicParams(params);
            params.put(ParamsKey.SESSION_ID, sessionId);
            params.put("organId", organId);
            params.put("position", position);
            request(context, "banner.list", params, new YSParser<>(context, netHandler, new ResultBannerList(), isBackGround));
        } else if (!isBackGround) {
            ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }
}
