/*
 * Uploads a bitmap captured at construction in the background. It is compressed to JPEG at quality
 * 80, Base64-encoded and passed to UploadImageHelper. PagedImageUploadListener reads question and
 * index from this thread to deliver the outcome to uploadHandler.
 */
package com.zaltano.acc369common.ui.paper.question;

import android.graphics.Bitmap;
import android.util.Base64;

import com.zaltano.framework.network.UploadImage.UploadImageHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

class PagedImageUploadThread extends Thread {
    final SubjectiveQuestion question;
    private final Bitmap bitmap;
    final int index;

    PagedImageUploadThread(SubjectiveQuestion subjectiveQuestion, Bitmap bitmap, int index) {
        this.question = subjectiveQuestion;
        this.bitmap = bitmap;
        this.index = index;
    }
    @Override
    public void run() {
        super.run();
        // Left null if an IOException is caught, and the upload still runs with that null.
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
        helper.uploadImage(question.mActivity, "", base64Str, new PagedImageUploadListener(this));
    }
}
