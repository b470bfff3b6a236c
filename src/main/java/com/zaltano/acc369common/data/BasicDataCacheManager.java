/*
 * Keeps the basic account data as a process-wide singleton cache backed by basic_data.json in the
 * app's files directory. initData reads that file, or a bundled asset of the same name when the
 * file is absent, and puts whatever it parsed into mResult at once. When the data is stale or
 * missing, it asks ApiBaseData.accountInit for fresh data through mHandler. The handler saves the
 * response, which is then judged by the natural-day rule inherited from BaseCache, and sends a
 * broadcast so that screens can reload.
 */
package com.zaltano.acc369common.data;

import android.content.Context;
import android.content.Intent;

import com.google.gson.reflect.TypeToken;
import com.zaltano.acc369common.data.network.ApiBaseData;
import com.zaltano.acc369common.data.network.NetHandler;
import com.zaltano.acc369common.model.ErrorInfo;
import com.zaltano.acc369common.model.bean.AccountBasicChildSubject;
import com.zaltano.acc369common.model.bean.JsonCacheBean;
import com.zaltano.acc369common.model.bean.ResultBasicDataInfo;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.FileUtils;
import com.zaltano.framework.util.StringUtil;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;

/**
 * 基础信息
 *
 */

public class BasicDataCacheManager extends BaseCache<ResultBasicDataInfo.Result> {

    private static final String TAG = "BasicDataCacheManager";
    private static final String CACHE_FILE_NAME = "basic_data.json";

    private static BasicDataCacheManager mInstance = new BasicDataCacheManager();

    public static synchronized BasicDataCacheManager getInstance() {
        return mInstance;
    }


    /**预留的数据格式化，目前不做处理*/
    private void formatAllData(ResultBasicDataInfo.Result result) {
    }

    public List<AccountBasicChildSubject> getAccountBasicChildSubjectList(Context context){
        if(mResult == null){
            return null;
        }
        // Parent links are rebuilt on every call, so each node points to the node that contains it
        // and top-level entries get null.
        formatAccountBasicChildSubjectList(mResult.accountEntryList,null);
        return mResult.accountEntryList;
    }

    private void formatAccountBasicChildSubjectList(List<AccountBasicChildSubject> data,AccountBasicChildSubject parent){
        if(data != null){
            for (int i = 0; i < data.size(); i++) {
                AccountBasicChildSubject basicChildSubject = data.get(i);
                basicChildSubject.parent = parent;
                // The recursion goes as deep as the tree; a node whose children are null or empty
                // ends it.
                if(basicChildSubject.children!= null && basicChildSubject.children.size() >0){
                    formatAccountBasicChildSubjectList(basicChildSubject.children,basicChildSubject);
                }

            }
        }
    }

    @Override
    public String getCacheFileName(){
        return CACHE_FILE_NAME;
    }

    public NetHandler<ResultBasicDataInfo> mHandler = new NetHandler<ResultBasicDataInfo>() {

        @Override
        public void onSuccess(int tag, ResultBasicDataInfo responseData) {
            // The state is marked finished before the result is checked, so a response that
            // checkResult rejects still stops getData from starting another load.
            mDataRefreshState = LOAD_DATA_STATE_FINISH;
            if (responseData.checkResult()) {
                formatAllData(responseData.result);
                saveCacheData(responseData.result);

                if (mContext != null) {
                    Intent intent = new Intent("com.zaltano.appcommon.ui.teacher.TEACHER_LOADED_SUBJECT_INFO");
                    mContext.sendBroadcast(intent);
                }
            }
        }

        @Override
        public void onError(int tag, ErrorInfo errorInfo) {
            // Going back to not-initialised lets the next getData call that finds held data retry
            // the request.
            mDataRefreshState = LOAD_DATA_STATE_NOT_INIT;
        }


        @Override
        public void onBadLine() {
            super.onBadLine();
            mDataRefreshState = LOAD_DATA_STATE_NOT_INIT;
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
    public void initData(){
        try {
            boolean isExpired = true;     //缓存数据是否过期
            String testCache = null;

            File cacheFile = new File(mContext.getFilesDir() + "/" + getCacheFileName());
            Type type = new TypeToken<JsonCacheBean<ResultBasicDataInfo.Result>>() {}.getType();
            if (cacheFile.exists()) {
                //data cache is exits
                AspLog.v(TAG,getCacheFileName()+" exist");
                testCache = FileUtils.readFileData(mContext, getCacheFileName());
                // A parse failure throws and lands in the catch below, which still requests fresh
                // data.
                mJsonCacheBean = mGson.fromJson(testCache, type);
                isExpired = isFileCacheExpired(mJsonCacheBean);
            }else{
                AspLog.v(TAG,getCacheFileName()+" not exist");
                //默认过期
                isExpired = true;
                // When the file is missing, the data always counts as expired, and the bundled
                // asset serves only as a first value until the network answer is saved.
                testCache = StringUtil.inputStreamToString(mContext.getAssets().open(getCacheFileName()), null);
                mJsonCacheBean = mGson.fromJson(testCache, type);
            }
            if(mJsonCacheBean != null){
                mResult = mJsonCacheBean.result;
            }

            AspLog.d(TAG,"mResult:"+mResult+" isExpired:"+isExpired);
            //需要刷新
            if(isExpired){
                mDataRefreshState = LOAD_DATA_STATE_ING;
                ApiBaseData.getInstance().accountInit(mContext, mHandler, 0);
            }

        }catch (Exception e){
            e.printStackTrace();
            // The request is skipped when the state already shows loading, for example when
            // accountInit itself threw after the state was set, so no duplicate request is sent.
            if(mDataRefreshState != LOAD_DATA_STATE_ING){
                mDataRefreshState = LOAD_DATA_STATE_ING;
                ApiBaseData.getInstance().accountInit(mContext, mHandler, 0);
            }
        }
    }
}
