/*
 * Makes sure the device holds a server-issued device ID and, when a session exists, binds that
 * device to the user. Both entry points first read the stored ID from FileDeviceId, and only when
 * it is empty do they call ApiClient.reg. The reply to reg arrives on a Handler and, on
 * R.id.doSuccess, carries a ResultClientReg whose device ID is saved. registerAndBind then binds
 * right away with an existing ID, or binds after saving a newly issued one, provided
 * SharedPrefsUserInfo holds a session ID.
 */
package com.zaltano.acc369common.accutils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.data.file.FileDeviceId;
import com.zaltano.acc369common.data.network.ApiClient;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.model.ParadigmModelInfo;
import com.zaltano.acc369common.model.bean.ResultClientReg;
import com.zaltano.framework.util.AspLog;

public class YsClientUtil {
    private static final String TAG = "YsClientUtil";


    /**
     * client reg
     */
    public static void register(final Context context, final String todo) {
        // A stored ID ends the method at once, so the registration request is sent only while no
        // ID is saved.
        String deviceId = FileDeviceId.getDeviceId();

        // 判断设备是否为空
        if (!TextUtils.isEmpty(deviceId)) {
            AspLog.v(TAG, "deviceId is exist :" + deviceId);
            return;
        }

        // new Handler() binds to the calling thread's looper, so register must be called from a
        // thread that has one, such as the main thread. Replies other than doSuccess are ignored.
        ApiClient.getInstance().reg(context, new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        if (msg.what == R.id.doSuccess) {
                            // 解析results中的数据 来获取服务器反馈的设备ID
                            ResultClientReg mResultClientReg = (ResultClientReg) msg.obj;
                            if (mResultClientReg.result != null
                                    && !TextUtils.isEmpty(mResultClientReg.result.deviceId)) {
                                FileDeviceId.saveDeviceId(mResultClientReg.result.deviceId);
                            } else {
                                AspLog.e(TAG, " server return empty deviceId...");
                            }
                        }
                    }
                },
                todo);
    }

    public static void registerAndBind(final Context context, final String todo) {

        String deviceId = FileDeviceId.getDeviceId();

        // 判断设备是否为空
        if (!TextUtils.isEmpty(deviceId)) {

            //Client bind 需要sessionId,如果sessionId为空,则不进行绑定;
            String mSessionId = SharedPrefsUserInfo.getInstance(context).getSessionId();

            if (TextUtils.isEmpty(mSessionId)) {
                AspLog.e(TAG, "sessionId is empty, so do not request client.bind");
            } else {
                // The plain Handler has no handleMessage override, so any bind reply it receives
                // is dropped.
                ApiClient.getInstance().userBind(context, new Handler(), mSessionId, deviceId);
            }

            return;
        }

        // 进行设备注册
        ApiClient.getInstance().reg(context, new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        if (msg.what == R.id.doSuccess) {
                            // 解析results中的数据 来获取服务器反馈的设备ID
                            ResultClientReg mResultClientReg = (ResultClientReg) msg.obj;
                            if (mResultClientReg.result != null
                                    && !TextUtils.isEmpty(mResultClientReg.result.deviceId)) {
                                String deviceId = mResultClientReg.result.deviceId;
                                // The ID is saved before the session check, so a later call made
                                // once a session exists goes straight to the bind branch without
                                // registering again.
                                FileDeviceId.saveDeviceId(deviceId);


                                //Client bind 需要sessionId,如果sessionId为空,则不进行绑定;
                                String mSessionId = SharedPrefsUserInfo.getInstance(context).getSessionId();

                                if (TextUtils.isEmpty(mSessionId)) {
                                    AspLog.e(TAG, "sessionId is empty, so do not request client.bind");
                                    return;
                                }

                                ApiClient.getInstance().userBind(context, new Handler(), mSessionId, deviceId);
                            } else {
                                AspLog.e(TAG, " server return empty deviceId...");
                            }
                        }
                    }
                },
                todo);
    }


    public static void initClient(Context mContext) {
    }
}
