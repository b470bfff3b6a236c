/*
 * Holds start-up and prompt flags, a saved version name, an app-open count and named checkbox
 * states in the "Welcome" preferences file. A lazily created singleton binds the application's
 * global context, and the context and preferences handle are static fields set by that one
 * constructor call. Each save returns commit's result, which is true once the write has completed.
 * Each getter's null guard returns the same value as its missing-key default, so an unready handle
 * and an unset key read alike.
 */
package com.zaltano.acc369common.data.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.MyApplication;
import com.zaltano.acc369common.global.SharedPrefsKey;

public class SharedPrefsWelcome {

    private static final String SHARED_PREFS_FILE = "Welcome";
    private static SharedPrefsWelcome mInstance;

    private static Context mContext;

    private static SharedPreferences mSharedPrefs;

    private SharedPrefsWelcome(Context context) {
        this.mContext = context;
        mSharedPrefs = mContext.getSharedPreferences(SHARED_PREFS_FILE, Context.MODE_PRIVATE);
    }

    public static synchronized SharedPrefsWelcome getInstance() {
        if (mInstance == null) {
            mInstance = new SharedPrefsWelcome(MyApplication.getGlobalContext());
        }
        return mInstance;
    }

    /**
     * 保存IsFirstIn
     */
    public boolean saveIsFirstIn(boolean isFirstIn) {
        return mSharedPrefs.edit().putBoolean(SharedPrefsKey.KEY_IS_FIRST_IN, isFirstIn).commit();
    }

    /**
     * 获取IsFirstIn
     */
    public boolean getIsFirstIn() {
        if (mSharedPrefs == null || mContext == null) {
            return true;
        }
        // True when unset, so a fresh install is treated as a first start until false is saved.
        return mSharedPrefs.getBoolean(SharedPrefsKey.KEY_IS_FIRST_IN, true);
    }

    /**
     * 保存IS_PEN
     */
    public boolean saveIsRequestPen(boolean isRequestPen) {
        return mSharedPrefs.edit().putBoolean(SharedPrefsKey.KEY_IS_REQUEST_PEN, isRequestPen).commit();
    }

    /**
     * 获取IS_PEN
     */
    public boolean getIsRequestPen() {
        if (mSharedPrefs == null || mContext == null) {
            return false;
        }
        return mSharedPrefs.getBoolean(SharedPrefsKey.KEY_IS_REQUEST_PEN, false);
    }

    /**
     * 保存IS_PHONE
     */
    public boolean saveIsRequestPhone(boolean isRequestPhone) {
        return mSharedPrefs.edit().putBoolean(SharedPrefsKey.KEY_IS_REQUEST_PHONE, isRequestPhone).commit();
    }

    /**
     * 获取IS_PHONE
     */
    public boolean getIsRequestPhone() {
        if (mSharedPrefs == null || mContext == null) {
            return false;
        }
        return mSharedPrefs.getBoolean(SharedPrefsKey.KEY_IS_REQUEST_PHONE, false);
    }

    /**
     * 保存VersionName
     */
    public boolean saveVersionName(String versionName) {
        return mSharedPrefs.edit().putString(SharedPrefsKey.KEY_VERSION_NAME, versionName).commit();
    }

    /**
     * 获取VersionName
     */
    public String getVersionName() {
        // Returns the empty default when no version name has been saved.
        return mSharedPrefs.getString(SharedPrefsKey.KEY_VERSION_NAME, "");
    }

    /**
     * 保存OpenAppCount
     */
    public boolean setOpenAppCount(int count) {
        // The count is stored as given and not incremented here, so the caller reads
        // getOpenAppCount, adds to it and passes the new total.
        return mSharedPrefs.edit().putInt(SharedPrefsKey.KEY_OPEN_APP_COUNT, count).commit();
    }

    /**
     * 获取OpenAppCount
     */
    public int getOpenAppCount() {
        if (mSharedPrefs == null || mContext == null) {
            return 0;
        }
        return mSharedPrefs.getInt(SharedPrefsKey.KEY_OPEN_APP_COUNT, 0);
    }

    /**
     * 保存checkbox状态
     */
    public boolean setCheckBoxState(String name, boolean checked) {
        // Unlike the other setters, this one checks the handle first and reports false without
        // writing.
        if (mSharedPrefs == null || mContext == null ) {
            return false;
        }
        // The checkbox name is appended to KEY_CHECKBOX, so each distinct name keeps its own flag
        // and an unsaved name reads false.
        return mSharedPrefs.edit().putBoolean(SharedPrefsKey.KEY_CHECKBOX + name ,checked).commit();
    }
    /**
     * 获取checkbox状态
     */
    public boolean getCheckBoxState(String name) {
        if (mSharedPrefs == null || mContext == null ) {
            return false;
        }
        return mSharedPrefs.getBoolean(SharedPrefsKey.KEY_CHECKBOX + name, false);
    }

    /**
     * 保存当前的推送开关状态
     */
    public boolean setSwichPush(boolean isOpen) {
        return mSharedPrefs.edit().putBoolean(SharedPrefsKey.KEY_SWICH_PUSH, isOpen).commit();
    }
    /**
     * 获取当前的推送开关状态
     */
    public boolean getSwichPush() {
        if (mSharedPrefs == null || mContext == null) {
            return true;
        }
        // Push reads as switched on until false is saved.
        return mSharedPrefs.getBoolean(SharedPrefsKey.KEY_SWICH_PUSH, true);
    }

    /**
     * 是否显示手写板校准指引
     */
    public boolean saveIsShowPenCorrectedGuide(boolean isShow) {
        return mSharedPrefs.edit().putBoolean(SharedPrefsKey.KEY_PEN_CORRECTED_GUIDE, isShow).commit();
    }

    /**
     * 是否显示手写板校准指引
     */
    public boolean getIsShowPenCorrectedGuide() {
        if (mSharedPrefs == null || mContext == null) {
            return false;
        }
        // The calibration guide stays hidden until true is saved.
        return mSharedPrefs.getBoolean(SharedPrefsKey.KEY_PEN_CORRECTED_GUIDE, false);
    }
}
