/*
 * Sends the teaching class requests: a teacher's classes, a student's classes, and a class's
 * resources for a student. Each call checks connectivity, calls prepare on the handler, builds a
 * map from the public parameters plus the session and any filters, and posts it under its method
 * name. A YSParser fills a new ResultTeachingList or ResultClassResource for the handler. All
 * three calls show the network toast when offline; none of them has a silent background mode.
 */
package com.zaltano.acc369common.data.network;

import android.content.Context;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.data.network.dataParser.YSParser;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.bean.ResultClassResource;
import com.zaltano.acc369common.model.bean.ResultTeachingList;
import com.zaltano.framework.util.AppUtil;

import java.util.HashMap;
import java.util.List;

/**
 * Teaching class actions: the classes of a teacher or a student, and a class's resources.
 */
public class ApiTeachingClass extends ApiRequest {
    public static ApiTeachingClass instance = new ApiTeachingClass();

    public static ApiTeachingClass getInstance() {
        return instance;
    }

    /**
     * 老师的教学班；state 小于 0 时不按状态过滤
     */
    public void infoListForTeacher(Context context, NetHandler<ResultTeachingList> netHandler, String sessionId, int state) {
        // When offline, prepare is not called and no request is made, so the handler gets no
        // callback.
        if (AppUtil.isNetworkAvailable(context)) {
            prepare(netHandler);
            HashMap<String, Object> params = new HashMap<>();
            // Public parameters are added before the specific keys, so a specific key with the
            // same name replaces the public one.
            getPublicParams(params);
            params.put(ParamsKey.SESSION_ID, sessionId);
            // A state of 0 is sent as a filter; only negative values such as -1 leave it out.
            if (state >= 0) {
                params.put("state", state);
            }
            request(context, "teachingclass.info.list.for.teacher", params, new YSParser<>(context, netHandler, new ResultTeachingList()));
        } else {
            ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }

    /**
     * 学生加入的教学班
     */
    public void infoListForStudent(Context context, NetHandler<ResultTeachingList> netHandler, String sessionId) {
        if (AppUtil.isNetworkAvailable(context)) {
            prepare(netHandler);
            HashMap<String, Object> params = new HashMap<>();
            getPublicParams(params);
            params.put(ParamsKey.SESSION_ID, sessionId);
            // No filter keys are added here; the session alone, with the public parameters,
            // selects the student's classes.
            request(context, "teachingclass.info.list.for.student", params, new YSParser<>(context, netHandler, new ResultTeachingList()));
        } else {
            ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }

    /**
     * 班级资源（按科目和资源类型）
     */
    public void resourceListForStudent(Context context, NetHandler<ResultClassResource> netHandler, String sessionId, String teachingClassId,
                                       int subjectId, List<String> types, int pageNum, int pageSize) {
        if (AppUtil.isNetworkAvailable(context)) {
            prepare(netHandler);
            HashMap<String, Object> params = new HashMap<>();
            getPublicParams(params);
            params.put(ParamsKey.SESSION_ID, sessionId);
            params.put("teachingClassId", teachingClassId);
            // A subjectId of 0 or less omits the key, so resources of every subject come back.
            if (subjectId > 0) {
                params.put("subjectId", subjectId);
            }
            // A null list and an empty list both omit the key; a non-empty list is put as the List
            // object itself.
            if (types != null && !types.isEmpty()) {
                params.put("types", types);
            }
            // Paging values are sent as given, with no range check.
            params.put("pageNum", pageNum);
            params.put("pageSize", pageSize);
            request(context, "teachingclass.resource.list.for.student", params, new YSParser<>(context, netHandler, new ResultClassResource()));
        } else {
            ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }
}
