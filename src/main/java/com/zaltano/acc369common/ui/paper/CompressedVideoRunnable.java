/*
 * Runs after compression finishes. If the compressed file at the listener's path exists, it is
 * handed to the activity's setVideoPath for upload; otherwise only a log line is written.
 */
package com.zaltano.acc369common.ui.paper;

import com.zaltano.framework.util.LogUtil;

import java.io.File;

class CompressedVideoRunnable implements Runnable {
    final VideoCompressListener listener;

    public CompressedVideoRunnable(VideoCompressListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (new File(listener.path).exists()) {
            listener.activity.setVideoPath(listener.path);
            LogUtil.e("视频压缩后地址：" + listener.path);
        } else {
            LogUtil.e("视频文件不存在：" + listener.path);
        }
    }
}
