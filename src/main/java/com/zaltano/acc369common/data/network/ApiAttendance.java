/*
 * Builds and sends the attendance requests for detail, rate, student list, teacher list, class
 * statistics and state update. Each method first checks connectivity, then calls prepare on the
 * handler, fills a new map with the shared public parameters, the session id and its own keys, and
 * hands it to request with a method name and a YSParser typed by a fresh result object. When
 * offline, nothing is sent and only the check-network toast appears, so the handler gets nothing.
 * The class keeps no state of its own; callers reach it through the static instance.
 */
package com.zaltano.acc369common.data.network;

import android.content.Context;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.data.network.dataParser.YSParser;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.ResultAttendanceUpdateState;
import com.zaltano.acc369common.model.bean.AttendanceStateInfo;
import com.zaltano.acc369common.model.bean.ResultAttendanceClassStatistics;
import com.zaltano.acc369common.model.bean.ResultAttendanceDetailInfo;
import com.zaltano.acc369common.model.bean.ResultAttendanceRateInfo;
import com.zaltano.acc369common.model.bean.ResultAttendanceStudentInfo;
import com.zaltano.acc369common.model.bean.ResultAttendanceTeacherInfo;
import com.zaltano.framework.util.AppUtil;

import java.util.HashMap;
import java.util.List;

public class ApiAttendance extends ApiRequest{
    /**
     * Created once when the class loads. The field is public and not final, and getInstance
     * returns whatever it holds at the time of the call.
     */
    public static ApiAttendance instance = new ApiAttendance();

    public static ApiAttendance getInstance(){
        return instance;
    }

    /**
     * 查询考勤结果详情
     * @param context
     * @param netHandler
     * @param sessionId
     * @param attId
     * @param teachingClassId
     */
    public void detailGet(Context context, NetHandler<ResultAttendanceDetailInfo> netHandler,String sessionId,String attId,String teachingClassId){
        // prepare is only reached when a request is about to be sent, so an offline call leaves
        // the handler untouched.
        if (AppUtil.isNetworkAvailable(context)) {
            this.prepare(netHandler);

            HashMap<String, Object> params = new HashMap<>();
            // Public parameters go in before the method-specific keys. A later put with the same
            // key as a public parameter would overwrite it.
            this.getPublicParams(params);
            params.put(ParamsKey.SESSION_ID, sessionId);
            params.put("attId", attId);
            params.put("teachingClassId", teachingClassId);

            // The new ResultAttendanceDetailInfo lets the diamond infer the parser's type, so it
            // must match the handler's type argument.
            this.request(context, "attendance.detail.get", params, new YSParser<>(context, netHandler, new ResultAttendanceDetailInfo()));
        } else {
            ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }

    /**
     * 考勤率
     * @param context
     * @param netHandler
     * @param sessionId
     * @param teachingClassId
     * @param pageNum
     * @param pageSize
     */
    public void listAttendanceRate(Context context, NetHandler<ResultAttendanceRateInfo> netHandler,String sessionId,String teachingClassId,int pageNum,int pageSize) {
        if (AppUtil.isNetworkAvailable(context)) {
            this.prepare(netHandler);

            HashMap<String, Object> params = new HashMap<>();
            this.getPublicParams(params);
            params.put(ParamsKey.SESSION_ID, sessionId);
            params.put("teachingClassId", teachingClassId);
            // Paging values are boxed and sent exactly as given, with no range check. For example,
            // pageNum 0 or a negative pageSize reaches the request unchanged.
            params.put("pageNum", pageNum);
            params.put("pageSize", pageSize);

            this.request(context, "attendance.rate.list", params, new YSParser<>(context, netHandler, new ResultAttendanceRateInfo()));
        } else {
            ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }

    /**
     * 查询考勤列表学生端
     * @param context
     * @param netHandler
     * @param sessionId
     * @param teachingClassId
     * @param state
     * @param pageNum
     * @param pageSize
     * @param showStatistics
     */
    public void listForStudent(Context context, NetHandler<ResultAttendanceStudentInfo> netHandler,String sessionId,String teachingClassId,String state,int pageNum,int pageSize,boolean showStatistics) {
        if (AppUtil.isNetworkAvailable(context)) {
            this.prepare(netHandler);

            HashMap<String, Object> params = new HashMap<>();
            this.getPublicParams(params);
            params.put(ParamsKey.SESSION_ID, sessionId);
            params.put("teachingClassId", teachingClassId);
            // state is put even when null; HashMap accepts null values, so the key is then present
            // with a null value.
            params.put("state", state);
            params.put("pageNum", pageNum);
            params.put("pageSize", pageSize);
            // showStatistics is boxed to Boolean and always sent, whether true or false.
            params.put("showStatistics", showStatistics);

            this.request(context, "attendance.list.for.student", params, new YSParser<>(context, netHandler, new ResultAttendanceStudentInfo()));
        } else {
            ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }

    /**
     * 查询考勤列表教师端
     * @param context
     * @param netHandler
     * @param sessionId
     * @param teachingClassId
     * @param pageNum
     * @param pageSize
     * @param showStatistics
     */
    public void listForTeacher(Context context, NetHandler<ResultAttendanceTeacherInfo> netHandler,String sessionId,String teachingClassId,int pageNum,int pageSize,boolean showStatistics) {
        if (AppUtil.isNetworkAvailable(context)) {
            this.prepare(netHandler);

            HashMap<String, Object> params = new HashMap<>();
            this.getPublicParams(params);
            params.put(ParamsKey.SESSION_ID, sessionId);
            params.put("teachingClassId", teachingClassId);
            params.put("pageNum", pageNum);
            params.put("pageSize", pageSize);
            // Sends the same keys as the student list except that there is no state filter.
            params.put("showStatistics", showStatistics);

            this.request(context, "attendance.list.for.teacher", params, new YSParser<>(context, netHandler, new ResultAttendanceTeacherInfo()));
        } else {
            ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }

    /**
     * 班级考勤统计
     * @param context
     * @param netHandler
     * @param sessionId
     * @param teachingClassId
     */
    public void statisticsForClass(Context context, NetHandler<ResultAttendanceClassStatistics> netHandler,String sessionId,String teachingClassId) {
        if (AppUtil.isNetworkAvailable(context)) {
            this.prepare(netHandler);

            HashMap<String, Object> params = new HashMap<>();
            this.getPublicParams(params);
            params.put(ParamsKey.SESSION_ID, sessionId);
            params.put("teachingClassId", teachingClassId);

            // Only the session and teaching class identify the statistics; no paging or filter
            // keys are sent.
            this.request(context, "attendance.statistics.for.class", params, new YSParser<>(context, netHandler, new ResultAttendanceClassStatistics()));
        } else {
            ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }

    /**
     * 修改学生考勤状态
     * @param context
     * @param netHandler
     * @param sessionId
     * @param teachingClassId
     * @param attId
     * @param scheduleId
     * @param attTime
     */
    public void update(Context context, NetHandler<ResultAttendanceUpdateState> netHandler, String sessionId, String teachingClassId, String attId,String scheduleId, long attTime, List<AttendanceStateInfo> studentData,String attName) {
        if (AppUtil.isNetworkAvailable(context)) {
            this.prepare(netHandler);

            HashMap<String, Object> params = new HashMap<>();
            this.getPublicParams(params);
            params.put(ParamsKey.SESSION_ID, sessionId);
            params.put("teachingClassId", teachingClassId);
            params.put("scheduleId", scheduleId);
            // attTime is sent as a boxed Long in whatever unit the caller uses; no conversion is
            // done here.
            params.put("attTime", attTime);
            params.put("attId", attId);
            // The studentData list object is put into the map as is, and turning it into the
            // request body is left to request.
            params.put("studentData", studentData);
            params.put("attName", attName);

            this.request(context, "attendance.update", params, new YSParser<>(context, netHandler, new ResultAttendanceUpdateState()));
        } else {
            ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }
}
