/*
 * Holds the current user's teaching class list in memory only, reusing BaseCache's getData flow
 * but never writing a file. When nothing is held, initData requests the list for teachers or for
 * students depending on the app flavour. When data is held, it only resends the local
 * class_list_changed intent. mNetHandler stores the result and sends the same intent, adding a
 * BAD_LINE code on a bad-line callback, and getClassById looks up a class in the held list.
 */
package com.zaltano.acc369common.data;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.MyApplication;
import com.zaltano.acc369common.data.network.ApiTeachingClass;
import com.zaltano.acc369common.data.network.NetHandler;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.model.ErrorInfo;
import com.zaltano.acc369common.model.bean.ResultTeachingList;
import com.zaltano.acc369common.model.bean.TeachingClassBean;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.framework.util.CollectionUtil;

import java.util.List;

public class ClassDataManager extends BaseCache<ResultTeachingList.Result> {

    private static final String TAG = "ClassDataManager";

    /**
     * These are values for the "code" extra of class_list_changed. The success broadcasts here
     * send no extra; only onBadLine sets BAD_LINE.
     */
    public static final int NORMAL = 0 ;
    public static final int BAD_LINE = 1;

    private static ClassDataManager mInstance = new ClassDataManager();

    public static synchronized ClassDataManager getInstance() {
        return mInstance;
    }

    public NetHandler<ResultTeachingList> mNetHandler = new NetHandler<ResultTeachingList>() {

        @Override
        public void onSuccess(int code, ResultTeachingList responseResultTeachingList) {
            mDataRefreshState = LOAD_DATA_STATE_FINISH;
            ResultTeachingList.Result result = responseResultTeachingList.result;
            // A null result leaves mResult unset, so the next getData call requests the list again
            // even though the state says finished.
            if(result==null){
                return;
            }
            saveCacheData(result);
            //发广播给后面逻辑
            BroadcastReceiverUtil.sendLocalBroadcast(new Intent("com.zaltano.appcommon.class_list_changed"));
        }


        @Override
        public void onError(int tag, ErrorInfo errorInfo) {
            mDataRefreshState = LOAD_DATA_STATE_NOT_INIT;
        }


        @Override
        public void onBadLine() {
            super.onBadLine();
            mDataRefreshState = LOAD_DATA_STATE_NOT_INIT;
            Intent intent = new Intent("com.zaltano.appcommon.class_list_changed");
            intent.putExtra("code",BAD_LINE);
            BroadcastReceiverUtil.sendLocalBroadcast(intent);
        }

        @Override
        public void onDataError() {
            super.onDataError();
            mDataRefreshState = LOAD_DATA_STATE_NOT_INIT;
        }

        @Override
        public void onGetting() {

        }
    };

    @Override
    public String getCacheFileName(){
        return "";
    }

    @Override
    public void initData(){
        try {
            boolean initData = mResult==null;

            //没有数据时才去请求
            if(initData){
                // Each call made while mResult is null sends a new request; the loading state is
                // set here but never checked in this method.
                mDataRefreshState = LOAD_DATA_STATE_ING;

                String sessionId = SharedPrefsUserInfo.getInstance().getSessionId();
                if(MyApplication.getInstance().isEduFlavor()){
                    ApiTeachingClass.getInstance().infoListForTeacher(mContext, mNetHandler, sessionId,-1);
                }
                else{
                    ApiTeachingClass.getInstance().infoListForStudent(mContext, mNetHandler, sessionId);
                }

            }else{
                // When data is already held, listeners are told to reload from memory instead of
                // the list being fetched again.
                Context globalContext = MyApplication.getGlobalContext();
                Intent intent = new Intent("com.zaltano.appcommon.class_list_changed");
                LocalBroadcastManager.getInstance(globalContext).sendBroadcast(intent);

            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * This replaces the file write with a memory-only update, and a null result is stored as it is
     * rather than rejected.
     */
    @Override
    public boolean saveCacheData(ResultTeachingList.Result result) {
        this.mResult = result;
        return true;
    }



    @Override
    public boolean clearCache() {
        mResult = null;
        return true;
    }



    public TeachingClassBean getClassById(String classId){
        if(TextUtils.isEmpty(classId)){
            return null;
        }
        // On first use getData may start a load and return null, so a lookup can miss until the
        // list arrives.
        ResultTeachingList.Result data = getData();
        if(data == null || CollectionUtil.isEmpty(data.list)){
            return null;
        }
        List<TeachingClassBean> list = data.list;
        // A linear scan returns the first class whose id matches, so a later duplicate id is never
        // returned.
        for(TeachingClassBean teachingClass:list){
            if(teachingClass.teachingClassId.equals(classId)){
                return teachingClass;
            }
        }
        return null;
    }

}
