package com.zaltano.acc369common.model.bean;

import java.io.Serializable;

/**
 * A cached reply with its save time, expiry time and the app version that wrote it.
 */
public class JsonCacheBean<T> implements Serializable {
    public T result;
    public long lSaveTime;
    public long lExpiredTime;
    public String lVersion;

    public JsonCacheBean(T result, long lSaveTime, long lExpiredTime, String lVersion) {
        this.result = result;
        this.lSaveTime = lSaveTime;
        this.lExpiredTime = lExpiredTime;
        this.lVersion = lVersion;
    }
}
