/*
 * Reports the outcome of an AnswerImageUploadThread through the same handlerAnswerIMG(index)
 * handler the bitmap variant uses. On success it sends what 0 with the UploadImageHelper.Response,
 * and on failure what 1 with the error string, so the receiver separates the two cases by what.
 */
package com.zaltano.acc369common.ui.paper.question;

import android.os.Message;

import com.zaltano.framework.network.UploadImage.UploadImageHelper;

class AnswerImageUploadListener implements UploadImageHelper.OnUploadResultListener {
    private final AnswerImageUploadThread thread;
    AnswerImageUploadListener(AnswerImageUploadThread answerImageUploadThread) {
        this.thread = answerImageUploadThread;
    }
    @Override
    public void onUploadFailure(String error) {
        Message msg = new Message();
        msg.what = 1;
        msg.obj = error;
        thread.question.handlerAnswerIMG(thread.index).sendMessage(msg);
    }

    @Override
    public void onUploadSuccess(UploadImageHelper.Response res) {
        Message msg = new Message();
        msg.what = 0;
        msg.obj = res;
        thread.question.handlerAnswerIMG(thread.index).sendMessage(msg);
    }
}
