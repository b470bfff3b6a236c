/*
 * Video variant of the class resource list: it limits the list to course ("vc") and single-video
 * ("v") items and handles their download and play clicks. A single video's download needs its play
 * info, which is fetched once through ApiVideo and cached per resource in map. The reply passes
 * through handler into goDownload, which checks the network and may ask before using mobile data;
 * confirmDownloadFile then queues the resource in FileDownloadManager. mCurrentResource carries
 * the clicked resource across these steps. Courses open a selection screen for download or the
 * course screen for play. Single videos play from the local file when finished, otherwise they
 * stream using fetched play info.
 */
package com.zaltano.acc369common.ui.classResource.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.data.network.ApiVideo;
import com.zaltano.acc369common.data.network.NetHandler;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.download.FileDownloadManager;
import com.zaltano.acc369common.model.ErrorInfo;
import com.zaltano.acc369common.model.bean.ClassResourceBean;
import com.zaltano.acc369common.model.bean.ResultPlayInfo;
import com.zaltano.acc369common.ui.base.IDialogListener;
import com.zaltano.acc369common.ui.classResource.video.VideoCourseActivity;
import com.zaltano.acc369common.ui.dialog.DialogFactory;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.AspLog;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class ClassVideoListActivity extends ClassResourceListActivity{
    private static final String TAG = "ClassVideoListActivity";

    /**
     * Session id captured at init and used for the play requests in itemClick. downloadClick reads
     * a fresh one each time.
     */
    private String mSessionId;

    private ClassResourceBean  mCurrentResource;
    /**
     * Keyed by the bean itself, so a hit depends on ClassResourceBean's equals and hashCode. A hit
     * skips the network on a repeat download click.
     */
    private Map<ClassResourceBean,ResultPlayInfo> map = new HashMap<>();
    @Override
    public void initParams(Bundle bundle) {
        super.initParams(bundle);
        mTypeList.add("vc");
        mTypeList.add("v");
        mTitle = mActivity.getResources().getString(R.string._video);
        mContentType = "v";
        mSessionId = SharedPrefsUserInfo.getInstance().getSessionId();
    }


    @Override
    public void downloadClick(ClassResourceBean classResourceBean){
        String session_id = SharedPrefsUserInfo.getInstance().getSessionId();
        // A finished resource (state 3) goes to itemClick to play. Any other resource starts a
        // download path chosen by content type, and unknown types do nothing.
        if(classResourceBean.getDownloadState() != 3){
            switch (classResourceBean.getContentType()){
                case "vc":
                    Intent intent = new Intent(mActivity,DownloadCourseSelectActivity.class);
                    intent.putExtra("course",classResourceBean);
                    startActivity(intent);
                    break;
                case "v":
                    // This must be set before the request, because the response handler and
                    // confirmDownloadFile read it. Each reply restores the resource it was
                    // requested for before the handler runs.
                    mCurrentResource = classResourceBean;
                    ResultPlayInfo info= map.get(classResourceBean);
                    if(info!=null){
                        goDownload(info);
                    }else{
                        ApiVideo.getInstance().playInfo(mActivity,new NetHandler<ResultPlayInfo>() {
                            @Override
                            public void onSuccess(int id, ResultPlayInfo resultPlayInfo) {
                                mCurrentResource = classResourceBean;
                                handler.onSuccess(id, resultPlayInfo);
                            }

                            @Override
                            public void onError(int id, ErrorInfo error) {
                                handler.onError(id, error);
                            }

                            @Override
                            public void onGetting() {
                                handler.onGetting();
                            }
                        },session_id,classResourceBean.contentId,null);
                    }
                    break;
                default:

            }
        }else{
            itemClick(classResourceBean);
        }
    }

    @Override
    public void itemClick(ClassResourceBean classResourceBean){
        if("vc".equals(classResourceBean.getContentType())){
            Intent intent = new Intent(mActivity, VideoCourseActivity.class);
            intent.putExtra("course", classResourceBean);
            startActivity(intent);
        }
        if("v".equals(classResourceBean.getContentType())){
            // Local play needs both state 3 and a non-empty path. Otherwise the video is streamed
            // using fetched play info.
            if(classResourceBean.getDownloadState() == 3 && !TextUtils.isEmpty(classResourceBean.getPath())){
                DialogFactory.openUMVideoPlayer(mActivity,classResourceBean.getName(),classResourceBean.getPath(),null,"");
            }else{
                ApiVideo.getInstance().playInfo(mActivity,playHandler,mSessionId,classResourceBean.contentId,"");
            }
        }
    }

    public NetHandler<ResultPlayInfo> playHandler = new NetHandler<ResultPlayInfo>() {
        @Override
        public void onSuccess(int id, ResultPlayInfo resultPlayInfo) {
            try {
                // A missing result, play set or URL is turned into an exception so that the single
                // catch shows the error toast. finally closes the loading view on every path.
                if(resultPlayInfo.result == null || resultPlayInfo.result.playSet == null || TextUtils.isEmpty(resultPlayInfo.result.getPlayUrl())){
                    throw  new NullPointerException("url is empty");
                }
                DialogFactory.openUMVideoPlayer(mActivity,resultPlayInfo.result.videoName,resultPlayInfo.result.getPlayUrl(),resultPlayInfo.result.playSet,false,"");
            }catch (Exception e){
                e.printStackTrace();
                ToastUtil.Toast(mActivity,"播放错误 url is empty");
            }finally {
                closeLoadingView();
            }

        }

        @Override
        public void onError(int id, ErrorInfo error) {
            error.processErrorCode(mActivity);
            closeLoadingView();
        }

        @Override
        public void onGetting() {
            showLoadingView(R.string.loading);
        }
    };

    public NetHandler<ResultPlayInfo> handler = new NetHandler<ResultPlayInfo>() {
        @Override
        public void onSuccess(int id, ResultPlayInfo resultPlayInfo) {
            // The loading view is replaced before any check, so an empty reply still removes it.
            showContentView();
            if(resultPlayInfo == null || resultPlayInfo.result == null){
                ToastUtil.Toast(mActivity,R.string.url_not_found);
                return;
            }
            if(TextUtils.isEmpty(resultPlayInfo.result.videoName)){
                // A missing video name falls back to the resource name. The reply is cached before
                // the download starts, so later clicks on the same resource reuse it.
                resultPlayInfo.result.videoName = mCurrentResource.getName();
            }
            map.put( mCurrentResource,resultPlayInfo);
            goDownload(resultPlayInfo);
        }

        @Override
        public void onError(int id, ErrorInfo error) {
            showContentView();
            error.processErrorCode(mActivity);
        }

        @Override
        public void onGetting() {
            showLoadingView(R.string.loading);
        }
    };

    private void goDownload(ResultPlayInfo resultPlayInfo){
        // With no network the method stops with a toast. On a network that is not WiFi, the user
        // must confirm before the download is queued, and Cancel queues nothing.
        if(!AppUtil.isNetworkAvailable(mActivity)){
            ToastUtil.Toast(mActivity,R.string.network_error);
        }else{
            if(!AppUtil.isWifiNetwork(mActivity)){
                DialogFactory.openTwoButtonDialog(mActivity, R.string.no_wifi_to_download, R.string.cancel, R.string.confirm, new IDialogListener.TwoButtonListener() {
                    @Override
                    public void clickLeft(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRight(Dialog dialog) {
                        confirmDownloadFile(resultPlayInfo);
                        dialog.dismiss();
                    }
                },TAG);
            }else{
                confirmDownloadFile(resultPlayInfo);
            }
        }
    }

    private void confirmDownloadFile(ResultPlayInfo resultPlayInfo){
        // Both ways into this method pass play info that handler has already checked for a
        // non-null result.
        if(resultPlayInfo == null || TextUtils.isEmpty(resultPlayInfo.result.getPlayUrl())){
            ToastUtil.Toast(mActivity,R.string.url_not_found);
            return;
        }
        // Copies the stream URL, the duration and a file name equal to the resource name onto the
        // bean, so the queued bean carries its source and target.
        mCurrentResource.setUrl(resultPlayInfo.result.getPlayUrl());
        mCurrentResource.duration = resultPlayInfo.result.duration;
        mCurrentResource.setFileName(mCurrentResource.getName());
        // getStorageVideoPath only tries mkdir; mkdirs here also creates any missing parent
        // folders.
        String path = ClassResourceUtil.getStorageVideoPath();
        AspLog.v(TAG," savePath:"+path);
        mCurrentResource.setDirPath(path);
        File dir = new File(path);
        if(!dir.exists()){
            dir.mkdirs();
        }
        FileDownloadManager.getInstance().enDownloadQueue(mCurrentResource,null);
        ToastUtil.Toast(mActivity,R.string.enqueue_success);
    }


}
