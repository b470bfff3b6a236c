/*
 * Stores the current skin type per user in the "Skin" preferences file, keying each entry by the
 * current user id so that users on one device keep separate choices.
 */
package com.zaltano.acc369common.data.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.MyApplication;

public class SharedPrefsSkin {
    private static final String SHARED_PREFS_FILE = "Skin";
    private static SharedPrefsSkin mInstance;

    public static synchronized SharedPrefsSkin getInstance() {
        if (mInstance == null) {
            mInstance = new SharedPrefsSkin();
        }
        return mInstance;
    }

    private Context mContext = MyApplication.getGlobalContext();
    /**
     * Field initializers run in declaration order, so mContext must stay above this line or
     * getSharedPreferences would be called on null.
     */
    private SharedPreferences mSharedPrefs = mContext.getSharedPreferences(getFileName(), Context.MODE_PRIVATE);

    private String getFileName() {
        return SHARED_PREFS_FILE;
    }

    public static String getSkinKey(Context mc) {
        // Appending "" turns the id into its string form; the key follows whichever user is
        // current at call time, so the same call reads a different entry after the user changes.
        return SharedPrefsUserInfo.getInstance(mc).getUserId() + "";
    }

    public boolean saveCurrSkinType(int currSkinType) {
        return mSharedPrefs.edit().putInt(getSkinKey(mContext), currSkinType).commit();
    }

    public int getCurrSkinType() {
        if (mSharedPrefs == null || mContext == null) {
            return 0;
        }
        return mSharedPrefs.getInt(getSkinKey(mContext), 0);
    }

    public SharedPreferences getSharedPreferences() {
        return mSharedPrefs;
    }
}
