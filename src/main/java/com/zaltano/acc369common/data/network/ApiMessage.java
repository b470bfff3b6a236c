/*
 * Requests message data for the session: a paged list, one message's detail, a state change for
 * one message, and a batch read mark for one kind within a teaching class. Each method follows the
 * same path: network check, prepare on the NetHandler, common parameters, its own keys, then
 * request with a YSParser over an empty reply object. When offline, each shows the network toast
 * and sends nothing.
 */
package com.zaltano.acc369common.data.network;

import android.content.Context;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.data.network.dataParser.YSParser;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.ResultMessageDetail;
import com.zaltano.acc369common.model.ResultMessages;
import com.zaltano.acc369common.model.bean.ResultStateInfo;
import com.zaltano.framework.util.AppUtil;

import java.util.HashMap;

/**
 * Message actions: list, detail, mark one message or a whole kind of messages as read.
 */
public class ApiMessage extends ApiRequest {
    /**
     * Shared instance created at class load; getInstance returns it.
     */
    public static ApiMessage instance = new ApiMessage();

    public static ApiMessage getInstance() {
        return instance;
    }

    /**
     * 消息列表；type 为空时不按类型过滤
     */
    public void list(Context context, NetHandler<ResultMessages> netHandler, String sessionId, String type, int pageNum, int pageSize) {
        // When offline, netHandler gets no callback from this method, only the toast.
        if (AppUtil.isNetworkAvailable(context)) {
            prepare(netHandler);
            HashMap<String, Object> params = new HashMap<>();
            getPublicParams(params);
            params.put(ParamsKey.SESSION_ID, sessionId);
            // A null type leaves the key out rather than sending a null value.
            if (type != null) {
                params.put("type", type);
            }
            params.put("pageNum", pageNum);
            params.put("pageSize", pageSize);
            request(context, "message.list", params, new YSParser<>(context, netHandler, new ResultMessages()));
        } else {
            ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }

    /**
     * 消息详情
     */
    public void detail(Context context, NetHandler<ResultMessageDetail> netHandler, String sessionId, String messageId) {
        if (AppUtil.isNetworkAvailable(context)) {
            prepare(netHandler);
            HashMap<String, Object> params = new HashMap<>();
            getPublicParams(params);
            params.put(ParamsKey.SESSION_ID, sessionId);
            params.put("messageId", messageId);
            // The reply is parsed into ResultMessageDetail, not the list type used above.
            request(context, "message.detail.get", params, new YSParser<>(context, netHandler, new ResultMessageDetail()));
        } else {
            ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }

    /**
     * 将一条消息置为已读；state 为空时由服务器置为已读
     */
    public void messageUpdateState(Context context, NetHandler<ResultStateInfo> netHandler, String sessionId, String messageId, String state) {
        if (AppUtil.isNetworkAvailable(context)) {
            prepare(netHandler);
            HashMap<String, Object> params = new HashMap<>();
            getPublicParams(params);
            params.put(ParamsKey.SESSION_ID, sessionId);
            params.put("messageId", messageId);
            // A null state omits the key, so the request carries just the message id.
            if (state != null) {
                params.put("state", state);
            }
            request(context, "message.update.state", params, new YSParser<>(context, netHandler, new ResultStateInfo()));
        } else {
            ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }

    /**
     * 将班级的一类消息全部置为已读；code 为空时不按子类过滤
     */
    public void setReadedBatch(Context context, NetHandler<ResultStateInfo> netHandler, String sessionId, String type, String code, String teachingClassId) {
        if (AppUtil.isNetworkAvailable(context)) {
            // prepare runs only on the online branch, as in every method here.
            prepare(netHandler);
            HashMap<String, Object> params = new HashMap<>();
            getPublicParams(params);
            params.put(ParamsKey.SESSION_ID, sessionId);
            // type is always sent, even when null, while code is added only when non-null.
            params.put("type", type);
            if (code != null) {
                params.put("code", code);
            }
            // teachingClassId is sent as given, null included.
            params.put("teachingClassId", teachingClassId);
            // Replies with ResultStateInfo, like messageUpdateState.
            request(context, "message.set.readed.batch", params, new YSParser<>(context, netHandler, new ResultStateInfo()));
        } else {
            ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }
}
