package com.zaltano.acc369common.data;

/**
 * A locally cached copy of server data.
 */
public interface ICache<T> {

    /**
     * @return the cached data, or null when there is none
     */
    T getCacheData();

    boolean saveCacheData(T data);

    /**
     * @return true when the cached data is too old to be used
     */
    boolean isCacheExpired();

    boolean clearCache();
}
