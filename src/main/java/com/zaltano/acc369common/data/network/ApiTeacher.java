/*
 * Requests the subjects a teacher teaches through a NetHandler, sending only the common parameters
 * plus the session id.
 */
package com.zaltano.acc369common.data.network;

import android.content.Context;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.data.network.dataParser.YSParser;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.bean.ResultTeacherSubjectList;
import com.zaltano.framework.util.AppUtil;

import java.util.HashMap;

/**
 * Teacher actions.
 */
public class ApiTeacher extends ApiRequest {
    /**
     * Shared instance created at class load; getInstance returns it.
     */
    public static ApiTeacher instance = new ApiTeacher();

    public static ApiTeacher getInstance() {
        return instance;
    }

    /**
     * 老师任教的科目；isBackGround 为 true 时离线不提示，并传给 YSParser
     */
    public void subjectList(Context context, NetHandler<ResultTeacherSubjectList> netHandler, String sessionId, boolean isBackGround) {
        // The network check happens before prepare, so offline calls never touch netHandler.
        if (AppUtil.isNetworkAvailable(context)) {
            prepare(netHandler);
            HashMap<String, Object> params = new HashMap<>();
            getPublicParams(params);
            // The session id is the only action-specific key.
            params.put(ParamsKey.SESSION_ID, sessionId);
            request(context, "teacher.subject.list", params, new YSParser<>(context, netHandler, new ResultTeacherSubjectList(), isBackGround));
        } else if (!isBackGround) {
            ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }
}
