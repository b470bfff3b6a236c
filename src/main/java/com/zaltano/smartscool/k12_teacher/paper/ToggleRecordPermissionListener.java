/*
 * Once storage and audio permissions are granted, toggles the press-to-record button between shown
 * and gone. The record icon is switched to its selected or plain drawable to match.
 */
package com.zaltano.smartscool.k12_teacher.paper;

import android.view.View;

import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.smartscool.k12_teacher.R;

class ToggleRecordPermissionListener implements YsDataBindingActivity.OnPMSelectListener {

    public final UploadClickListener clickListener;

    public ToggleRecordPermissionListener(final UploadClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onPMGranted() {
        // getVisibility() returns 0 for View.VISIBLE, so a visible press button is hidden and the
        // icon reset. Anything else, such as GONE, shows it and marks the icon selected.
        if (ExamCorrectFragment.getPressRecordButton(clickListener.fragment).getVisibility() == 0) {
            ExamCorrectFragment.getUploadRecordButton(clickListener.fragment).setImageResource(R.drawable.record_icon);
            ExamCorrectFragment.getPressRecordButton(clickListener.fragment).setVisibility(View.GONE);
        } else {
            ExamCorrectFragment.getPressRecordButton(clickListener.fragment).setVisibility(View.VISIBLE);
            ExamCorrectFragment.getUploadRecordButton(clickListener.fragment).setImageResource(R.drawable.record_icon_selected);
        }
    }
}
