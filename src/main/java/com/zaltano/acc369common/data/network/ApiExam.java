/*
 * Requests exam base data: the chapter tree of one subject, and the subject list filtered by the
 * isTeaching and isK12 flags. Each method checks the network first, then calls prepare on the
 * NetHandler and fills the common parameters. It then adds its own keys and hands the named action
 * to request, with a YSParser built on an empty reply object of the expected type.
 */
package com.zaltano.acc369common.data.network;

import android.content.Context;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.data.network.dataParser.YSParser;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.bean.ResultChapterList;
import com.zaltano.acc369common.model.bean.ResultSubjectInfoList;
import com.zaltano.framework.util.AppUtil;

import java.util.HashMap;

/**
 * Exam base data actions: subjects and a subject's knowledge tree.
 */
public class ApiExam extends ApiRequest {
    /**
     * Shared instance created at class load and returned by getInstance.
     */
    public static ApiExam instance = new ApiExam();

    public static ApiExam getInstance() {
        return instance;
    }

    /**
     * 科目的知识点（章节）树
     */
    public void knowledgeTreeList(Context context, NetHandler<ResultChapterList> netHandler, String sessionId, int subjectId) {
        if (AppUtil.isNetworkAvailable(context)) {
            prepare(netHandler);
            HashMap<String, Object> params = new HashMap<>();
            // Common parameters go in first, so the keys added after them replace any common key
            // of the same name.
            getPublicParams(params);
            params.put(ParamsKey.SESSION_ID, sessionId);
            params.put("subjectId", subjectId);
            request(context, "exam.knowledge.tree.list", params, new YSParser<>(context, netHandler, new ResultChapterList()));
        } else {
            ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }

    /**
     * 科目列表：isTeaching 只取任教科目，isK12 取中小学科目；isBackGround 为 true 时离线不提示
     */
    public void subjectInfoList(Context context, NetHandler<ResultSubjectInfoList> netHandler, String sessionId, boolean isTeaching,
                                boolean isK12, boolean isBackGround) {
        if (AppUtil.isNetworkAvailable(context)) {
            prepare(netHandler);
            HashMap<String, Object> params = new HashMap<>();
            getPublicParams(params);
            params.put(ParamsKey.SESSION_ID, sessionId);
            params.put("isTeaching", isTeaching);
            params.put("isK12", isK12);
            // isBackGround decides the offline toast and is also handed to YSParser.
            request(context, "exam.subject.info.list", params, new YSParser<>(context, netHandler, new ResultSubjectInfoList(), isBackGround));
        } else if (!isBackGround) {
            ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }
}
