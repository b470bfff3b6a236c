/*
 * Sends the platform authorisation calls for info, login and bind, each parsed into a
 * ResultAuthPlatformInfo. Every method checks connectivity, prepares the handler, builds the
 * public parameters plus the session id, and sends them through request with a YSParser. The
 * isBackGround flag goes both to the parser and to the offline branch. In that branch it
 * suppresses the check-network toast, so a background call with no network ends without any
 * visible sign.
 */
package com.zaltano.acc369common.data.network;

import android.content.Context;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.data.network.dataParser.YSParser;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.bean.ResultAuthPlatformInfo;
import com.zaltano.framework.util.AppUtil;

import java.util.HashMap;

public class ApiAuth extends ApiRequest {
    public static ApiAuth instance = new ApiAuth();

    /**
     * Makes a new instance only if the public field has been set to null; the field is filled at
     * class load, so normally the existing one is returned. There is no synchronisation, so
     * concurrent calls after a reset could each create one.
     */
    public static ApiAuth getInstance(){
        if(instance == null){
            instance = new ApiAuth();
        }

        return instance;
    }

    public void platformInfo(Context context, NetHandler<ResultAuthPlatformInfo> netHandler,String sessionId,boolean isBackGround){
        if (AppUtil.isNetworkAvailable(context)) {
            this.prepare(netHandler);

            HashMap<String, Object> params = new HashMap<>();
            this.getPublicParams(params);
            params.put(ParamsKey.SESSION_ID, sessionId);

            this.request(context, "auth.platform.info", params, new YSParser<>(context, netHandler, new ResultAuthPlatformInfo(), isBackGround));
        } else {
            if(!isBackGround)
                ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }

    public void platformLogin(Context context, NetHandler<ResultAuthPlatformInfo> netHandler,String sessionId,String loginId,boolean isBackGround){
        if (AppUtil.isNetworkAvailable(context)) {
            this.prepare(netHandler);

            HashMap<String, Object> params = new HashMap<>();
            this.getPublicParams(params);
            params.put(ParamsKey.SESSION_ID, sessionId);
            // The loginId argument is sent under the key mobile here, whereas platformBind sends
            // it under loginId.
            params.put("mobile", loginId);

            this.request(context, "auth.platform.login", params, new YSParser<>(context, netHandler, new ResultAuthPlatformInfo(), isBackGround));
        } else {
            if(!isBackGround)
                ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }

    public void platformBind(Context context, NetHandler<ResultAuthPlatformInfo> netHandler,String sessionId,String loginId,String countryKey,boolean isBackGround){
        if (AppUtil.isNetworkAvailable(context)) {
            this.prepare(netHandler);

            HashMap<String, Object> params = new HashMap<>();
            this.getPublicParams(params);
            params.put(ParamsKey.SESSION_ID, sessionId);
            params.put("loginId", loginId);
            // The countryKey argument is sent under the key password.
            params.put("password", countryKey);

            this.request(context, "auth.platform.bind", params, new YSParser<>(context, netHandler, new ResultAuthPlatformInfo(), isBackGround));
        } else {
            if(!isBackGround)
                ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }
}
