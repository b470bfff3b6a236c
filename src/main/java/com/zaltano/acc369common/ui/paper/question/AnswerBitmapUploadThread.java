/*
 * Uploads an answer bitmap off the calling thread. run compresses the bitmap captured at
 * construction to JPEG at quality 80, Base64-encodes the bytes and hands the string to
 * UploadImageHelper. The AnswerBitmapUploadListener passed along reads question and index back
 * from this thread to route the reply.
 */
package com.zaltano.acc369common.ui.paper.question;

import android.graphics.Bitmap;
import android.util.Base64;

import com.zaltano.framework.network.UploadImage.UploadImageHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * 答案 Bitmap 上传线程
 */
class AnswerBitmapUploadThread extends Thread {
    final SubjectiveQuestion question;
    private final Bitmap bitmap;
    final int index;
    AnswerBitmapUploadThread(SubjectiveQuestion subjectiveQuestion, Bitmap bitmap, int index) {
        this.question = subjectiveQuestion;
        this.bitmap = bitmap;
        this.index = index;
    }
    @Override
    public void run() {
        super.run();
        // Stays null if an IOException is caught, and that null is then passed to uploadImage as
        // is.
        String base64Str = null;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
            byte[] bitmapBytes = baos.toByteArray();
            base64Str = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            baos.flush();
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        UploadImageHelper helper = new UploadImageHelper();
        helper.uploadImage(question.mActivity, "", base64Str, new AnswerBitmapUploadListener(this));
    }
}
