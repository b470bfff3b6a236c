/*
 * Tracks one video compression for the activity. Progress feeds its progress dialog, and failure
 * closes the dialog and shows a toast. Success closes the dialog and, after a short delay, passes
 * the compressed path on through CompressedVideoRunnable.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import com.liuzhongjun.videorecorddemo.videocompressor.VideoCompressor;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.framework.util.LogUtil;

class VideoCompressListener implements VideoCompressor.VideoCompressCallback {


    VideoCompressListener(FileJobAnnotationActivity activity, String videoPath) {
        this.activity = activity;
        this.videoPath = videoPath;
    }

    final FileJobAnnotationActivity activity;
    final String videoPath;

    @Override
    public void onProgress(float progress) {
        // The float progress is truncated, not rounded, so 42.9 shows as 42.
        activity.setProgressDialog((int) progress);
    }

    @Override
    public void onFailure() {
        activity.closeProgressDialog();
        ToastUtil.Toast(activity.mActivity, "视频编辑失败");
    }

    @Override
    public void onStart() {
        LogUtil.e("视频开始压缩----------");
    }

    @Override
    public void onSuccess() {
        // Posting to the main looper runs the file check on the UI thread 200 ms later, whichever
        // thread delivered onSuccess.
        activity.closeProgressDialog();
        //延迟200毫秒执行
        new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(new CompressedVideoRunnable(VideoCompressListener.this), 200);
    }
}
