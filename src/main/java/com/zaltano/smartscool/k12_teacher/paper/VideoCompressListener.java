/*
 * Callback for VideoCompressor that reports compression progress and outcome to the fragment for
 * one video path. Progress updates the fragment's progress display. Failure dismisses it and shows
 * a toast. Success dismisses it and posts a CompressedFileCheckRunnable, which uploads the path if
 * the file exists.
 */
package com.zaltano.smartscool.k12_teacher.paper;

import com.liuzhongjun.videorecorddemo.videocompressor.VideoCompressor;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.framework.util.LogUtil;

class VideoCompressListener implements VideoCompressor.VideoCompressCallback {
    public final ExamCorrectFragment fragment;
    /**
     * Path of the compressed output. CompressedFileCheckRunnable reads it to test for the file and
     * to upload it.
     */
    public final String videoPath;

    public VideoCompressListener(final ExamCorrectFragment fragment, final String videoPath) {
        this.fragment = fragment;
        this.videoPath = videoPath;
    }

    @Override
    public void onProgress(float progress) {
        // The float is truncated toward zero, so a progress of 42.7 is shown as 42.
        ExamCorrectFragment.updateProgressStatic(fragment, (int) progress);
    }

    @Override
    public void onFailure() {
        // The progress display is dismissed before the toast so it does not stay open after a
        // failure.
        ExamCorrectFragment.dismissProgressStatic(fragment);
        ToastUtil.Toast(ExamCorrectFragment.activityForPage(fragment), "视频编辑失败");
    }

    @Override
    public void onStart() {
        LogUtil.e("视频开始压缩----------");
    }

    @Override
    public void onSuccess() {
        // submitButton serves only as the view whose postDelayed schedules the check, 200 ms after
        // success on that view's thread.
        ExamCorrectFragment.dismissProgressStatic(fragment);
        // check for the compressed file a little later
        fragment.submitButton.postDelayed(new CompressedFileCheckRunnable(this), 200L);
    }
}
