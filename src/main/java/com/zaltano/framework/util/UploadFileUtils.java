/*
 * Uploads a video from a file path with a cancellable horizontal progress dialog, hands the result
 * to a listener, and deletes uploaded files. getInstance returns one lazily created shared
 * instance, so its context, listener and dialog fields hold whatever the latest call set. When
 * ParamsKey.IS_WENZHONG_K12 is set, upLoadVideo posts the file in one multipart request through
 * MyOkHttp. Otherwise it fetches a signature, starts a TXUGCPublish upload with it, and gets
 * progress and completion through the listener methods this class implements. After such an upload
 * succeeds, the video id is posted to a callback endpoint whose response reaches the listener.
 * Retrofit calls go through UploadApi on the io scheduler, and results are observed on the main
 * thread.
 */
package com.zaltano.framework.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.MyApplication;
import com.google.gson.Gson;
import com.evnodor.RetrofitHelper;
import com.manager.UpLoadVideoManager;
import com.bravelin.DialogObserver;
import com.response.CommonRespon;
import com.response.ResultResponse;
import com.response.UploadFileResponse;
import com.response.VideoIdResponse;
import com.tencent.ugcupload.demo.videoupload.TXUGCPublish;
import com.tencent.ugcupload.demo.videoupload.TXUGCPublishTypeDef;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myokhttp.response.GsonResponseHandler;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.bean.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class UploadFileUtils implements TXUGCPublishTypeDef.ITXVideoPublishListener {
    public static final int TYPE_PICTURE = 1;
    public static final int TYPE_RECORD = 3;
    public static final int TYPE_VIDEO = 2;

    /**
     * Set by upLoadVideo and by the context-taking deleteFile. Dialogs, toasts and the Retrofit
     * helper in later callbacks read it, so a newer call replaces the context an earlier one is
     * still using.
     */
    private Context mContext;
    /**
     * Rebuilt on each IS_WENZHONG_K12 upload. The dialog's cancel button uses it to cancel the
     * request tagged "file".
     */
    private MyOkHttp mMyOkhttp;
    /**
     * Null when no dialog is held. openProgressDialog creates it, and closeProgressDialog cancels
     * it and sets it back to null.
     */
    private ProgressDialog progressDialog;
    /**
     * Created on the first signed upload with this object as its listener, then reused by later
     * uploads.
     */
    private TXUGCPublish mVideoPublish = null;
    private OnUploadVideoListener uploadVideoListener;

    /**
     * Set only after publishVideo accepts the path.
     */
    private String localVideoPath = "";

    private static UploadFileUtils sInstance;

    public interface OnUploadVideoListener {
        void upLoadSuccess(Object data);
    }

    public interface OnDeleteListener {
        void deleteSuccess();
    }

    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    public static synchronized UploadFileUtils getInstance() {
        if (sInstance == null) {
            sInstance = new UploadFileUtils();
        }
        return sInstance;
    }

    /**
     * Stores the context and listener in the shared fields, then picks the upload route by
     * ParamsKey.IS_WENZHONG_K12.
     */
    public void upLoadVideo(Context context, String path, OnUploadVideoListener uploadVideoListener) {
        this.mContext = context;
        this.uploadVideoListener = uploadVideoListener;
        if(ParamsKey.IS_WENZHONG_K12){
            openProgressDialog("视频上传中...",true);
            String requestUri =  ParamsKey.FIRST_ADDRESS + "base/uploadVideo";
            // jsonParam is serialized into a single "json" form field next to the file, rather
            // than sent as separate form fields.
            HashMap<String,String> jsonParam = new HashMap<>();
            jsonParam.put("method","/hsc/videoFileUploadTest/uploadVideo");
            jsonParam.put("fileName", FileUtils.getFilenName(path));
            jsonParam.put("userId", MyApplication.getInstance().getUserIdString());
            jsonParam.put("token",MyApplication.getInstance().getToken() );

            LogUtil.e("请求地址：" + requestUri);

            // Client with two-minute connect and read timeouts. The interceptor adds a Referer
            // header to every request it sends.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(120000, TimeUnit.MILLISECONDS)
                    .readTimeout(120000, TimeUnit.MILLISECONDS)
                    .addInterceptor(new Interceptor() {
                        @NonNull
                        @Override
                        public Response intercept(@NonNull Chain chain) throws IOException {
                            Log.e("MyRefererOkHttp", "Download add Refefer");
                            Request originalRequest = chain.request();
                            // newBuilder copies the request, so the header goes on the copy that
                            // proceeds down the chain.
                            Request.Builder builder= originalRequest.newBuilder().addHeader("Referer", "https://www.learning-platform.example");
                            Request authorised = builder.build();
                            return chain.proceed(authorised);
                        }
                    })
                    .build();
            mMyOkhttp = new MyOkHttp(client);

            LogUtil.e("请求地址：" + requestUri);
            // The tag "file" set here is what the dialog's cancel button passes to cancel this
            // request.
            mMyOkhttp.upload()
                    .url(requestUri)
                    .addParam("json",new Gson().toJson(jsonParam))
                    .addFile("file", new File(path))
                    .tag("file")
                    .enqueue(new GsonResponseHandler<UploadFileResponse>() {
                        @Override
                        public void onSuccess(int statusCode, UploadFileResponse response) {
                            UploadFileResponse.FileBean bean = response.getFile();
                            // The listener gets the FileBean only when its file id is non-empty.
                            // Otherwise the dialog just closes and no one is told.
                            if(bean != null && !TextUtils.isEmpty(bean.getFileId())){
                                LogUtil.e("文件：" + bean.getFileId() + "  文件链接：" + bean.getServerFileId());
                                closeProgressDialog();
                                uploadVideoListener.upLoadSuccess(bean);
                            }else{
                                closeProgressDialog();
                            }
                        }

                        @Override
                        public void onFailure(int statusCode, String error_msg) {
                            LogUtil.e("doUpload onFailure:"+error_msg);
                            // On failure the dialog closes, a toast shows the message, and the
                            // listener is not called.
                            closeProgressDialog();
                            ToastUtil.Toast(mContext, "视频上传失败:" + error_msg);
                        }

                        @Override
                        public void onProgress(long currentBytes, long totalBytes) {
                            LogUtil.e("doUpload onProgress:"+currentBytes+"/"+totalBytes);
                            // Multiplying before dividing keeps the percent exact against the
                            // dialog's max of 100. Example: 5,000,000 of 20,000,000 bytes gives
                            // 25.
                            setProgressDialog((int) (currentBytes*100/totalBytes));
                        }
                    });
        }else{
            getUploadVideoToken(path);
        }
    }

    /**
     * 获取上传视频签名
     *
     * @param path
     */
    private void getUploadVideoToken(String path) {
        // The dialog opens before the signature request, so it covers both that request and the
        // upload that follows.
        openProgressDialog("视频上传中...", true);
        uploadVideoGetToken().subscribe(new DialogObserver<ResultResponse>(mContext, false) {
            @Override
            public void onSuccess(ResultResponse resultResponse) {
                try {
                    // On a true state, the response message is used as the upload signature. A
                    // false state, or an exception thrown from beginUpload, closes the dialog; the
                    // exception also shows a toast.
                    if (resultResponse.isState()) {
                        LogUtil.e("视频Token获取成功");
                        beginUpload(resultResponse.getMessage(), path);
                    } else {
                        closeProgressDialog();
                    }
                } catch (Exception e) {
                    ToastUtil.Toast(mContext, "视频上传失败:" + e.getMessage());
                    closeProgressDialog();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable error) {
                ToastUtil.Toast(mContext, "视频上传失败:" + error.getMessage());
                closeProgressDialog();
            }
        });
    }

    /**
     * 开始上传
     *
     * @param signature //签名
     * @param path      //路径
     */
    private void beginUpload(String signature, String path) {
        // The publisher keeps the context it was built with, even when later uploads bring a
        // different mContext.
        if (mVideoPublish == null) {
            mVideoPublish = new TXUGCPublish(mContext, "independence_android");
            mVideoPublish.setListener(this);
        }
        TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
        param.signature = signature;
        param.videoPath = path;
        int result = mVideoPublish.publishVideo(param);
        // A non-zero return means the upload did not start. No completion callback will come, so
        // the dialog is closed here.
        if (result != 0) {
            ToastUtil.Toast(mContext, "视频上传失败,beginUpload错误代码：" + result);
            closeProgressDialog();
        } else {
            localVideoPath = path;
        }
    }


    //关闭进度条
    private void closeProgressDialog() {
        if (progressDialog != null) {
            // A dialog that exists but is not showing is dropped, so openProgressDialog builds a new one.
            if (progressDialog.isShowing()) {
                progressDialog.cancel();
            }
            progressDialog = null;
        }
    }

    //当前进度
    @Override
    public void onPublishProgress(long uploadBytes, long totalBytes) {
        // Same percent scale as the direct route's onProgress.
        int progress = (int) (uploadBytes * 100 / totalBytes);
        setProgressDialog(progress);
    }

    /**
     * 设置进度条 进度
     *
     * @param progress 当前 value
     */
    private void setProgressDialog(int progress) {
        // Updates are ignored when there is no dialog or it is hidden, so progress that arrives
        // after close or cancel does nothing.
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.setProgress(progress);
            }
        }
    }

    /**
     * 打开进度条
     *
     * @param messag：progressDialog 名称
     * @param isCanClose：是否可以取消
     */
    private void openProgressDialog(String messag, boolean isCanClose) {
        // Reuses a dialog that closeProgressDialog has not cleared, and applies every setting
        // again on each call.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(mContext);
        }
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage(messag);
        progressDialog.setMax(100);
        progressDialog.setIndeterminate(false);
        // The back key can dismiss the dialog, but only the Cancel button stops the upload. A
        // dialog dismissed this way stays in progressDialog until closeProgressDialog drops it.
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        if (isCanClose) {
            progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The button reads the flag again to stop whichever route upLoadVideo used: by
                    // request tag, or through the publisher.
                    if(ParamsKey.IS_WENZHONG_K12){
                        if(mMyOkhttp != null){
                            mMyOkhttp.cancel("file");
                            LogUtil.e("取消上传+++++++++++++");
                        }
                    }else {
                        if (mVideoPublish != null) {
                            mVideoPublish.canclePublish();
                        }
                    }
                }
            });
        }
        progressDialog.show();
    }

    /**
     * @param txPublishResult 上传结果 text
     */
    @Override
    public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult txPublishResult) {
        closeProgressDialog();
        // Every non-zero retCode ends here, not only a user cancel. It is logged and shown to the
        // user, and the listener is not called.
        String result = txPublishResult.retCode == 0 ? txPublishResult.videoURL : txPublishResult.descMsg;
        LogUtil.e(txPublishResult.retCode + " 上传视频结果:" + result);
        if (txPublishResult.retCode == 0) {
            // Only the SDK's videoId goes on, with an empty remark and the scene "student_answer".
            // The listener is called later, from the callback's response.
            uploadVideoCallback(new UploadCallbackRequest(txPublishResult.videoId, "", "student_answer"));
        } else {
            LogUtil.e("已取消上传");
            ToastUtil.Toast(mContext, "视频上传失败:" + txPublishResult.descMsg);
        }
    }

    /**
     * 向App返回视频上传的相关信息
     *
     * @param uploadCallbackRequest requestBean ： videoId：ID    remark：备注    scene：场景
     */
    private void uploadVideoCallback(UploadCallbackRequest uploadCallbackRequest) {
        // Only a true state with non-null data reaches the listener. Every outcome ends by closing
        // LoadingDialogUtil's loading dialog, not progressDialog, which onPublishComplete has
        // already closed.
        requestUploadVideoCallback(uploadCallbackRequest).subscribe(new DialogObserver<BaseResponse<VideoIdResponse>>(mContext, false) {
            @Override
            public void onSuccess(BaseResponse<VideoIdResponse> videoIdResponseBaseResponse) {
                try {
                    if (videoIdResponseBaseResponse.state) {
                        LogUtil.e("视频Callback" + videoIdResponseBaseResponse.message);
                        ToastUtil.Toast(mContext, "视频上传成功");
                        VideoIdResponse videoId = videoIdResponseBaseResponse.data;
                        if (videoId != null) {
                            uploadVideoListener.upLoadSuccess(videoId);
                        }
                    }
                    //关闭加载框
                    LoadingDialogUtil.closeLoadingDialog();
                } catch (Exception e) {
                    ToastUtil.Toast(mContext, "视频上传失败:" + e.getMessage());
                    LoadingDialogUtil.closeLoadingDialog();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable error) {
                ToastUtil.Toast(mContext, "视频上传失败:" + error.getMessage());
                LoadingDialogUtil.closeLoadingDialog();
            }
        });
    }

    private io.reactivex.Observable<ResultResponse> uploadVideoGetToken() {
        // The signature request always sends the same fixed key in TokenRequest.
        return RetrofitHelper.getInstance(mContext).privideServer(UploadApi.class).uploadVideoGetToken(new TokenRequest("abc"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private io.reactivex.Observable<BaseResponse<VideoIdResponse>> requestUploadVideoCallback(UploadCallbackRequest uploadCallbackRequest) {
        return RetrofitHelper.getInstance(mContext).privideServer(UploadApi.class).uploadVideoCallback(uploadCallbackRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 删除上传是文件
     *
     * @param context 场景
     * @param fileId  文件ID
     */

    public void deleteFile(Context context, String fileId, OnDeleteListener onDeleteListener) {
        // Replaces the shared context, which the toasts below read.
        this.mContext = context;
        // The outer subscribeOn and observeOn repeat what deleteFile(String) sets, so work still
        // runs on io and results arrive on the main thread.
        deleteFile(fileId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<CommonRespon>(context, false) {
                    @Override
                    public void onSuccess(CommonRespon commonRespon) {
                        if (commonRespon.isState()) {
                            onDeleteListener.deleteSuccess();
                        } else {
                            ToastUtil.Toast(mContext, commonRespon.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        ToastUtil.Toast(mContext, "网络异常");
                    }
                });
    }

    /**
     * 删除直接上传的文件
     *
     * @param fileId  文件fildId
     */

    public void deleteFileByWZ(String fileId, OnDeleteListener onDeleteListener) {
        // Takes no context and uses mContext as the last upload or delete call left it. An earlier
        // upLoadVideo or deleteFile call must have set it.
        deleteFileByWZ(fileId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<CommonRespon>(mContext, false) {
                    @Override
                    public void onSuccess(CommonRespon commonRespon) {
                        if (commonRespon.isState()) {
                            onDeleteListener.deleteSuccess();
                        } else {
                            ToastUtil.Toast(mContext, commonRespon.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        ToastUtil.Toast(mContext, "网络异常");
                    }
                });
    }

    private io.reactivex.Observable<com.response.CommonRespon> deleteFile(String fileId) {
        return RetrofitHelper.getInstance(mContext).privideServer(UploadApi.class).deleteAnswerFile(new DeleteFileRequest(fileId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    private io.reactivex.Observable<com.response.CommonRespon> deleteFileByWZ(String fileId) {
        return RetrofitHelper.getInstance(mContext).privideServer(UploadApi.class).deleteFileFromWz(new DeleteFileRequest(fileId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static class TokenRequest {
        public String key;

        public TokenRequest(String key) {
            this.key = key;
        }

    }

    /**
     * Body for the video callback, filled in onPublishComplete from the publish result.
     */
    public static class UploadCallbackRequest {
        public String videoId;
        public String remark;
        public String scene;

        public UploadCallbackRequest(String videoId, String remark, String scene) {
            this.videoId = videoId;
            this.remark = remark;
            this.scene = scene;
        }

    }


    /**
     * Body for both delete endpoints, which take the same single file id.
     */
    public static class DeleteFileRequest {
        public String fileId;

        public DeleteFileRequest(String fileId) {
            this.fileId = fileId;
        }
    }


    /**
     * Each path starts with '/', so Retrofit resolves it against the host of the helper's base URL
     * and drops any path part of that URL.
     */
    public interface UploadApi {
        @POST("/preview/uploadVideoGetToken")
        io.reactivex.Observable<ResultResponse> uploadVideoGetToken(@Body TokenRequest tokenRequest);

        @POST("/preview/uploadVideoCallback")
        io.reactivex.Observable<BaseResponse<VideoIdResponse>> uploadVideoCallback(@Body UploadCallbackRequest tokenRequest);

        @POST("/preview/deleteAnswerFileApi")
        io.reactivex.Observable<CommonRespon> deleteAnswerFile(@Body DeleteFileRequest deleteFileRequest);

        /**
         * Used by deleteFileByWZ for files sent on the direct IS_WENZHONG_K12 route. It shares its
         * path prefix with the method value that route puts in jsonParam.
         */
        @POST("/hsc/videoFileUploadTest/deleteFile")
        io.reactivex.Observable<CommonRespon> deleteFileFromWz(@Body DeleteFileRequest deleteFileRequest);
    }
}
