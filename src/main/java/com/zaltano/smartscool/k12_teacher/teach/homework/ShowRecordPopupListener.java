/*
 * Once the record and storage permissions are granted, shows the activity's recording popup at the
 * bottom of the window, anchored to the upload record view with zero offset. The animation style
 * is set first so that it takes effect for this showing.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.view.Gravity;

import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.smartscool.k12_teacher.R;

class ShowRecordPopupListener implements YsDataBindingActivity.OnPMSelectListener {
    ShowRecordPopupListener(CorrectMediaClickListener listener) {
        this.listener = listener;
    }

    private final CorrectMediaClickListener listener;

    @Override
    public void onPMGranted() {
        listener.activity.recordPopup.setAnimationStyle(R.style.MyPopupWindow_anim_style);
        listener.activity.recordPopup.showAtLocation(listener.activity.uploadRecordView, Gravity.BOTTOM, 0, 0);
    }
}
