/*
 * Uploads one image off the UI thread: the bitmap is compressed to JPEG at quality 80,
 * Base64-encoded, and sent through UploadImageHelper with the activity and an UploadCallback that
 * reports back under this thread's index.
 */
package com.zaltano.smartscool.k12_teacher.work;

import android.graphics.Bitmap;
import android.util.Base64;

import com.zaltano.framework.network.UploadImage.UploadImageHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

class UploadThread extends Thread {
    final AddRepairActivity activity;
    final Bitmap bitmap;
    /**
     * Position in the current batch; it routes the result to the matching uploadStatus slot.
     */
    final int index;

    UploadThread(AddRepairActivity activity, Bitmap bitmap, int index) {
        super();
        this.activity = activity;
        this.bitmap = bitmap;
        this.index = index;
    }

    @Override
    public void run() {
        super.run();
        // 转码
        String encodedBase64File = null;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
            // Base64.DEFAULT breaks lines every 76 characters. If an IOException occurs,
            // encodedBase64File stays null and is still passed to uploadImage.
            encodedBase64File = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
            baos.flush();
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        UploadImageHelper helper = new UploadImageHelper();
        helper.uploadImage(AddRepairActivity.activityForUpload(this.activity), "", encodedBase64File, new UploadCallback(this));
    }
}
