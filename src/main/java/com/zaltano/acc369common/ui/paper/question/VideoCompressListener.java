/*
 * Connects VideoCompressor callbacks to the question's progress dialog. Progress updates the
 * dialog, and failure closes it and shows a toast. Success closes it and posts a
 * VideoCompressDoneTask, which later checks that the file at path exists before handing it to the
 * question.
 */
package com.zaltano.acc369common.ui.paper.question;

import com.liuzhongjun.videorecorddemo.videocompressor.VideoCompressor;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.framework.util.LogUtil;

class VideoCompressListener implements VideoCompressor.VideoCompressCallback {
    final SubjectiveQuestion question;
    final String path;
    VideoCompressListener(SubjectiveQuestion subjectiveQuestion, String path) {
        this.question = subjectiveQuestion;
        this.path = path;
    }
    @Override
    public void onProgress(float percent) {
        // The cast truncates the float, so a progress of 42.9 shows as 42.
        question.setProgressDialog((int) percent);
    }
    @Override
    public void onFailure() {
        question.closeProgressDialog();
        ToastUtil.Toast(question.mActivity, "SubjectiveQuestion视频编辑失败");
    }
    @Override
    public void onStart() {
        LogUtil.e("视频开始压缩----------");
    }
    @Override
    public void onSuccess() {
        question.closeProgressDialog();
        // postDelayed queues the task on the view's UI thread to run after 200 ms; the task reads
        // path and question back from this listener.
        question.progressBar.postDelayed(new VideoCompressDoneTask(this), 200);
    }

}
