/*
 * Sends question-and-answer calls: it posts questions and answers with optional file or voice
 * uploads, deletes them, and lists or fetches questions and their answers. Calls that carry
 * streams build AjaxParams and go through uploadFile to the upload path, while the others build a
 * HashMap and go through request. Every call first checks connectivity and only toasts
 * checkNetwork when offline, and several also check required ids and toast param_error instead of
 * sending. When a call does send, prepare first posts doGetting to the handler, and the YSParser
 * later fills the given result model for it.
 */
package com.zaltano.acc369common.data.network;

import android.content.Context;
import android.text.TextUtils;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.data.network.dataParser.YSParser;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.ResultQaQuestionAddByStudent;
import com.zaltano.acc369common.model.ResultQaQuestionDetailGet;
import com.zaltano.acc369common.model.ResultQaQuestionList;
import com.zaltano.acc369common.model.bean.ResultQaAnswerList;
import com.zaltano.acc369common.model.bean.ResultStateInfo;
import com.zaltano.framework.network.rxJava.AjaxParams;
import com.zaltano.framework.util.AppUtil;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class ApiQaQuestion extends ApiRequest {

    /**
     * Built when the class loads; getInstance only replaces it if the field is null.
     */
    private static ApiQaQuestion instance = new ApiQaQuestion();

    public static ApiQaQuestion getInstance() {
        if (instance == null) instance = new ApiQaQuestion();
        return instance;
    }

    /**
     * @param questionId 问题的id
     * @param answer     回答的内容
     * @param file       上传的文件
     * @param voice      语音内容的文件
     * @param duration   语音的时长
     */
    public void answer(Context context,
                       NetHandler<ResultStateInfo> handler, String sessionId, String questionId,
                       String answer, InputStream file, InputStream voice, int duration) {
        if (AppUtil.isNetworkAvailable(context)) {
            prepare(handler);
            // A stream upload needs AjaxParams, so the AjaxParams overload of getPublicParams is
            // used; it adds a client id key instead of the app type key that the HashMap overload
            // adds.
            AjaxParams params = new AjaxParams();
            params = getPublicParams(params);
            // The attachment is optional and is added under upload.files only when a stream is
            // given.
            if (file != null)
                params.put("upload.files", file);
            // duration is sent only together with a voice stream; when voice is null it is dropped
            // even if non-zero, so duration 5 with no voice sends neither key.
            if (voice != null) {
                params.put("voice", voice);
                params.put("duration", duration);
            }
            params.put(ParamsKey.SESSION_ID, sessionId);
            params.put("questionId", questionId);
            params.put("answerContent", answer);
            YSParser ysParser = new YSParser<ResultStateInfo>(context,
                    handler, new ResultStateInfo());
            // This goes to the fileUpload.do path instead of request, and no Context is passed on.
            uploadFile("qa.question.answer", params, ysParser);
        } else {
            // The toast gets the resolved string here, while the HashMap-based calls pass the
            // resource id.
            ToastUtil.Toast(context, context.getResources().getString(R.string.checkNetwork));
        }
    }

    public void addByStudent(Context context,
                             NetHandler<ResultQaQuestionAddByStudent> handler, String sessionId,
                             String subjectId, String questionCnd, Map<String, Object> params4StList, boolean cnd,
                             InputStream fileName) {
        if (AppUtil.isNetworkAvailable(context)) {
            prepare(handler);
            AjaxParams params = new AjaxParams();
            params = getPublicParams(params);
            if (fileName != null)
                params.put("upload.files", fileName);
            params.put(ParamsKey.SESSION_ID, sessionId);
            // The subjectId argument is sent under the teachingClassId key, and the params4StList
            // map under the subject key.
            params.put("teachingClassId", subjectId);
            params.put("subject", params4StList);
            params.put("teacherAnswerOnly", cnd);
            params.put("content", questionCnd);
            YSParser ysParser = new YSParser<ResultQaQuestionAddByStudent>(
                    context, handler, new ResultQaQuestionAddByStudent());
            uploadFile("qa.question.add.by.student", params, ysParser);
        } else {
            ToastUtil.Toast(context, context.getResources().getString(R.string.checkNetwork));
        }
    }

    /**
     * 删除回答.
     *
     */
    public void deleteAnswerByOwner(Context context, NetHandler<ResultStateInfo> handler, String sessionId, String questionId, String answerId) {
        if (AppUtil.isNetworkAvailable(context)) {
            // Only questionId is required; an empty one stops the call before prepare, so the
            // handler gets no message. An empty answerId is still sent.
            if (TextUtils.isEmpty(questionId)) {
                ToastUtil.Toast(context, R.string.param_error);
                return;
            }
            prepare(handler);
            HashMap<String, Object> params = new HashMap<>();
            params = (HashMap<String, Object>) getPublicParams(params);
            params.put(ParamsKey.SESSION_ID, sessionId);
            params.put("questionId", questionId);
            params.put("answerId", answerId);
            YSParser ysParser = new YSParser<ResultStateInfo>(context, handler, new ResultStateInfo());
            request(context, "qa.question.delete.answer.by.owner", params, ysParser);
        } else {
            ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }

    /**
     * 删除问题.
     *
     */
    public void deleteByOwner(Context context,
                              NetHandler<ResultStateInfo> handler, String sessionId, String questionId) {
        if (AppUtil.isNetworkAvailable(context)) {
            // Unlike deleteAnswerByOwner, this method checks no id, so an empty questionId is sent
            // as it is.
            prepare(handler);
            HashMap<String, Object> params = new HashMap<>();
            params = (HashMap<String, Object>) getPublicParams(params);
            params.put(ParamsKey.SESSION_ID, sessionId);
            params.put("questionId", questionId);
            YSParser ysParser = new YSParser<ResultStateInfo>(context, handler, new ResultStateInfo());
            request(context, "qa.question.delete.by.owner", params, ysParser);
        } else {
            ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }

    // 获取详情
    public void detailGet(Context context, NetHandler<ResultQaQuestionDetailGet> handler, String sessionId,
                          String teachingClassId, String questionId) {
        if (AppUtil.isNetworkAvailable(context)) {
            prepare(handler);
            HashMap<String, Object> params = new HashMap<>();
            params = (HashMap<String, Object>) getPublicParams(params);
            params.put(ParamsKey.SESSION_ID, sessionId);
            // Both teachingClassId and questionId are sent, and neither is checked here.
            params.put("teachingClassId", teachingClassId);
            params.put("questionId", questionId);
            YSParser ysParser = new YSParser<ResultQaQuestionDetailGet>(context, handler, new ResultQaQuestionDetailGet());
            request(context, "qa.question.detail.get", params, ysParser);
        } else {
            ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }

    public void list(Context context,
                     NetHandler<ResultQaQuestionList> handler, String sessionId,
                     String teachingClassId, long createUserId, int subjectId,
                     String answered, long answerUserId, int pageNum, int pageSize) {
        if (AppUtil.isNetworkAvailable(context)) {
            prepare(handler);
            HashMap<String, Object> params = new HashMap<>();
            params = (HashMap<String, Object>) getPublicParams(params);
            params.put(ParamsKey.SESSION_ID, sessionId);
            params.put("teachingClassId", teachingClassId);
            // answered is always put in the map, even when it is null, since a HashMap accepts
            // null values.
            params.put("answered", answered);
            params.put("pageNum", pageNum);
            params.put("pageSize", pageSize);
            // The two user filters are added only when positive, so 0 or a negative value means no
            // filter; for example, createUserId 0 with answerUserId 7 adds only answerUserId = 7.
            if (createUserId > 0)
                params.put("createUserId", createUserId);
            if (answerUserId > 0)
                params.put("answerUserId", answerUserId);
            // subjectId uses -1 as its no-filter marker, unlike the user ids: -1 leaves the key
            // out, while 0 is sent as subjectId = 0.
            if (subjectId != -1)
                params.put("subjectId", subjectId);
            YSParser ysParser = new YSParser<ResultQaQuestionList>(context,
                    handler, new ResultQaQuestionList());
            request(context, "qa.question.list", params, ysParser);
        } else {
            ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }

    /**
     * 获取问题的所有回复
     *
     */
    public void listAnswersById(Context context, NetHandler<ResultQaAnswerList> handler, String sessionId, String jbId, int pageNum, int pageSize) {
        if (AppUtil.isNetworkAvailable(context)) {
            // An empty jbId stops the call with a param_error toast before prepare, so neither
            // doGetting nor a result reaches the handler.
            if (TextUtils.isEmpty(jbId)) {
                ToastUtil.Toast(context, R.string.param_error);
                return;
            }
            prepare(handler);
            HashMap<String, Object> params = new HashMap<>();
            params = (HashMap<String, Object>) getPublicParams(params);
            params.put(ParamsKey.SESSION_ID, sessionId);
            // jbId is sent as the questionId parameter.
            params.put("questionId", jbId);
            params.put("pageNum", pageNum);
            params.put("pageSize", pageSize);
            YSParser ysParser = new YSParser<ResultQaAnswerList>(context,
                    handler, new ResultQaAnswerList());
            request(context, "qa.question.list.answers.by.id", params, ysParser);
        } else {
            ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }

    /**
     * 更新语音回复的状态
     *
     * @param jbId      问题的id
     * @param answerId  回复的id
     */
    public void voiceStateUpdate(Context context,
                                 NetHandler<ResultStateInfo> handler, String sessionId,
                                 String jbId, String answerId, String state) {
        if (AppUtil.isNetworkAvailable(context)) {
            // Both ids must be non-empty; state is not checked and is sent as given, including
            // null.
            if (TextUtils.isEmpty(jbId) || TextUtils.isEmpty(answerId)) {
                ToastUtil.Toast(context, R.string.param_error);
                return;
            }
            prepare(handler);
            HashMap<String, Object> params = new HashMap<>();
            params = (HashMap<String, Object>) getPublicParams(params);
            params.put(ParamsKey.SESSION_ID, sessionId);
            params.put("questionId", jbId);
            params.put("answerId", answerId);
            params.put("state", state);
            YSParser ysParser = new YSParser<ResultStateInfo>(context,
                    handler, new ResultStateInfo());
            request(context, "qa.question.voice.state.update", params, ysParser);
        } else {
            ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }

}
