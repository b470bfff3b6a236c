/*
 * Keeps the per-subject question type list, loaded from a JSON file in app storage or, on first
 * run, from the bundled asset, and refreshed from the server. initData loads whatever is on hand
 * into mResult, then starts a network request when the data is stale and a session id exists.
 * requestData starts the same request with a caller's callback. QuestionTypeNetHandler merges the
 * reply with the held list and saves it. mDataRefreshState is set to 1 when a request is sent, 2
 * after success and 0 after a failure. The lookup methods match entries on subjectId and
 * questionType together.
 */
package com.zaltano.acc369common.data;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.zaltano.acc369common.data.network.ApiBaseData;
import com.zaltano.acc369common.data.network.NetHandler;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.model.ErrorInfo;
import com.zaltano.acc369common.model.bean.JsonCacheBean;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.bean.QuestionTypeBean;
import com.zaltano.acc369common.model.bean.ResultQuestionTypeList;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.FileUtils;
import com.zaltano.framework.util.StringUtil;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuestionTypeCacheManager extends BaseCache<ResultQuestionTypeList.Result> {
    private static final String TAG = "QuestionTypeCacheManager";

    private static final String CACHE_FILE_NAME = "question_type.json";
    /**
     * Created eagerly when the class loads, so getInstance only ever returns this one object.
     */
    private static QuestionTypeCacheManager mInstance = new QuestionTypeCacheManager();

    public static synchronized QuestionTypeCacheManager getInstance() {
        return mInstance;
    }

    /**
     * Shared handler with no callback, used by initData's background refresh; requestData builds a
     * new handler each time so that its callback is attached.
     */
    public NetHandler<ResultQuestionTypeList> mQuestionTypeHandler = new QuestionTypeNetHandler();

    @Override
    public void initData() {
        try {
            // The saved cache lives in the app's private files directory under the same name as
            // the bundled asset.
            File file = new File(mContext.getFilesDir() + "/" + getCacheFileName());
            boolean isExpired = false;
            Type jsonType = new TypeToken<JsonCacheBean<ResultQuestionTypeList.Result>>() {
            }.getType();
            if (file.exists()) {
                AspLog.v(TAG, getCacheFileName() + " exist");
                String jsonString = FileUtils.readFileData(mContext, getCacheFileName());
                mJsonCacheBean = mGson.fromJson(jsonString, jsonType);
                // When the file exists, the base class decides from the parsed bean whether it is
                // stale.
                isExpired = isFileCacheExpired(mJsonCacheBean);
            } else {
                AspLog.v(TAG, getCacheFileName() + " not exist");
                // 项目本地的assets文件
                InputStream is = mContext.getAssets().open(CACHE_FILE_NAME);
                String jsonString = StringUtil.inputStreamToString(is, null);
                mJsonCacheBean = mGson.fromJson(jsonString, jsonType);
                // The asset copy is only a fallback, so this branch marks it expired and a refresh
                // is attempted.
                isExpired = true;
            }
            // A null parse result leaves mResult as it was.
            if (mJsonCacheBean != null) {
                mResult = mJsonCacheBean.result;
            }
            AspLog.d(TAG, "mResultQuestionTypeList:" + mResult + " isExpired:" + isExpired);
            if (isExpired) {
                String mSessionId = SharedPrefsUserInfo.getInstance().getSessionId();
                // Without a session id the refresh is skipped and the loaded data stays in use.
                if (TextUtils.isEmpty(mSessionId)) {
                    AspLog.d(TAG, "sessionId is empty...");
                    return;
                }
                mDataRefreshState = 1;
                ApiBaseData.getInstance().questionTypeListNew(mContext, mQuestionTypeHandler, mSessionId, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求网络获取数据
     */
    public void requestData(QuestionTypeRequestCallback callback) {
        try {
            String mSessionId = SharedPrefsUserInfo.getInstance().getSessionId();
            // Returns without invoking the callback when no session id is stored, so a caller
            // waiting on it gets neither onSucceed nor onError.
            if (TextUtils.isEmpty(mSessionId)) {
                AspLog.d(TAG, "sessionId is empty...");
                return;
            }
            mDataRefreshState = 1;
            ApiBaseData.getInstance().questionTypeListNew(mContext, new QuestionTypeNetHandler(callback), mSessionId, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getCacheFileName() {
        return CACHE_FILE_NAME;
    }

    /**
     * 通过传入的学科id，从数据中获取到对应学科的题目的类型信息
     *
     * @param subjectId
     * @return
     */
    public List<QuestionTypeBean> getListBySubjectId(String subjectId) {
        // Collects matching entries in list order into a new list, which is empty when no data is
        // loaded or nothing matches; TextUtils.equals lets a null subjectId match entries whose
        // subjectId is null.
        List<QuestionTypeBean> returnList = new ArrayList<>();
        if (mResult != null && mResult.list != null) {
            try {
                for (int i = 0; i < mResult.list.size(); i++) {
                    if (TextUtils.equals(mResult.list.get(i).subjectId, subjectId)) {
                        returnList.add(mResult.list.get(i));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return returnList;
    }

    /**
     * 是否可以答题（1-全程辅助 2-提交答案 3-查看答案），类型：Int
     *
     * @param targetSubjectId
     * @param targetQuestionType
     * @return answerClient大于1时为true；未找到对应题型时也为true；没有题型数据时为false
     */
    public boolean canAnswer(String targetSubjectId, String targetQuestionType) {
        // The first entry matching both ids decides, so an answerClient of 1 gives false and 2 or
        // 3 give true; an exception during the scan also yields true.
        if (mResult != null && mResult.list != null) {
            try {
                for (int i = 0; i < mResult.list.size(); i++) {
                    String subjectId = mResult.list.get(i).subjectId;
                    String questionType = mResult.list.get(i).questionType;
                    if (TextUtils.equals(subjectId, targetSubjectId) && questionType.equals(targetQuestionType)) {
                        return mResult.list.get(i).answerClient > 1;
                    }
                }
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return true;
            }
        }
        return false;
    }

    /**
     * Maps the five one-letter type codes to their Chinese display names and anything else to an
     * empty string; typeCode must not be null, because equals is called on it.
     */
    public String getQuestionTypeName(String typeCode) {
        if (typeCode.equals("a")) {
            return "单选题";
        } else if (typeCode.equals("d")) {
            return "多选题";
        } else if (typeCode.equals("j")) {
            return "判断题";
        } else if (typeCode.equals("s")) {
            return "主观题";
        } else if (typeCode.equals("c")) {
            return "综合题";
        } else {
            return "";
        }
    }

    /**
     * 判断试卷中的题目是否都有题型信息
     */
    public boolean checkContainQuestionWithQuestionList(List<Question> list) {
        // Keys are built as subjectId + "_" + questionType, so subject "12" with type "a" becomes
        // "12_a", and any question whose key is absent makes the result false. A null or empty
        // question list counts as covered when type data is loaded, while missing type data gives
        // false.
        if (mResult != null && mResult.list != null) {
            if (list != null && !list.isEmpty()) {
                Map<String, String> questionTypeMap = new HashMap<>();
                for (int i = 0; i < mResult.list.size(); i++) {
                    QuestionTypeBean questionType = mResult.list.get(i);
                    String questionTypeName = questionType.questionType;
                    questionTypeMap.put(questionType.subjectId + "_" + questionTypeName, questionType.objectively);
                }
                for (Question question : list) {
                    String questionTypeName = question.getQuestionType();
                    if (!questionTypeMap.containsKey(question.subjectId + "_" + questionTypeName)) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Returns the objectively value of the first entry matching both subject and type; no data, no
     * match or an exception all fall through to "0".
     */
    public String getObjectively(String targetSubjectId, String targetQuestionType) {
        if (mResult != null && mResult.list != null) {
            try {
                for (int i = 0; i < mResult.list.size(); i++) {
                    String subjectId = mResult.list.get(i).subjectId;
                    String questionType = mResult.list.get(i).questionType;
                    if (TextUtils.equals(subjectId, targetSubjectId) && questionType.equals(targetQuestionType)) {
                        return mResult.list.get(i).objectively;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // 默认不是客观题
        return "0";
    }

    /**
     * Receives the question type reply, merges it with the held list, saves it and then reports to
     * the optional callback.
     */
    public class QuestionTypeNetHandler extends NetHandler<ResultQuestionTypeList> {
        private QuestionTypeRequestCallback callback;

        public QuestionTypeNetHandler() {
        }

        public QuestionTypeNetHandler(QuestionTypeRequestCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onGetting() {
        }

        @Override
        public void onSuccess(int requestCode, ResultQuestionTypeList data) {
            // The state becomes 2 before the null check, so a reply without result still ends the
            // refresh but saves nothing and never calls the callback.
            mDataRefreshState = 2;

            if (data.result == null) {
                return;
            }

            // A missing list is replaced with an empty one so that the merge below can append to
            // it.
            if (data.result.list == null) {
                data.result.list = new ArrayList<>();
            }

            // The server entry wins for each subjectId_questionType key, and held entries whose
            // key the server did not return are appended. For example, server {12_a} with held
            // {12_a, 12_d} saves the server's 12_a followed by the held 12_d.
            if (mResult != null && !CollectionUtil.isEmpty(mResult.list)) {
                Map<String, QuestionTypeBean> questionMap = new HashMap<>();
                for (QuestionTypeBean bean : data.result.list) {
                    questionMap.put(bean.subjectId + "_" + bean.questionType, bean);
                }

                for (QuestionTypeBean bean : mResult.list) {
                    if (!questionMap.containsKey(bean.subjectId + "_" + bean.questionType)) {
                        AspLog.d(TAG, bean.subjectId + "_" + bean.questionType);
                        data.result.list.add(bean);
                    }
                }
            }

            // 合并后的数据保存到本地缓存
            saveCacheData(data.result);

            // The callback fires only after the merged data has been saved.
            if (callback != null) {
                callback.onSucceed();
            }
        }

        @Override
        public void onError(int requestCode, ErrorInfo error) {
            // Each failure path resets the state to 0 and reports onError when a callback was
            // given.
            mDataRefreshState = 0;

            if (callback != null) {
                callback.onError();
            }
        }

        @Override
        public void onBadLine() {
            // Runs the base handling first, then resets the state and notifies, as onDataError
            // does.
            super.onBadLine();
            mDataRefreshState = 0;

            if (callback != null) {
                callback.onError();
            }
        }

        @Override
        public void onDataError() {
            super.onDataError();
            mDataRefreshState = 0;

            if (callback != null) {
                callback.onError();
            }
        }
    }

    /**
     * Callback for requestData: onSucceed comes after the merged list is saved, and onError after
     * any of the three failure callbacks.
     */
    public interface QuestionTypeRequestCallback {
        void onSucceed();
        void onError();
    }
}
