/*
 * Runs off the main thread to compress one answer bitmap to JPEG at quality 80, encode it as
 * base64, and send it through the activity's shared upload helper with an empty suffix.
 * BitmapUploadListener receives the result and drives the rest of the chain.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

class BitmapUploadTask implements Runnable {
    public final AddReadBookActivity activity;
    public final Bitmap bitmap;
    /**
     * The full picked URI list is kept so the listener can pass it back to start the next image.
     */
    public final List uris;

    public BitmapUploadTask(AddReadBookActivity addReadBookActivity, Bitmap bitmap, List uriList) {
        this.activity = addReadBookActivity;
        this.bitmap = bitmap;
        this.uris=uriList;
    }


    @Override
    public void run() {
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
        // If compression throws an IOException, encodeFile stays null and is still passed to the
        // upload.
        activity.imageUploadHelper.uploadImage(activity.getHostActivity(), "", encodeFile, new BitmapUploadListener(this));
    }

}
