/*
 * Relays the outcome of one image upload from an ImageUploadThread back to its fragment as a
 * Message. Success sends the helper's response with what 0, and failure sends the error string
 * with what 1. Both go to the handler the fragment creates for the thread's index.
 */
package com.zaltano.smartscool.k12_teacher.paper;

import android.os.Message;

import com.zaltano.framework.network.UploadImage.UploadImageHelper;

class ImageUploadResultListener implements UploadImageHelper.OnUploadResultListener {

    public final ImageUploadThread uploadThread;

    public ImageUploadResultListener(final ImageUploadThread uploadThread) {
        this.uploadThread = uploadThread;
    }

    @Override
    public void onUploadFailure(final String error) {
        final Message message = new Message();
        // Receivers tell outcomes apart by what alone: 1 means obj is the error String, 0 means
        // obj is an UploadImageHelper.Response.
        message.what = 1;
        message.obj = error;
        // A handler is created per call from the thread's index, so each message is tied to the
        // image slot that started the upload.
        uploadThread.fragment.createUploadHandler(uploadThread.index).sendMessage(message);
    }

    @Override
    public void onUploadSuccess(final UploadImageHelper.Response response) {
        final Message message = new Message();
        message.what = 0;
        message.obj = response;
        uploadThread.fragment.createUploadHandler(uploadThread.index).sendMessage(message);
    }
}
