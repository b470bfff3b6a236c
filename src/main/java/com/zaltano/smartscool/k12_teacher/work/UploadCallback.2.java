package com.zaltano.smartscool.k12_teacher.work;

import android.os.Message;

import com.zaltano.framework.network.UploadImage.UploadImageHelper;

/**
 * Passes upload results to the activity's handler: what 0 carries an UploadImageHelper.Response,
 * what 1 a failure string. These codes must match the handler's switch.
 */
class UploadCallback implements UploadImageHelper.OnUploadResultListener {
    private final ImageUploadThread thread;

    public UploadCallback(ImageUploadThread thread) {
        this.thread = thread;
    }

    @Override
    public void onUploadFailure(String result) {
        Message message = new Message();
        message.what = 1;
        message.obj = result;
        // Uses the thread's own index so the result marks the right status slot.
        thread.activity.createUploadHandler(thread.index).sendMessage(message);
    }

    @Override
    public void onUploadSuccess(UploadImageHelper.Response result) {
        Message message = new Message();
        message.what = 0;
        message.obj = result;
        thread.activity.createUploadHandler(thread.index).sendMessage(message);
    }
}
