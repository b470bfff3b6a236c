/*
 * Runs after compression reports success. If a file exists at the listener's path, it passes that
 * path to question.setVideoPath and logs it. Otherwise it only logs the missing path and does not
 * call setVideoPath.
 */
package com.zaltano.acc369common.ui.paper.question;

import com.zaltano.framework.util.LogUtil;

import java.io.File;

class VideoCompressDoneTask implements Runnable {
    private final VideoCompressListener listener;
    VideoCompressDoneTask(VideoCompressListener videoCompressCallback) {
        this.listener = videoCompressCallback;
    }
    @Override
    public void run() {
        if (new File(listener.path).exists()) {
            listener.question.setVideoPath(listener.path);
            LogUtil.e("视频压缩后地址：" + listener.path);
        } else {
            LogUtil.e("视频文件不存在：" + listener.path);
        }
    }
}
