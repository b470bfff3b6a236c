/*
 * Base for request managers: the constructor stores the context, then calls getBaseService to
 * create mService.
 */
package com.manager;

import android.content.Context;

/**
 * 网络请求Manager封装类
 */

public abstract class BaseManager<T> {
    public Context mContext;
    public T mService;

    public BaseManager(Context context) {

        mContext = context;
        // getBaseService runs inside this constructor, before subclass fields are set, so it can
        // rely only on mContext.
        mService = getBaseService();
    }
    public abstract T getBaseService();
}
