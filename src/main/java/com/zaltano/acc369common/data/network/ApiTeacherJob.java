/*
 * Builds and sends the paged request that lists a teacher's jobs for one teaching class. The
 * shared instance checks connectivity, calls prepare on the handler, fills a map with the public
 * parameters, the session and the query fields, and posts it under "teacher.job.list". A YSParser
 * turns the reply into a ResultJobInfo for the handler. When offline, nothing is sent and prepare
 * is skipped; a toast appears unless isBackGround is true.
 */
package com.zaltano.acc369common.data.network;

import android.content.Context;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.data.network.dataParser.YSParser;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.bean.ResultJobInfo;
import com.zaltano.framework.util.AppUtil;

import java.util.HashMap;

/**
 * The jobs a teacher published.
 */
public class ApiTeacherJob extends ApiRequest {
    public static ApiTeacherJob instance = new ApiTeacherJob();

    public static ApiTeacherJob getInstance() {
        return instance;
    }

    /**
     * 老师布置的作业：subjectId 小于等于 0、state 为空、endTime 小于 0 时不按它们过滤；isBackGround 为
     * true 时离线不提示
     */
    public void list(Context context, NetHandler<ResultJobInfo> netHandler, String sessionId, String teachingClassId, String type,
                     int pageNum, int pageSize, int subjectId, String state, long endTime, boolean isBackGround) {
        if (AppUtil.isNetworkAvailable(context)) {
            prepare(netHandler);
            HashMap<String, Object> params = new HashMap<>();
            // Public parameters go in first, so a later put with the same key replaces the public
            // value.
            getPublicParams(params);
            params.put(ParamsKey.SESSION_ID, sessionId);
            params.put("teachingClassId", teachingClassId);
            params.put("type", type);
            params.put("pageNum", pageNum);
            params.put("pageSize", pageSize);
            // A subjectId of 0 or -1 leaves the key out, so the list is not narrowed by subject.
            if (subjectId > 0) {
                params.put("subjectId", subjectId);
            }
            if (state != null) {
                params.put("state", state);
            }
            // An endTime of 0 is still sent; only a negative value such as -1 drops the key.
            if (endTime >= 0) {
                params.put("endTime", endTime);
            }
            // isBackGround is handed to the parser as well as used for the offline toast.
            request(context, "teacher.job.list", params, new YSParser<>(context, netHandler, new ResultJobInfo(), isBackGround));
        } else if (!isBackGround) {
            ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }
}
