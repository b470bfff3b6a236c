/*
 * Forwards one upload result to question.uploadHandler(index), the handler BitmapUploadListener
 * also targets. It sends what 0 with the Response on success and what 1 with the error string on
 * failure.
 */
package com.zaltano.acc369common.ui.paper.question;

import android.os.Message;

import com.zaltano.framework.network.UploadImage.UploadImageHelper;

class PagedImageUploadListener implements UploadImageHelper.OnUploadResultListener {
    private final PagedImageUploadThread thread;
    PagedImageUploadListener(PagedImageUploadThread pagedImageUploadThread) {
        this.thread = pagedImageUploadThread;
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
