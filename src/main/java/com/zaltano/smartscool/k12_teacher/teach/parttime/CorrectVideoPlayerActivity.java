/*
 * Replaces the save dialog with an upload-progress dialog plus an upload-token request, and fixes
 * the share range to "n".
 */
package com.zaltano.smartscool.k12_teacher.teach.parttime;

public class CorrectVideoPlayerActivity extends RecordPlayerActivity{

    @Override
    public void showSaveDialog() {
        uploadProgressDialog.show();
        requestUploadToken();
    }

    @Override
    public String getShareRange() {
        return "n";
    }

}
