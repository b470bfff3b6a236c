/*
 * Re-sends data that was saved while offline. First, a draft dot upload stored in shared
 * preferences is sent through CorrectUploadManager's presenter. Then, for each database table
 * whose name starts with "jobId" or "examId", every stored CorrectData row is submitted. Each row
 * can hold a JSON correction result, which is sent through the exam or regular save call depending
 * on the prefix. It can also hold a JSON list of point upload requests, each sent separately
 * through this class's own presenter.
 */
package com.zaltano.smartscool.k12_teacher.util;

import android.content.Context;
import android.text.TextUtils;

import com.MyApplication;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_teacher.entity.bean.CorrectData;
import com.zaltano.smartscool.k12_teacher.presenter.CorrectPresent;
import com.zaltano.smartscool.k12_teacher.presenter.TeacherPenPresent;
import com.zaltano.smartscool.k12_teacher.util.database.DotReaderManager;

import java.util.List;

public class SubmitCorrectDataManager {

    private static final String TAG = "SubmitCorrectDataManager";

    public static Context context = MyApplication.getGlobalContext();
    private static SubmitCorrectDataManager instance;
    /**
     * Separate from CorrectUploadManager's presenter; it is created on the first getInstance call
     * and used by uploadCorrectData.
     */
    private static CorrectPresent presenter;

    public static SubmitCorrectDataManager getInstance() {
        if (instance == null) {
            instance = new SubmitCorrectDataManager();

            // 初始化presenter
            initPresenter();
        }
        return instance;
    }

    /**
     * 上传所有离线数据，包括草稿数据和未上传的批阅数据
     */
    public void uploadPendingData() {
        String offlineDot = SharedPrefsUserInfo.getInstance().getOfflineDot();
        if(!TextUtils.isEmpty(offlineDot)){
            //有离线草稿数据，上传草稿数据
            CorrectUploadManager.getInstance().presenter.uploadOfflineDot(new Gson().fromJson(offlineDot, TeacherPenPresent.UploadDataRequestBean.class));
        }
        //有缓存批阅数据，上传批阅数据
        List<String> sessionIds = DotReaderManager.getInstance().getTableNames();
        if (!CollectionUtil.isEmpty(sessionIds)) {
            for (int i = 0; i < sessionIds.size(); i++) {
                String sessionId = sessionIds.get(i);
                // Tables whose names start with neither "jobId" nor "examId" are skipped.
                if (sessionId.startsWith("jobId")) {
                    List<CorrectData> correctDataArrayList = DotReaderManager.getInstance().queryAllCorrectData(sessionId);
                    if (!CollectionUtil.isEmpty(correctDataArrayList)) {
                        for (int j = 0; j < correctDataArrayList.size(); j++) {
                            getInstance().uploadCorrectData(false,sessionId, correctDataArrayList.get(j));
                        }
                    }
                }
                if (sessionId.startsWith("examId")) {
                    List<CorrectData> correctDataArrayList = DotReaderManager.getInstance().queryAllCorrectData(sessionId);
                    if (!CollectionUtil.isEmpty(correctDataArrayList)) {
                        for (int j = 0; j < correctDataArrayList.size(); j++) {
                            // The same as the jobId branch, except that isExam is true, so results
                            // go through saveExamCorrectResult.
                            getInstance().uploadCorrectData(true,sessionId, correctDataArrayList.get(j));
                        }
                    }
                }
            }
        }
    }

    /**
     * 提交批阅结果，根据CorrectData中不同的提交结果（结果和笔迹两部分）提交到服务器
     * @param correctData
     */
    public void uploadCorrectData(boolean isExam, String task, CorrectData correctData) {
        if (correctData == null) {
            return;
        }
        // The result part and the stroke part are independent; a row may have either one, both, or
        // neither.
        if (!TextUtils.isEmpty(correctData.resultRequest)) {
            if(isExam){
                presenter.saveExamCorrectResult(false, task, new Gson().fromJson(correctData.resultRequest, CorrectPresent.SaveCorrectRequest.class));
            }else {
                presenter.saveCorrectResult(false, task, new Gson().fromJson(correctData.resultRequest, CorrectPresent.SaveCorrectRequest.class));
            }
        }
        if (!TextUtils.isEmpty(correctData.pointRequest)) {
            // pointRequest is a JSON array of strings, each being one serialized
            // UploadDataRequestBean, like those stored by uploadHandwriting.
            List<String> pointRequests = new Gson().fromJson(correctData.pointRequest, new TypeToken<List<String>>() {
            }.getType());
            if (!CollectionUtil.isEmpty(pointRequests)) {
                for (String pointRequest : pointRequests) {
                    presenter.uploadCorrectedData(false, task, new Gson().fromJson(pointRequest, TeacherPenPresent.UploadDataRequestBean.class));
                }
            }
        }
    }

    /**
     * 初始化presenter
     */
    private static void initPresenter() {
        presenter = new CorrectPresent(context);
        presenter.onCreate();
    }
}
