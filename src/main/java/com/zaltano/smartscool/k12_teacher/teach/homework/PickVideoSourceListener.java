/*
 * After the video permissions are granted, shows a list dialog with two items: shoot a video (item
 * 0) or pick a local one (item 1). Clicks go to the shared VideoSourceDialogListener held by the
 * click listener.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.acc369common.ui.dialog.DialogFactory;

class PickVideoSourceListener implements YsDataBindingActivity.OnPMSelectListener {
    PickVideoSourceListener(CorrectMediaClickListener listener) {
        this.listener = listener;
    }

    private final CorrectMediaClickListener listener;

    @Override
    public void onPMGranted() {
        DialogFactory.openSimpleListDialog(
                listener.activity.mActivity, "视频上传",
                new String[]{"拍摄上传", "本地上传"},
                CorrectMediaClickListener.getSourceDialogListener(listener), null);
    }
}
