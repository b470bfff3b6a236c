/*
 * Keeps per-user flags and study-card data in a preferences file named "u" plus the current user
 * id, opened in multi-process mode. Unlike the other preference classes it is not a singleton:
 * each construction resolves the user id once, so an instance made before the user changes keeps
 * reading the previous user's file. Per-card and per-subject values share that one file by
 * appending the numeric id to a fixed key. The teaching class bean is stored as a JSON string
 * through Gson.
 */
package com.zaltano.acc369common.data.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.MyApplication;
import com.google.gson.Gson;
import com.zaltano.acc369common.global.SharedPrefsKey;
import com.zaltano.acc369common.model.bean.TeachingClassBean;

public class SharedPrefsUserId {

    private Context mContext;
    /**
     * Bound in the constructor to the file for the user current at that moment and never
     * re-resolved afterwards.
     */
    private SharedPreferences mSharedPrefs;
    private Gson mGson = new Gson();

    public SharedPrefsUserId() {
        this.mContext = MyApplication.getGlobalContext();
        mSharedPrefs = mContext.getSharedPreferences(getFileName(), Context.MODE_MULTI_PROCESS);
    }

    public SharedPrefsUserId(Context context) {
        // Delegates to the no-argument constructor, so the given context is not used.
        this();
    }

    private String getFileName() {
        // For user id 42 the file name is "u42".
        return "u" + SharedPrefsUserInfo.getInstance(mContext).getUserId();
    }

    public void saveRightToRemove(boolean isRight) {
        mSharedPrefs.edit().putBoolean(SharedPrefsKey.KEY_RIGHT_TO_REMOVE, isRight).commit();
    }

    public boolean getRightToRemove() {
        return mSharedPrefs.getBoolean(SharedPrefsKey.KEY_RIGHT_TO_REMOVE, false);
    }

    /**
     * 获取是否要提升书籍版本信息
     */
    public boolean getGuideStudyCardUpgradeFlag() {
        return mSharedPrefs.getBoolean(SharedPrefsKey.KEY_GUIDE_STUDY_CARD_UPGRADE,false);
    }

    /**
     * 保存是否要提升书籍版本
     */
    public boolean saveGuideStudyCardUpgradeFlag(boolean flag) {
        return mSharedPrefs.edit().putBoolean(SharedPrefsKey.KEY_GUIDE_STUDY_CARD_UPGRADE, flag).commit();
    }

    /**
     * 保存书籍卡的状态
     */
    public boolean saveStudyCardState(String state, int studyCardId) {
        // A null or empty state is rejected with false and nothing is written, so any previously
        // stored state stays.
        if (TextUtils.isEmpty(state)) {
            return false;
        }
        // The card id is appended to the key, so card 7 is stored under KEY_STUDY_CARD_STATE
        // followed by "7" and each card has its own entry.
        return mSharedPrefs.edit().putString(SharedPrefsKey.KEY_STUDY_CARD_STATE + studyCardId, state).commit();
    }

    /**
     * 获取书籍卡的状态
     */
    public String getStudyCardState(int studyCardId) {
        // "n" is returned for a card whose state was never saved.
        return mSharedPrefs.getString(SharedPrefsKey.KEY_STUDY_CARD_STATE + studyCardId, "n");
    }

    /**
     * 保存书籍卡类型
     */
    public boolean saveStudyCardType(int studyCardId,int cardType) {
        return mSharedPrefs.edit().putInt(SharedPrefsKey.KEY_STUDY_CARD_TYPE+studyCardId, cardType).commit();
    }

    /**
     * 获取书籍卡类型
     */
    public int getStudyCardType(int studyCardId) {
        return mSharedPrefs.getInt(SharedPrefsKey.KEY_STUDY_CARD_TYPE + studyCardId, 0);
    }

    /**
     * 保存班级信息
     */
    public boolean saveTeachingClassBean(TeachingClassBean teachingClassBean) {
        // Serialized to JSON so the whole bean fits in a single string preference.
        String classBeanStr = mGson.toJson(teachingClassBean);
        return mSharedPrefs.edit().putString(SharedPrefsKey.KEY_TEACHING_CLASS_BEAN, classBeanStr).commit();
    }

    /**
     * 获取班级信息
     */
    public TeachingClassBean getTeachingClassBean() {
        String classBeanStr = mSharedPrefs.getString(SharedPrefsKey.KEY_TEACHING_CLASS_BEAN, "");
        // Returns null both when nothing is stored and when the stored JSON cannot be parsed into
        // the bean.
        if (!TextUtils.isEmpty(classBeanStr)) {
            try {
                TeachingClassBean teachingClassBean = mGson.fromJson(classBeanStr, TeachingClassBean.class);
                return teachingClassBean;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * 保存单科预测的开关(ps:用的是开课的subjectId)
     */
    public boolean saveSubjectForecastFlag(int subjectId, boolean flag) {
        // Keyed by subject id, so each subject keeps its own switch; an unsaved subject reads
        // false.
        return mSharedPrefs.edit().putBoolean(SharedPrefsKey.KEY_SUBJECT_ID + subjectId, flag).commit();
    }

    /**
     * 获取单科预测的开关（ps:用的是开课的subjectId）
     */
    public boolean getSubjectForecastFlag(int subjectId) {
        return mSharedPrefs.getBoolean(SharedPrefsKey.KEY_SUBJECT_ID + subjectId, false);
    }

    /**
     * 保存是否要显示：介绍书籍卡
     */
    public boolean saveGuideStudyCardFlag(boolean flag) {
        return mSharedPrefs.edit().putBoolean(SharedPrefsKey.KEY_GUIDE_STUDY_CARD, flag).commit();
    }

    /**
     * 获取是否要显示：介绍书籍卡
     */
    public boolean getGuideStudyCardFlag() {
        return mSharedPrefs.getBoolean(SharedPrefsKey.KEY_GUIDE_STUDY_CARD, false);
    }

    /**
     * 保存书籍卡到期时间
     */
    public boolean saveStudyCardEndTime(long endTime, int studyCardId) {
        return mSharedPrefs.edit().putLong(SharedPrefsKey.KEY_STUDY_CARD_END_TIME + studyCardId, endTime).commit();
    }

    /**
     * 获取书籍卡到期时间
     */
    public long getStudyCardEndTime(int studyCardId) {
        // 0 means no end time has been saved for this card.
        return mSharedPrefs.getLong(SharedPrefsKey.KEY_STUDY_CARD_END_TIME + studyCardId, 0);
    }



}
