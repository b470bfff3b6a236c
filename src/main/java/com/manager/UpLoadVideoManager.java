/*
 * Wraps three POST endpoints of a video-upload service and a file download started through the
 * platform DownloadManager. Each network method gets a RetrofitHelper, builds an
 * UploadVideoService proxy and returns an Observable that runs the request on the io scheduler and
 * delivers results on the Android main thread. The nested beans are the request bodies and data
 * holders for these calls. The download path registers a DownloadReceiver, asks the hosting
 * activity for storage permission, then stores the chosen SmartResourceBean in a field that the
 * receiver reads when a completion broadcast arrives.
 */
package com.manager;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.evnodor.RetrofitHelper;
import com.response.ResultResponse;
import com.response.VideoIdResponse;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.bean.SmartResourceBean;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.DownloadManagerUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class UpLoadVideoManager {
    /**
     * Used to build the Retrofit client, to register the receiver and to show toasts;
     * onDownloadClick also casts it to YsDataBindingActivity, so that path needs an activity of
     * that type.
     */
    private Context mContext;
    private DownloadManagerUtil downloadManager;
    private DownloadReceiver receiver;
    /**
     * Set only once permission is granted, just before the download starts. It stays null until
     * then, so DownloadReceiver shows no completion toast for broadcasts that arrive earlier.
     */
    private SmartResourceBean downloadBean;

    public UpLoadVideoManager(Context context) {
        this.mContext = context;
    }

    /**
     * Request body for uploadVideoCallback; its three public fields are the values sent.
     */
    public static class UpLoadVideoCallbackBean {
        public String qVodFileId;
        public String dataId;
        public String appId;

        public UpLoadVideoCallbackBean(String qVodFileId, String dataId, String appId) {
            this.qVodFileId = qVodFileId;
            this.dataId = dataId;
            this.appId = appId;
        }
    }

    /**
     * Non-static inner class, so an instance can only be created through an UpLoadVideoManager
     * object.
     */
    public class UpLoadVideoGetToken {
        public String jobId;
        public UpLoadVideoGetToken(String jobId) {
            this.jobId = jobId;
        }
    }

    /**
     * One string field used as the body of both uploadVideoGetToken and sendErrorMessage.
     */
    public static class UploadVideoGetTokenBean {
        public String param;
        public UploadVideoGetTokenBean(String param) {
            this.param = param;
        }
    }

    /**
     * The paths start with a slash, so Retrofit resolves them against the host of the base URL and
     * drops any path segment the base URL carries.
     */
    public interface UploadVideoService {
        @POST("/preview/uploadVideoGetToken")
        Observable<ResultResponse> uploadVideoGetToken(
                @Body UploadVideoGetTokenBean param);

        @POST("/preview/uploadVideoCallback")
        Observable<BaseResponse<VideoIdResponse>> uploadVideoCallback(
                @Body UpLoadVideoCallbackBean param);

        /**
         * Returns the raw ResponseBody, so the reply is passed on without being converted into a
         * model.
         */
        @POST("/preview/saveAnswerFileError")
        Observable<ResponseBody> sendErrorMessage(
                @Body UploadVideoGetTokenBean param);
    }

    public class UpLoadVideoBean{
        public String jobId;

        public UpLoadVideoBean(String jobId) {
            this.jobId = jobId;
        }
    }

    /**
     * Like the other non-static beans here, it needs an enclosing manager instance to be created.
     */
    public class ReadStateRequestBean{
        public String jobId;
        public long studentUserId;
        public int total;
        public String finishState;

        public ReadStateRequestBean(String jobId, long studentUserId, int total, String finishState) {
            this.jobId = jobId;
            this.studentUserId = studentUserId;
            this.total = total;
            this.finishState = finishState;
        }
    }

    /**
     * Static holder with a getter and setter for each field, so it can be created without a
     * manager instance.
     */
    public static class FileBean {
        private String appId;
        private long createTime;
        private int createUserId;
        private String dataId;
        private String fileId;
        private String name;
        private String serverFileId;
        private int size;
        private String state;
        private String suffixName;

        public String getAppId() {
            return appId;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getCreateUserId() {
            return createUserId;
        }

        public String getDataId() {
            return dataId;
        }

        public String getFileId() {
            return fileId;
        }

        public String getName() {
            return name;
        }

        public String getServerFileId() {
            return serverFileId;
        }

        public int getSize() {
            return size;
        }

        public String getState() {
            return state;
        }

        public String getSuffixName() {
            return suffixName;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setCreateUserId(int createUserId) {
            this.createUserId = createUserId;
        }

        public void setDataId(String dataId) {
            this.dataId = dataId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setServerFileId(String serverFileId) {
            this.serverFileId = serverFileId;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setSuffixName(String suffixName) {
            this.suffixName = suffixName;
        }
    }


    /**
     * The receiver is registered before the permission check so that it is already listening when
     * the download finishes. Each call creates and registers a new receiver and overwrites the
     * receiver field.
     */
    private void onDownloadClick(SmartResourceBean bean) {
        // 动态注册广播
        receiver = new DownloadReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        intentFilter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);
        mContext.registerReceiver(receiver, intentFilter);

        // The cast throws ClassCastException if mContext is not a YsDataBindingActivity.
        downloadManager = new DownloadManagerUtil(mContext);
        ((YsDataBindingActivity) mContext).checkPermisssion(mContext,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new YsDataBindingActivity.OnPMSelectListener() {
                    @Override
                    public void onPMGranted() {
                        ToastUtil.show(mContext, "正在下载", 3000);
                        // Assigned before the download starts so that the receiver can see it when
                        // the completion broadcast arrives.
                        downloadBean = bean;
                        if (bean.getFileUrl() != null && bean.getFileUrl().contains("http")) {
                            downloadManager.download(bean.getFileUrl()
                                    , bean.getPrepare_name(), bean.getSavePath(), bean.getPrepare_name());

                        } else {
                            downloadManager.download(ParamsKey.FIRST_ADDRESS_RESOURCE + bean.getFileUrl()
                                    , bean.getPrepare_name(), bean.getSavePath(), bean.getPrepare_name());
                        }
                    }
                });
    }

    public class DownloadReceiver extends BroadcastReceiver {
        private DownloadReceiver() { super();
        }
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // No download id is read from the intent, so whether a toast is shown depends only on
            // the state of downloadBean.
            if (action.equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {// 判断接收到的广播是否为下载完成的广播
                if (downloadBean != null && downloadBean.isDownload()) {
                    ToastUtil.show(mContext, "下载任务已经完成！", 3000);
                }
            } else if (action.equals(DownloadManager.ACTION_NOTIFICATION_CLICKED)) {// 判断接收到的广播是否为点所下载中状态栏的广播
                // A click on the download notification is only logged.
                AspLog.e("tag", "点击了状态栏");

            }
        }
    }

    /**
     * Retrofit Observables are cold, so no request is sent until the caller subscribes.
     * subscribeOn(io) keeps the network call off the main thread, and observeOn(mainThread) lets
     * subscribers update the UI directly. The body always carries the same fixed param value.
     */
    public Observable<ResultResponse> uploadVideoGetToken(){
        RetrofitHelper retrofitHelper = RetrofitHelper.getInstance(mContext);
        UploadVideoService service = retrofitHelper.privideServer(UploadVideoService.class);
        return service.uploadVideoGetToken(new UploadVideoGetTokenBean("abc")).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 回调接口
     */
    public Observable<BaseResponse<VideoIdResponse>> uploadVideoCallback(UpLoadVideoCallbackBean bean){
        // Same pattern as uploadVideoGetToken, except that the caller supplies the file id, data
        // id and app id in the body.
        RetrofitHelper retrofitHelper = RetrofitHelper.getInstance(mContext);
        UploadVideoService service = retrofitHelper.privideServer(UploadVideoService.class);
        return service.uploadVideoCallback(bean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 上传错误记录
     */
    public Observable<ResponseBody> sendErrorMessage(UploadVideoGetTokenBean bean){
        // Same pattern again; the caller supplies the body, and the raw reply arrives on the main
        // thread.
        RetrofitHelper retrofitHelper = RetrofitHelper.getInstance(mContext);
        UploadVideoService service = retrofitHelper.privideServer(UploadVideoService.class);
        return service.sendErrorMessage(bean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
