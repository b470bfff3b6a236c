/*
 * Background thread that uploads one of the fragment's bitmaps, chosen by index at run time rather
 * than passed in. The bitmap is compressed to JPEG and Base64-encoded. The string goes to
 * UploadImageHelper, which reports back through an IndexedImageUploadResultListener holding this
 * thread.
 */
package com.zaltano.smartscool.k12_teacher.paper;

import android.graphics.Bitmap;
import android.util.Base64;

import com.zaltano.framework.network.UploadImage.UploadImageHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

class IndexedImageUploadThread extends Thread {
    public final ExamCorrectFragment fragment;
    /**
     * Slot in the fragment's bitmap array to upload; it is also the key used for the result
     * handler.
     */
    public final int index;

    public IndexedImageUploadThread(final ExamCorrectFragment fragment, final int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void run() {
        super.run();
        String encodedImage = null;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The bitmap is looked up when the thread runs, so index must be within the array and
            // that entry non-null at that moment. For example, index 2 needs an array of length at
            // least 3.
            ExamCorrectFragment.getBitmaps(fragment)[index].compress(Bitmap.CompressFormat.JPEG, 80, baos);
            encodedImage = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
            baos.flush();
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The call comes after the try, so the upload is attempted even when stream cleanup
        // throws.
        new UploadImageHelper().uploadImage(ExamCorrectFragment.activityForReplyPopup(fragment), "", encodedImage, new IndexedImageUploadResultListener(this));
    }
}
