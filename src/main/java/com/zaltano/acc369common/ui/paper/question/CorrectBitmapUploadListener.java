/*
 * Sends the outcome of a CorrectBitmapUploadThread upload to question.handlerCorrectIMG(index),
 * the same handler CorrectImageUploadListener feeds. The message uses what 0 with the Response on
 * success and what 1 with the error string on failure.
 */
package com.zaltano.acc369common.ui.paper.question;

import android.os.Message;

import com.zaltano.framework.network.UploadImage.UploadImageHelper;

class CorrectBitmapUploadListener implements UploadImageHelper.OnUploadResultListener {
    private final CorrectBitmapUploadThread thread;
    CorrectBitmapUploadListener(CorrectBitmapUploadThread correctBitmapUploadThread) {
        this.thread = correctBitmapUploadThread;
    }
    @Override
    public void onUploadFailure(String error) {
        Message msg = new Message();
        msg.what = 1;
        msg.obj = error;
        thread.question.handlerCorrectIMG(thread.index).sendMessage(msg);
    }

    @Override
    public void onUploadSuccess(UploadImageHelper.Response res) {
        Message msg = new Message();
        msg.what = 0;
        msg.obj = res;

        thread.question.handlerCorrectIMG(thread.index).sendMessage(msg);
    }
}
