/*
 * Caches the province and city list as a singleton backed by province.json in the files directory,
 * with a bundled asset of the same name as its first value. initData loads the file or the asset
 * into mResult. When that data is stale, it calls ApiBaseData.provinceCityList through
 * mNetHandler, which saves the answer. Unlike the basic-data cache, staleness is judged by the
 * stored expiry time rather than the calendar day.
 */
package com.zaltano.acc369common.data;

import com.google.gson.reflect.TypeToken;
import com.zaltano.acc369common.data.network.ApiBaseData;
import com.zaltano.acc369common.data.network.NetHandler;
import com.zaltano.acc369common.model.ErrorInfo;
import com.zaltano.acc369common.model.bean.JsonCacheBean;
import com.zaltano.acc369common.model.bean.ResultProvinceInfo;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.FileUtils;
import com.zaltano.framework.util.StringUtil;

import java.io.File;
import java.lang.reflect.Type;

public class ProvinceCityCacheManager extends BaseCache<ResultProvinceInfo.Result> {

    private static final String TAG = "ProvinceCityCacheManager";
    private static final String CACHE_FILE_NAME = "province.json";

    private static ProvinceCityCacheManager mInstance = new ProvinceCityCacheManager();

    public static synchronized ProvinceCityCacheManager getInstance() {
        return mInstance;
    }

    @Override
    public String getCacheFileName(){
        return CACHE_FILE_NAME;
    }

    public NetHandler<ResultProvinceInfo> mNetHandler = new NetHandler<ResultProvinceInfo>() {

        @Override
        public void onSuccess(int code, ResultProvinceInfo responseResultProvinceInfo) {
            mDataRefreshState = LOAD_DATA_STATE_FINISH;
            ResultProvinceInfo.Result result = responseResultProvinceInfo.result;
            if(result == null) {
                return;
            }
            //一周后，才更新一次
            setValidTimestamp(7*24 * 60 * 60 * 1000);
            // Just before saving, the validity is set to 7 * 24 * 60 * 60 * 1000 = 604,800,000 ms,
            // so the file written now expires a week later. That value stays on the singleton for
            // later saves.
            saveCacheData(result);
        }


        @Override
        public void onError(int tag, ErrorInfo errorInfo) {
            // Going back to not-initialised lets a later getData call that already holds data
            // retry the request.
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
            Type type = new TypeToken<JsonCacheBean<ResultProvinceInfo.Result>>() {}.getType();
            if (cacheFile.exists()) {
                //data cache is exits
                AspLog.v(TAG,getCacheFileName()+" exist");
                testCache = FileUtils.readFileData(mContext, getCacheFileName());
                mJsonCacheBean = mGson.fromJson(testCache, type);
                // This uses the expiry-time override below, so the file expires at its stored
                // lExpiredTime or when the app type changes.
                isExpired = isFileCacheExpired(mJsonCacheBean);
            }else{
                AspLog.v(TAG,getCacheFileName()+" not exist");
                //默认过期
                isExpired = true;
                // When there is no file yet, the data counts as expired, so the asset is used
                // while the first network copy is fetched.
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
                ApiBaseData.getInstance().provinceCityList(mContext, mNetHandler, false);

            }

        }catch (Exception e){
            e.printStackTrace();
            // This avoids a second request when the state already shows one in flight.
            if(mDataRefreshState != LOAD_DATA_STATE_ING){
                mDataRefreshState = LOAD_DATA_STATE_ING;
                ApiBaseData.getInstance().provinceCityList(mContext, mNetHandler, false);
            }
        }
    }

    @Override
    public boolean isFileCacheExpired(JsonCacheBean<ResultProvinceInfo.Result> jsonCacheBean) {
        return checkFileCacheExpiredByExpiredTime(jsonCacheBean);
    }
}
