/*
 * Receives callbacks from the video compressor for the output path chosen in compressVideo. It
 * feeds the activity's progress dialog, closes the dialog on success or failure, and after success
 * posts VideoCompressDoneTask 200 ms later to start the upload.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.os.Handler;

import com.liuzhongjun.videorecorddemo.videocompressor.VideoCompressor;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.framework.util.LogUtil;

class VideoCompressListenerImpl implements VideoCompressor.VideoCompressCallback {
    public final AddReadBookActivity activity;
    public final String path;

    public VideoCompressListenerImpl(AddReadBookActivity addReadBookActivity, String saveFileName) {
        this.activity = addReadBookActivity;
        this.path=saveFileName;
    }

    @Override
    public void onStart() {
        LogUtil.e("视频开始压缩----------");
    }

    @Override
    public void onSuccess() {
        activity.closeProgressDialog();
        // The delay posts the follow-up on a Handler bound to the looper of the thread that calls
        // onSuccess.
        new Handler().postDelayed(new VideoCompressDoneTask(this), 200);
    }

    @Override
    public void onFailure() {
        activity.closeProgressDialog();
        ToastUtil.Toast(activity.getHostActivity(), "PublishJobFreeActivity视频编辑失败");
    }

    @Override
    public void onProgress(float percent) {
        // Percent is truncated, so 42.7 shows as 42.
        activity.setProgressDialog((int) percent);
    }
}
