/*
 * Holds one in-memory result of type T, mirrors it to a JSON file and decides when that file is
 * stale. The file holds a JsonCacheBean that wraps the result with its save time, expiry time and
 * app type. Callers read through getData, which returns mResult and asks the subclass's initData
 * to load or refresh. initData and its network callbacks move mDataRefreshState between
 * not-initialised, loading and finished, and getData uses that state to avoid starting a second
 * load. saveCacheData stamps the wrapper, and the two expiry checks later read those stamps back.
 */
package com.zaltano.acc369common.data;

import android.content.Context;
import android.text.TextUtils;

import com.MyApplication;
import com.google.gson.Gson;
import com.zaltano.acc369common.model.bean.JsonCacheBean;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.framework.util.FileUtils;

public abstract class BaseCache<T> implements ICache<T> {

    private final static String TAG = "BaseCache";

    public static Gson mGson = new Gson();

    /**数据没有初始化*/
    public static final int LOAD_DATA_STATE_NOT_INIT = 0;
    /**正在加载数据*/
    public static final int LOAD_DATA_STATE_ING = 1;
    /**数据加载完成*/
    public static final int LOAD_DATA_STATE_FINISH = 2;

    public Context mContext = MyApplication.getGlobalContext();
    public T mResult;
    public JsonCacheBean<T> mJsonCacheBean = null;

    /** 数据加载状态*/
    public int mDataRefreshState= LOAD_DATA_STATE_NOT_INIT;

    /**缓存文件的有效时长*/
    public long mValidTimestamp = 24 * 60 * 60 * 1000;


    @Override
    public boolean clearCache() {
        mResult = null;
        return true;
    }

    @Override
    public T getCacheData() {
        return mResult;
    }

    /**
     * 加载数据 初始化数据
     */
    public T getData() {
        AspLog.d(TAG,"T:"+getClass().toString()+" mDataRefreshState:"+mDataRefreshState);
        // When data is already held, initData runs only while the state is not-initialised, so a
        // load that is in flight or finished is not restarted. When no data is held, initData runs
        // on every call and null is returned even if initData fills mResult at once, so callers
        // must call again or use getCacheData.
        if (mResult!=null) {
            if (mDataRefreshState == LOAD_DATA_STATE_NOT_INIT) {
                //平缓加载，如果正在加载或加载完就不再加载
                initData();
            }
            return mResult;
        }else {
            initData();
            return null;
        }
    }

    /**
     * 缓存文件的有效时长
     */
    public long getValidTimestamp() {
        return mValidTimestamp;
    }
    /**
     * 缓存文件的有效时长
     */
    public void setValidTimestamp(long validTimestamp) {
        this.mValidTimestamp = validTimestamp;
    }

    @Override
    public boolean isCacheExpired() {
        // This checks only whether a value is held in memory; the age of the file is judged
        // separately by isFileCacheExpired.
        return mResult==null;
    }

    /**
     * 是否过期，默认按照 自然天 + 版本号 来判断
     */
    public boolean isFileCacheExpired(JsonCacheBean<T> jsonCacheBean) {
        return checkFileCacheExpiredByNaturalDay(jsonCacheBean);
    }


    /**
     * 按过期时间 来判断时候过期
     */
    public boolean checkFileCacheExpiredByExpiredTime(JsonCacheBean<T> jsonCacheBean) {
        if(jsonCacheBean == null){
            return true;
        }

        try {
            long lExpiredTime = jsonCacheBean.lExpiredTime;
            String lVersion = jsonCacheBean.lVersion;
            long lCurrentTime = System.currentTimeMillis();
            // A missing or non-positive expiry counts as expired. Otherwise the file expires once
            // the current time passes lExpiredTime, or when the stored app type is empty or
            // differs from MyApplication.appType.
            if (lExpiredTime <= 0) {
                return true;
            } else {
                AspLog.v(TAG, "lExpiredTime:" + lExpiredTime + " lCurrentTime:" + lCurrentTime);
                if (lExpiredTime < lCurrentTime) {
                    return true;
                } else {
                    if (TextUtils.isEmpty(lVersion) || !lVersion.equals(MyApplication.appType)) {
                        return true;
                    } else {
                        return false;
                    }
                }
            }
        }catch (Exception e){
            //如果解析出来出现问题 默认过期 重新拉取
            e.printStackTrace();
            return true;
        }
    }


    /**
     * 按自然天来判断 是否过期
     */
    public boolean checkFileCacheExpiredByNaturalDay(JsonCacheBean<T> jsonCacheBean) {

        if(jsonCacheBean == null){
            return true;
        }

        try {
            long saveTime = jsonCacheBean.lSaveTime;
            String lVersion = jsonCacheBean.lVersion;
            long lCurrentTime = System.currentTimeMillis();
            if (saveTime <= 0) {
                return true;
            } else {
                // Both times become yyyyMMdd integers so that a plain comparison orders them. Data
                // saved on an earlier calendar day is stale however few hours have passed. An
                // equal or later saved date, for example after the clock is set back, goes on to
                // the app type check.
                int saveDate = Integer.valueOf(DatetimeUtil.getFormatDatetime(saveTime,"yyyyMMdd"));
                int currDate = Integer.valueOf(DatetimeUtil.getFormatDatetime(lCurrentTime,"yyyyMMdd"));

                AspLog.v(TAG, "saveDate:" + saveDate + " currDate:" + currDate);
                if (saveDate < currDate) {
                    return true;
                } else {
                    if (TextUtils.isEmpty(lVersion) || !lVersion.equals(MyApplication.appType)) {
                        return true;
                    } else {
                        return false;
                    }
                }
            }
        }catch (Exception e){
            //如果解析出来出现问题 默认过期 重新拉取
            e.printStackTrace();
            return true;
        }
    }



    @Override
    public boolean saveCacheData(T t) {
        boolean ret = false;
        if (t==null) {
            return ret;
        }
        // mResult is set before the write, so memory keeps the new value even when serialisation
        // or the file write fails and false is returned.
        mResult = t;
        long lCurrentTime = System.currentTimeMillis();
        // With the default validity of 24 * 60 * 60 * 1000 = 86,400,000 ms, data saved at time t
        // gets lExpiredTime t + 86,400,000.
        long lExpiredTime = lCurrentTime + getValidTimestamp();
        mJsonCacheBean = new JsonCacheBean<>(t, lCurrentTime, lExpiredTime, MyApplication.appType);
        try {
            String jsonData = mGson.toJson(mJsonCacheBean);
            if (!TextUtils.isEmpty(jsonData)) {
                ret = FileUtils.writeFileData(mContext, getCacheFileName(), jsonData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 加载数据 初始化数据
     */
    public abstract void initData();

    /**
     * 获取缓存地址文件名称
     */
    public abstract String getCacheFileName();
}
