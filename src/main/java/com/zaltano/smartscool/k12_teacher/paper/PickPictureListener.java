/*
 * After the camera and storage permissions are granted, opens the multi-picture picker on the
 * fragment's activity. The number of pictures allowed was already set by UploadClickListener
 * before the permission check.
 */
package com.zaltano.smartscool.k12_teacher.paper;

import com.zaltano.acc369common.accutils.ImageUtil;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;

class PickPictureListener implements YsDataBindingActivity.OnPMSelectListener {

    public final UploadClickListener clickListener;

    public PickPictureListener(final UploadClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onPMGranted() {
        // The pick limit set through ImageUtil.setPhotoNumToAdd in UploadClickListener applies to
        // this picker call.
        ImageUtil.pickMutiPicture(ExamCorrectFragment.activityForSubmit(clickListener.fragment));
    }
}
