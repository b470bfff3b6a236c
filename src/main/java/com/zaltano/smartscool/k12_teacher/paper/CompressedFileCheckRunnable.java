/*
 * Posted after video compression succeeds, this checks that the file at the listener's video path
 * exists. If it does, the path goes to the fragment for upload; if not, the path is only logged
 * and nothing is uploaded.
 */
package com.zaltano.smartscool.k12_teacher.paper;

import com.zaltano.framework.util.LogUtil;

import java.io.File;

class CompressedFileCheckRunnable implements Runnable {

    public final VideoCompressListener listener;

    public CompressedFileCheckRunnable(VideoCompressListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        File videoFile = new File(listener.videoPath);
        // The existence check guards against handing the fragment a path whose compressed output
        // has not appeared on disk.
        if (videoFile.exists()) {
            listener.fragment.uploadVideoFile(listener.videoPath);
            LogUtil.e("视频压缩后地址：" + listener.videoPath);
        } else {
            LogUtil.e("视频文件不存在：" + listener.videoPath);
        }
    }
}
