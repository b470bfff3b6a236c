/*
 * Keeps file records as Gson JSON strings keyed by md5 in a preferences file per user,
 * "DownloadFileMap_" plus the user id. Writes serialize a StorageFileBean. getAll reads every
 * entry back as FileInfoBean and getFileMapping reads one as SmartResourceBean, so the stored JSON
 * must fit the class each reader uses. resetShare drops the singleton so the next getInstance
 * opens the current user's file.
 */
package com.zaltano.acc369common.data.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.MyApplication;
import com.google.gson.Gson;
import com.zaltano.acc369common.localbean.StorageFileBean;
import com.zaltano.acc369common.model.bean.FileInfoBean;
import com.zaltano.acc369common.model.bean.SmartResourceBean;
import com.zaltano.framework.util.CollectionUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 1.保存所有文件的下载信息 2.保存所有文件的存储位置映射...
 */
public class SharedPrefsDownloadFileMap {

    private static final String SHARED_PREFS_FILE = "DownloadFileMap";

    private Gson mGson;

    private Context mContext;

    private SharedPreferences mSharedPrefs;

    private static SharedPrefsDownloadFileMap mInstance = null;

    public synchronized static SharedPrefsDownloadFileMap getInstance() {
        if (mInstance == null) {
            mInstance = new SharedPrefsDownloadFileMap();
        }
        return mInstance;
    }

    public static void resetShare() {
        mInstance = null;
    }

    public SharedPrefsDownloadFileMap() {
        mGson = new Gson();
        mContext = MyApplication.getGlobalContext();
        // The file name is fixed here from the user id at construction; a later user change needs
        // resetShare before it takes effect.
        mSharedPrefs = mContext.getSharedPreferences(getFileName(), Context.MODE_PRIVATE);
    }

    public String getFileName() {
        return SHARED_PREFS_FILE + "_" + SharedPrefsUserInfo.getInstance(mContext).getUserId();
    }

    /**
     * A non-negative downloadState keeps only entries whose state equals it, while any negative
     * value returns every entry. With state 1, entries with states 0, 1 and 1 yield the two with
     * 1. An entry that fails to read or parse is printed and skipped, so one bad value does not
     * empty the result.
     */
    public Map<String, StorageFileBean> getAll(int downloadState) {
        Map<String, StorageFileBean> sharedPrefsMap = new HashMap<String, StorageFileBean>();
        Map<String, String> map = (Map<String, String>) mSharedPrefs.getAll();
        if (!CollectionUtil.isEmpty(map)) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                try {
                    StorageFileBean obj = mGson.fromJson(entry.getValue(), FileInfoBean.class);
                    if (downloadState >= 0) {
                        if (obj.getDownloadState() == downloadState) {
                            sharedPrefsMap.put(entry.getKey(), obj);
                        }
                    } else {
                        sharedPrefsMap.put(entry.getKey(), obj);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return sharedPrefsMap;
    }

    public SmartResourceBean getFileMapping(String md5) {
        // A missing key, an empty value and unparsable JSON all return null.
        String jsonString = mSharedPrefs.getString(md5, "");
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                return mGson.fromJson(jsonString, SmartResourceBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public boolean removeFileMapping(String md5) {
        return mSharedPrefs.edit().remove(md5).commit();
    }

    /**
     * Overwrites any record under the same md5; commit runs synchronously and returns whether the
     * write succeeded.
     */
    public boolean saveFileMapping(String md5, StorageFileBean fileMapping) {
        String jsonString = mGson.toJson(fileMapping);
        return mSharedPrefs.edit().putString(md5, jsonString).commit();
    }

}
