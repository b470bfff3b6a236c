/*
 * Passes one upload result to the handler returned by question.uploadHandler(index), the same
 * target PagedImageUploadListener uses. A message with what 0 holds the Response, and one with
 * what 1 holds the error string.
 */
package com.zaltano.acc369common.ui.paper.question;

import android.os.Message;

import com.zaltano.framework.network.UploadImage.UploadImageHelper;

class BitmapUploadListener implements UploadImageHelper.OnUploadResultListener {
    private final BitmapUploadThread thread;
    BitmapUploadListener(BitmapUploadThread bitmapUploadThread) {
        this.thread = bitmapUploadThread;
    }
    @Override
    public void onUploadFailure(String error) {
        Message msg = new Message();
        msg.what = 1;
        msg.obj = error;
        thread.question.uploadHandler(thread.index).sendMessage(msg);
    }

    @Override
    public void onUploadSuccess(UploadImageHelper.Response res) {
        Message msg = new Message();
        msg.what = 0;
        msg.obj = res;
        thread.question.uploadHandler(thread.index).sendMessage(msg);
    }
}
