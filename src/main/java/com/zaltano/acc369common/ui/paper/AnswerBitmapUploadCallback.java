/*
 * Forwards the result of one image upload to the activity as a Message. Success sends what 0 with
 * the Response, and failure sends what 1 with the error text. Each goes to the handler that
 * handlerAnswerIMG builds for the thread's index.
 */
package com.zaltano.acc369common.ui.paper;

import android.os.Message;

import com.zaltano.framework.network.UploadImage.UploadImageHelper;

class AnswerBitmapUploadCallback implements UploadImageHelper.OnUploadResultListener {
    final AnswerBitmapUploadThread thread;

    public AnswerBitmapUploadCallback(AnswerBitmapUploadThread thread) {
        this.thread = thread;
    }

    @Override
    public void onUploadSuccess(UploadImageHelper.Response response) {
        Message msg = new Message();
        msg.what = 0;
        msg.obj = response;
        thread.activity.handlerAnswerIMG(thread.index).sendMessage(msg);
    }

    @Override
    public void onUploadFailure(String s) {
        Message msg = new Message();
        msg.what = 1;
        msg.obj = s;
        thread.activity.handlerAnswerIMG(thread.index).sendMessage(msg);
    }
}
