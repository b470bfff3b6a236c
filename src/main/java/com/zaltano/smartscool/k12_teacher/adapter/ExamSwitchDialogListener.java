/*
 * Confirm callback for the switch-student dialog. On confirm it dismisses the dialog and repeats
 * the direct selection path of ExamStudentClickListener, using that listener's adapter, position
 * and bean; a non-confirming click takes no action here.
 */
package com.zaltano.smartscool.k12_teacher.adapter;

import android.app.Dialog;

import com.zaltano.framework.view.CommomDialog;

class ExamSwitchDialogListener implements CommomDialog.OnCloseListener {
    public final ExamStudentClickListener clickListener;

    public ExamSwitchDialogListener(ExamStudentClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(Dialog dialog, boolean confirmed) {
        if (confirmed) {
            dialog.dismiss();
            clickListener.adapter.selectedPosition = clickListener.position;
            clickListener.adapter.notifyDataSetChanged();
            clickListener.adapter.itemClickListener.onItemClick(clickListener.position, clickListener.bean);
        }
    }
}
