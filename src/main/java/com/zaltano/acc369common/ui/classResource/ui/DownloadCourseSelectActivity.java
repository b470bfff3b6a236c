/*
 * Shows the videos of one course package grouped by chapter, lets the user tick videos whose
 * download state is 0, and queues the ticked ones for download. The course list comes from the
 * intent, or else from an infoList request, and initCourse builds the selection state from it. A
 * property callback on every VideoBean keeps the two sets of selectable and selected beans in step
 * with each bean's checked flag and download state. On commit, the selected beans are put in list
 * order and resolved one at a time: each playInfo response queues a download and then starts the
 * next request.
 */
package com.zaltano.acc369common.ui.classResource.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.databinding.Observable;

import com.zaltano.acc369common.BR;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.data.network.ApiVideo;
import com.zaltano.acc369common.data.network.NetHandler;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsDownloadResource;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.databinding.ActivityDownloadSelectBinding;
import com.zaltano.acc369common.download.FileDownloadManager;
import com.zaltano.acc369common.model.ErrorInfo;
import com.zaltano.acc369common.model.bean.ClassResourceBean;
import com.zaltano.acc369common.model.bean.ResultPlayInfo;
import com.zaltano.acc369common.model.bean.ResultVideoInfoList;
import com.zaltano.acc369common.model.bean.VideoBean;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.BaseRAExpand;
import com.zaltano.acc369common.ui.base.IDialogListener;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.acc369common.ui.classResource.adapter.RAEDownloadCourseSelector;
import com.zaltano.acc369common.ui.classResource.downloadResource.DownloadingActivity;
import com.zaltano.acc369common.ui.classResource.video.DownloadVideoFragment;
import com.zaltano.acc369common.ui.dialog.DialogFactory;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.CollectionUtil;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * 文件名：DownloadCourseSelectActivity
 * 作用：章节下载选择界面
 */
public class DownloadCourseSelectActivity extends YsDataBindingActivity<ActivityDownloadSelectBinding> {
    private static final String TAG = "DownloadCourseSelectActivity";

    private Activity mActivity;

    private Button btCommit;                                                // 下载按钮
    private CheckBox cbDownload;                                            // 全选框
    private DownloadVideoFragment fragment;
    /**
     * The bean whose playInfo request is in flight; playHandler and download read it, so only one
     * request may run at a time.
     */
    private VideoBean mCurrentBean;                                         // 当前请求下载播放地址的对象
    /**
     * True from commitFirst until commit empties its queue; while set, initCourse returns at once
     * so the selection is not reset mid-download.
     */
    private boolean isLoading;                                              // 是否正在获取下载地址
    /**
     * Total videos across all chapters, counting already downloaded ones, so chapters of 3 and 4
     * videos show 7.
     */
    private int mCount;                                                     // 视屏数量

    private ClassResourceBean mResourceBean;                        // 需下载的文件对象

    private List<ResultVideoInfoList.VideoCourse> mVideoCourses;    //视屏列表
    /**
     * Filled and emptied only through itemCheckCall reacting to each bean's checked flag; a
     * HashSet, so it has no display order.
     */
    private Set<VideoBean> mSelectedVideos = new HashSet<>();               // 下载条目
    /**
     * Beans whose download state is 0; the select-all box is ticked when this set and
     * mSelectedVideos have the same size.
     */
    private Set<VideoBean> mCanSelectVideos = new HashSet<>();              // 课程包中可以选择的视屏
    private List<VideoBean> mSortSeletedVideos = new LinkedList<>();        // 排序后的下载条目，用来用户选择的课程下载
    private String mSelectedVideoId;                                        // 选中的视频id
    private BaseRAExpand<ResultVideoInfoList.VideoCourse> mAdapter;                        //适配器
    private ResultVideoInfoList mVideoInfo;                                 // 视屏对象


    @Override
    public int getContentViewId() {
        return R.layout.activity_download_select;
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public void initParams(Bundle bundle) {
        mActivity = this;
        mVideoCourses = new LinkedList<>();
        // A list passed in the intent lets loadData skip the network request; a null extra or an
        // empty list leaves mVideoCourses empty.
        mVideoInfo = (ResultVideoInfoList) getIntent().getSerializableExtra("videoCourses");
        if (mVideoInfo != null && !CollectionUtil.isEmpty(mVideoInfo.result.list)) {
            mVideoCourses.addAll(mVideoInfo.result.list);
        }
        // Id of a video to pre-tick; initCourse checks only the selectable bean with this id.
        mSelectedVideoId = getIntent().getStringExtra("selectedVideoId");
        mResourceBean = (ClassResourceBean) getIntent().getSerializableExtra("course");
    }

    @Override
    public void initView() {
        TopbarMenu.setTitle(mActivity, R.string.need_to_download_file);
        TopbarMenu.setLeftBack(this);
        TopbarMenu.setRightImageButton(mActivity, R.drawable.icon_go_loading, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, DownloadingActivity.class);
                startActivity(intent);
            }
        });
        btCommit = getContentViewBinding().btCommit;
        cbDownload = getContentViewBinding().cbDownload;

        // Reads mResourceBean without a null check, so the "course" extra must be present here.
        getContentViewBinding().tvTitle.setText(mResourceBean.contentName);

        fragment = new DownloadVideoFragment();
        // commitAllowingStateLoss lets the fragment be added even if the activity state has
        // already been saved.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment).commitAllowingStateLoss();

        initCourse();
    }

    @Override
    public void loadData() {
        // Requests the chapter list only when the intent gave none; with no course bean and no
        // list the empty view is shown at once.
        if (mResourceBean != null && CollectionUtil.isEmpty(mVideoCourses)) {
            // 如果没有课程信息,就进行请求加载
            String sessionId = SharedPrefsUserInfo.getInstance().getSessionId();
            ApiVideo.getInstance().infoList(mActivity, videoCourseHandler, sessionId, mResourceBean.contentId);
        } else if (CollectionUtil.isEmpty(mVideoCourses)) {
            showEmptyView();
        }
    }

    public NetHandler<ResultVideoInfoList> videoCourseHandler = new NetHandler<ResultVideoInfoList>() {
        @Override
        public void onSuccess(int sequence, ResultVideoInfoList data) {
            showContentView();
            // An empty response leaves mVideoCourses and mVideoInfo unchanged, so initCourse then
            // shows the empty view.
            if (!CollectionUtil.isEmpty(data.result.list)) {
                mVideoCourses.clear();
                mVideoCourses.addAll(data.result.list);
                mVideoInfo = data;
            }
            initCourse();
        }

        @Override
        public void onBadLine() {
            super.onBadLine();
            showErrorView();
        }

        @Override
        public void onError(int sequence, ErrorInfo error) {
            closeLoadingView();
            error.processErrorCode(mActivity);

        }

        @Override
        public void onGetting() {
            showLoadingView(R.string.loading);
        }
    };

    /**
     * 恢复界面时,刷新adapter
     */
    @Override
    public void onResume() {

        super.onResume();
        if(mAdapter!=null) {
            // Refreshes rows so download progress or states that changed while another screen was
            // showing are redrawn.
            mAdapter.notifyDataChanged();
        }

    }

    @Override
    public void onDestroy() {
        // Detaches itemCheckCall from every bean so the beans stop calling back into this activity
        // once it is destroyed.
        for (ResultVideoInfoList.VideoCourse course : mVideoCourses) {
            for (VideoBean bean : course.list) {
                bean.removeOnPropertyChangedCallback(itemCheckCall);
            }
        }
        super.onDestroy();
    }


    private void initCourse() {
        if (isLoading) {
            return;
        }
        if (CollectionUtil.isEmpty(mVideoCourses)) {
            showEmptyView();
            return;
        }
        //设置课程列表状态
        ClassResourceUtil.getCompleteVideoCourseList(mResourceBean, mVideoCourses);
        mCanSelectVideos.clear();
        mSelectedVideos.clear();
        mCount = 0;
        for (ResultVideoInfoList.VideoCourse mVideoCourse : mVideoCourses) {
            List<VideoBean> videos = mVideoCourse.list;
            for (VideoBean bean : videos) {
                // The callback is attached before setChecked so that pre-ticking a bean adds it to
                // mSelectedVideos via itemCheckCall.
                bean.addOnPropertyChangedCallback(itemCheckCall);
                if (bean.getDownloadState() == 0) {
                    mCanSelectVideos.add(bean);
                    // Only selectable beans are touched: a matching id ticks the bean, and any
                    // other selectable bean is unticked.
                    bean.setChecked(bean.videoId.equals(mSelectedVideoId));
                }
            }
            mCount += videos.size();
        }
        if (mAdapter != null) {
            mAdapter.notifyDataChanged();
        }
        getContentViewBinding().tvDesc.setText(String.format("共%d视频", mCount));
        // mSelectedVideos holds just what the callbacks added during the loop, normally the
        // pre-ticked video or nothing.
        btCommit.setEnabled(mSelectedVideos.size() != 0);
        // With nothing left to download, the button is hidden and the select-all box is made
        // invisible but keeps its space.
        btCommit.setVisibility(mCanSelectVideos.size() == 0 ? View.GONE : View.VISIBLE);
        if (mCanSelectVideos.size() == 0) {
            cbDownload.setVisibility(View.INVISIBLE);
        } else {
            cbDownload.setVisibility(View.VISIBLE);
        }
        btCommit.setOnClickListener(commitClick);
        cbDownload.setOnClickListener(checkClick);
    }

    /**
     * 多选框点击事件
     */
    public View.OnClickListener checkClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The box has already toggled its own state by the time onClick runs, so its new value
            // is pushed to every selectable bean.
            boolean isChecked = cbDownload.isChecked();
            if (!CollectionUtil.isEmpty(mCanSelectVideos)) {
                for (VideoBean bean : mCanSelectVideos) {
                    bean.setChecked(isChecked);
                }
            }
        }
    };

    /**
     * 选中或取消选中的监听
     */
    public Observable.OnPropertyChangedCallback itemCheckCall = new Observable.OnPropertyChangedCallback() {

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (propertyId == BR.checked) {
                VideoBean bean = (VideoBean) sender;
                // Adding is guarded by contains, so firing checked twice on the same bean leaves
                // the set unchanged.
                if (bean.isChecked()) {
                    if (!mSelectedVideos.contains(bean)) {
                        mSelectedVideos.add(bean);
                    }
                } else {
                    mSelectedVideos.remove(bean);
                }
                btCommit.setEnabled(mSelectedVideos.size() != 0);
                // Equal sizes mean everything selectable is ticked; with 3 selectable and 3
                // selected the box shows checked, and with 3 and 2 it shows unchecked.
                cbDownload.setChecked(mCanSelectVideos.size() == mSelectedVideos.size());
            } else if (propertyId == BR.downloadState) {
                VideoBean bean = (VideoBean) sender;
                // A bean going back to state 0 becomes selectable again but stays unticked.
                if (bean.getDownloadState() == 0) {
                    mCanSelectVideos.add(bean);
                    btCommit.setEnabled(mSelectedVideos.size() != 0);
                    cbDownload.setChecked(mCanSelectVideos.size() == mSelectedVideos.size());
                } else {
                    // A bean leaving state 0 drops out of both sets and is unticked, so it can't
                    // be committed twice.
                    mCanSelectVideos.remove(bean);
                    mSelectedVideos.remove(bean);
                    bean.setChecked(false);
                }
                if (mCanSelectVideos.size() == 0) {
                    cbDownload.setVisibility(View.INVISIBLE);
                } else {
                    cbDownload.setVisibility(View.VISIBLE);
                }
                btCommit.setEnabled(mSelectedVideos.size() != 0);
                cbDownload.setChecked(mCanSelectVideos.size() == mSelectedVideos.size());
            }

        }
    };

    /**
     * 下载监听
     */
    public View.OnClickListener commitClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!AppUtil.isNetworkAvailable(mActivity)) {
                ToastUtil.Toast(mActivity, R.string.network_error);
                return;
            }
            // On mobile data the user must confirm first; cancelling only closes the dialog and
            // nothing is queued.
            if (!AppUtil.isWifiNetwork(mActivity)) {
                DialogFactory.openTwoButtonDialog(mActivity, R.string.no_wifi_to_download,
                        R.string.cancel, R.string.confirm, new IDialogListener.TwoButtonListener() {
                            @Override
                            public void clickLeft(Dialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void clickRight(Dialog dialog) {
                                commitFirst();
                                dialog.dismiss();
                            }
                        }, TAG);
            } else {
                commitFirst();
            }
        }
    };

    /**
     * 为下载做准备
     */
    private void commitFirst() {
        LoadingDialogUtil.showLoadingDialog(mActivity, R.string.loading, false);
        // Saves the course and its chapter list before any download starts, so the downloads can
        // later be matched to this course.
        SharedPrefsDownloadResource.getInstance().saveDownloadInfo(mResourceBean);
        SharedPrefsDownloadResource.getInstance().saveCourse(mResourceBean, mVideoInfo);
        isLoading = true;
        // 按照课程下载
        mSortSeletedVideos.clear();
        // Walks chapters in display order so downloads go in list order rather than in HashSet
        // order; for example, ticking video 3 and then video 1 of one chapter still queues video 1
        // first.
        for (ResultVideoInfoList.VideoCourse mVideoCourse : mVideoCourses) {
            List<VideoBean> videos = mVideoCourse.list;
            for (VideoBean bean : videos) {
                if (mSelectedVideos.contains(bean)) {
                    mSortSeletedVideos.add(bean);
                }
            }
        }
        commit();
    }

    /**
     * 选中正向的第一个执行下载(递归)
     */
    private void commit() {
        // Takes the head of the queue; each handler callback removes it and calls commit again, so
        // requests run one after another until the queue is empty.
        if (!CollectionUtil.isEmpty(mSortSeletedVideos)) {
            Iterator<VideoBean> it = mSortSeletedVideos.iterator();
            String sessionId = SharedPrefsUserInfo.getInstance().getSessionId();
            mCurrentBean = it.next();
            if (AppUtil.isNetworkAvailable(mActivity)) {
                ApiVideo.getInstance().playInfo(mActivity, playHandler, sessionId, mCurrentBean.videoId, mResourceBean.contentId);
            } else {
                // Offline, the head is dropped without a request and the next one is tried at
                // once, so losing the network empties the queue this way.
                mSortSeletedVideos.remove(mCurrentBean);
                mSelectedVideos.remove(mCurrentBean);
                commit();
            }
        } else {
            // Once the queue is empty, isLoading is cleared before initCourse so the list is
            // rebuilt with the new download states.
            mSortSeletedVideos.clear();
            mSelectedVideos.clear();
            isLoading = false;
            initCourse();
            closeLoadingView();
        }
    }

    /**
     * 获取视屏播放地址
     */
    public NetHandler<ResultPlayInfo> playHandler = new NetHandler<ResultPlayInfo>() {

        @Override
        public void onGetting() {
        }


        @Override
        public void onSuccess(int sequence, ResultPlayInfo data) {
            // The bean is removed before download, so it leaves the queue even if the response has
            // no play URL and nothing is queued.
            mSelectedVideos.remove(mCurrentBean);
            mSortSeletedVideos.remove(mCurrentBean);
            download(data);
            commit();
        }

        @Override
        public void onBadLine() {
            // A failed or errored request skips that video and goes on with the rest; no message
            // is shown for it.
            mSelectedVideos.remove(mCurrentBean);
            mSortSeletedVideos.remove(mCurrentBean);
            commit();
        }

        @Override
        public void onError(int sequence, ErrorInfo error) {
            mSelectedVideos.remove(mCurrentBean);
            mSortSeletedVideos.remove(mCurrentBean);
            commit();
        }
    };

    /**
     * 执行下载
     */
    private void download(ResultPlayInfo playInfo) {
        // Every video of this course shares one directory named by the course bean's id under the
        // video storage path.
        String filePath = ClassResourceUtil.getStorageVideoPath() + File.separator + mResourceBean.getId();
        File video = new File(filePath);
        if (!video.exists()) {
            video.mkdirs();
        }
        String playUrl = playInfo.result.getPlayUrl();
        // An empty play URL means the video is left unqueued without notice; dir, file name and
        // URL are set on the bean before enDownloadQueue so the manager has them.
        if (!TextUtils.isEmpty(playUrl)) {
            mCurrentBean.setDirPath(filePath);
            mCurrentBean.setFileName(mResourceBean.getName());
            mCurrentBean.setUrl(playUrl);
            FileDownloadManager.getInstance().enDownloadQueue(mCurrentBean, null);
        }
    }


    //初始化适配器
    public BaseRAExpand<ResultVideoInfoList.VideoCourse> getAdapter() {
            // Builds a new expandable adapter on each call over the shared mVideoCourses list and
            // keeps it in mAdapter so notifyDataChanged calls reach it.
            mAdapter = new RAEDownloadCourseSelector(mActivity, mVideoCourses, R.layout.adapter_video_list_parent, R.layout.adapter_video_list_child, BR.bean);
            ((BaseRAExpand<ResultVideoInfoList.VideoCourse>) mAdapter).setShouldExpanded(true);

        return mAdapter;
    }

}
