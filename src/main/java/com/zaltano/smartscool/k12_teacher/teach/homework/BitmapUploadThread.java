/*
 * Runs one bitmap upload off the main thread. The bitmap is compressed to JPEG, Base64-encoded and
 * passed to UploadImageHelper. The result goes to a BitmapUploadCallback that holds this thread,
 * so it can read the activity and index when the upload ends.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.graphics.Bitmap;
import android.util.Base64;

import com.zaltano.framework.network.UploadImage.UploadImageHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

class BitmapUploadThread extends Thread {
    final FileJobAnnotationActivity activity;
    final Bitmap bitmap;
    final int index;

    BitmapUploadThread(FileJobAnnotationActivity activity, Bitmap bitmap, int index) {
        this.activity = activity;
        this.bitmap = bitmap;
        this.index = index;
    }

    @Override
    public void run() {
        super.run();
        String imageString = null;
        try {
            //将bitmap压缩之后转化为base64字符串
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Quality 80 is on the 0–100 JPEG scale. The whole buffer is taken and encoded before
            // the stream is flushed and closed.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            byte[] imgBytes = out.toByteArray();
            imageString = Base64.encodeToString(
                    imgBytes, Base64.DEFAULT);
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        UploadImageHelper helper = new UploadImageHelper();
        // The callback receives this thread so it can reach the activity and the slot index later.
        helper.uploadImage(activity.mActivity, "", imageString, new BitmapUploadCallback(BitmapUploadThread.this));
    }

}
