/*
 * Handles the two buttons of the delete-confirmation dialog: one dismisses and reports the
 * deletion, the other only dismisses.
 */
package com.zaltano.acc369common.ui.adapter;

import android.app.Dialog;

import com.zaltano.acc369common.ui.base.IDialogListener;

class DeleteDialogListener implements IDialogListener.TwoButtonListener{
    public final DeleteClickListener deleteClickListener;

    public DeleteDialogListener(DeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    @Override
    public void clickLeft(Dialog dialog) {
        dialog.dismiss();
        // Relies on the null check made in DeleteClickListener before the dialog was opened; the
        // position is the one captured at bind time.
        deleteClickListener.adapter.deleteListener.onItemViewDelete(deleteClickListener.position, deleteClickListener.bean);
    }

    @Override
    public void clickRight(Dialog dialog) {
        dialog.dismiss();
    }
}
