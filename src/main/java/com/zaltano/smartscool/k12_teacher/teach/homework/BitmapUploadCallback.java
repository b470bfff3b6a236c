/*
 * Sends the result of one image upload back to the activity as a Message. It goes to the handler
 * the activity builds for the uploading thread's index, so each result stays tied to its slot.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.os.Message;

import com.zaltano.framework.network.UploadImage.UploadImageHelper;

class BitmapUploadCallback implements UploadImageHelper.OnUploadResultListener {
    BitmapUploadCallback(BitmapUploadThread thread) {
        this.thread = thread;
    }

    private final BitmapUploadThread thread;

    @Override
    public void onUploadFailure(String e) {
        Message msg = new Message();
        // A what of 1 marks failure and carries the error text as obj. The success path uses 0 and
        // carries the Response.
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
