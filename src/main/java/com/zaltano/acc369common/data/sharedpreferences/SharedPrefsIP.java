/*
 * Holds login, server-address and user settings in one preferences file, "ip", opened with
 * MODE_MULTI_PROCESS and shared through a lazily created singleton on the application context.
 * Plain values are read and written directly by SharedPrefsKey keys, while user data, the current
 * semester and tags are Gson JSON strings parsed on each read. Many getters fall back to a default
 * when a field is null, and the commit-based savers return whether the write succeeded. Extending
 * BaseObservable lets data-binding layouts bind the @Bindable getters.
 */
package com.zaltano.acc369common.data.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.MyApplication;
import com.google.gson.Gson;
import com.zaltano.acc369common.global.SharedPrefsKey;
import com.zaltano.acc369common.model.smartbean.UserDataBean;

import java.util.List;

public class SharedPrefsIP extends BaseObservable {

    private static final String SHARED_PREFS_FILE = "ip";

    private static final String TAG = SharedPrefsUserInfo.class.getSimpleName();

    private static SharedPreferences mSharedPrefs;

    private static SharedPrefsIP mInstance = null;

    private static Context mContext;

    private static Gson mGson = new Gson();

    public synchronized static SharedPrefsIP getInstance() {
        if (mInstance == null) {
            mInstance = new SharedPrefsIP(MyApplication.getGlobalContext());
        }
        return mInstance;
    }

    /**
     * The context argument is ignored; the instance always uses the application context, so both
     * overloads return the same object.
     */
    public synchronized static SharedPrefsIP getInstance(Context context) {
        return getInstance();
    }

    private SharedPrefsIP(Context context) {
        mContext = context;
        mSharedPrefs = context.getSharedPreferences(SHARED_PREFS_FILE, Context.MODE_MULTI_PROCESS);

    }

    public String getAccount() {
        String result = null;
        if (mSharedPrefs != null && mContext != null) {
            result = mSharedPrefs.getString(SharedPrefsKey.KEY_ACCOUNT, null);
        }
        return result;
    }

    public int getCertId() {
        // Defaults to 1 both when the key is absent and when the fields are null.
        int result = 1;
        if (mSharedPrefs != null && mContext != null) {
            result = mSharedPrefs.getInt(SharedPrefsKey.KEY_CERT_ID, 1);
        }
        return result;
    }

    /**
     * Any caller-chosen key works, so this pair also serves as a general boolean store in the same
     * file; missing keys read as false.
     */
    public boolean getCheckBoxToggle(String key) {
        boolean toggle = mSharedPrefs.getBoolean(key, false);
        return toggle;
    }

    public boolean saveCheckBoxToggle(String key, boolean toggle) {
        boolean success = mSharedPrefs.edit().putBoolean(key, toggle).commit();
        return success;
    }

    /**
     * Returns null when nothing is stored; a malformed value is not caught here, so the Gson parse
     * exception reaches the caller.
     */
    public UserDataBean.ListBean getCurrentSemester() {
        String string = mSharedPrefs.getString(SharedPrefsKey.KEY_USER_DATA_SEMESTER, null);
        if (string == null) {
            return null;
        }
        UserDataBean.ListBean listBean = mGson.fromJson(string, UserDataBean.ListBean.class);
        return listBean;
    }

    @Bindable
    public String getMobile() {
        String result = null;
        if (mSharedPrefs != null && mContext != null) {
            result = mSharedPrefs.getString(SharedPrefsKey.KEY_MOBILE, null);
        }
        return result;
    }

    @Bindable
    public String getNickname() {
        String result = null;
        if (mSharedPrefs != null && mContext != null) {
            result = mSharedPrefs.getString(SharedPrefsKey.KEY_NICKNAME, null);
        }
        return result;
    }

    public String getRole() {
        // An unset role reads as "s", which getRoleString maps to the student label.
        String string = mSharedPrefs.getString(SharedPrefsKey.KEY_ROLE, "s");
        return string;
    }

    /**
     * Maps "s" to 学生 (student) and "t" to 教师 (teacher); null, empty or any other code, such as
     * "x", returns defaultString unchanged.
     */
    public String getRoleString(String roleChar, String defaultString) {
        String role = defaultString;

        if (!TextUtils.isEmpty(roleChar)) {
            switch (roleChar) {
                case "s":
                    role = "学生";
                    break;
                case "t":
                    role = "教师";
                    break;

            }
        }

        return role;
    }

    public String getSessionId() {
        String result = "";
        if (mSharedPrefs != null && mContext != null) {
            result = mSharedPrefs.getString(SharedPrefsKey.KEY_SESSION_ID, "");
        }
        return result;
    }

    public String getSex() {
        String result = "";
        if (mSharedPrefs != null && mContext != null) {
            result = mSharedPrefs.getString(SharedPrefsKey.KEY_SEX, "");
        }
        return result;
    }

    public String getSharedPrefsIp() {
        String string = mSharedPrefs.getString(SharedPrefsKey.KEY_IP_NET_SETTNG, "");
        return string;
    }

    public String getSharedPrefsIpExter() {
        String string = mSharedPrefs.getString(SharedPrefsKey.KEY_IP_NET_SETTNG_EXTER, "");
        return string;
    }

    public boolean getSharedPrefsIpToggle() {
        // Defaults to true, so the toggle counts as on until something saves false.
        return mSharedPrefs.getBoolean(SharedPrefsKey.KEY_IP_NET_SETTING_TOGGLE, true);
    }

    public int getSubjectId() {
        int result = 0;
        if (mSharedPrefs != null && mContext != null) {
            result = mSharedPrefs.getInt(SharedPrefsKey.KEY_SUBJECT_ID, 0);
        }
        return result;
    }

    /**
     * Gson fills a raw List, so element types are whatever Gson picks for the JSON; returns null
     * when the key is missing, empty or unparsable.
     */
    public List<String> getTags() {
        String jsonString = mSharedPrefs.getString(SharedPrefsKey.KEY_TAGS, "");
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                return mGson.fromJson(jsonString, List.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Parses the stored string and, when the user bean and a non-empty semester list are both
     * present, sets the current semester to the first list entry; a list [A, B] gives A. That
     * choice lives only in the returned object and is not written back, and a malformed string
     * makes Gson throw to the caller.
     */
    public UserDataBean getUserData() {

        String string = mSharedPrefs.getString(SharedPrefsKey.KEY_USER_DATA_STRING, null);
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        UserDataBean userDataBean = new Gson().fromJson(string, UserDataBean.class);
        if (userDataBean != null) {
            List<UserDataBean.ListBean> list = userDataBean.getList();
            UserDataBean.UserBeanBean userBean = userDataBean.getUserBean();
            if (userBean != null && list != null && list.size() != 0) {
                userBean.setCurrentSemester(list.get(0));
            }
        }


        return userDataBean;
    }

    /**
     * Stores the string unchanged; getUserData later parses it as UserDataBean JSON, so callers
     * must pass that shape.
     */
    public boolean saveUserData(String userData) {
        boolean success = mSharedPrefs.edit().putString(SharedPrefsKey.KEY_USER_DATA_STRING, userData).commit();
        return success;
    }

    public long getUserId() {
        long result = 0;
        // The try also covers a value stored under a non-long type, which getLong reports by
        // throwing; in that case 0 is returned.
        try {
            if (mSharedPrefs != null && mContext != null) {
                result = mSharedPrefs.getLong(SharedPrefsKey.KEY_USER_ID, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public boolean saveSharedPrefsIp(String ip) {
        return mSharedPrefs.edit().putString(SharedPrefsKey.KEY_IP_NET_SETTNG, ip).commit();
    }

    public boolean saveSharedPrefsIpExter(String ip) {
        return mSharedPrefs.edit().putString(SharedPrefsKey.KEY_IP_NET_SETTNG_EXTER, ip).commit();
    }

    public boolean saveSharedPrefsIpToggle(boolean toggle) {
        return mSharedPrefs.edit().putBoolean(SharedPrefsKey.KEY_IP_NET_SETTING_TOGGLE, toggle).commit();
    }

    public boolean saveSubjectId(int subjectId) {
        return mSharedPrefs.edit().putInt(SharedPrefsKey.KEY_SUBJECT_ID, subjectId).commit();
    }

}
