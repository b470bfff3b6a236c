/*
 * After compression, checks that the output file at the listener's path exists. Only then is the
 * path handed to the activity; otherwise the path is just logged and the activity is left
 * unchanged.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import com.zaltano.framework.util.LogUtil;

import java.io.File;

class CompressedVideoRunnable implements Runnable {
    CompressedVideoRunnable(VideoCompressListener listener) {
        this.listener = listener;
    }

    private final VideoCompressListener listener;

    @Override
    public void run() {
        File destFile = new File(listener.videoPath);
        if (destFile.exists()) {
            listener.activity.setVideoPath(listener.videoPath);
            LogUtil.e("视频压缩后地址：" + listener.videoPath);
        } else {
            LogUtil.e("视频文件不存在：" + listener.videoPath);
        }
    }
}
