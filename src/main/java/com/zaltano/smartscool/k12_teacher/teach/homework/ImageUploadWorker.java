/*
 * Thread started by startBitmapUpload for one main image. It compresses the bitmap to JPEG at
 * quality 80, encodes it as base64, and uploads it with an empty suffix through a new helper.
 * ImageUploadWorkerListener reports the result for this index.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.graphics.Bitmap;
import android.util.Base64;

import com.zaltano.framework.network.UploadImage.UploadImageHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

class ImageUploadWorker extends Thread {
    public final AddReadBookActivity activity;
    public final Bitmap bitmap;
    /**
     * Batch position of this image. It carries through to createUploadHandler so the right status
     * slot is updated.
     */
    public final int index;

    public ImageUploadWorker(AddReadBookActivity addReadBookActivity, Bitmap bitmap, int i) {
        this.activity = addReadBookActivity;
        this.bitmap = bitmap;
        index = i;
    }

    @Override
    public void run() {
        super.run();
        String encodeFile = null;
        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            stream.flush();
            encodeFile = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // If compression throws an IOException, encodeFile stays null and is still uploaded.
        new UploadImageHelper().uploadImage(activity.getHostActivity(), "", encodeFile, new ImageUploadWorkerListener(this));
    }
}
