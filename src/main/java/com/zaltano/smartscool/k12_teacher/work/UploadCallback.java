/*
 * Carries one upload result from UploadImageHelper back to AddRepairActivity as a Message sent to
 * a handler built for the thread's index.
 */
package com.zaltano.smartscool.k12_teacher.work;

import android.os.Message;

import com.zaltano.framework.network.UploadImage.UploadImageHelper;

class UploadCallback implements UploadImageHelper.OnUploadResultListener {
    private final UploadThread thread;

    UploadCallback(UploadThread uploadThread) {
        this.thread = uploadThread;
    }

    @Override
    public void onUploadFailure(String error) {
        Message msg = new Message();
        // These what values must match the cases in createUploadHandler: 1 for an error string, 0
        // for a response.
        msg.what = 1;
        msg.obj = error;
        thread.activity.createUploadHandler(thread.index).sendMessage(msg);
    }

    @Override
    public void onUploadSuccess(UploadImageHelper.Response response) {
        Message msg = new Message();
        msg.what = 0;
        msg.obj = response;
        thread.activity.createUploadHandler(thread.index).sendMessage(msg);
    }
}
