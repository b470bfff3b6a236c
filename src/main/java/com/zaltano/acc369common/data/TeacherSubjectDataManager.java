/*
 * Holds the teacher's subject list in static fields, fetched through ApiTeacher and announced by
 * local broadcast. saveCacheData stores the reply and splits it into two derived lists by
 * subjectType, and clearCache empties all three together. The getters start a request when nothing
 * is cached or dirty is set. The shared handler saves the reply through the singleton before
 * broadcasting, so listeners find fresh data when they read.
 */
package com.zaltano.acc369common.data;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.MyApplication;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.data.network.ApiTeacher;
import com.zaltano.acc369common.data.network.NetHandler;
import com.zaltano.acc369common.model.ErrorInfo;
import com.zaltano.acc369common.model.bean.ResultTeacherSubjectList;
import com.zaltano.acc369common.model.bean.SubjectInfo;
import com.zaltano.framework.util.BroadcastReceiverUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * <br>类描述:教师端学科数据管理类
 */
public class TeacherSubjectDataManager implements ICache<ResultTeacherSubjectList>{
    private String TAG = "TeacherSubjectDataManager";
    private static ResultTeacherSubjectList mSubjectList;
    /**
     * These two list objects are never replaced, only cleared and refilled, so a reference
     * returned earlier sees later updates.
     */
    private static List<SubjectInfo> mCertSubjectInfos = new ArrayList<>();
    private static List<SubjectInfo> mTermSubjectInfos = new ArrayList<>();

    private static TeacherSubjectDataManager mInstance = new TeacherSubjectDataManager();

    public static synchronized TeacherSubjectDataManager getInstance() {
        return mInstance;
    }

    @Override
    public boolean isCacheExpired() {
        // Depends only on whether a list is present; the cached list does not age.
        return mSubjectList == null;
    }

    public void registerBroadcastReceiver(Activity activity, BroadcastReceiver receiver) {
        BroadcastReceiverUtil.registerBroadcastReceiver(activity, receiver,
                "com.zaltano.school.teacher.subjectInfo", "com.zaltano.permission.ZALTANO_K12_RECEIVER");
    }

    public void unRegisterBroadcastReceiver(Activity activity, BroadcastReceiver receiver) {
        BroadcastReceiverUtil.unRegisterBroadcastReceiver(activity, receiver);
    }

    @Override
    public ResultTeacherSubjectList getCacheData() {
        return mSubjectList;
    }

    public List<SubjectInfo> getCertSubjectInfos(Activity activity, String sessionId) {
        return getCertSubjectInfos(activity, sessionId, false);
    }

    /**
     * Returns the cert list at once even when a refresh was just started, so until the broadcast
     * arrives it may be empty or still hold the previous data.
     */
    public List<SubjectInfo> getCertSubjectInfos(Activity activity, String sessionId, boolean dirty) {
        getSubjectInfos(activity, sessionId, dirty);
        return mCertSubjectInfos;
    }

    public List<SubjectInfo> getTermSubjectInfos(Activity activity, String sessionId) {
        return getTermSubjectInfos(activity, sessionId, false);
    }

    /**
     * As with the cert getter, the term list may be stale or empty while a request is pending.
     */
    public List<SubjectInfo> getTermSubjectInfos(Activity activity, String sessionId, boolean dirty) {
        getSubjectInfos(activity, sessionId, dirty);
        return mTermSubjectInfos;
    }

    public List<SubjectInfo> getSubjectInfos(Activity activity, String sessionId) {
        return getSubjectInfos(activity, sessionId, false);
    }

    /**
     * Returns null when a request was started or the cached reply has no result; otherwise it
     * returns the full list from the reply, with subjects of every type.
     */
    public List<SubjectInfo> getSubjectInfos(Activity activity, String sessionId, boolean dirty) {
        if (isCacheExpired() || dirty) {
            refreshData(activity, handler, sessionId);
        } else {
            if (mSubjectList != null && mSubjectList.result != null) {
                return mSubjectList.result.list;
            }
        }
        return null;
    }

    @Override
    public boolean saveCacheData(ResultTeacherSubjectList data) {
        // Expects data.result and each subjectType to be non-null, since both are dereferenced;
        // the derived lists are cleared first so that an empty reply leaves them empty.
        mSubjectList = data;
        mCertSubjectInfos.clear();
        mTermSubjectInfos.clear();
        if (mSubjectList.result.list != null && mSubjectList.result.list.size() != 0) {
            for (SubjectInfo info : mSubjectList.result.list) {
                String type = info.subjectType;
                // Type "e" goes to the cert list and "s" to the term list; any other type appears
                // only in the full list.
                switch (type) {
                    case "e":
                        mCertSubjectInfos.add(info);
                        break;
                    case "s":
                        mTermSubjectInfos.add(info);
                        break;
                }
            }
        }
        return true;
    }

    @Override
    public boolean clearCache() {
        // Resets all three, so isCacheExpired becomes true and the next getter call fetches again.
        mSubjectList = null;
        mCertSubjectInfos.clear();
        mTermSubjectInfos.clear();
        return true;
    }

    /**
     * Always uses the static handler, so every caller's request ends in the same broadcast.
     */
    private void refreshData(Activity activity, NetHandler<ResultTeacherSubjectList> handler, String sessionId) {
        ApiTeacher.getInstance().subjectList(activity, handler, sessionId, true);
    }

    /**
     * Every outcome broadcasts "com.zaltano.school.teacher.subjectInfo" with a "state" extra of
     * R.id.doSuccess or R.id.doError.
     */
    public static NetHandler<ResultTeacherSubjectList> handler = new NetHandler<ResultTeacherSubjectList>() {

        // Saves before broadcasting, so a receiver that reads getCacheData or the derived lists
        // gets the new reply.
        @Override
        public void onSuccess(int requestCode, ResultTeacherSubjectList data) {
            TeacherSubjectDataManager.getInstance().saveCacheData(data);

            Context mContext = MyApplication.getGlobalContext();
            Intent resultIntent = new Intent("com.zaltano.school.teacher.subjectInfo");
            resultIntent.putExtra("state", R.id.doSuccess);
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(resultIntent);
        }

        @Override
        public void onGetting() {

        }

        @Override
        public void onError(int requestCode, ErrorInfo error) {
            // Server errors go to processErrorCode first and are then reported like the other
            // failures.
            error.processErrorCode(MyApplication.getGlobalContext());
            Context mContext = MyApplication.getGlobalContext();
            Intent resultIntent = new Intent("com.zaltano.school.teacher.subjectInfo");
            resultIntent.putExtra("state", R.id.doError);
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(resultIntent);
        }

        @Override
        public void onBadLine() {
            Context mContext = MyApplication.getGlobalContext();
            Intent resultIntent = new Intent("com.zaltano.school.teacher.subjectInfo");
            resultIntent.putExtra("state", R.id.doError);
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(resultIntent);
        }

        @Override
        public void onDataError() {
            // Keeps the base data-error handling before broadcasting the failure.
            super.onDataError();
            Context mContext = MyApplication.getGlobalContext();
            Intent resultIntent = new Intent("com.zaltano.school.teacher.subjectInfo");
            resultIntent.putExtra("state", R.id.doError);
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(resultIntent);
        }

    };
}
