/*
 * Turns pen stroke points into compressed JSON payloads and either passes them to a presenter for
 * upload or stores them in the local dot database. For teacher corrections, the page-keyed points
 * are first filtered to a page range. Each page is then assigned to the student whose start–end
 * span contains it, and its points are converted to YasPointData. They are serialized with Gson,
 * compressed, and uploaded on one new thread per student. The static presenter is created by the
 * first getInstance call, so the paths that use it need that call to have happened first. It also
 * zips an offline dot file into the same folder and records the zip's path.
 */
package com.zaltano.smartscool.k12_teacher.util;

import android.content.Context;
import android.text.TextUtils;

import com.MyApplication;
import com.dalrilor.bpen.model.PointData;
import com.google.gson.Gson;
import com.zaltano.acc369common.model.smartbean.StudentCorrectBean;
import com.zaltano.acc369common.model.smartbean.TmatrixCorrectBean;
import com.zaltano.acc369common.ui.bbbPen.model.YSPointData;
import com.zaltano.acc369common.ui.bbbPen.model.YasPointData;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.smartscool.k12_teacher.presenter.CorrectPresent;
import com.zaltano.smartscool.k12_teacher.presenter.TeacherPenPresent;
import com.zaltano.smartscool.k12_teacher.util.database.DotReaderManager;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.NavigableSet;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class CorrectUploadManager {

    private static final String TAG = "OfflineCorrectManager";

    /**
     * Application context, read once when the class loads; it is only used to build the presenter.
     */
    public static Context context = MyApplication.getGlobalContext();
    private static CorrectUploadManager instance;
    /**
     * Shared by all callers and assigned only inside getInstance, so it stays null until the
     * singleton exists.
     */
    public static CorrectPresent presenter;
    private String sessionId;
    /**
     * Roster used by findUserIdByPage and findStudent. It is replaced on every
     * uploadTeacherCorrections call, so findStudent sees the roster from the most recent upload.
     */
    public List<StudentCorrectBean.StudentListBean> students;
    /**
     * Set by compressDotFile to the zip path it builds, so callers can read it once zipping is
     * requested.
     */
    public String offlineZipPath = null;

    /**
     * Lazily creates the single instance, and only on that first creation builds the presenter.
     */
    public static CorrectUploadManager getInstance() {
        if (instance == null) {
            instance = new CorrectUploadManager();

            // 初始化presenter
            initPresenter();
        }
        return instance;
    }

    /**
     * 上传批阅数据
     *
     * @param jobId
     * @param dataId
     * @param startPageId
     * @param endPageId
     * @param students
     * @param pointDataMap
     */
    public void uploadTeacherCorrections(String jobId, String dataId, long startPageId, long endPageId,
                                         List<StudentCorrectBean.StudentListBean> students, ConcurrentSkipListMap<Long, CopyOnWriteArrayList<PointData>> pointDataMap) {

        this.sessionId = dataId;
        // Must be assigned before grouping, because findUserIdByPage reads this field to map pages
        // to students.
        this.students = students;

        // 将批阅笔迹分学生整理成一个整体
        ConcurrentSkipListMap<String, CopyOnWriteArrayList<PointData>> studentDotMap = groupPointsByUser(pointDataMap, startPageId, endPageId);
        // Grouping returns null when the input map is empty, and an empty map when no page falls
        // in the range or matches a student; both cases end here without uploading.
        if (CollectionUtil.isEmpty(studentDotMap)) {
            return;
        }

        // 按学生分别压缩并上传
        for (String userId : studentDotMap.keySet()) {
            // Conversion runs on the calling thread, so each background thread only captures its
            // own finished list together with its userId.
            CopyOnWriteArrayList<YasPointData> yasPointDataList = toYasPoints(studentDotMap.get(userId));
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // A null result means the list was empty or compression failed, and nothing is
                    // sent for that student.
                    String dotZip = buildZippedPayload(userId, yasPointDataList);// 压缩
                    if (dotZip != null) {
                        TeacherPenPresent.UploadDataRequestBean dotRequest = new TeacherPenPresent.UploadDataRequestBean(dotZip, userId,
                                MyApplication.getInstance().getPenDeviceAddress(), "teacherAction");
                        // The request's dataId is the session id passed in, while the jobId
                        // travels as a separate argument to the presenter.
                        dotRequest.dataId = dataId;
                        presenter.uploadCorrectedData(jobId, dotRequest);
                    }
                }
            }).start();
        }
    }

    /**
     * 压缩手写数据并存入数据库
     *
     * @param jobId
     * @param tableName
     * @param dataId
     * @param pointDataMap
     */
    public void uploadHandwriting(String jobId, String tableName, String dataId, ConcurrentSkipListMap<Long, CopyOnWriteArrayList<YSPointData>> pointDataMap) {
        // Pages are visited in ascending order because the map is a skip list, so the merged list
        // keeps page order.
        NavigableSet<Long> pageIds = pointDataMap.keySet();
        CopyOnWriteArrayList<YSPointData> allPoints = new CopyOnWriteArrayList<>();
        for (Long pageId : pageIds) {
            allPoints.addAll(pointDataMap.get(pageId));
        }
        // The conversion happens before the emptiness check; for an empty input it simply yields
        // an empty list.
        CopyOnWriteArrayList<YasPointData> yasPointDataList = ysToYasPoints(allPoints);
        if(CollectionUtil.isEmpty(allPoints)){
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {

                // Here dataId is used as the payload key and the request's user field, and jobId
                // goes into the request's dataId.
                String dotZip = buildZippedPayload(dataId, yasPointDataList);// 压缩
                if (dotZip != null) {
                    TeacherPenPresent.UploadDataRequestBean dotRequest = new TeacherPenPresent.UploadDataRequestBean(dotZip, dataId,
                            MyApplication.getInstance().getPenDeviceAddress(), "handwritingAction");
                    dotRequest.dataId = jobId;
                    // The request is stored as JSON under tableName and dataId in the local
                    // database instead of being uploaded.
                    DotReaderManager.getInstance().addDot(tableName,dataId,new Gson().toJson(dotRequest));
                }
            }
        }).start();

    }

    /**
     * 制作zip包，并上传
     *
     * @param offlineDot
     */
    public void uploadOfflinePoints(CopyOnWriteArrayList<PointData> offlineDot) {
        // Runs on the caller's thread, unlike the other two paths, and uses the constructor
        // without a user id.
        CopyOnWriteArrayList<YasPointData> yasPointDataList = toYasPoints(offlineDot);
        String dotZip = buildZippedPayload("offline", yasPointDataList);
        if (dotZip != null) {
            TeacherPenPresent.UploadDataRequestBean dotRequest = new TeacherPenPresent.UploadDataRequestBean(dotZip, MyApplication.getInstance().getPenDeviceAddress(), "teacherAction");
            presenter.uploadOfflineDot(dotRequest);
        }
    }

    /**
     * 初始化presenter
     */
    private static void initPresenter() {
        presenter = new CorrectPresent(context);
        presenter.onCreate();
    }


    /**
     * 判断点是否落在学生答题页的指定区域内
     *
     * @param pointData
     * @param zonesBean
     * @return
     */
    public boolean isPointInZone(PointData pointData, TmatrixCorrectBean.ZoneListBean.ZonesBean zonesBean, StudentCorrectBean.StudentListBean student) {
        // Bounds are strict, so a point exactly on a zone edge is outside. The zone page p is
        // 1-based from the student's first page; with startPageId 100 and p 2, only page 101
        // matches.
        if (zonesBean.x < pointData.get_x() && pointData.get_x() < zonesBean.x + zonesBean.w
                && zonesBean.y < pointData.get_y() && pointData.get_y() < zonesBean.y + zonesBean.h
                && pointData.getPage_id() == student.startPageId + zonesBean.p - 1) {
            return true;
        }
        return false;
    }

    /**
     * 判断page是否在两个数之间（含边界）
     *
     * @param page
     * @param startPageId
     * @param endPageId
     * @return
     */
    public boolean isOverlapping(long page,long startPageId,long endPageId) {
        // This is true exactly when startPageId <= page <= endPageId. With start 10 and end 15,
        // page 12 gives max 12 and min 12, so true; page 9 gives max 10 and min 9, so false.
        long max = Math.max(startPageId, page);
        long min = Math.min(page, endPageId);
        if (max == min) {
            return true;
        }
        return false;
    }

    /**
     * 根据当前page找到该page在哪个student的区域内。
     *
     * @param pageId
     * @return
     */
    private String findUserIdByPage(long pageId) {
        if (!CollectionUtil.isEmpty(students)) {
            // Students are checked in list order, so if spans overlap the first matching student
            // takes the page.
            for (int i = 0; i < students.size(); i++) {
                StudentCorrectBean.StudentListBean student = students.get(i);
                if (isOverlapping(pageId,student.startPageId,student.endPageId)) {
                    // Converted to a String because the grouped map is keyed by text user ids.
                    return student.userId + "";
                }
            }
        }
        return null;
    }

    /**
     * 将中枢板笔记分成每个学生的笔记集合
     */
    private ConcurrentSkipListMap<String, CopyOnWriteArrayList<PointData>> groupPointsByUser(ConcurrentSkipListMap<Long, CopyOnWriteArrayList<PointData>> pointDataMap, long startPageId, long endPageId) {
        ConcurrentSkipListMap<String, CopyOnWriteArrayList<PointData>> map = new ConcurrentSkipListMap<>();
        // Returns null rather than an empty map, and the caller checks for both.
        if (CollectionUtil.isEmpty(pointDataMap)) {
            return null;
        }

        NavigableSet<Long> set = pointDataMap.keySet();

        for (Long page : set) {
            // Pages outside the requested range are skipped even if they fall inside some
            // student's span.
            if(isOverlapping(page,startPageId,endPageId)){
                String userId = findUserIdByPage(page);
                // Pages inside the range that belong to no student are dropped.
                if (!TextUtils.isEmpty(userId)) {
                    if (!map.containsKey(userId)) {
                        CopyOnWriteArrayList<PointData> dots = new CopyOnWriteArrayList<>();
                        dots.addAll(pointDataMap.get(page));
                        map.put(userId, dots);
                    } else {
                        // A second page for the same student is appended after the first, so each
                        // student's points follow page order.
                        map.get(userId).addAll(pointDataMap.get(page));
                    }
                }
            }

        }
        return map;
    }

    /**
     * 将点阵点集转换成准备上传服务器的zip数据
     */
    private String buildZippedPayload(String userId, CopyOnWriteArrayList<YasPointData> list) {
        // Logs the point count; an empty list returns null so nothing gets uploaded or stored.
        if (!CollectionUtil.isEmpty(list)) {
            AspLog.e(TAG,"批阅点的数量:" + list.size());
        } else {
            AspLog.e(TAG,"批阅点的数量:" + 0);
            return null;
        }

        Gson gson = new Gson();
        String gsonstr = gson.toJson(list);
        String dotZip = null;
        try {
            // The JSON text is compressed into a String. If an IOException occurs it is logged and
            // null is returned, the same as for an empty list.
            dotZip = com.leo618.zip.ZipManager.compress(gsonstr);
            LogUtil.e(dotZip);
        } catch (IOException e) {
            LogUtil.e(e);
        }
        return dotZip;
    }

    /**
     * 根据学生id查找学生
     *
     * @param studentId
     * @return
     */
    public StudentCorrectBean.StudentListBean findStudent(String studentId) {
        // Needs students to be set by an earlier uploadTeacherCorrections call. A studentId that
        // is not a decimal long throws NumberFormatException from Long.parseLong.
        for (int i = 0; i < students.size(); i++) {
            StudentCorrectBean.StudentListBean student = students.get(i);
            if (student.userId == Long.parseLong(studentId)) {
                return student;
            }
        }
        return null;
    }

    /**
     * 将笔集合转换成YasPoint，用于服务端之间的解析
     *
     * @param pointDataList
     * @return
     */
    public CopyOnWriteArrayList<YasPointData> toYasPoints(CopyOnWriteArrayList<PointData> pointDataList) {
        CopyOnWriteArrayList<YasPointData> pointsQualifierList = new CopyOnWriteArrayList<>();
        // An empty input gives a new empty list rather than the same object, so callers can always
        // add to the result.
        if (CollectionUtil.isEmpty(pointDataList)) {
            return pointsQualifierList;
        }
        for (int i = 0; i < pointDataList.size(); i++) {
            pointsQualifierList.add(new YasPointData(pointDataList.get(i)));
        }
        return pointsQualifierList;
    }

    /**
     * Same as toYasPoints, but unwraps each YSPointData's inner pointData before conversion.
     */
    public CopyOnWriteArrayList<YasPointData> ysToYasPoints(CopyOnWriteArrayList<YSPointData> pointDataList) {
        CopyOnWriteArrayList<YasPointData> pointsQualifierList = new CopyOnWriteArrayList<>();
        if (CollectionUtil.isEmpty(pointDataList)) {
            return pointsQualifierList;
        }
        for (int i = 0; i < pointDataList.size(); i++) {
            pointsQualifierList.add(new YasPointData(pointDataList.get(i).pointData));
        }
        return pointsQualifierList;
    }

    /**
     * 离线笔记文件压缩
     *
     * @param dotFile  笔迹文件
     * @param task     任务id
     * @param callback 回调
     */
    public void compressDotFile(File dotFile, String task, com.leo618.zip.IZipCallback callback) {
        // The zip sits next to the dot file; for task 42 it is named dot_42.zip in the same
        // folder.
        offlineZipPath = dotFile.getParent()
                + File.separator
                + "dot_"
                + task
                + ".zip";
        File zipFile = new File(offlineZipPath);
        // Any earlier zip for the same task is deleted first so the new archive does not mix with
        // an old one.
        if (zipFile.exists()) {
            zipFile.delete();
        }
        // Zipping progress and the result are reported through the caller's callback.
        com.leo618.zip.ZipManager.zip(dotFile.getAbsolutePath(), offlineZipPath, callback);
    }
}
