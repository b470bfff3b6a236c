/*
 * Uploads a bitmap captured at construction in the background. It is compressed to JPEG,
 * Base64-encoded and sent through UploadImageHelper. needSubmit and page play no part in the
 * upload; CorrectHwImageUploadListener copies them onto the Response so the handler chosen by
 * index receives them with the result.
 */
package com.zaltano.acc369common.ui.paper.question;

import android.graphics.Bitmap;
import android.util.Base64;

import com.zaltano.framework.network.UploadImage.UploadImageHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * 批注手写图片上传线程
 */
class CorrectHwImageUploadThread extends Thread {
    final SubjectiveQuestion question;
    private final Bitmap bitmap;
    final int index;
    final boolean needSubmit;
    final int page;
    CorrectHwImageUploadThread(SubjectiveQuestion subjectiveQuestion, Bitmap bitmap, boolean needSubmit, int page, int index) {
        this.question = subjectiveQuestion;
        this.bitmap = bitmap;
        this.needSubmit = needSubmit;
        this.page = page;
        this.index = index;
    }
    @Override
    public void run() {
        super.run();
        // Stays null if an IOException is caught, and the null is still handed to uploadImage.
        String base64Str = null;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Quality 100 here, against 80 in the other upload threads, so the same bitmap encodes
            // to more bytes and a longer Base64 string.
            this.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] bitmapBytes = baos.toByteArray();
            base64Str = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            baos.flush();
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        UploadImageHelper helper = new UploadImageHelper();
        helper.uploadImage(question.mActivity, "", base64Str, new CorrectHwImageUploadListener(this));
    }
}
