/*
 * Compresses the bitmap at its index in the activity's bitmapList to JPEG quality 80 on a
 * background thread, Base64-encodes it and uploads it through UploadImageHelper. The image's file
 * path, resolved from the Uri at the same index, goes to AnswerImageUploadCallback, which reports
 * to the activity's handler for that index.
 */
package com.zaltano.acc369common.ui.paper;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Base64;

import com.zaltano.acc369common.accutils.ImageUtil;
import com.zaltano.framework.network.UploadImage.UploadImageHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

class AnswerImageUploadThread extends Thread {
    final AnswerHlepInputActivity activity;
    public final int index;
    final List uris;

    public AnswerImageUploadThread(AnswerHlepInputActivity activity, int index, List uris) {
        this.activity = activity;
        this.index = index;
        this.uris = uris;
    }

    @Override
    public void run() {
        super.run();
        String base64String = null;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The bitmap is read from the activity rather than held here, so its slot must be
            // filled before the thread runs.
            activity.bitmapList[index].compress(Bitmap.CompressFormat.JPEG, 80, baos);
            byte[] byteArray = baos.toByteArray();
            base64String = Base64.encodeToString(byteArray, Base64.DEFAULT);

            baos.flush();
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The Uri list must have an entry at this index; its real path becomes the local url of
        // the stored image.
        String localPath = ImageUtil.getRealPathFromUri(activity.mActivity, (Uri) uris.get(index));
        UploadImageHelper helper = new UploadImageHelper();
        helper.uploadImage(activity.mActivity, "", base64String, new AnswerImageUploadCallback(this, localPath));
    }
}
