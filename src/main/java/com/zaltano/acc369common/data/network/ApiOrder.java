/*
 * Sends the server's order and payment calls and delivers each parsed result to a NetHandler. Each
 * method first checks connectivity; when offline it only shows a checkNetwork toast, and the
 * handler then receives nothing. Otherwise most methods call prepare to post a doGetting message.
 * They then build a HashMap seeded by getPublicParams with the shared device and client keys, add
 * the session id and the call's own fields, and pass the map to request with a YSParser bound to a
 * fresh result model. The parser, not this class, fills that model and hands it to the handler.
 */
package com.zaltano.acc369common.data.network;

import android.content.Context;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.data.network.dataParser.YSParser;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.ResultOrderCancel;
import com.zaltano.acc369common.model.ResultOrderGetById;
import com.zaltano.acc369common.model.ResultOrderInfo;
import com.zaltano.acc369common.model.ResultOrderList;
import com.zaltano.acc369common.model.ResultPayCreate;
import com.zaltano.framework.util.AppUtil;

import java.util.HashMap;

public class ApiOrder extends ApiRequest {

    /**
     * Created when the class loads, so getInstance normally returns this object; the null check
     * only rebuilds it if the field has been cleared.
     */
    private static ApiOrder instance = new ApiOrder();

    public static ApiOrder getInstance() {
        if (instance == null)
            instance = new ApiOrder();
        return instance;
    }

    /**
     * Optional filter for getOrderList; each constant's wire value equals its own name, and
     * toString returns that value for the state parameter.
     */
    public enum PayState {
        p("p"), n("n");

        private String value;

        PayState(String string) {
            this.value = string;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    /**
     * 创建支付
     */
    public void payCreate(Context context,
                          NetHandler<ResultPayCreate> handler, String sessionId, String orderId) {
        if (AppUtil.isNetworkAvailable(context)) {
            prepare(handler);
            HashMap<String, Object> params = new HashMap<>();
            // getPublicParams adds its keys to the map it is given and returns that same map, so
            // the cast back to HashMap holds because a HashMap was passed in.
            params = (HashMap<String, Object>) getPublicParams(params);
            params.put(ParamsKey.SESSION_ID, sessionId);
            params.put("orderId", orderId);
            // The payment method is always the fixed code "z"; callers cannot choose another.
            params.put("paymentMethod", "z");
            YSParser ysParser = new YSParser<ResultPayCreate>(context,
                    handler, new ResultPayCreate());
            // The endpoint name is appended to the base address and is also passed on to RxNetwork
            // as a separate argument.
            request(context, "order.cash.pay.create", params, ysParser);
        } else {
            ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }

    /**
     * 创建订单
     */
    public void orderCreate(Context context,
                            NetHandler<ResultOrderInfo> handler, String sessionId, String organId, String trainCourseId) {
        if (AppUtil.isNetworkAvailable(context)) {
            prepare(handler);
            HashMap<String, Object> params = new HashMap<>();
            params = (HashMap<String, Object>) getPublicParams(params);
            params.put(ParamsKey.SESSION_ID, sessionId);
            params.put("organId", organId);
            params.put("trainCourseId", trainCourseId);
            YSParser ysParser = new YSParser<ResultOrderInfo>(context,
                    handler, new ResultOrderInfo());
            request(context, "train.course.order.create", params, ysParser);
        } else {
            ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }

    /**
     * 以现金支付方式创建支付，结果按订单详情解析
     */
    public void getById(Context context,
                        NetHandler<ResultOrderGetById> handler, String sessionId, String orderId) {
        if (AppUtil.isNetworkAvailable(context)) {
            prepare(handler);
            HashMap<String, Object> params = new HashMap<>();
            params = (HashMap<String, Object>) getPublicParams(params);
            params.put(ParamsKey.SESSION_ID, sessionId);
            params.put("orderId", orderId);
            // Sends the same three fields to the same endpoint as payCreate; only the model the
            // YSParser fills, ResultOrderGetById, differs.
            params.put("paymentMethod", "z");
            YSParser ysParser = new YSParser<ResultOrderGetById>(context,
                    handler, new ResultOrderGetById());
            request(context, "order.cash.pay.create", params, ysParser);
        } else {
            ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }

    /***
     * 通过id获取订单详情
     */
    public void orderGetById(Context context,
                             NetHandler<ResultOrderGetById> handler, String sessionId, String orderId) {
        if (AppUtil.isNetworkAvailable(context)) {
            prepare(handler);
            HashMap<String, Object> params = new HashMap<>();
            params = (HashMap<String, Object>) getPublicParams(params);
            params.put(ParamsKey.SESSION_ID, sessionId);
            params.put("orderId", orderId);
            YSParser ysParser = new YSParser<ResultOrderGetById>(context,
                    handler, new ResultOrderGetById());
            request(context, "order.get.by.id", params, ysParser);
        } else {
            ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }

    /**
     * 获取某个会话当前会话用户的所有订单
     *
     */
    public void getOrderList(Context context, String sessionId, PayState payState,
                             int pageNum, int pageSize,
                             NetHandler<ResultOrderList> handler) {
        // There is no prepare call here, so the handler gets no doGetting message before the list
        // result arrives.
        if (AppUtil.isNetworkAvailable(context)) {
            HashMap<String, Object> params = new HashMap<>();
            params = (HashMap<String, Object>) getPublicParams(params);
            params.put(ParamsKey.SESSION_ID, sessionId);
            // A null payState leaves the state key out, so the request carries no state filter;
            // PayState.p puts state = "p" in the map.
            if (payState != null) {
                params.put("state", payState.toString());
            }
            // The paging values are stored as boxed Integer values, not strings; for example
            // pageNum 1 and pageSize 20 go into the map as the numbers 1 and 20.
            params.put("pageNum", pageNum);
            params.put("pageSize", pageSize);
            YSParser ysParser = new YSParser<ResultOrderList>(context,
                    handler, new ResultOrderList());
            request(context, "order.user.list", params, ysParser);
        } else {
            ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }

    /**
     * 订单取消
     */
    public void orderCancel(Context context,
                            NetHandler<ResultOrderCancel> handler, String sessionId, String orderId) {
        if (AppUtil.isNetworkAvailable(context)) {
            prepare(handler);
            HashMap<String, Object> params = new HashMap<>();
            params = (HashMap<String, Object>) getPublicParams(params);
            params.put(ParamsKey.SESSION_ID, sessionId);
            params.put("orderId", orderId);
            YSParser ysParser = new YSParser<ResultOrderCancel>(context,
                    handler, new ResultOrderCancel());
            request(context, "order.cancel", params, ysParser);
        } else {
            ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }

}
