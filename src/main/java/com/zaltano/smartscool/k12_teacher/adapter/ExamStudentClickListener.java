/*
 * Handles a tap on one row of the exam student list. When the adapter's context is a
 * CorrectExamActivity whose isDirty is true or whose canTeacherEntry is false, the row is selected
 * at once: the adapter records the position, rebinds every row and forwards the position and bean
 * to its item listener. Otherwise a confirmation dialog is shown, and ExamSwitchDialogListener
 * repeats those same steps only on confirm. In any other context the tap does nothing.
 */
package com.zaltano.smartscool.k12_teacher.adapter;

import android.view.View;

import com.zaltano.framework.view.CommomDialog;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.networks.ExamStudentBean;
import com.zaltano.smartscool.k12_teacher.paper.CorrectExamActivity;

class ExamStudentClickListener implements View.OnClickListener {
    /**
     * Captured per bind in setItemData and read again by ExamSwitchDialogListener when the dialog
     * is confirmed.
     */
    public final ExamStudentSelectAdapter adapter;
    public final int position;
    public final ExamStudentBean.ListBean bean;

    public ExamStudentClickListener(ExamStudentSelectAdapter adapter, int position, ExamStudentBean.ListBean bean) {
        this.adapter = adapter;
        this.position = position;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (ExamStudentSelectAdapter.getContextForCheck(adapter) instanceof CorrectExamActivity) {
            if (((CorrectExamActivity) ExamStudentSelectAdapter.getContextForCast(adapter)).isDirty
                    || !((CorrectExamActivity) ExamStudentSelectAdapter.getContextForTarget(adapter)).canTeacherEntry) {
                adapter.selectedPosition = position;
                adapter.notifyDataSetChanged();
                adapter.itemClickListener.onItemClick(position, bean);
                return;
            }

            new CommomDialog(ExamStudentSelectAdapter.getContextForDialog(adapter), R.style.dialog, R.drawable.icon_no_answer,
                    "您未提交批阅，是否切换学生", new ExamSwitchDialogListener(this))
                    .setPositiveButton("切换")
                    .setNegativeButton("继续批阅")
                    .setTitle("温馨提示")
                    .show();
        }
    }
}
