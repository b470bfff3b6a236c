/*
 * Turns upload callbacks into Handler messages for the image's batch index. Success is sent as
 * what 0 with the response and failure as what 1 with the error text. The activity's handler
 * updates the slot status and the photo list from them.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.os.Handler;
import android.os.Message;

import com.zaltano.framework.network.UploadImage.UploadImageHelper;

class ImageUploadThreadListener implements UploadImageHelper.OnUploadResultListener {
    public final ImageUploadThread thread;

    public ImageUploadThreadListener(ImageUploadThread imageUploadThread) {
        this.thread=imageUploadThread;
    }

    @Override
    public void onUploadFailure(String errMessage) {
        Message msg = new Message();
        msg.what = 1;
        msg.obj = errMessage;
        // A new Handler is built for each message, bound to the looper of the thread that delivers
        // this callback.
        Handler handler = thread.activity.createUploadHandler(thread.index);
        handler.sendMessage(msg);
    }

    @Override
    public void onUploadSuccess(UploadImageHelper.Response res) {
        Message msg = new Message();
        msg.what = 0;
        msg.obj = res;
        Handler handler = thread.activity.createUploadHandler(thread.index);
        handler.sendMessage(msg);
    }
}
