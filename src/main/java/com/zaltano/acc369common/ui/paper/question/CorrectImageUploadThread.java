/*
 * Uploads the image stored at question.bitmapList[index] in the background. It is encoded as JPEG
 * at quality 80 and then as Base64, and the result is reported through CorrectImageUploadListener
 * to handlerCorrectIMG for that same index.
 */
package com.zaltano.acc369common.ui.paper.question;

import android.graphics.Bitmap;
import android.util.Base64;

import com.zaltano.framework.network.UploadImage.UploadImageHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * 批注图片上传线程
 */
class CorrectImageUploadThread extends Thread {
    final SubjectiveQuestion question;
    final int index;
    CorrectImageUploadThread(SubjectiveQuestion subjectiveQuestion, int index) {
        this.question = subjectiveQuestion;
        this.index = index;
    }
    @Override
    public void run() {
        super.run();
        String base64Str = null;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The array slot is read only when run executes, so it must be filled before the
            // thread starts running; a null slot throws NullPointerException here.
            question.bitmapList[index].compress(Bitmap.CompressFormat.JPEG, 80, baos);
            byte[] bitmapBytes = baos.toByteArray();
            base64Str = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            baos.flush();
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        UploadImageHelper helper = new UploadImageHelper();
        helper.uploadImage(question.mActivity, "", base64Str, new CorrectImageUploadListener(this));
    }
}
