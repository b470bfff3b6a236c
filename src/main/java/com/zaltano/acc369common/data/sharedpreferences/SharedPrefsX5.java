/*
 * Persists a single init counter in the "x5Init" preferences file through a lazily created
 * singleton bound to the application's global context. Both getInstance overloads return that one
 * instance and ignore any context passed in.
 */
package com.zaltano.acc369common.data.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.MyApplication;
import com.zaltano.acc369common.global.SharedPrefsKey;

public class SharedPrefsX5 {
    private static final String SHARED_PREFS_FILE = "x5Init";
    private static SharedPrefsX5 mInstance;

    private static Context mContext;

    private static SharedPreferences mSharedPrefs;

    private SharedPrefsX5(Context context) {
        this.mContext = context;
        mSharedPrefs = mContext.getSharedPreferences(SHARED_PREFS_FILE, Context.MODE_PRIVATE);
    }

    public static synchronized SharedPrefsX5 getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new SharedPrefsX5(MyApplication.getGlobalContext());
        }
        return mInstance;
    }

    public static synchronized SharedPrefsX5 getInstance() {
        if (mInstance == null) {
            mInstance = new SharedPrefsX5(MyApplication.getGlobalContext());
        }
        return mInstance;
    }

    /**
     * 保存X5 x5InitCount
     */
    public void saveX5InitCount(int count) {
        // Stores the given total as is, so callers read getX5InitCount and pass back the updated
        // value; commit's result is not returned.
        mSharedPrefs.edit().putInt(SharedPrefsKey.X5INIT_COUNT, count).commit();
    }

    /**
     * 获取X5 x5InitCount
     */
    public int getX5InitCount() {
        if (mSharedPrefs == null || mContext == null) {
            // Matches the missing-key default of 0, so an unready handle reads the same as a count
            // that was never saved.
            return 0;
        }
        return mSharedPrefs.getInt(SharedPrefsKey.X5INIT_COUNT, 0);
    }
}
