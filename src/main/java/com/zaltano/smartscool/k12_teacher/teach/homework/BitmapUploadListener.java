/*
 * Handles the result of one answer-image upload. On success it advances the answer index, appends
 * the photo, keeps the list at nine and refreshes the adapter. It then either finishes the batch
 * or starts the next image from the same URI list. A failure shows the message and closes the
 * loading dialog, which ends the chain.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.widget.Toast;

import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.framework.network.UploadImage.UploadImageHelper;
import com.zaltano.smartscool.k12_teacher.entity.bean.PhotoFileUrlBean;

class BitmapUploadListener implements UploadImageHelper.OnUploadResultListener {
    public final BitmapUploadTask task;

    public BitmapUploadListener(BitmapUploadTask bitmapUploadTask) {
        this.task=bitmapUploadTask;
    }

    @Override
    public void onUploadFailure(final String message) {
        Toast.makeText(task.activity.getHostActivity(), message, Toast.LENGTH_SHORT).show();
        LoadingDialogUtil.closeLoadingDialog();
    }

    @Override
    public void onUploadSuccess(UploadImageHelper.Response res) {
        // The index is incremented first so that uploadAnswerImage decodes the next URI.
        task.activity.answerImageIndex++;
        task.activity.answerPhotos.add(task.activity.answerPhotos.size(), new PhotoFileUrlBean(res.file.getFileId(), res.file.getServerFileId()));
        // Appending a tenth photo and then removing index 9 discards it.
        if (task.activity.answerPhotos.size() > 9)
            task.activity.answerPhotos.remove(9);
        task.activity.answerPhotoAdapter.notifyDataSetChanged();
        // Example: with 3 picked, the third success makes the index 3, equal to the total, so the
        // chain stops.
        if (task.activity.answerImageIndex == task.activity.answerImageTotal) {
            task.activity.Toast("上传成功");
            LoadingDialogUtil.closeLoadingDialog();
        } else {
            task.activity.uploadAnswerImage(task.uris);
        }
    }
}
