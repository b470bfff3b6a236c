package com.zaltano.smartscool.k12_teacher.work;

import android.graphics.Bitmap;
import android.util.Base64;

import com.zaltano.framework.network.UploadImage.UploadImageHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Compresses and encodes one bitmap off the main thread, then uploads it; index is its slot in the
 * activity's status array.
 */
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
        // Runs even when encoding failed, in which case the image passed is null.
        UploadImageHelper uploadTool = new UploadImageHelper();
        uploadTool.uploadImage(activity.getUploadActivity(), "", image, new UploadCallback(this));
    }
}
