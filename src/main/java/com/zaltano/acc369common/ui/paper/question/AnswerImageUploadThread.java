/*
 * Uploads the answer image held at question.bitmapList[index] in the background. run encodes that
 * slot as JPEG at quality 80, then as Base64, and sends it through UploadImageHelper.
 * AnswerImageUploadListener routes the reply using the same index.
 */
package com.zaltano.acc369common.ui.paper.question;

import android.graphics.Bitmap;
import android.util.Base64;

import com.zaltano.framework.network.UploadImage.UploadImageHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * 答案图片上传线程
 */
class AnswerImageUploadThread extends Thread {
    final SubjectiveQuestion question;
    final int index;
    AnswerImageUploadThread(SubjectiveQuestion subjectiveQuestion, int index) {
        this.question = subjectiveQuestion;
        this.index = index;
    }
    @Override
    public void run() {
        super.run();
        String base64Str = null;
        try {
            ByteArrayOutputStream baosC = new ByteArrayOutputStream();
            // The slot is read when run executes, not when the thread is built, so it must hold a
            // bitmap by then; an empty slot throws NullPointerException here.
            question.bitmapList[index].compress(Bitmap.CompressFormat.JPEG, 80, baosC);
            byte[] bitmapBytes = baosC.toByteArray();
            base64Str = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            baosC.flush();
            baosC.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        UploadImageHelper helper = new UploadImageHelper();
        helper.uploadImage(question.mActivity, "", base64Str, new AnswerImageUploadListener(this));
    }
}
