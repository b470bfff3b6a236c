/*
 * Requests the live lessons of one teaching class, page by page, through a NetHandler; when
 * offline, it shows the network toast and sends nothing.
 */
package com.zaltano.acc369common.data.network;

import android.content.Context;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.data.network.dataParser.YSParser;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.bean.ResultLives;
import com.zaltano.framework.util.AppUtil;

import java.util.HashMap;

/**
 * Live lesson actions.
 */
public class ApiLive extends ApiRequest {
    /**
     * Shared instance created at class load; getInstance returns it.
     */
    public static ApiLive instance = new ApiLive();

    public static ApiLive getInstance() {
        return instance;
    }

    /**
     * 班级的直播列表；state 为空时不按状态过滤
     */
    public void listByTeachingClassId(Context context, NetHandler<ResultLives> netHandler, String sessionId, String teachingClassId,
                                      String state, int pageNum, int pageSize) {
        // When offline, netHandler is never called, so a caller waiting on it gets no answer.
        if (AppUtil.isNetworkAvailable(context)) {
            // prepare is called on netHandler before the parameters are built, and only when a
            // request will be sent.
            prepare(netHandler);
            HashMap<String, Object> params = new HashMap<>();
            getPublicParams(params);
            params.put(ParamsKey.SESSION_ID, sessionId);
            params.put("teachingClassId", teachingClassId);
            if (state != null) {
                params.put("state", state);
            }
            // Paging values go out unchanged, with no range check.
            params.put("pageNum", pageNum);
            params.put("pageSize", pageSize);
            request(context, "live.list.by.teachingclass", params, new YSParser<>(context, netHandler, new ResultLives()));
        } else {
            ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }
}
