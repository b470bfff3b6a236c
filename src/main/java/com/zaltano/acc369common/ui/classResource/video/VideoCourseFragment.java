/*
 * Shows a course's chapters as an expandable list of videos that can be played, downloaded or
 * deleted. The items come either from the host VideoCourseActivity's preloaded list, in which case
 * loadData sends nothing, or from ApiVideo.infoList. That response fills mDataList, indexes each
 * video by id in cacheMap, and passes teacher resources to the host with a local broadcast.
 * Tapping a row plays the local file or requests a play URL. The download icon opens
 * DownloadCourseSelectActivity with the last response.
 */
package com.zaltano.acc369common.ui.classResource.video;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.BR;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.data.network.ApiVideo;
import com.zaltano.acc369common.data.network.NetHandler;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.databinding.AdapterVideoListChildNoCbBinding;
import com.zaltano.acc369common.databinding.BaseViewBinding;
import com.zaltano.acc369common.databinding.CommonXrecyclerviewBinding;
import com.zaltano.acc369common.download.FileDownloadManager;
import com.zaltano.acc369common.localbean.StorageFileBean;
import com.zaltano.acc369common.model.ErrorInfo;
import com.zaltano.acc369common.model.bean.ClassResourceBean;
import com.zaltano.acc369common.model.bean.ResultPlayInfo;
import com.zaltano.acc369common.model.bean.ResultVideoInfoList;
import com.zaltano.acc369common.model.bean.VideoBean;
import com.zaltano.acc369common.open.umeng.UmengAnalyse;
import com.zaltano.acc369common.ui.base.BaseBindingXRecyclerViewFragment;
import com.zaltano.acc369common.ui.base.BaseRAExpand;
import com.zaltano.acc369common.ui.classResource.adapter.RAEVideo;
import com.zaltano.acc369common.ui.classResource.ui.DownloadCourseSelectActivity;
import com.zaltano.acc369common.ui.dialog.DialogFactory;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.view.customview.MySwipeLayout;
import com.zaltano.framework.view.customview.SwipeViewMask;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Desc	课程目录界面Fragment
 */
public class VideoCourseFragment extends BaseBindingXRecyclerViewFragment<ResultVideoInfoList, ResultVideoInfoList.VideoCourse, CommonXrecyclerviewBinding> {


    private static final String TAG = "CourseCatalogFragment";
    private ClassResourceBean resourceBean;
    private String mSessionId;
    private boolean isFromDownloaded;
    private ResultVideoInfoList mVideoInfo;
    /**
     * Filled by addData with each video keyed by its id; a later entry with the same id replaces
     * the earlier one.
     */
    private Map<String, StorageFileBean> cacheMap = new HashMap<>();
    private MySwipeLayout.MySwipeListener listener;

    public View.OnClickListener deleteOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The delete view's tag must hold the VideoBean of its row.
            VideoBean videoBean = (VideoBean) v.getTag();

            ResultVideoInfoList.VideoCourse courseItem = null;
            // Matches by indexOf, so by equals, and stops at the first chapter holding the video.
            // There it removes the video and cancels its download.
            for (ResultVideoInfoList.VideoCourse course : mDataList) {
                if (!CollectionUtil.isEmpty(course.list)) {
                    int i = course.list.indexOf(videoBean);
                    if (i >= 0) {
                        courseItem = course;
                        course.list.remove(videoBean);
                        FileDownloadManager.getInstance().cancel(videoBean);
                        break;
                    }
                }
            }

            // A chapter left with no videos is removed as well.
            if (courseItem != null && CollectionUtil.isEmpty(courseItem.list)) {
                mDataList.remove(courseItem);
            }

            // Once no chapters remain, result code 100 is set on the host activity.
            if (CollectionUtil.isEmpty(mDataList)) {
                mActivity.setResult(100);
            }
            ((BaseRAExpand) mAdapter).notifyDataChanged();
        }
    };

    /**
     * 返回网络请求
     */
    public NetHandler<ResultVideoInfoList> netHandler = new NetHandler<ResultVideoInfoList>() {
        @Override
        public void onGetting() {
            showLoadingView(R.string.loading);
        }

        @Override
        public void onSuccess(int responseCode, ResultVideoInfoList data) {
            showContentView();
            // Kept only from a successful infoList response and passed whole to the download
            // selector.
            mVideoInfo = data;
            // Both branches call addData. Only a pull-down clears first; otherwise new chapters
            // are appended after those already held.
            if (mIsPullDown) {
                //下拉刷新请求回来要清除缓存
                mDataList.clear();
                addData(data);
            } else {
                addData(data);
            }
            ((BaseRAExpand)mAdapter).notifyDataChanged();
        }

        @Override
        public void onBadLine() {
            super.onBadLine();
            showErrorView();
        }

        @Override
        public void onError(int errorCode, ErrorInfo error) {
            // Unlike onBadLine, this keeps the current content on screen and does not show the
            // error view.
            closeLoadingView();
            error.processErrorCode(mActivity);
        }
    };
    /**
     * listItem中子View点击事件
     */
    public View.OnClickListener itemClick = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            // Branches on the clicked view's id. Both branches read the VideoBean from the row
            // binding stored in the view's tag.
            int viewId = view.getId();
            if (viewId == R.id.ll_item) {
                AdapterVideoListChildNoCbBinding aBinding = (AdapterVideoListChildNoCbBinding) view.getTag();
                VideoBean videoInfo = aBinding.getBean();
                play(videoInfo);
            } else if (viewId == R.id.iv_download) {
                AdapterVideoListChildNoCbBinding aBinding = (AdapterVideoListChildNoCbBinding) view.getTag();
                VideoBean videoInfo = aBinding.getBean();
                // Any state other than 0 shows a toast and returns without opening the selector.
                if(videoInfo.getDownloadState() != 0 ){
                    ToastUtil.Toast(mActivity, "已加入下载管理");
                    return;
                }
                goDownload(videoInfo);
            }
        }

    };

    private void goDownload(VideoBean videoInfo) {
        Intent intent = new Intent(mActivity, DownloadCourseSelectActivity.class);
        // The selector gets the chosen video id, the full last response and the course bean.
        intent.putExtra("selectedVideoId",videoInfo.videoId);
        intent.putExtra("videoCourses", mVideoInfo);
        intent.putExtra("course",resourceBean);
        startActivity(intent);
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public RecyclerView.Adapter setAdapter(List<ResultVideoInfoList.VideoCourse> dataList) {
        // The adapter receives the row click listener, the isFromDownloaded flag, the swipe
        // listener and the delete listener. The swipe listener must already be built in initView
        // before the adapter is made.
        BaseRAExpand<ResultVideoInfoList.VideoCourse> adapter = new RAEVideo(mActivity, dataList,
                R.layout.adapter_video_list_parent, R.layout.adapter_video_list_child_no_cb,
                BR.bean, itemClick, isFromDownloaded,listener,deleteOnClick);
        adapter.setShouldExpanded(true);
        return adapter;
    }

    @Override
    public void addData(ResultVideoInfoList data) {
        // A null or empty chapter list adds nothing. Chapters that are null or have no videos are
        // skipped when indexing, but still added to mDataList.
        if (!CollectionUtil.isEmpty(data.result.list)) {
            for (ResultVideoInfoList.VideoCourse videoCourse : data.result.list) {
                if (videoCourse != null && !CollectionUtil.isEmpty(videoCourse.list)) {
                    for (StorageFileBean fileBean : videoCourse.list) {
                        cacheMap.put(fileBean.getId(), fileBean);
                    }
                }
            }
            mDataList.addAll(data.result.list);
        }
        // Non-empty teacher resources are stored on the host, and a local broadcast announces
        // them; this needs a VideoCourseActivity host.
        if (data.result.teacherResource != null && data.result.teacherResource.size() > 0) {
            ((VideoCourseActivity) mActivity).setTeacherResourceList(data.result.teacherResource);
            Intent intent = new Intent("com.zaltano.school.teacher_resource_get");
            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
        }


    }

    @Override
    public void initParams(Bundle bundle) {
        super.initParams(bundle);
        Bundle arg = getArguments();
        mSessionId = SharedPrefsUserInfo.getInstance().getSessionId();
        if (arg != null) {
            isFromDownloaded = arg.getBoolean("isFromDownloaded");
            if (isFromDownloaded) {
                // The preloaded chapters replace mDataList only when the host has some.
                List<ResultVideoInfoList.VideoCourse> videoCourses = ((VideoCourseActivity) mActivity).getVideoCourses();
                if (!CollectionUtil.isEmpty(videoCourses)) {
                    mDataList.clear();
                    mDataList.addAll(videoCourses);
                }
            }
            resourceBean = (ClassResourceBean) arg.getSerializable("course");
            // The "course" argument is required here and in loadData and play, which read its
            // contentId.
            UmengAnalyse.umengAnalysisLookVedio(mActivity,resourceBean.contentId);
        }
    }

    @Override
    public void loadData() {
        if (!isFromDownloaded) {
            // With preloaded data no request is made, so mVideoInfo stays null.
            ApiVideo.getInstance().infoList(mActivity, netHandler, mSessionId, resourceBean.contentId);
        }
    }


    @Override
    public void initView(View rootView) {
        BaseViewBinding rootViewBinding = getRootViewBinding();
        SwipeViewMask swipeViewMask = (SwipeViewMask) LayoutInflater.from(mActivity).inflate(R.layout.view_swipe_mask,
                rootViewBinding.rlContainer, false);
        rootViewBinding.rlContainer.addView(swipeViewMask);
        // Built before super.initView so the field is set for setAdapter.
        listener = new MySwipeLayout.DefaultSwipeListener(swipeViewMask);
        super.initView(rootView);

    }


    @Override
    public void onResume() {
        super.onResume();
        // Redraws all rows on every resume, and is skipped while no adapter exists.
        if(mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 播放：已下载完成则播放本地文件，否则请求播放地址
     */
    private void play(VideoBean videoInfo) {
        // The local path is used only when the state is 3 and the path is non-empty. Otherwise the
        // play URL is requested with playHandler.
        if (videoInfo.getDownloadState() == 3 && !TextUtils.isEmpty(videoInfo.getPath())) {
            DialogFactory.openUMVideoPlayer(mActivity, videoInfo.getName(),
                    videoInfo.getPath(), null,
                    "");
        } else {
            ApiVideo.getInstance().playInfo(mActivity, playHandler, mSessionId, videoInfo.videoId, resourceBean.contentId);

        }
    }

    public NetHandler<ResultPlayInfo> playHandler = new NetHandler<ResultPlayInfo>() {

        @Override
        public void onGetting() {
            showLoadingView(R.string.loading);
        }

        @Override
        public void onSuccess(int responseCode, ResultPlayInfo data) {
            try {
                // A missing result, a missing playSet or an empty URL is thrown so the same catch
                // shows the play error toast. The finally block closes the loading view in every
                // case.
                if (data.result == null || data.result.playSet == null || TextUtils.isEmpty(data.result.getPlayUrl())) {
                    throw new NullPointerException("url is empty");
                }
                DialogFactory.openUMVideoPlayer(mActivity, data.result.videoName,
                        data.result.getPlayUrl(), data.result.playSet, false,
                        "");
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.Toast(mActivity, "播放错误");
            } finally {
                closeLoadingView();
            }
        }

        @Override
        public void onError(int errorCode, ErrorInfo error) {
            // Reports the error and then closes the loading view, the same cleanup as onSuccess.
            error.processErrorCode(mActivity);
            closeLoadingView();
        }
    };
}
