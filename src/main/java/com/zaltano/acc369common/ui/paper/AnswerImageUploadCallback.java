/*
 * Forwards the result of one upload from AnswerImageUploadThread to handlerAnswerIMG under the
 * thread's index. Success sends what 0 with the Response, and failure sends what 1 with the error
 * text.
 */
package com.zaltano.acc369common.ui.paper;

import android.os.Message;

import com.zaltano.framework.network.UploadImage.UploadImageHelper;

class AnswerImageUploadCallback implements UploadImageHelper.OnUploadResultListener {
    final AnswerImageUploadThread thread;
    final String localPath;

    public AnswerImageUploadCallback(AnswerImageUploadThread thread, String path) {
        this.thread = thread;
        this.localPath = path;
    }

    @Override
    public void onUploadSuccess(UploadImageHelper.Response response) {
        // The device path is attached to the response file before posting, so the stored bean can
        // show the local copy.
        response.file.setLocalUrl(localPath);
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
