/*
 * Runs after compression succeeds. If the compressed file exists it starts the upload through
 * setVideoPath; otherwise it only logs the missing path.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import com.zaltano.framework.util.LogUtil;

import java.io.File;

class VideoCompressDoneTask implements Runnable {
    public final VideoCompressListenerImpl listener;

    public VideoCompressDoneTask(VideoCompressListenerImpl videoCompressListenerImpl) {
        this.listener=videoCompressListenerImpl;
    }

    @Override
    public void run() {
        if (new File(listener.path).exists()) {
            // setVideoPath requests the signature and opens the upload dialog.
            listener.activity.setVideoPath(listener.path);
            listener.activity.videoPath = listener.path;
            LogUtil.e("视频压缩后地址：" + listener.path);
        } else {
            LogUtil.e("视频文件不存在：" + listener.path);
        }
    }
}
