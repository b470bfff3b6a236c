/*
 * Forwards a worker's upload result to the activity as a message on a Handler built for the
 * worker's index. Success is what 0 with the response and failure is what 1 with the message. That
 * handler records the outcome and starts the next image.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.os.Message;

import com.zaltano.framework.network.UploadImage.UploadImageHelper;

class ImageUploadWorkerListener implements UploadImageHelper.OnUploadResultListener {
    public final ImageUploadWorker worker;

    public ImageUploadWorkerListener(ImageUploadWorker imageUploadWorker) {
        this.worker=imageUploadWorker;
    }

    @Override
    public void onUploadFailure(String errMessage) {
        Message msg = new Message();
        msg.what = 1;
        msg.obj = errMessage;
        worker.activity.createUploadHandler(worker.index).sendMessage(msg);
    }

    @Override
    public void onUploadSuccess(UploadImageHelper.Response res) {
        Message msg = new Message();
        msg.what = 0;
        msg.obj = res;
        worker.activity.createUploadHandler(worker.index).sendMessage(msg);
    }
}
