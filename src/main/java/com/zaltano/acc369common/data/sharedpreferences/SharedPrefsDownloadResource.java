/*
 * Persists downloaded items as Gson JSON in three preferences files per user: resources keyed by
 * id, videos keyed by vid, and per-class video lists keyed by the class resource id. For user 42
 * the files are "DownloadResource_42", "DownloadResource_42_video" and
 * "DownloadResource_42_course". saveDownloadInfo and removeDownloadInfo route a StorageFileBean to
 * the resource or video file by its runtime type, and the course methods also write or remove the
 * matching resource record. Every write uses commit, so it blocks until done; resetShare makes the
 * next getInstance reopen the files for the current user.
 */
package com.zaltano.acc369common.data.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.MyApplication;
import com.google.gson.Gson;
import com.zaltano.acc369common.localbean.StorageFileBean;
import com.zaltano.acc369common.model.bean.ClassResourceBean;
import com.zaltano.acc369common.model.bean.ResultVideoInfoList;
import com.zaltano.acc369common.model.bean.VideoBean;
import com.zaltano.framework.util.CollectionUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 1.保存所有文件的下载信息 2.保存所有文件的存储位置映射...
 */
public class SharedPrefsDownloadResource {

    private static final String SHARED_PREFS_FILE = "DownloadResource";

    private Gson mGson;

    private Context mContext;

    private SharedPreferences mSharedPrefs;

    private SharedPreferences mSharedPrefsVideo;

    private SharedPreferences mSharedPrefsCourse;

    private static SharedPrefsDownloadResource mInstance = null;

    public synchronized static SharedPrefsDownloadResource getInstance() {
        if (mInstance == null) {
            mInstance = new SharedPrefsDownloadResource();
        }
        return mInstance;
    }

    public static void resetShare() {
        mInstance = null;
    }

    /**
     * All three file names come from getFileName, so they share the user id read at this moment;
     * the id is not read again later.
     */
    private SharedPrefsDownloadResource() {
        mGson = new Gson();
        mContext = MyApplication.getGlobalContext();
        mSharedPrefs = mContext.getSharedPreferences(getFileName(), Context.MODE_PRIVATE);
        mSharedPrefsVideo = mContext.getSharedPreferences(getFileName() + "_video", Context.MODE_PRIVATE);
        mSharedPrefsCourse = mContext.getSharedPreferences(getFileName() + "_course", Context.MODE_PRIVATE);
    }

    public String getFileName() {
        return SHARED_PREFS_FILE + "_" + SharedPrefsUserInfo.getInstance(mContext).getUserId();
    }

    /**
     * Filtering applies only to entries whose content type is "v", and only when downloadState is
     * non-negative; other types always pass. With state 2, a "v" entry with state 1 is dropped
     * while a non-"v" entry with state 1 is kept. Entries that fail to parse are printed and
     * skipped.
     */
    public Map<String, ClassResourceBean> getAllResource(int downloadState) {
        Map<String, ClassResourceBean> sharedPrefsMap = new HashMap<String, ClassResourceBean>();
        Map<String, String> map = (Map<String, String>) mSharedPrefs.getAll();
        if (!CollectionUtil.isEmpty(map)) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                try {
                    ClassResourceBean obj = mGson.fromJson(entry.getValue(), ClassResourceBean.class);
                    // only video resources are filtered by download state
                    if ("v".equals(obj.getContentType()) && downloadState >= 0) {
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

    /**
     * A negative downloadState returns every video; otherwise only exact state matches are kept,
     * and unparsable entries are skipped.
     */
    public Map<String, VideoBean> getAllVideo(int downloadState) {
        Map<String, VideoBean> sharedPrefsMap = new HashMap<String, VideoBean>();
        Map<String, String> map = (Map<String, String>) mSharedPrefsVideo.getAll();
        if (!CollectionUtil.isEmpty(map)) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                try {
                    VideoBean obj = mGson.fromJson(entry.getValue(), VideoBean.class);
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

    /**
     * Returns null for a missing class id, an empty value or JSON that does not parse; getResource
     * and getVideo follow the same rule in their own files.
     */
    public ResultVideoInfoList getCourse(String classId) {
        String jsonString = mSharedPrefsCourse.getString(classId, "");
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                return mGson.fromJson(jsonString, ResultVideoInfoList.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public ClassResourceBean getResource(String id) {
        String jsonString = mSharedPrefs.getString(id, "");
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                return mGson.fromJson(jsonString, ClassResourceBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public VideoBean getVideo(String vid) {
        String jsonString = mSharedPrefsVideo.getString(vid, "");
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                return mGson.fromJson(jsonString, VideoBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Removes the resource record first, then the class's video list; the result of the resource
     * removal is discarded, and only the list removal decides the return value.
     */
    public boolean removeCourse(ClassResourceBean classResourceBean) {
        removeResource(classResourceBean.getId());
        return mSharedPrefsCourse.edit().remove(classResourceBean.getId()).commit();
    }

    /**
     * Types other than ClassResourceBean and VideoBean are ignored and nothing is reported.
     */
    public void removeDownloadInfo(StorageFileBean storageFileBean) {
        if (storageFileBean instanceof ClassResourceBean) {
            removeResource(storageFileBean.getId());
        } else if (storageFileBean instanceof VideoBean) {
            removeVideo(storageFileBean.getId());
        }
    }

    public boolean removeResource(String id) {
        return mSharedPrefs.edit().remove(id).commit();
    }

    public boolean removeVideo(String vid) {
        return mSharedPrefsVideo.edit().remove(vid).commit();
    }

    /**
     * Writes the resource record before the video list under the same id; the return value
     * reflects only the list write, and the result of the resource write is discarded.
     */
    public boolean saveCourse(ClassResourceBean classResourceBean, ResultVideoInfoList videoInfoList) {
        String jsonString = mGson.toJson(videoInfoList);
        saveDownloadInfo(classResourceBean);
        return mSharedPrefsCourse.edit().putString(classResourceBean.getId(), jsonString).commit();
    }

    /**
     * Returns false without writing for any other StorageFileBean type.
     */
    public boolean saveDownloadInfo(StorageFileBean storageFileBean) {
        if (storageFileBean instanceof ClassResourceBean) {
            return saveResource(storageFileBean.getId(), (ClassResourceBean) storageFileBean);
        } else if (storageFileBean instanceof VideoBean) {
            return saveVideo(storageFileBean.getId(), (VideoBean) storageFileBean);
        }
        return false;
    }

    /**
     * Replaces any existing record with the same id with Gson's full serialization of the bean.
     */
    public boolean saveResource(String id, ClassResourceBean classResourceBean) {
        String jsonString = mGson.toJson(classResourceBean);
        return mSharedPrefs.edit().putString(id, jsonString).commit();
    }

    public boolean saveVideo(String vid, VideoBean videoBean) {
        String jsonString = mGson.toJson(videoBean);
        return mSharedPrefsVideo.edit().putString(vid, jsonString).commit();
    }

}
