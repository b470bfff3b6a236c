/*
 * Sends SMS verification-code calls: one asks the server to send a code to a mobile number, and
 * the other checks a code the user entered. Both follow the shared sequence of connectivity check,
 * prepare, public parameters and request. Neither sends a session id, so only the device and
 * client keys plus the mobile number, type and the call's own field go out.
 */
package com.zaltano.acc369common.data.network;

import android.content.Context;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.data.network.dataParser.YSParser;
import com.zaltano.acc369common.model.bean.ResultStateInfo;
import com.zaltano.acc369common.model.bean.SmsCodeInfo;
import com.zaltano.framework.util.AppUtil;

import java.util.HashMap;

public class ApiSms extends ApiRequest {

    /**
     * A public static field, which getInstance reads without a null check.
     */
    public static ApiSms instance = new ApiSms();

    public static ApiSms getInstance() {
        return instance;
    }

    /**
     * 验证码效验
     */
    public void codeCheck(Context context,
                          NetHandler<ResultStateInfo> handler, String mobile, String type,
                          String code) {
        if (AppUtil.isNetworkAvailable(context)) {
            prepare(handler);
            HashMap<String, Object> params = new HashMap<>();
            params = (HashMap<String, Object>) getPublicParams(params);
            params.put("mobile", mobile);
            params.put("type", type);
            // The code is sent as the caller's string, unchecked, and the reply is parsed into
            // ResultStateInfo.
            params.put("code", code);
            YSParser ysParser = new YSParser<ResultStateInfo>(context,
                    handler, new ResultStateInfo());
            request(context, "sms.code.check", params, ysParser);
        } else {
            ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }

    /**
     * 发送验证码
     */
    public void codeSend(Context context,
                         NetHandler<SmsCodeInfo> handler, String mobile, String type,
                         String needRegState) {
        if (AppUtil.isNetworkAvailable(context)) {
            prepare(handler);
            HashMap<String, Object> params = new HashMap<>();
            params = (HashMap<String, Object>) getPublicParams(params);
            params.put("mobile", mobile);
            params.put("type", type);
            // needRegState is passed through as a String, and the reply is parsed into SmsCodeInfo
            // rather than a plain state result.
            params.put("needRegState", needRegState);
            YSParser ysParser = new YSParser<SmsCodeInfo>(context, handler,
                    new SmsCodeInfo());
            request(context, "sms.code.send", params, ysParser);
        } else {
            ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }

}
