/*
 * Handles the result of one file upload. A response with a non-empty file id is added to the
 * activity's file list and the index advances. The chain then either finishes with a toast or
 * uploads the next file. A failure, or a response without an id, closes the loading dialog without
 * advancing.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.text.TextUtils;
import android.widget.Toast;

import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.framework.network.UploadImage.UploadImageHelper;

class FileUploadListener implements UploadImageHelper.OnUploadResultListener {
    public final FileUploadTask task;

    public FileUploadListener(FileUploadTask task) {
        this.task=task;
    }

    @Override
    public void onUploadFailure(String message) {
        Toast.makeText(task.activity.getHostActivity(), message, Toast.LENGTH_SHORT).show();
        LoadingDialogUtil.closeLoadingDialog();
    }

    @Override
    public void onUploadSuccess(UploadImageHelper.Response res) {
        if (res != null && res.file != null && !TextUtils.isEmpty(res.file.getFileId())) {
            // The index is incremented before the comparison, so after the last file it equals the
            // total.
            task.activity.fileUploadIndex++;
            task.activity.uploadedFiles.add(res.file);
            task.activity.fileAdapter.notifyDataSetChanged();
            if (task.activity.fileUploadIndex == task.activity.fileTotalCount) {
                task.activity.Toast("上传成功");
                LoadingDialogUtil.closeLoadingDialog();
            } else {
                // The same list is passed back so the next call reads the entry at the new index.
                task.activity.uploadSelectedFiles(task.files);
            }
        } else {
            LoadingDialogUtil.closeLoadingDialog();
        }
    }
}
