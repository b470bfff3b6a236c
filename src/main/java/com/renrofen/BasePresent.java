/*
 * Base presenter that holds the Android context, the attached view and a manager built by the
 * subclass. onCreate must run before any subclass request, because it creates the manager and the
 * disposable container that onStop later disposes. attachView supplies the view that callbacks
 * report to.
 */
package com.renrofen;

import com.zaltano.acc369common.presenter.Presenter;
import io.reactivex.disposables.CompositeDisposable;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.manager.BaseManager;

public abstract class BasePresent<T,D extends BaseManager> extends Presenter<T> {
    public Context mContext;
    public T mBaseView;
    public D mManager;
    public CompositeDisposable mCompositeSubscription;

    public BasePresent(Context context){
        this.mContext=context;
    }

    /**
     * Shows nothing for a null or empty text.
     */
    public void Toast(String text) {
        if (!TextUtils.isEmpty(text)) {
            Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void attachView(T view) {
        this.mBaseView = view;
    }

    @Override
    public void onCreate() {
        mManager=privadeManager();
        mCompositeSubscription=new CompositeDisposable();
    }

    @Override
    public void onStop() {
        if (!mCompositeSubscription.isDisposed())
            mCompositeSubscription.dispose();
    }

     public abstract D privadeManager();
}
