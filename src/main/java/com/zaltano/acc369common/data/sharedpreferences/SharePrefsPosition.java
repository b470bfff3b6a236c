/*
 * Stores per-user UI choices, keyed by a caller token, in a preferences file named "position"
 * followed by the current user id, for example "position42" for user 42. The file is chosen when
 * the singleton is built, so after a user change resetState must run before the next getInstance
 * can open the new user's file.
 */
package com.zaltano.acc369common.data.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.MyApplication;
import com.zaltano.framework.util.AspLog;

public class SharePrefsPosition {

    private static final String SHARED_PREFS_FILE_PREX = "position";

    private static final String TAG = SharePrefsPosition.class.getSimpleName();

    private static SharedPreferences mSharedPrefs;

    private static SharePrefsPosition mInstance = null;

    public synchronized static SharePrefsPosition getInstance() {
        if (mInstance == null) {
            mInstance = new SharePrefsPosition(MyApplication.getGlobalContext());
        }
        return mInstance;
    }

    private static String getFileName(Context context) {
        return SHARED_PREFS_FILE_PREX + SharedPrefsUserInfo.getInstance(context).getUserId();
    }

    private SharePrefsPosition(Context context) {
        String name = getFileName(context);
        AspLog.d(TAG, name);
        mSharedPrefs = context.getSharedPreferences(getFileName(context), Context.MODE_PRIVATE);
    }

    /**
     * Drops only the instance; the static preferences field keeps pointing at the old file until
     * the next getInstance builds a replacement.
     */
    public static void resetState() {
        mInstance = null;
    }

    /**
     * Keys are the token plus a fixed suffix, so token "a1" reads "a1fragmentType". An unsaved
     * token gives an empty string here and -1 from getFilterSubjectId.
     */
    public String getChoseFragmentType(String token) {
        return mSharedPrefs.getString(token + "fragmentType", "");
    }

    public int getFilterSubjectId(String token) {
        return mSharedPrefs.getInt(token + "subjectId", -1);
    }

    public void saveChoseFragmentType(String token, String chooseFragmentType) {
        // apply writes asynchronously, so unlike commit there is no success result to return.
        mSharedPrefs.edit().putString(token + "fragmentType", chooseFragmentType).apply();
    }

    public void saveFilterSubjectId(String token, int filterSubjectId) {
        mSharedPrefs.edit().putInt(token + "subjectId", filterSubjectId).apply();
    }
}
