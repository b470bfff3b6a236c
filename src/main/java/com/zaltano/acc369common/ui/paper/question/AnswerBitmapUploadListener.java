/*
 * Forwards the result of one answer-bitmap upload to the question. A failure becomes a message
 * with what 1 carrying the error string. A success becomes what 0 carrying the Response. Both go
 * to the handler that question.handlerAnswerIMG returns for the thread's index.
 */
package com.zaltano.acc369common.ui.paper.question;

import android.os.Message;

import com.zaltano.framework.network.UploadImage.UploadImageHelper;

class AnswerBitmapUploadListener implements UploadImageHelper.OnUploadResultListener {
    private final AnswerBitmapUploadThread thread;
    AnswerBitmapUploadListener(AnswerBitmapUploadThread answerBitmapUploadThread) {
        this.thread = answerBitmapUploadThread;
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
