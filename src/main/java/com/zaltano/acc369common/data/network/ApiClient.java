/*
 * Sends client-level calls: device registration, user binding and version checking. reg and
 * userBind post a message with what set to R.id.doGetting to a plain Handler before sending, and
 * do nothing at all when offline. checkVersion uses the NetHandler prepare path and shows the
 * check-network toast when offline unless isBackGround is set. All three start from the public
 * parameters and then add their own keys.
 */
package com.zaltano.acc369common.data.network;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.MyApplication;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.data.network.dataParser.YSParser;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.bean.ResultClientReg;
import com.zaltano.acc369common.model.bean.ResultClientVersionCheck;
import com.zaltano.acc369common.model.bean.ResultStateInfo;
import com.zaltano.framework.util.AppUtil;

import java.util.HashMap;

public class ApiClient extends ApiRequest {
    public static ApiClient instance = new ApiClient();

    public static ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }

        return instance;
    }

    /**
     * 注册设备客户端上报信息
     * @param context
     * @param handler
     * @param deviceToken
     */
    public void reg(Context context, Handler handler, String deviceToken)
    {
        if (AppUtil.isNetworkAvailable(context)) {
            //发送请求前，展现loading动画。
            Message msg = new Message();
            // The handler must be non-null because sendMessage is called on it before any
            // parameters are gathered. The loading message therefore reaches it before the parser
            // exists.
            msg.what = R.id.doGetting;
            handler.sendMessage(msg);
            // Device details come from ApiRequest.getDeviceId, AppUtil and android.os.Build, and
            // are sent exactly as returned, without checks.
            String imei = ApiRequest.getDeviceId();
            String imsi = AppUtil.getImsi(context);
            // os takes Build.USER and osSn takes Build.DISPLAY, the build's user name and display
            // ID, rather than the OS name.
            String os = Build.USER;
            String osVersion = Build.VERSION.RELEASE;
            String osSn = Build.DISPLAY;
            String model = Build.MODEL;
            String product = Build.PRODUCT;
            // appVersion is filled from MyApplication.appType, while the appType key below comes
            // from getVersionFlavor, so the two keys come from different sources.
            String appVersion = MyApplication.appType;
            String mac = AppUtil.getMacAddress(context);
            HashMap<String, Object> params = new HashMap<>();
            this.getPublicParams(params);
            params.put("deviceToken", deviceToken);
            params.put("imei", imei);
            params.put("imsi", imsi);
            params.put("os", os);
            params.put("osVersion", osVersion);
            params.put("osSn", osSn);
            params.put("model", model);
            params.put("product", product);
            params.put("appVersion", appVersion);
            params.put("mac", mac);
            params.put("appType", MyApplication.getInstance().getVersionFlavor());
            // The type argument is written out explicitly and the parser gets the flag true; no
            // isBackGround choice is offered to callers.
            this.request(context, "client.reg", params, new YSParser<ResultClientReg>(context, handler, new ResultClientReg(),true));
        }
    }

    /**
     * 绑定客户端用户接口
     * @param context
     * @param handler
     * @param sessionId
     * @param md5
     */
    public void userBind(Context context, Handler handler, String sessionId, String md5){
        if (AppUtil.isNetworkAvailable(context)) {

            Message msg = new Message();
            // Gives the same loading signal as reg. The md5 argument is sent under the key
            // deviceId.
            msg.what = R.id.doGetting;
            handler.sendMessage(msg);
            HashMap<String, Object> params = new HashMap<>();
            this.getPublicParams(params);
            params.put(ParamsKey.SESSION_ID, sessionId);
            params.put("deviceId", md5);
            this.request(context, "client.user.bind", params, new YSParser<>(context, handler, new ResultStateInfo(),true));
        }
    }

    /**
     * 版本检查
     * @param context
     * @param netHandler
     * @param isBackGround
     */
    public void checkVersion( Context context, NetHandler<ResultClientVersionCheck> netHandler, boolean isBackGround)
    {
        if (AppUtil.isNetworkAvailable(context)) {
            this.prepare(netHandler);

            HashMap<String, Object> params = new HashMap<>();
            this.getPublicParams(params);
            // Only the public parameters and the flavor are sent; no session id is included for
            // the version check.
            params.put("appType", MyApplication.getInstance().getVersionFlavor());
            this.request(context, "client.version.check", params, new YSParser<>(context, netHandler, new ResultClientVersionCheck(),isBackGround));
        } else {
            if (!isBackGround)
                ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }
}
