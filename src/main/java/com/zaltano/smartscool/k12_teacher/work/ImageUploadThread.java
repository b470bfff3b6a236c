/*
 * Compresses one bitmap to JPEG at quality 80, Base64-encodes it and uploads it on a background
 * thread. The result goes back to the owning ReportBackLeaveActivity through a Handler made for
 * the image's slot index: success sends what=0 with the Response, and failure sends what=1 with
 * the error string.
 */
package com.zaltano.smartscool.k12_teacher.work;

import android.graphics.Bitmap;
import android.os.Message;
import android.util.Base64;

import com.zaltano.framework.network.UploadImage.UploadImageHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

class ImageUploadThread extends Thread {
    final ReportBackLeaveActivity activity;
    final Bitmap bitmap;
    final int index;

    public ImageUploadThread(ReportBackLeaveActivity activity, Bitmap bitmap, int index) {
        this.activity = activity;
        this.bitmap = bitmap;
        this.index = index;
    }

    @Override
    public void run() {
        super.run();
        //字节流
        ByteArrayOutputStream baos = null;
        //需要上传的图片
        String image = null;
        // If compressing or closing throws an IOException, image keeps whatever value it had
        // reached, possibly null, and the upload below is still attempted with it.
        try {
            //字节流
            baos = new ByteArrayOutputStream();
            //此处是将Bitmap压缩以80的质量填充到baos中
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
            //使用Base64.DEFAULT的方式将baos的字节数组编码为字符串
            image = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
            baos.flush();
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        UploadImageHelper uploadTool = new UploadImageHelper();
        // The callback gets this thread so that it can later reach both the activity and the slot
        // index.
        uploadTool.uploadImage(activity.getUploadActivity(), "", image, new UploadCallback(this));
    }

    /**
     * Each result builds a fresh Message and sends it to a new handler for this thread's index, so
     * the activity updates the right slot in mUploadStatus.
     */
    static class UploadCallback implements UploadImageHelper.OnUploadResultListener {
        private final ImageUploadThread thread;

        public UploadCallback(ImageUploadThread thread) {
            this.thread = thread;
        }

        @Override
        public void onUploadFailure(String result) {
            Message message = new Message();
            message.what = 1;
            message.obj = result;
            thread.activity.createUploadHandler(thread.index).sendMessage(message);
        }

        @Override
        public void onUploadSuccess(UploadImageHelper.Response result) {
            Message message = new Message();
            message.what = 0;
            message.obj = result;
            thread.activity.createUploadHandler(thread.index).sendMessage(message);
        }
    }
}
