/*
 * Background thread that turns one captured Bitmap into a JPEG, Base64-encodes it and hands the
 * string to UploadImageHelper. The outcome is routed through an ImageUploadResultListener that
 * points back at this thread. That listener reads this thread's fragment and index to post the
 * result to the right handler.
 */
package com.zaltano.smartscool.k12_teacher.paper;

import android.graphics.Bitmap;
import android.util.Base64;

import com.zaltano.framework.network.UploadImage.UploadImageHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

class ImageUploadThread extends Thread {

    public final ExamCorrectFragment fragment;
    public final Bitmap bitmap;
    /**
     * Position of this image among the fragment's uploads; the result listener passes it to
     * createUploadHandler.
     */
    public final int index;

    public ImageUploadThread(final ExamCorrectFragment fragment, final Bitmap bitmap, final int index) {
        this.fragment = fragment;
        this.bitmap = bitmap;
        this.index = index;
    }

    @Override
    public void run() {
        super.run();
        String encodedImage = null;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Quality 80 on the 0–100 JPEG scale trades file size against detail before the bytes
            // are Base64-encoded.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
            encodedImage = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
            baos.flush();
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The upload runs outside the try, so it is attempted even if closing the stream throws.
        // The listener gets this thread so it can reach the fragment and index later.
        new UploadImageHelper().uploadImage(ExamCorrectFragment.activityForUploadError(fragment), "", encodedImage, new ImageUploadResultListener(this));
    }
}
