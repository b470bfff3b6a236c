/*
 * Opens the multi-picture picker once the camera and storage permissions requested by the image
 * upload click are granted. This runs after that click has already called setPhotoNumToAdd.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import com.zaltano.acc369common.accutils.ImageUtil;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;

class PickImageListener implements YsDataBindingActivity.OnPMSelectListener {
    PickImageListener(CorrectMediaClickListener listener) {
        this.listener = listener;
    }

    private final CorrectMediaClickListener listener;

    @Override
    public void onPMGranted() {
        ImageUtil.pickMutiPicture(listener.activity.mActivity);
    }
}
