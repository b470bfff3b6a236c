/*
 * Stores a download id and a temporary file name in the "other" preferences file through a lazily
 * created single instance bound to the application's global context. Both getInstance overloads
 * create and return that same instance, and neither uses the context passed in.
 */
package com.zaltano.acc369common.data.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.MyApplication;
import com.zaltano.acc369common.global.SharedPrefsKey;

public class SharedPrefsOther {

    private static final String SHARED_PREFS_FILE = "other";
    private static SharedPrefsOther mInstance;

    /**
     * Static, like the preferences handle, so both are set by the one private constructor call and
     * shared across the class.
     */
    private static Context mContext;

    private static SharedPreferences mSharedPrefs;

    private SharedPrefsOther(Context context) {
        this.mContext = context;
        mSharedPrefs = mContext.getSharedPreferences(SHARED_PREFS_FILE, Context.MODE_PRIVATE);
    }

    public static synchronized SharedPrefsOther getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new SharedPrefsOther(MyApplication.getGlobalContext());
        }
        return mInstance;
    }

    public static synchronized SharedPrefsOther getInstance() {
        if (mInstance == null) {
            mInstance = new SharedPrefsOther(MyApplication.getGlobalContext());
        }
        return mInstance;
    }

    /**
     * 保存Downloadid
     */
    public void saveDownloadId(long id) {
        // commit writes synchronously before returning, and its boolean result is not passed back
        // to the caller.
        mSharedPrefs.edit().putLong(SharedPrefsKey.KEY_DOWNLOAD_ID, id).commit();
    }

    /**
     * 获取Downloadid
     */
    public long getDownloadId() {
        // Returns the same 0 that a missing key yields, so callers cannot tell an unset id from
        // this guard.
        if (mSharedPrefs == null || mContext == null) {
            return 0;
        }
        return mSharedPrefs.getLong(SharedPrefsKey.KEY_DOWNLOAD_ID, 0);
    }

    /**
     * 保存TempFileName
     */
    public void saveTempFileName(String tempFileName) {
        mSharedPrefs.edit().putString(SharedPrefsKey.KEY_TEMP_FILE_NAME, tempFileName).commit();
    }

    /**
     * 获取TempFileName
     */
    public String getTempFileName() {
        return mSharedPrefs.getString(SharedPrefsKey.KEY_TEMP_FILE_NAME, "");
    }

}
