/*
 * Keeps the signed-in user's profile, session, pen settings, recently used pen devices and
 * per-user study choices in one SharedPreferences file named "userInfo", through a single lazily
 * created instance. Getters read one key each with a fixed fallback, and savers call commit()
 * synchronously and return whether the write succeeded. Structured values (user data, pen list,
 * class list, image list, school logos, tags) are stored as JSON strings and parsed with Gson on
 * each read. The class extends BaseObservable, so the nickname, mobile and sex savers notify
 * data-binding observers after a successful commit. The current semester is held both in memory on
 * the application object and inside the stored user data, and the two are updated together.
 */
package com.zaltano.acc369common.data.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.MyApplication;
import com.dalrilor.bpen.model.Pen;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.response.ClassListResponse;
import com.zaltano.acc369common.BR;
import com.zaltano.acc369common.global.BuildConfigProxy;
import com.zaltano.acc369common.global.SharedPrefsKey;
import com.zaltano.acc369common.model.bean.UserInfoBean;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.JsonUtil;
import com.zaltano.framework.util.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SharedPrefsUserInfo extends BaseObservable {
    private static final String TAG = "SharedPrefsUserInfo";
    /**
     * Created on the first call to either getInstance overload and reused afterwards; both
     * overloads are synchronized on the class, so concurrent first calls build one instance.
     */
    private static SharedPrefsUserInfo mInstance;
    /**
     * Static and assigned only in the constructor. Every instance method reads and writes through
     * it, and some getters check it for null and return their fallback.
     */
    private static SharedPreferences mSharedPrefs;
    private static Context mContext;
    /**
     * Shared Gson used by the school logo and tag methods; the other JSON readers build a new Gson
     * per call.
     */
    private static Gson mGson = new Gson();
    private static final String SHARED_PREFS_FILE = "userInfo";

    /**
     * The context argument is ignored. The instance is always built from the application's global
     * context, so callers may pass any context, including null.
     */
    public synchronized static SharedPrefsUserInfo getInstance(Context context) {
        return getInstance();
    }

    private SharedPrefsUserInfo(Context context) {
        mContext = context;
        // Every key this class touches lives in this one file, so clearUserInfo() wipes all of
        // them at once.
        mSharedPrefs = context.getSharedPreferences(SHARED_PREFS_FILE, Context.MODE_MULTI_PROCESS);
    }

    public synchronized static SharedPrefsUserInfo getInstance() {
        if (mInstance == null) {
            // 使用全局的context
            mInstance = new SharedPrefsUserInfo(MyApplication.getGlobalContext());
        }
        return mInstance;
    }

    /**
     * Logs the user out locally but keeps the username, the current pen address and name, and the
     * device token. It resets the speak switch to on.
     */
    public void clearUserInfo() {
        //清空前先取出用户名和设备信息，清空后再写回
        String username = mSharedPrefs.getString(SharedPrefsKey.KEY_USER_DATA_USERNAME, null);
        // These values must be read before clear() runs; after the commit on the next line they
        // would already be gone.
        String deviceAddress = mSharedPrefs.getString(SharedPrefsKey.KEY_CURRENT_DEVICE, null);
        String deviceName = mSharedPrefs.getString(SharedPrefsKey.KEY_CURRENT_DEVICE_NAME, null);
        String deviceToken = mSharedPrefs.getString(SharedPrefsKey.KEY_DEVICE_TOKEN, null);
        // One editor is reused, so each later commit writes that put along with the ones before
        // it. A value that was null here removes its key instead of storing null, so a missing
        // entry stays missing.
        SharedPreferences.Editor editor = mSharedPrefs.edit();
        editor.clear().commit();
        editor.putString(SharedPrefsKey.KEY_USER_DATA_USERNAME, username).commit();
        editor.putString(SharedPrefsKey.KEY_CURRENT_DEVICE, deviceAddress).commit();
        editor.putString(SharedPrefsKey.KEY_CURRENT_DEVICE_NAME, deviceName).commit();
        editor.putString(SharedPrefsKey.KEY_DEVICE_TOKEN, deviceToken).commit();
        // Rewritten as true, which matches the default getSpeakSwitch() returns when the key is
        // absent.
        editor.putBoolean(SharedPrefsKey.KEY_CAN_SPEAK, true).commit();
    }


    public String getDeviceToken() {
        return mSharedPrefs.getString(SharedPrefsKey.KEY_DEVICE_TOKEN, "");
    }

    public boolean saveDeviceToken(String deviceToken) {
        LogUtil.e("保存deviceToken到本地");
        return mSharedPrefs.edit().putString(SharedPrefsKey.KEY_DEVICE_TOKEN, deviceToken).commit();
    }

    public boolean saveDebugIp(String debugIp) {
        return mSharedPrefs.edit().putString(SharedPrefsKey.DEBUG_FIRST_ADDRESS, debugIp).commit();
    }

    /**
     * In a non-debug build this always returns null, whatever address was saved with
     * saveDebugIp().
     */
    public String getDebugIp(Context context) {
        if (AppUtil.isApkInDebug(context)) {
            if (mSharedPrefs == null || mContext == null) {
                return null;
            }
            return mSharedPrefs.getString(SharedPrefsKey.DEBUG_FIRST_ADDRESS, null);
        } else {
            return null;
        }
    }


    /**
     * 获取当前登录用户的id
     */
    public long getUserId() {
        // Returns 0 when no id is stored, when either static field is null, or when the read
        // throws. For example, a value saved under this key with a non-long type makes getLong
        // throw ClassCastException, which is caught here.
        long i = 0;
        try {
            if (mSharedPrefs == null || mContext == null) {
                return 0L;
            }
            return mSharedPrefs.getLong(SharedPrefsKey.KEY_USER_ID, i);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public int getPenWidth() {
        // Falls back to a width of 3 until savePenWidth() has been called.
        int width = mSharedPrefs.getInt(SharedPrefsKey.KEY_PEN_WIDTH, 3);
        return width;
    }

    public boolean savePenWidth(int width) {
        LogUtil.e("保存笔宽度到本地");
        return mSharedPrefs.edit().putInt(SharedPrefsKey.KEY_PEN_WIDTH, width).commit();
    }

    public boolean savePenSpeed(int speed) {
        LogUtil.e("保存笔速度到本地");
        return mSharedPrefs.edit().putInt(SharedPrefsKey.KEY_PEN_SPEED, speed).commit();
    }

    public int getPenSpeed() {
        // Falls back to a speed of 60 until savePenSpeed() has been called.
        int speed = mSharedPrefs.getInt(SharedPrefsKey.KEY_PEN_SPEED, 60);
        return speed;
    }

    public boolean savePenColor(int color) {
        LogUtil.e("保存笔颜色到本地");
        return mSharedPrefs.edit().putInt(SharedPrefsKey.KEY_PEN_COLOR, color).commit();
    }

    public int getPenColor() {
        // The default color depends on the build: 0xee38c5 when BuildConfigProxy reports a teacher
        // build, 0x333333 otherwise. A saved color always takes precedence.
        int color = mSharedPrefs.getInt(SharedPrefsKey.KEY_PEN_COLOR, BuildConfigProxy.isTeacher() ? 0xee38c5 : 0x333333);
        return color;
    }


    /**
     * A null bean returns without writing, so the old avatar stays. The bean's avatarMap must be
     * non-null, because its fields are read directly. The base url and each size are committed one
     * by one, so every line is its own disk write.
     */
    public void saveUserAvatar(UserInfoBean.Avatar avatarBean) {
        if (avatarBean == null) {
            return;
        }
        mSharedPrefs.edit().putString(SharedPrefsKey.KEY_AVATAR, avatarBean.url).commit();
        mSharedPrefs.edit().putString(SharedPrefsKey.KEY_AVATAR_SOURCE, avatarBean.avatarMap.source).commit();
        mSharedPrefs.edit().putString(SharedPrefsKey.KEY_AVATAR_SMALL, avatarBean.avatarMap.small).commit();
        mSharedPrefs.edit().putString(SharedPrefsKey.KEY_AVATAR_MIDDLE, avatarBean.avatarMap.middle).commit();
        mSharedPrefs.edit().putString(SharedPrefsKey.KEY_AVATAR_BIG, avatarBean.avatarMap.big).commit();
    }

    public String getStudyNo() {
        if (mSharedPrefs == null || mContext == null) {
            return null;
        }
        return mSharedPrefs.getString(SharedPrefsKey.KEY_STUDY_NO, null);
    }

    public boolean saveStudyNo(String studyNo) {
        return mSharedPrefs.edit().putString(SharedPrefsKey.KEY_STUDY_NO, studyNo).commit();
    }

    public String getChapterSelectHistory() {
        return mSharedPrefs.getString(SharedPrefsKey.KEY_CHAPTER_SELECTED_STRING, null);
    }

    public boolean savaChapterSelectHistory(String selectHistory) {
        return mSharedPrefs.edit().putString(SharedPrefsKey.KEY_CHAPTER_SELECTED_STRING, selectHistory).commit();
    }

    /**
     * First updates the in-memory semester on the application object, so getCurrentSemester() sees
     * it even if no user data is stored. It then marks the matching term in the stored user data.
     */
    public void saveCurrentSemester(UserDataBean.ListBean listBean) {
        MyApplication.getInstance().setSemester(listBean);
        UserDataBean userDataBean = getUserData();
        // Without stored user data or a term list, only the in-memory semester changes and nothing
        // is written.
        if (userDataBean == null) return;
        List<UserDataBean.ListBean> listBeans = userDataBean.getList();
        if (listBeans == null) return;
        for (int j = 0; j < listBeans.size(); j++) {
            UserDataBean.ListBean oldListBean = listBeans.get(j);
            // Terms are matched by termId. Example: stored terms A, B and C with B selected end up
            // with statuses "n", "v", "n". The whole bean is then serialized back through
            // saveUserData().
            if (listBean.getTermId().equals(oldListBean.getTermId())) {
                oldListBean.setStatus("v");
            } else {
                oldListBean.setStatus("n");
            }
        }
        saveUserData(new Gson().toJson(userDataBean));
    }

    /**
     * The in-memory semester wins. Otherwise the first stored term whose status is "v" is
     * returned, and null comes back when there is no user data, no list or no marked term.
     */
    public UserDataBean.ListBean getCurrentSemester() {
        UserDataBean.ListBean tempBean = MyApplication.getInstance().getSemester();
        if (tempBean != null) {
            return tempBean;
        }
        UserDataBean userDataBean = getUserData();
        if (userDataBean == null) return null;
        List<UserDataBean.ListBean> listBeans = userDataBean.getList();
        if (listBeans == null) return null;
        for (int j = 0; j < listBeans.size(); j++) {
            UserDataBean.ListBean listBean = listBeans.get(j);
            if (listBean.getStatus().equals("v")) {
                return listBean;
            }
        }
        return null;
    }

    public String getSessionId() {
        if (mSharedPrefs == null || mContext == null) {
            return "";
        }
        return mSharedPrefs.getString(SharedPrefsKey.KEY_SESSION_ID, "");
    }

    public boolean saveSessionId(String session_id) {
        // An empty or null id returns false and leaves any previously saved session id in place.
        if (TextUtils.isEmpty(session_id)) return false;
        return mSharedPrefs.edit().putString(SharedPrefsKey.KEY_SESSION_ID, session_id).commit();
    }


    public boolean saveCorrectedDot(String dot) {
        return mSharedPrefs.edit().putString(SharedPrefsKey.KEY_CORRECTED_DOT, dot).commit();
    }

    public String getOfflineDot() {
        return mSharedPrefs.getString(SharedPrefsKey.KEY_OFFLINE_DOT, "");
    }

    public boolean saveOfflineDot(String dot) {
        return mSharedPrefs.edit().putString(SharedPrefsKey.KEY_OFFLINE_DOT, dot).commit();
    }

    public String getCorrectDot() {
        if (mSharedPrefs == null || mContext == null) {
            return null;
        }
        return mSharedPrefs.getString(SharedPrefsKey.KEY_CORRECTED_DOT, null);
    }

    public long getLastCorrectQuestionTime() {
        // With nothing stored, the current time is returned, so a missing timestamp reads as "just
        // now".
        return mSharedPrefs.getLong(SharedPrefsKey.KEY_CORRECT_REQUESTTIME, System.currentTimeMillis());
    }

    public boolean saveLastCorrectQuestionTime(long time) {
        return mSharedPrefs.edit().putLong(SharedPrefsKey.KEY_CORRECT_REQUESTTIME, time).commit();
    }


    public boolean savePenDeviceAddress(String deviceAddress) {
        LogUtil.e("保存deviceAddress到本地");
        return mSharedPrefs.edit().putString(SharedPrefsKey.KEY_CURRENT_DEVICE, deviceAddress).commit();
    }

    public boolean savePenDeviceName(String deviceName) {
        LogUtil.e("保存deviceName到本地");
        return mSharedPrefs.edit().putString(SharedPrefsKey.KEY_CURRENT_DEVICE_NAME, deviceName).commit();
    }

    public String getPenDeviceAddress() {
        return mSharedPrefs.getString(SharedPrefsKey.KEY_CURRENT_DEVICE, null);
    }

    public String getPenDeviceName() {
        return mSharedPrefs.getString(SharedPrefsKey.KEY_CURRENT_DEVICE_NAME, null);
    }

    /**
     * Keeps the pen list ordered with the most recently used pen first, matching pens by address.
     * A null pen returns false without reading or writing.
     */
    public boolean savePenList(Pen pen) {
        if (pen != null) {
            List<Pen> newPenList = getPenList();
            if (!CollectionUtil.isEmpty(newPenList)) {
                for (int i = 0; i < newPenList.size(); i++) {
                    Pen penTemp = newPenList.get(i);
                    if (penTemp.getAddress().equals(pen.getAddress())) {
                        // If the pen is already first, nothing is rewritten and true is returned.
                        if (i == 0) {
                            return true;
                        }
                        // A pen found further down is moved to the front. The new Pen object
                        // replaces the stored one, so its other fields are refreshed too.
                        newPenList.remove(i);
                        newPenList.add(0, pen);
                        return mSharedPrefs.edit().putString(SharedPrefsKey.KEY_DEVICE_LIST, JsonUtil.toJson(newPenList)).commit();
                    }
                }
                // A new pen goes to the front. Example: a stored list of two plus the new pen has
                // three entries, and the loop below removes index 2, leaving the two most recent.
                newPenList.add(0, pen);
                if (newPenList.size() > 2) {
                    for (int i = 0; i < newPenList.size(); i++) {
                        if (i > 1) {
                            newPenList.remove(i);
                        }
                    }
                }
                return mSharedPrefs.edit().putString(SharedPrefsKey.KEY_DEVICE_LIST, JsonUtil.toJson(newPenList)).commit();
            } else {
                // With no stored list or an empty one, a fresh single-element list is saved.
                List<Pen> penList = new ArrayList<>();
                penList.add(pen);
                return mSharedPrefs.edit().putString(SharedPrefsKey.KEY_DEVICE_LIST, JsonUtil.toJson(penList)).commit();
            }
        } else {
            return false;
        }
    }

    /**
     * 获取之前连接过的设备
     */
    public List<Pen> getPenList() {
        String json = mSharedPrefs.getString(SharedPrefsKey.KEY_DEVICE_LIST, null);
        // Returns null, not an empty list, when nothing is stored; callers must check for null.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // The anonymous TypeToken subclass keeps the List<Pen> element type, so Gson builds Pen
        // objects instead of generic maps.
        return new Gson().fromJson(json, new TypeToken<List<Pen>>() {
        }.getType());
    }

    public String getUserName() {
        return mSharedPrefs.getString(SharedPrefsKey.KEY_USER_DATA_USERNAME, null);
    }

    public String getUserSchoolId() {
        return mSharedPrefs.getString(SharedPrefsKey.KEY_USER_SCHOOLID, null);
    }

    public String getAndroidDataPremitted() {
        return mSharedPrefs.getString(SharedPrefsKey.KEY_USER_ANDROID_DATA, null);
    }

    public boolean saveAndroidDataPremitted(String premitted) {
        return mSharedPrefs.edit().putString(SharedPrefsKey.KEY_USER_ANDROID_DATA, premitted).commit();
    }

    public String getUserType() {
        if (mSharedPrefs == null || mContext == null) {
            return null;
        }
        return mSharedPrefs.getString(SharedPrefsKey.KEY_USER_TYPE, null);
    }

    public boolean saveUserType(String userType) {
        return mSharedPrefs.edit().putString(SharedPrefsKey.KEY_USER_TYPE, userType).commit();
    }

    // 保存考证类型
    public boolean saveCertId(int certId) {
        return mSharedPrefs.edit().putInt(SharedPrefsKey.KEY_CERT_ID, certId).commit();
    }

    //获取考证类型
    public int getCertId() {
        // Falls back to 1 when unset or when the preferences are unavailable.
        if (mSharedPrefs == null || mContext == null) {
            return 1;
        }
        return mSharedPrefs.getInt(SharedPrefsKey.KEY_CERT_ID, 1);
    }

    // 保存学科类型
    public boolean saveSubjectId(int certId) {
        return mSharedPrefs.edit().putInt(SharedPrefsKey.KEY_SUBJECT_ID, certId).commit();
    }

    //获取学科类型
    public int getSubjectId() {
        // Falls back to 0 when unset or when the preferences are unavailable.
        if (mSharedPrefs == null || mContext == null) {
            return 0;
        }
        return mSharedPrefs.getInt(SharedPrefsKey.KEY_SUBJECT_ID, 0);
    }

    /**
     * Stores the user data as a raw JSON string without checking it. getUserData(), getListBeans()
     * and both semester methods parse it back into UserDataBean.
     */
    public boolean saveUserData(String userdataString) {
        return mSharedPrefs.edit().putString(SharedPrefsKey.KEY_USER_DATA_STRING, userdataString).commit();
    }

    public UserDataBean getUserData() {
        String json = mSharedPrefs.getString(SharedPrefsKey.KEY_USER_DATA_STRING, null);
        // An absent or empty string gives null, so every semester lookup that depends on it also
        // yields null.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return new Gson().fromJson(json, UserDataBean.class);
    }

    public boolean saveImageListData(String userdataString) {
        return mSharedPrefs.edit().putString(SharedPrefsKey.KEY_USER_DATA_IMAGE_LIST, userdataString).commit();
    }

    public List<String> getImageListData() {
        String json = mSharedPrefs.getString(SharedPrefsKey.KEY_USER_DATA_IMAGE_LIST, null);
        // Returns null when nothing is stored; otherwise the JSON is parsed as a list of strings.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return new Gson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }


    public String getUserDefaultOrganId() {
        if (mSharedPrefs == null || mContext == null) {
            return "";
        }
        // Read under literal key names instead of SharedPrefsKey constants. No method in this
        // class writes these three keys, and each falls back to an empty string.
        return mSharedPrefs.getString("OrganId", "");
    }

    public String getUserDefaultOrganName() {
        if (mSharedPrefs == null || mContext == null) {
            return "";
        }
        return mSharedPrefs.getString("OrganName", "");
    }

    public String getUserDefaultOrganType() {
        if (mSharedPrefs == null || mContext == null) {
            return "";
        }
        return mSharedPrefs.getString("OrganType", "");
    }

    public boolean saveCurrentClass(String currentClass) {
        LogUtil.e("保存currentClass到本地");
        return mSharedPrefs.edit().putString(SharedPrefsKey.KEY_CURRENT_CLASS, currentClass).commit();
    }


    public String getCurrentClass() {
        // Falls back to an empty string, not null, when no class has been saved.
        String currentClass = mSharedPrefs.getString(SharedPrefsKey.KEY_CURRENT_CLASS, "");
        return currentClass;
    }

    public boolean saveAccount(String account) {
        return mSharedPrefs.edit().putString(SharedPrefsKey.KEY_ACCOUNT, account).commit();
    }

    public String getAccount() {
        if (mSharedPrefs == null || mContext == null) {
            return null;
        }
        return mSharedPrefs.getString(SharedPrefsKey.KEY_ACCOUNT, null);
    }

    @Bindable
    public String getNickname() {
        if (mSharedPrefs == null || mContext == null) {
            return null;
        }
        return mSharedPrefs.getString(SharedPrefsKey.KEY_NICKNAME, null);
    }

    public boolean saveNickname(String nickname) {
        // Observers bound to the nickname property are told to re-read only when the commit
        // succeeded, so a failed write leaves the UI showing the stored value.
        boolean success = mSharedPrefs.edit().putString(SharedPrefsKey.KEY_NICKNAME, nickname).commit();
        if (success) {
            notifyPropertyChanged(BR.nickname);
        }
        return success;
    }

    public String getQQNickname() {
        if (mSharedPrefs == null || mContext == null) {
            return null;
        }
        return mSharedPrefs.getString(SharedPrefsKey.KEY_QQ_NICKNAME, null);
    }

    public boolean saveQQNickname(String nickname) {
        return mSharedPrefs.edit().putString(SharedPrefsKey.KEY_QQ_NICKNAME, nickname).commit();
    }

    public boolean saveSpeakSwitch(boolean switchOn) {
        return mSharedPrefs.edit().putBoolean(SharedPrefsKey.KEY_CAN_SPEAK, switchOn).commit();
    }

    public boolean getSpeakSwitch() {
        // Defaults to on; clearUserInfo() also writes it back as on.
        return mSharedPrefs.getBoolean(SharedPrefsKey.KEY_CAN_SPEAK, true);
    }

    public String getWeixinNickname() {
        if (mSharedPrefs == null || mContext == null) {
            return null;
        }
        return mSharedPrefs.getString(SharedPrefsKey.KEY_WEIXIN_NICKNAME, null);
    }

    public boolean saveWeixinNickname(String nickname) {
        return mSharedPrefs.edit().putString(SharedPrefsKey.KEY_WEIXIN_NICKNAME, nickname).commit();
    }


    public String getRole() {
        // A user with no saved role is treated as "s", which getRoleString() shows as the student
        // label.
        return mSharedPrefs.getString(SharedPrefsKey.KEY_ROLE, "s");
    }

    public boolean saveRole(String role) {
        return mSharedPrefs.edit().putString(SharedPrefsKey.KEY_ROLE, role).commit();
    }

    public String getRoleString() {
        return getRoleString(getRole(), "未知");
    }

    /**
     * Maps "t" and "s" to their display labels. Any other value, including empty or null, returns
     * the caller's fallback. For example, role "x" with fallback "未知" returns "未知".
     */
    public String getRoleString(String role, String normal) {
        String roleName = normal;
        if (!TextUtils.isEmpty(role)) {
            switch (role) {
                case "t":
                    roleName = "教师";
                    break;
                case "s":
                    roleName = "学生";
                    break;
            }
        }
        return roleName;
    }

    @Bindable
    public String getMobile() {
        if (mSharedPrefs == null || mContext == null) {
            return null;
        }
        return mSharedPrefs.getString(SharedPrefsKey.KEY_MOBILE, null);
    }

    public boolean saveMobile(String mobile) {
        // Observers bound to the mobile property are notified only after a successful commit.
        boolean success = mSharedPrefs.edit().putString(SharedPrefsKey.KEY_MOBILE, mobile).commit();
        if (success) {
            notifyPropertyChanged(BR.mobile);
        }
        return success;
    }

    public boolean saveOrcAccessToken(String orcAccessToken) {
        return mSharedPrefs.edit().putString(SharedPrefsKey.KEY_ORC_ACCESS_TOKEM, orcAccessToken).commit();
    }

    public String getOrcAccessToken() {
        if (mSharedPrefs == null || mContext == null) {
            return null;
        }
        return mSharedPrefs.getString(SharedPrefsKey.KEY_ORC_ACCESS_TOKEM, null);
    }

    public String getEmail() {
        if (mSharedPrefs == null || mContext == null) {
            return null;
        }
        return mSharedPrefs.getString(SharedPrefsKey.KEY_EMAIL, null);
    }

    public boolean saveEmail(String email) {
        return mSharedPrefs.edit().putString(SharedPrefsKey.KEY_EMAIL, email).commit();
    }

    public String getBirthday() {
        if (mSharedPrefs == null || mContext == null) {
            return null;
        }
        return mSharedPrefs.getString(SharedPrefsKey.KEY_BIRTHDAY, null);
    }

    public boolean saveBirthday(String birthday) {
        return mSharedPrefs.edit().putString(SharedPrefsKey.KEY_BIRTHDAY, birthday).commit();
    }

    /**
     * Derived from getSex(). "m" and "f" map to their labels, and anything else, including the
     * empty default, gives "保密". getSex() never returns null, so the switch on its result is safe
     * from a null string.
     */
    @Bindable
    public String getSexDes() {
        String sex = getSex();
        String sexDes;
        switch (sex) {
            case "m":
                sexDes = "男";
                break;
            case "f":
                sexDes = "女";
                break;
            default:
                sexDes = "保密";
        }
        return sexDes;
    }

    public String getSex() {
        if (mSharedPrefs == null || mContext == null) {
            return "";
        }
        return mSharedPrefs.getString(SharedPrefsKey.KEY_SEX, "");
    }

    public boolean saveSex(String sex) {
        boolean success = mSharedPrefs.edit().putString(SharedPrefsKey.KEY_SEX, sex).commit();
        if (success) {
            // The bound property is sexDes rather than the raw code, because the UI shows the
            // derived label.
            notifyPropertyChanged(BR.sexDes);
        }
        return success;
    }

    public boolean saveUserId(long userId) {
        return mSharedPrefs.edit().putLong(SharedPrefsKey.KEY_USER_ID, userId).commit();
    }

    public boolean saveUserName(String name) {
        return mSharedPrefs.edit().putString(SharedPrefsKey.KEY_USER_DATA_USERNAME, name).commit();
    }

    public boolean saveSchoolId(String sex) {
        return mSharedPrefs.edit().putString(SharedPrefsKey.KEY_USER_SCHOOLID, sex).commit();
    }

    /**
     * A null or empty map returns false and keeps any previously saved logos.
     */
    public boolean saveSchoolLogo(Map<String, String> logoMap) {
        if (CollectionUtil.isEmpty(logoMap)) return false;
        String json = mGson.toJson(logoMap);
        return mSharedPrefs.edit().putString(SharedPrefsKey.KEY_SCHOOL_LOGO, json).commit();
    }

    public String getSchoolLogo() {
        String schoolLogos = mSharedPrefs.getString(SharedPrefsKey.KEY_SCHOOL_LOGO, "");
        if (!TextUtils.isEmpty(schoolLogos)) {
            try {
                // Parsed as a raw Map, and only the entry under "100*100" is returned. A missing
                // key, an empty value or a parse failure all give an empty string.
                Map<String, String> logoMap = mGson.fromJson(schoolLogos, Map.class);
                if (logoMap != null && logoMap.containsKey("100*100")) {
                    return logoMap.get("100*100");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    public boolean saveSchoolName(String schoolName) {
        return mSharedPrefs.edit().putString(SharedPrefsKey.KEY_SCHOOL_NAME, schoolName).commit();
    }

    public String getSchoolName() {
        if (mSharedPrefs == null || mContext == null) {
            return "";
        }
        return mSharedPrefs.getString(SharedPrefsKey.KEY_SCHOOL_NAME, "");
    }

    public boolean saveQuestionVideo(String videoUrl) {
        return mSharedPrefs.edit().putString(SharedPrefsKey.KEY_QUESTION_VIDEO, videoUrl).commit();
    }

    public boolean saveClassList(String classList) {
        return mSharedPrefs.edit().putString(SharedPrefsKey.KEY_USER_CLASS_LIST, classList).commit();
    }

    public List<ClassListResponse.DataBean.ClassListBean> getClassList() {
        String json = mSharedPrefs.getString(SharedPrefsKey.KEY_USER_CLASS_LIST, null);
        // Only null is screened out here; the stored string is passed straight to Gson otherwise.
        if (json != null) {
            return new Gson().fromJson(json, new TypeToken<List<ClassListResponse.DataBean.ClassListBean>>() {
            }.getType());
        }
        return null;
    }

    /**
     * The caller chooses the key, so any number of seek bar positions can be saved side by side in
     * this file.
     */
    public boolean setSeekBar(String key, int seekBar) {
        return mSharedPrefs.edit().putInt(key, seekBar).commit();
    }

    public int getSeekBar(String key) {
        // Returns -1 for an unsaved key, which keeps "never set" apart from a saved position of 0.
        return mSharedPrefs.getInt(key, -1);
    }

    public String getQuestionWeikeVideo() {
        if (mSharedPrefs == null || mContext == null) {
            return null;
        }
        return mSharedPrefs.getString(SharedPrefsKey.KEY_QUESTION_VIDEO, null);
    }

    public boolean saveLastOpenChapter(String chapter) {
        return mSharedPrefs.edit().putString(SharedPrefsKey.KEY_LAST_OPEN_CHAPTER, chapter).commit();
    }

    public String getLastOpenChapter() {
        if (mSharedPrefs == null || mContext == null) {
            return null;
        }
        return mSharedPrefs.getString(SharedPrefsKey.KEY_LAST_OPEN_CHAPTER, null);
    }

    /**
     * Returns the stored term list, or null when no user data has been saved.
     */
    public List<UserDataBean.ListBean> getListBeans() {
        UserDataBean userDataBean = getUserData();
        if (userDataBean != null) {
            List<UserDataBean.ListBean> listBeans = userDataBean.getList();
            return listBeans;
        }
        return null;
    }

    /**
     * Writes its own key, separate from the term statuses inside the user data that the ListBean
     * overload rewrites, and does not touch the in-memory semester.
     */
    public boolean saveCurrentSemester(String semesterString) {
        return mSharedPrefs.edit().putString(SharedPrefsKey.KEY_USER_DATA_SEMESTER, semesterString).commit();
    }

    public long getLoginFailureTime(String errorTime) {
        if (!TextUtils.isEmpty(errorTime)) {
            // The caller's tag is placed inside the key name. For example, "abc" becomes
            // "keyabcLoginFailureTime", so each tag keeps its own counters. An empty tag returns 0
            // without reading.
            String key = String.format("key%sLoginFailureTime", errorTime);
            return mSharedPrefs.getLong(key, 0);
        }
        return 0;
    }

    public int getLoginFailureCount(String errorCount) {
        if (!TextUtils.isEmpty(errorCount)) {
            // Uses the same pattern with a Count suffix. Example: "abc" becomes
            // "keyabcLoginFailureCount", and an unsaved count reads as 0.
            String key = String.format("key%sLoginFailureCount", errorCount);
            return mSharedPrefs.getInt(key, 0);
        }
        return 0;
    }

    public boolean setLoginFailureCount(int count, String errorCount) {
        // An empty tag returns false and writes nothing. Otherwise the count is stored under the
        // key that getLoginFailureCount() builds from the same tag.
        if (!TextUtils.isEmpty(errorCount)) {
            String key = String.format("key%sLoginFailureCount", errorCount);
            return mSharedPrefs.edit().putInt(key, count).commit();
        }
        return false;
    }

    public boolean setLoginFailureTime(long time, String errorTime) {
        // An empty tag returns false and writes nothing. Otherwise the time is stored under the
        // key that getLoginFailureTime() builds from the same tag.
        if (!TextUtils.isEmpty(errorTime)) {
            String key = String.format("key%sLoginFailureTime", errorTime);
            return mSharedPrefs.edit().putLong(key, time).commit();
        }
        return false;
    }


    public boolean saveTags(List<String> tags) {
        // A null or empty list returns false, so saved tags can't be cleared through this method.
        if (CollectionUtil.isEmpty(tags)) return false;
        String json = mGson.toJson(tags);
        return mSharedPrefs.edit().putString(SharedPrefsKey.KEY_TAGS, json).commit();
    }

    public List<String> getTags() {
        String tagsString = mSharedPrefs.getString(SharedPrefsKey.KEY_TAGS, "");
        if (!TextUtils.isEmpty(tagsString)) {
            try {
                // Parsed as a raw List. A parse failure is caught and, like an absent value, leads
                // to null.
                return mGson.fromJson(tagsString, List.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public String getUserAvatarImage(String imageType) {
        // An empty or null type returns null. The type must equal one of the SharedPrefsKey avatar
        // size keys to select a size.
        if (TextUtils.isEmpty(imageType)) return null;
        // The result is the base url followed by the stored value for the chosen size. For
        // example, a base of "A" and a small value of "B" gives "AB". An unmatched type returns
        // the base alone.
        String result = mSharedPrefs.getString(SharedPrefsKey.KEY_AVATAR, "");
        if (imageType.equals(SharedPrefsKey.KEY_AVATAR_SOURCE)) {
            result += mSharedPrefs.getString(SharedPrefsKey.KEY_AVATAR_SOURCE, "");
        } else if (imageType.equals(SharedPrefsKey.KEY_AVATAR_SMALL)) {
            result += mSharedPrefs.getString(SharedPrefsKey.KEY_AVATAR_SMALL, "");
        } else if (imageType.equals(SharedPrefsKey.KEY_AVATAR_MIDDLE)) {
            result += mSharedPrefs.getString(SharedPrefsKey.KEY_AVATAR_MIDDLE, "");
        } else if (imageType.equals(SharedPrefsKey.KEY_AVATAR_BIG)) {
            result += mSharedPrefs.getString(SharedPrefsKey.KEY_AVATAR_BIG, "");
        }
        return result;
    }
}
