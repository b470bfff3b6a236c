/*
 * Reports the result of an upload run by FileJobAnnotationActivity.ImageUploadThread back to the
 * activity, using the same scheme as the bitmap path. A Message goes to the handler built for the
 * thread's index. On success it carries what 0 and the Response; on failure it carries what 1 and
 * the error text.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.os.Message;

import com.zaltano.framework.network.UploadImage.UploadImageHelper;
import com.zaltano.smartscool.k12_teacher.teach.homework.FileJobAnnotationActivity.ImageUploadThread;

class ImageUploadCallback implements UploadImageHelper.OnUploadResultListener {
    ImageUploadCallback(ImageUploadThread thread) {
        this.thread = thread;
    }

    private final ImageUploadThread thread;

    @Override
    public void onUploadFailure(String e) {
        Message msg = new Message();
        msg.what = 1;
        msg.obj = e;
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
