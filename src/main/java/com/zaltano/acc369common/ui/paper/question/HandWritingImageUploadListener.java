/*
 * Reports a HandWritingImageUploadThread result to question.handlerHandWritingIMG(index). A
 * failure sends what 1 with the error string. A success copies the thread's page and needSubmit
 * onto the Response before sending what 0.
 */
package com.zaltano.acc369common.ui.paper.question;

import android.os.Message;

import com.zaltano.framework.network.UploadImage.UploadImageHelper;

class HandWritingImageUploadListener implements UploadImageHelper.OnUploadResultListener {
    private final HandWritingImageUploadThread thread;
    HandWritingImageUploadListener(HandWritingImageUploadThread handWritingImageUploadThread) {
        this.thread = handWritingImageUploadThread;
    }
    @Override
    public void onUploadFailure(String error) {
        Message msg = new Message();
        msg.what = 1;
        msg.obj = error;
        thread.question.handlerHandWritingIMG(thread.index).sendMessage(msg);
    }

    @Override
    public void onUploadSuccess(UploadImageHelper.Response res) {
        Message msg = new Message();
        msg.what = 0;
        // The Response object is modified directly, so whoever handles the message reads page and
        // isNeedSubmit from msg.obj along with the upload data.
        res.page = thread.page;
        res.isNeedSubmit = thread.needSubmit;
        msg.obj = res;
        thread.question.handlerHandWritingIMG(thread.index).sendMessage(msg);
    }
}
