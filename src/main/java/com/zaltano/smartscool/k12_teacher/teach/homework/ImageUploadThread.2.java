package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.graphics.Bitmap;
import android.util.Base64;

import com.zaltano.framework.network.UploadImage.UploadImageHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Uploads activity.bitmaps[index] off the main thread. The same index selects the handler that
 * receives the result.
 */
class ImageUploadThread extends Thread {
    final FileJobAnnotationActivity activity;
    final int index;

    ImageUploadThread(FileJobAnnotationActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void run() {
        super.run();
        String imageString = null;
        try {
            //将bitmap压缩之后转化为base64字符串
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The bitmap is saved as JPEG at quality 80 and then Base64 encoded, because
            // uploadImage takes the image as a string.
            activity.bitmaps[index].compress(Bitmap.CompressFormat.JPEG, 80, out);
            byte[] imgBytes = out.toByteArray();
            imageString = Base64.encodeToString(
                    imgBytes, Base64.DEFAULT);
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The upload runs even when encoding threw, in which case imageString is still null.
        UploadImageHelper helper = new UploadImageHelper();
        helper.uploadImage(activity.imageUploadUrl, "", imageString,
                new ImageUploadCallback(ImageUploadThread.this));
    }
}
