/*
 * Lists downloaded single videos and video courses, keeping only those whose files are complete on
 * storage. loadData reads every saved resource from SharedPrefsDownloadResource, checks entries of
 * content type "v" as single videos and all others as courses, and for each kept course stores its
 * course info in mCourses with the video list replaced by the complete one. Tapping a "vc" item
 * opens VideoCourseActivity with that stored info, other items play in the player dialog, and
 * returning from the course screen or a finished "v" or "vc" download reloads everything.
 */
package com.zaltano.acc369common.ui.classResource.downloadResource;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsDownloadResource;
import com.zaltano.acc369common.localbean.StorageFileBean;
import com.zaltano.acc369common.model.ParadigmModelInfo;
import com.zaltano.acc369common.model.bean.ClassResourceBean;
import com.zaltano.acc369common.model.bean.ResultVideoInfoList;
import com.zaltano.acc369common.model.bean.VideoBean;
import com.zaltano.acc369common.ui.classResource.ui.ClassResourceUtil;
import com.zaltano.acc369common.ui.classResource.video.VideoCourseActivity;
import com.zaltano.acc369common.ui.dialog.DialogFactory;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.framework.util.CollectionUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DownloadVideoListFragment extends DownloadResourceListFragment {

    /**
     * Course info per listed course bean, filled by verifyCourse and read by click and deleteFile.
     */
    private Map<ClassResourceBean, ResultVideoInfoList> mCourses = new HashMap<>();

    @Override
    public void click(StorageFileBean info) {
        if ("vc".equals(info.getContentType())) {
            Intent intent = new Intent(mActivity, VideoCourseActivity.class);
            intent.putExtra("course", info);
            intent.putExtra("resultVideoInfo", mCourses.get(info));
            // Request code 100; onActivityResult reloads the list after any result, and the base
            // class also resets the click throttle then.
            startActivityForResult(intent, 100);
        } else {
            DialogFactory.openUMVideoPlayer(mActivity, info.getName(), info.getPath(), null, "");
        }
    }

    @Override
    public void deleteFile(StorageFileBean info) {
        // The course row is removed first; its videos are then deleted through super.deleteFile,
        // which skips this override's course handling for each video.
        super.deleteFile(info);
        if (info instanceof ClassResourceBean && "vc".equals(info.getContentType())) {
            ResultVideoInfoList infoList = mCourses.get(info);
            // A course without stored info or without videos deletes only its own entry.
            if (infoList != null && !CollectionUtil.isEmpty(infoList.result.list)) {
                for (ResultVideoInfoList.VideoCourse videoCourse : infoList.result.list) {
                    if (!CollectionUtil.isEmpty(videoCourse.list)) {
                        for (VideoBean videoBean : videoCourse.list) {
                            super.deleteFile(videoBean);
                        }
                    }
                }
            }
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.common_recyclerview;
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        BroadcastReceiverUtil.registerLocalBroadcastReceiver(receiver, "com.zaltano.appcommon.storage_download_state_changed");
    }

    @Override
    public void loadData() {
        // The list and the course map are cleared together, so click and deleteFile never see a
        // course from an earlier load.
        mDataList.clear();
        mCourses.clear();
        Map<String, ClassResourceBean> downloaded =  SharedPrefsDownloadResource.getInstance().getAllResource(3);
        if (CollectionUtil.isEmpty(downloaded)) {
            showEmptyView();
            return;
        }

        for (Map.Entry<String, ClassResourceBean> entry : downloaded.entrySet()) {
            ClassResourceBean bean = entry.getValue();
            if ("v".equals(bean.getContentType())) {
                verifyVideo(bean);
            } else {
                verifyCourse(bean);
            }
        }

        // The empty view is also shown when entries exist but none passed the completeness checks.
        if (CollectionUtil.isEmpty(mDataList)) {
            showEmptyView();
        } else {
            showContentView();
        }

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        loadData();
    }

    @Override
    public void onDestroyView() {
        BroadcastReceiverUtil.unRegisterLocalBroadcastReceiver(receiver);
        super.onDestroyView();
    }

    private void verifyCourse(ClassResourceBean course) {
        // A course is listed only if at least one complete video course comes back for it.
        List<ResultVideoInfoList.VideoCourse> videoCourses = ClassResourceUtil.getCompleteVideoCourseList(course, null);
        if (!CollectionUtil.isEmpty(videoCourses)) {
            // Raw casts let the generic stored info take the complete course list and be kept
            // under the ResultVideoInfoList map type.
            ParadigmModelInfo infoList = SharedPrefsDownloadResource.getInstance().getCourse(course.getId());
            ((ResultVideoInfoList.Result) infoList.result).list = videoCourses;
            ((Map) mCourses).put(course, infoList);
            mDataList.add(course);
        }
    }

    private void verifyVideo(ClassResourceBean course) {
        // Single videos are listed only when ClassResourceUtil reports their files complete.
        boolean result = ClassResourceUtil.checkResourceComplete(course);
        if (result) {
            mDataList.add(course);
        }
    }

    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            StorageFileBean fileBean = (StorageFileBean) intent.getSerializableExtra("info");
            // Document downloads are left to the document tab's receiver, and unfinished states
            // are ignored.
            if (fileBean != null && fileBean.getDownloadState() == StorageFileBean.STATE_DOWNLOAD_COMPLETE &&
                    ("vc".equals(fileBean.getContentType()) || "v".equals(fileBean.getContentType()))) {
                loadData();
            }
        }
    };
}
