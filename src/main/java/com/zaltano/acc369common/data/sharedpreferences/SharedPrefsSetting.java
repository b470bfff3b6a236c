/*
 * Stores one integer certificate id in the "Setting" preferences file through a lazily created
 * singleton that binds to the application's global context and ignores the context argument.
 */
package com.zaltano.acc369common.data.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.MyApplication;
import com.zaltano.acc369common.global.SharedPrefsKey;

public class SharedPrefsSetting {

    private static final String SHARED_PREFS_FILE = "Setting";
    private static SharedPrefsSetting mInstance;

    private static Context mContext;

    private static SharedPreferences mSharedPrefs;

    private SharedPrefsSetting(Context context) {
        this.mContext = context;
        mSharedPrefs = mContext.getSharedPreferences(SHARED_PREFS_FILE, Context.MODE_PRIVATE);
    }

    public static synchronized SharedPrefsSetting getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new SharedPrefsSetting(MyApplication.getGlobalContext());
        }
        return mInstance;
    }

    public boolean saveCertId(int certId) {
        // Returns commit's result, which is true only once the value has been written
        // synchronously.
        return mSharedPrefs.edit().putInt(SharedPrefsKey.KEY_CERT_ID, certId).commit();
    }

    public int getCertId() {
        if (mSharedPrefs == null || mContext == null) {
            // 1 is the default both here and when the key is unset, so an absent value reads as 1.
            return 1;
        }
        return mSharedPrefs.getInt(SharedPrefsKey.KEY_CERT_ID, 1);
    }

}
