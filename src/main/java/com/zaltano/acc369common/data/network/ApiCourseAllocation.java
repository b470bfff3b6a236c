/*
 * Sends the course-allocation calls for managing sub-accounts: adding students, listing classes,
 * unbinding students, and listing allocations page by page. Every method follows the same order:
 * connectivity check, prepare on the handler, public parameters, session id, its own keys, then
 * request with a YSParser for its result type and the isBackGround flag. courseId is optional
 * throughout and is added only when TextUtils.isEmpty reports it non-empty. When offline, nothing
 * is sent, and the toast is shown only when isBackGround is false.
 */
package com.zaltano.acc369common.data.network;

import android.content.Context;
import android.text.TextUtils;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.data.network.dataParser.YSParser;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.bean.ResultAllocationClassList;
import com.zaltano.acc369common.model.bean.ResultAllocationDelete;
import com.zaltano.acc369common.model.bean.ResultCourseAllocation;
import com.zaltano.acc369common.model.bean.ResultStateInfo;
import com.zaltano.framework.util.AppUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApiCourseAllocation extends ApiRequest {
    public static ApiCourseAllocation instance = new ApiCourseAllocation();

    public static ApiCourseAllocation getInstance() {
        // Makes a new instance only when the public field is null. This is not synchronised, so it
        // is only single-instance if calls are not concurrent after a reset.
        if (instance == null) {
            instance = new ApiCourseAllocation();
        }

        return instance;
    }

    /**
     * 新增子账户
     * @param context
     * @param netHandler
     * @param sessionId
     * @param courseId
     * @param isBackGround
     */
    public void add(Context context, NetHandler<ResultStateInfo> netHandler, String sessionId, String courseId, List<Map<String,Object>> classStudentUserIdList, boolean isBackGround) {
        if (AppUtil.isNetworkAvailable(context)) {
            this.prepare(netHandler);

            HashMap<String, Object> params = new HashMap<>();
            this.getPublicParams(params);
            params.put(ParamsKey.SESSION_ID, sessionId);
            // The list of maps is put in as is, even when null or empty; the keys inside each map
            // come from the caller.
            params.put("classStudentUserIdList", classStudentUserIdList);
            // TextUtils.isEmpty is true for both null and "", so either value leaves courseId out.
            // For example, "12" is sent as courseId 12, while "" sends no courseId key.
            if(!TextUtils.isEmpty(courseId))
                params.put("courseId", courseId);

            this.request(context, "courseallocation.add", params, new YSParser<>(context, netHandler, new ResultStateInfo(),isBackGround));
        } else {
            if(!isBackGround)
                ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }

    /**
     * 子账号管理列表查询班级
     * @param context
     * @param netHandler
     * @param sessionId
     * @param courseId
     * @param isBackGround
     */
    public void classList(Context context, NetHandler<ResultAllocationClassList> netHandler, String sessionId, String courseId, boolean isBackGround) {
        if (AppUtil.isNetworkAvailable(context)) {
            this.prepare(netHandler);

            HashMap<String, Object> params = new HashMap<>();
            this.getPublicParams(params);
            params.put(ParamsKey.SESSION_ID, sessionId);
            if(!TextUtils.isEmpty(courseId))
                params.put("courseId", courseId);

            // Only the session and the optional course id are sent; no paging keys are included
            // for the class list.
            this.request(context, "courseallocation.class.list", params, new YSParser<>(context, netHandler, new ResultAllocationClassList(),isBackGround));
        } else {
            if(!isBackGround)
                ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }

    /**
     * 解绑子账号
     * @param context
     * @param netHandler
     * @param sessionId
     * @param courseId
     * @param studentUserIdList
     * @param isBackGround
     */
    public void delete(Context context, NetHandler<ResultAllocationDelete> netHandler,String sessionId,String courseId,List<Long> studentUserIdList, boolean isBackGround) {
        if (AppUtil.isNetworkAvailable(context)) {
            this.prepare(netHandler);

            HashMap<String, Object> params = new HashMap<>();
            this.getPublicParams(params);
            params.put(ParamsKey.SESSION_ID, sessionId);
            // studentUserIdList holds Long ids and is always sent, even if empty. The reply is
            // parsed into ResultAllocationDelete rather than the ResultStateInfo used by add.
            params.put("studentUserIdList", studentUserIdList);
            if(!TextUtils.isEmpty(courseId))
                params.put("courseId", courseId);

            this.request(context, "courseallocation.delete", params, new YSParser<>(context, netHandler, new ResultAllocationDelete(),isBackGround));
        } else {
            if(!isBackGround)
                ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }

    /**
     * 子账号管理列表
     * @param context
     * @param netHandler
     * @param sessionId
     * @param courseId
     * @param pageNum
     * @param pageSize
     * @param isBackGround
     */
    public void list(Context context, NetHandler<ResultCourseAllocation> netHandler, String sessionId, String courseId, int pageNum, int pageSize,boolean isBackGround) {
        if (AppUtil.isNetworkAvailable(context)) {
            this.prepare(netHandler);

            HashMap<String, Object> params = new HashMap<>();
            this.getPublicParams(params);
            params.put(ParamsKey.SESSION_ID, sessionId);
            // Here a non-empty courseId is sent under the key courseType, while the other three
            // methods send it under courseId.
            if(!TextUtils.isEmpty(courseId))
                params.put("courseType", courseId);
            // Paging values are sent unchanged, with no range check, after the optional course
            // key.
            params.put("pageNum", pageNum);
            params.put("pageSize", pageSize);

            this.request(context, "courseallocation.list", params, new YSParser<>(context, netHandler, new ResultCourseAllocation(),isBackGround));
        } else {
            if(!isBackGround)
                ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }
}
