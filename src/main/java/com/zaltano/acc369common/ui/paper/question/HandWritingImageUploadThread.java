/*
 * Uploads a bitmap captured at construction in the background. It is compressed to JPEG at quality
 * 80, Base64-encoded and sent with UploadImageHelper. page and needSubmit are kept only so
 * HandWritingImageUploadListener can attach them to the Response it forwards to the handler chosen
 * by index.
 */
package com.zaltano.acc369common.ui.paper.question;

import android.graphics.Bitmap;
import android.util.Base64;

import com.zaltano.framework.network.UploadImage.UploadImageHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * 手写图片上传线程
 */
class HandWritingImageUploadThread extends Thread {
    final SubjectiveQuestion question;
    private final Bitmap bitmap;
    /**
     * Not used in run; it is read by the listener and copied onto the Response on success.
     */
    final int page;
    final boolean needSubmit;
    final int index;

    HandWritingImageUploadThread(SubjectiveQuestion subjectiveQuestion, Bitmap bitmap, int page, boolean needSubmit, int index) {
        this.question = subjectiveQuestion;
        this.bitmap = bitmap;
        this.page = page;
        this.needSubmit = needSubmit;
        this.index = index;
    }
    @Override
    public void run() {
        super.run();
        // Stays null if an IOException is caught, and uploadImage is then called with null.
        String base64Str = null;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            this.bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
            byte[] bitmapBytes = baos.toByteArray();
            base64Str = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            baos.flush();
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        UploadImageHelper helper = new UploadImageHelper();
        helper.uploadImage(question.mActivity, "", base64Str, new HandWritingImageUploadListener(this));
    }
}
