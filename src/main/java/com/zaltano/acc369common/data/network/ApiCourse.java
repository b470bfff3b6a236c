/*
 * Sends the course catalogue and video calls: the package list, a course's video list, the tag
 * list, and the play info for one video. Each method checks connectivity, prepares the NetHandler,
 * and builds the public parameters plus the session id and its own keys. It then sends them
 * through request with a YSParser bound to the matching result type and the isBackGround flag.
 * When offline, nothing is sent, and the check-network toast appears only for foreground calls.
 */
package com.zaltano.acc369common.data.network;

import android.content.Context;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.data.network.dataParser.YSParser;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.bean.ResultCourseInfoList;
import com.zaltano.acc369common.model.bean.ResultCourseTagList;
import com.zaltano.acc369common.model.bean.ResultVideoInfo;
import com.zaltano.acc369common.model.bean.ResultVideoInfoList;
import com.zaltano.framework.util.AppUtil;

import java.util.HashMap;

public class ApiCourse extends ApiRequest {
    public static ApiCourse instance = new ApiCourse();

    public static ApiCourse getInstance() {
        // The null check only matters if the public field has been reset; without synchronisation,
        // two threads could each create an instance then.
        if (instance == null) {
            instance = new ApiCourse();
        }

        return instance;
    }

    /**
     * 租课套餐列表
     * @param context
     * @param netHandler
     * @param pageNum
     * @param pageSize
     * @param sessionId
     * @param tagName
     */
    public void courseInfoList(Context context, NetHandler<ResultCourseInfoList> netHandler,int pageNum,int pageSize,String sessionId,String tagName,boolean isBackGround) {
        if (AppUtil.isNetworkAvailable(context)) {
            this.prepare(netHandler);

            HashMap<String, Object> params = new HashMap<>();
            this.getPublicParams(params);
            params.put(ParamsKey.SESSION_ID, sessionId);
            // pageSize and pageNum are sent as given, with no range check.
            params.put("pageSize", pageSize);
            params.put("pageNum", pageNum);
            // The tagName argument is sent under the key tagId, even when it is null or empty.
            params.put("tagId", tagName);

            this.request(context, "course.info.list", params, new YSParser<>(context, netHandler, new ResultCourseInfoList(),isBackGround));
        } else {
            if(!isBackGround)
                ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }

    /**
     * 课程详情-配套视频
     * @param context
     * @param netHandler
     * @param sessionId
     * @param courseId
     */
    public void courseVideoList(Context context, NetHandler<ResultVideoInfoList> netHandler,String sessionId,String courseId,boolean isBackGround) {
        if (AppUtil.isNetworkAvailable(context)) {
            this.prepare(netHandler);

            HashMap<String, Object> params = new HashMap<>();
            this.getPublicParams(params);
            params.put(ParamsKey.SESSION_ID, sessionId);
            // courseId is always sent here, without the empty check that the allocation calls
            // apply.
            params.put("courseId", courseId);

            this.request(context, "course.video.list", params, new YSParser<>(context, netHandler, new ResultVideoInfoList(),isBackGround));
        } else {
            if(!isBackGround)
                ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }

    /**
     * 课程标签列表
     * @param context
     * @param netHandler
     * @param sessionId
     * @param courseType
     */
    public void tagList(Context context, NetHandler<ResultCourseTagList> netHandler,String sessionId,String courseType,boolean isBackGround) {
        if (AppUtil.isNetworkAvailable(context)) {
            this.prepare(netHandler);

            HashMap<String, Object> params = new HashMap<>();
            this.getPublicParams(params);
            params.put(ParamsKey.SESSION_ID, sessionId);
            // courseType is sent under tagId, the same key courseInfoList uses for tagName.
            params.put("tagId", courseType);

            this.request(context, "course.tag.list", params, new YSParser<>(context, netHandler, new ResultCourseTagList(),isBackGround));
        } else {
            if(!isBackGround)
                ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }

    /**
     * 播放视频信息
     * @param context
     * @param netHandler
     * @param sessionId
     * @param videoId
     * @param courseId
     */
    public void videoPlayInfo(Context context, NetHandler<ResultVideoInfo> netHandler,String sessionId,String videoId,String courseId,boolean isBackGround) {
        if (AppUtil.isNetworkAvailable(context)) {
            this.prepare(netHandler);

            HashMap<String, Object> params = new HashMap<>();
            this.getPublicParams(params);
            params.put(ParamsKey.SESSION_ID, sessionId);
            params.put("videoId", videoId);
            // Both ids are sent unconditionally, so a null videoId or courseId still appears as a
            // key with a null value.
            params.put("courseId", courseId);

            // The reply is parsed into the single-video ResultVideoInfo, whereas courseVideoList
            // parses into ResultVideoInfoList.
            this.request(context, "course.video.playinfo", params, new YSParser<>(context, netHandler, new ResultVideoInfo(),isBackGround));
        } else {
            if(!isBackGround)
                ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }
}
