package com.bravelin;

import android.content.Context;

import io.reactivex.Observer;

/**
 * Base of the request observers: keeps the context the callbacks work in; an error is only
 * printed here, subclasses decide what the user sees.
 */
public abstract class BaseObserver<T> implements Observer<T> {
    public Context mContext;

    public BaseObserver(Context context) {
        this.mContext = context;
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }
}
