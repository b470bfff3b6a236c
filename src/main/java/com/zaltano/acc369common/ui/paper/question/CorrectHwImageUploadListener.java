/*
 * Delivers a CorrectHwImageUploadThread result to question.handlerCorrectHwIMG(index). A failure
 * sends what 1 with the error string. A success first stamps the thread's needSubmit and page onto
 * the Response, then sends what 0.
 */
package com.zaltano.acc369common.ui.paper.question;

import android.os.Message;

import com.zaltano.framework.network.UploadImage.UploadImageHelper;

class CorrectHwImageUploadListener implements UploadImageHelper.OnUploadResultListener {
    private final CorrectHwImageUploadThread thread;
    CorrectHwImageUploadListener(CorrectHwImageUploadThread correctHwImageUploadThread) {
        this.thread = correctHwImageUploadThread;
    }
    @Override
    public void onUploadFailure(String error) {
        Message msg = new Message();
        msg.what = 1;
        msg.obj = error;
        thread.question.handlerCorrectHwIMG(thread.index).sendMessage(msg);
    }

    @Override
    public void onUploadSuccess(UploadImageHelper.Response res) {
        Message msg = new Message();
        msg.what = 0;
        // The Response is changed in place and msg.obj refers to that same object, so setting page
        // after assigning obj still reaches the receiver.
        res.isNeedSubmit = thread.needSubmit;
        msg.obj = res;
        res.page = thread.page;
        thread.question.handlerCorrectHwIMG(thread.index).sendMessage(msg);
    }
}
