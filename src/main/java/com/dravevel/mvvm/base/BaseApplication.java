/*
 * Application base class whose only override passes the base context straight to the platform.
 */
package com.dravevel.mvvm.base;

import android.app.Application;
import android.content.Context;

import org.jetbrains.annotations.Nullable;

public class BaseApplication extends Application {

    @Override
    public void attachBaseContext(@Nullable Context base) {
        super.attachBaseContext(base);
    }
}
