/*
 * Compresses one Bitmap to JPEG at quality 80 on a background thread, Base64-encodes the bytes and
 * passes them to UploadImageHelper with an AnswerBitmapUploadCallback bound to this thread. The
 * activity starts these threads one at a time through startAnswerImgThread, and a successful
 * response starts the next index, so the images of a batch upload in list order.
 */
package com.zaltano.acc369common.ui.paper;

import android.graphics.Bitmap;
import android.util.Base64;

import com.zaltano.framework.network.UploadImage.UploadImageHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

class AnswerBitmapUploadThread extends Thread {
    public final int index;
    final Bitmap bitmap;
    final AnswerHlepInputActivity activity;

    public AnswerBitmapUploadThread(AnswerHlepInputActivity activity, Bitmap bitmap, int index) {
        this.activity = activity;
        this.bitmap = bitmap;
        this.index = index;
    }

    @Override
    public void run() {
        super.run();
        String base64String = null;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
            byte[] byteArray = baos.toByteArray();
            base64String = Base64.encodeToString(byteArray, Base64.DEFAULT);
            baos.flush();
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        UploadImageHelper helper = new UploadImageHelper();
        // Images pass an empty second argument, while the voice upload in the activity passes mp3
        // in the same position.
        helper.uploadImage(
                activity.mActivity,
                "",
                base64String,
                new AnswerBitmapUploadCallback(this)
        );
    }
}
