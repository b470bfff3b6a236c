/*
 * Holds subject lists in a static in-memory map with one entry per isK12 value and fetches them
 * through ApiExam. getData returns a cached list or, when none exists or dirty is set, starts a
 * request and returns null. The answer then arrives by local broadcast, after which callers can
 * read getCacheData. The two handlers write to the map's true and false entries respectively.
 */
package com.zaltano.acc369common.data;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.MyApplication;
import com.zaltano.acc369common.data.network.ApiExam;
import com.zaltano.acc369common.data.network.NetHandler;
import com.zaltano.acc369common.model.ErrorInfo;
import com.zaltano.acc369common.model.bean.ResultSubjectInfoList;
import com.zaltano.framework.util.BroadcastReceiverUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 学科数据缓存，刷新结果通过广播通知
 */
public class SubjectDataManager {
    private String TAG = "SubjectDataManager";

    // 0表示正常状态，1表示请求网络出错
    public static final int NORMAL = 0, BAD_LINE = 1;
    /**
     * Subject lists are cached only in memory, keyed by isK12. Results are announced by a local
     * broadcast with action "com.zaltano.school.subjectInfo".
     */
    private static SubjectDataManager mInstance = new SubjectDataManager();

    public static synchronized SubjectDataManager getInstance() {
        return mInstance;
    }

    /**
     * Static, so the cache is shared by every caller and stays until clearCache.
     */
    private static Map<Boolean, ResultSubjectInfoList> map = new HashMap<>();

    public ResultSubjectInfoList getData(Activity activity, String sessionId, boolean isK12) {
        return getData(activity, sessionId, isK12, false);
    }

    /**
     * A null return means a request was started. With dirty true, the old entry stays readable
     * through getCacheData until the reply replaces it.
     */
    public ResultSubjectInfoList getData(Activity activity, String sessionId, boolean isK12, boolean dirty) {
        if (isCacheExpired(isK12) || dirty) {
            refreshData(activity, sessionId, isK12);
        } else {
            return getCacheData(isK12);
        }
        return null;
    }

    public ResultSubjectInfoList getCacheData(boolean isK12) {
        return map.get(isK12);
    }

    /**
     * Expiry depends only on whether an entry is present; an entry never ages, so it is refetched
     * only through dirty or clearCache.
     */
    public boolean isCacheExpired(boolean isK12) {
        return getCacheData(isK12) == null;
    }

    public boolean clearCache() {
        map.clear();
        return true;
    }

    public boolean saveCacheData(ResultSubjectInfoList data, boolean isK12) {
        map.put(isK12, data);
        return true;
    }

    /**
     * Registers for the subject broadcast action, passing the permission string along with it.
     */
    public void registerBroadcastReceiver(Activity activity, BroadcastReceiver receiver) {
        BroadcastReceiverUtil.registerBroadcastReceiver(activity, receiver,
                "com.zaltano.school.subjectInfo", "com.zaltano.permission.ZALTANO_K12_RECEIVER");
    }

    public void unRegisterBroadcastReceiver(Activity activity, BroadcastReceiver receiver) {
        BroadcastReceiverUtil.unRegisterBroadcastReceiver(activity, receiver);
    }


    /**
     * Handler for K12 requests. Success stores under true and broadcasts without a code extra, and
     * a bad line broadcasts with code BAD_LINE. A server error only goes to catchEcSingleLogin and
     * broadcasts nothing.
     */
    public static NetHandler<ResultSubjectInfoList> handleruSER = new NetHandler<ResultSubjectInfoList>() {

        @Override
        public void onSuccess(int requestCode, ResultSubjectInfoList data) {
            map.put(true, data);

            Context mContext = MyApplication.getGlobalContext();
            Intent intent = new Intent("com.zaltano.school.subjectInfo");
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        }

        @Override
        public void onGetting() {

        }

        @Override
        public void onError(int requestCode, ErrorInfo error) {
            error.catchEcSingleLogin();
        }

        @Override
        public void onBadLine() {
            Context mContext = MyApplication.getGlobalContext();
            Intent intent = new Intent("com.zaltano.school.subjectInfo");
            intent.putExtra("code", BAD_LINE);
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        }
    };

    /**
     * Handler for non-K12 requests: only success stores under false and broadcasts, while errors
     * and bad lines are dropped, so listeners hear nothing on failure.
     */
    public static NetHandler<ResultSubjectInfoList> handler = new NetHandler<ResultSubjectInfoList>() {

        @Override
        public void onSuccess(int requestCode, ResultSubjectInfoList data) {
            map.put(false, data);

            Context mContext = MyApplication.getGlobalContext();
            Intent intent = new Intent("com.zaltano.school.subjectInfo");
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        }

        @Override
        public void onGetting() {

        }

        @Override
        public void onError(int requestCode, ErrorInfo error) {
        }

        @Override
        public void onBadLine() {
        }
    };

    public void refreshData(Activity activity, String sessionId, boolean isK12) {
        NetHandler<ResultSubjectInfoList> netHandler = isK12 ? handleruSER : handler;
        ApiExam.getInstance().subjectInfoList(activity, netHandler, sessionId, true, isK12, true);
    }
}
