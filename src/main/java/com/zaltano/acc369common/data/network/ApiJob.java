/*
 * Requests class jobs, the questions and result of one job, and answer submissions. jobInfoList
 * answers through a NetHandler and calls prepare on it first. The three paper methods take a plain
 * Handler and skip prepare. Every method sends only when the network is available; otherwise it
 * shows the network toast, and no handler hears of the call.
 */
package com.zaltano.acc369common.data.network;

import android.content.Context;
import android.os.Handler;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.data.network.dataParser.YSParser;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.bean.ExamResultInfo;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.bean.ResultJobInfo;
import com.zaltano.acc369common.model.bean.ResultStateInfo;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.framework.util.AppUtil;

import java.util.HashMap;
import java.util.List;

/**
 * Job actions: a class's jobs, a job's questions and result, and the submission of answers. The
 * paper calls hand their requestCode to YSParser, so one handler can tell the answers apart.
 */
public class ApiJob extends ApiRequest {
    /**
     * Shared instance created at class load; getInstance returns it.
     */
    public static ApiJob instance = new ApiJob();

    public static ApiJob getInstance() {
        return instance;
    }

    /**
     * 班级作业列表；state 为空时不按状态过滤
     */
    public void jobInfoList(Context context, NetHandler<ResultJobInfo> netHandler, String sessionId, String teachingClassId,
                            List<Integer> subjectIds, String type, String state, int pageNum, int pageSize) {
        if (AppUtil.isNetworkAvailable(context)) {
            prepare(netHandler);
            HashMap<String, Object> params = new HashMap<>();
            getPublicParams(params);
            params.put(ParamsKey.SESSION_ID, sessionId);
            params.put("teachingClassId", teachingClassId);
            // A null or empty subject list leaves subjectIds out entirely, so the list is sent
            // only when it names at least one subject.
            if (subjectIds != null && !subjectIds.isEmpty()) {
                params.put("subjectIds", subjectIds);
            }
            // type is always put, even when null, unlike state below, which is skipped when null.
            params.put("type", type);
            if (state != null) {
                params.put("state", state);
            }
            // pageNum and pageSize are sent as given; no range is checked here.
            params.put("pageNum", pageNum);
            params.put("pageSize", pageSize);
            request(context, "job.info.list", params, new YSParser<>(context, netHandler, new ResultJobInfo()));
        } else {
            ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }

    /**
     * 作业的题目（答题用）
     */
    public void questionListGet(Context context, Handler handler, String sessionId, String jobId, String paperId, String useFor,
                                boolean isShowAnalysis, int requestCode) {
        // There is no prepare call here: this path has no NetHandler, and the reply reaches
        // handler through YSParser tagged with requestCode.
        if (AppUtil.isNetworkAvailable(context)) {
            HashMap<String, Object> params = new HashMap<>();
            getPublicParams(params);
            params.put(ParamsKey.SESSION_ID, sessionId);
            params.put("jobId", jobId);
            params.put("paperId", paperId);
            params.put("useFor", useFor);
            params.put("isShowAnalysis", isShowAnalysis);
            // The reply is parsed into ExamResultInfo, the same type getPaperResult uses.
            request(context, "job.question.list.get", params, new YSParser<>(context, handler, new ExamResultInfo(), requestCode));
        } else {
            ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }

    /**
     * 作业的作答结果（含解析）
     */
    public void getPaperResult(Context context, Handler handler, String sessionId, String jobId, int requestCode) {
        if (AppUtil.isNetworkAvailable(context)) {
            HashMap<String, Object> params = new HashMap<>();
            getPublicParams(params);
            params.put(ParamsKey.SESSION_ID, sessionId);
            params.put("jobId", jobId);
            request(context, "job.paper.result.get", params, new YSParser<>(context, handler, new ExamResultInfo(), requestCode));
        } else {
            ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }

    /**
     * 提交答案：submitFlag 0 为中途保存，1 为交卷
     */
    public void answerSubmit(Context context, Handler handler, String sessionId, String jobId, String cardId, List<Question> questions,
                             int submitFlag, int requestCode) {
        if (AppUtil.isNetworkAvailable(context)) {
            HashMap<String, Object> params = new HashMap<>();
            getPublicParams(params);
            params.put(ParamsKey.SESSION_ID, sessionId);
            params.put("jobId", jobId);
            params.put("cardId", cardId);
            // PaperUtil turns the questions into the answer list before sending; the submission
            // carries cardId together with jobId.
            params.put("answers", PaperUtil.getAnwserInfoList(questions));
            // submitFlag is passed through unchecked, so values other than 0 and 1 reach the
            // server as given.
            params.put("submitFlag", submitFlag);
            // The reply here is a ResultStateInfo rather than an ExamResultInfo, so the handler
            // receives a different object for this requestCode.
            request(context, "job.answer.submit", params, new YSParser<>(context, handler, new ResultStateInfo(), requestCode));
        } else {
            ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }
}
