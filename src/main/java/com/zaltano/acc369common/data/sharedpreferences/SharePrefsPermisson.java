/*
 * Keeps four boolean flags in the private preferences file "SpPermisson", one per SharedPrefsKey
 * key, through a lazily created singleton bound to the application context. Readers return false
 * when a flag was never written, and writers commit synchronously and return whether the write
 * succeeded.
 */
package com.zaltano.acc369common.data.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.MyApplication;
import com.zaltano.acc369common.global.SharedPrefsKey;

public class SharePrefsPermisson {

    private static final String SHARED_PREFS_FILE = "SpPermisson";

    private static Context mContext;

    private static SharedPreferences mSharedPrefs;

    private static SharePrefsPermisson mInstance = null;

    /**
     * Private, so getInstance is the only way in; it also fills the static context and preferences
     * fields that every reader checks.
     */
    private SharePrefsPermisson(Context context) {
        mContext = context;
        mSharedPrefs = context.getSharedPreferences(SHARED_PREFS_FILE, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so two threads calling first at once cannot build two instances; nothing here
     * resets mInstance, so the file stays open for the life of the process.
     */
    public synchronized static SharePrefsPermisson getInstance() {
        if (mInstance == null) {
            mInstance = new SharePrefsPermisson(MyApplication.getGlobalContext());
        }
        return mInstance;
    }

    public boolean isRequestCamera() {
        boolean result = false;
        // The null guard makes an unset field read as false instead of throwing; the save methods
        // have no such guard.
        if (mSharedPrefs != null && mContext != null) {
            result = mSharedPrefs.getBoolean(SharedPrefsKey.SP_CAMERA, false);
        }
        return result;
    }

    public boolean isRequestReadPhoneState() {
        boolean result = false;
        if (mSharedPrefs != null && mContext != null) {
            result = mSharedPrefs.getBoolean(SharedPrefsKey.SP_READ_PHONE_STATE, false);
        }
        return result;
    }

    public boolean isRequestRecordAudio() {
        boolean result = false;
        if (mSharedPrefs != null && mContext != null) {
            result = mSharedPrefs.getBoolean(SharedPrefsKey.SP_RECORD_AUDIO, false);
        }
        return result;
    }

    public boolean isRequestWriteExternal() {
        boolean result = false;
        if (mSharedPrefs != null && mContext != null) {
            result = mSharedPrefs.getBoolean(SharedPrefsKey.SP_WRITE_EXTERNAL_STORAGE, false);
        }
        return result;
    }

    /**
     * commit blocks the calling thread until the write finishes and returns its success; the other
     * save methods work the same way.
     */
    public boolean saveRequestCamera(boolean isRequestCamera) {
        return mSharedPrefs.edit().putBoolean(SharedPrefsKey.SP_CAMERA, isRequestCamera).commit();
    }

    public boolean saveRequestReadPhoneState(boolean isRequestReadPhoneState) {
        return mSharedPrefs.edit().putBoolean(SharedPrefsKey.SP_READ_PHONE_STATE, isRequestReadPhoneState).commit();
    }

    public boolean saveRequestRecordAudio(boolean isRequestRecordAudio) {
        return mSharedPrefs.edit().putBoolean(SharedPrefsKey.SP_RECORD_AUDIO, isRequestRecordAudio).commit();
    }

    public boolean saveRequestWriteExternal(boolean isRequestWriteExternal) {
        return mSharedPrefs.edit().putBoolean(SharedPrefsKey.SP_WRITE_EXTERNAL_STORAGE, isRequestWriteExternal).commit();
    }

}
