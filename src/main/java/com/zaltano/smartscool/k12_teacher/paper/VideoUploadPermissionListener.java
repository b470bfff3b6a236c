/*
 * After the camera, storage, audio and phone-state permissions are granted, shows a two-option
 * list dialog for the video source. Clicks go to the UploadClickListener's shared
 * VideoSourceDialogListener.
 */
package com.zaltano.smartscool.k12_teacher.paper;

import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.acc369common.ui.dialog.DialogFactory;

class VideoUploadPermissionListener implements YsDataBindingActivity.OnPMSelectListener {

    public final UploadClickListener clickListener;

    public VideoUploadPermissionListener(final UploadClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onPMGranted() {
        // Order matters: the first entry is index 0, which VideoSourceDialogListener treats as
        // recording, and the second picks a local file.
        String[] options = new String[]{"拍摄上传", "本地上传"};
        DialogFactory.openSimpleListDialog(ExamCorrectFragment.activityForReload(clickListener.fragment), "视频上传", options, UploadClickListener.getVideoSourceListener(clickListener), null);
    }
}
