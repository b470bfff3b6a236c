/*
 * Receives VideoCompressor callbacks for one output file and drives the activity's progress
 * dialog. Progress updates the bar, and failure closes the dialog with a toast. Success closes the
 * dialog and, 200 ms later, runs a CompressedVideoRunnable that checks the output file and uploads
 * it.
 */
package com.zaltano.acc369common.ui.paper;

import android.os.Handler;

import com.liuzhongjun.videorecorddemo.videocompressor.VideoCompressor;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.framework.util.LogUtil;

class VideoCompressListener implements VideoCompressor.VideoCompressCallback {

    final String path;
    final AnswerHlepInputActivity activity;

    public VideoCompressListener(AnswerHlepInputActivity activity, String outPutVideoPath) {
        this.activity = activity;
        this.path = outPutVideoPath;
    }

    @Override
    public void onProgress(float percent) {
        // The float is truncated, so 42.7 shows as 42.
        activity.setProgressDialog((int) percent);
    }

    @Override
    public void onFailure() {
        activity.closeProgressDialog();
        ToastUtil.Toast(activity.mActivity, AnswerHlepInputActivity.TAG + "视频编辑失败");
    }

    @Override
    public void onStart() {
        LogUtil.e("视频开始压缩----------");
    }

    @Override
    public void onSuccess() {
        activity.closeProgressDialog();
        //上传前判定文件是否存在
        Handler handler = new Handler();
        // The existence check and upload are deferred to CompressedVideoRunnable, which runs after
        // 200 ms.
        handler.postDelayed(new CompressedVideoRunnable(this), 200);
    }
}
