/*
 * Builds a plain AlertDialog with a title and a tappable list of strings from the values stored by
 * setInfo. setInfo must run before the dialog is created, since onCreateDialog reads the fields
 * only then. The click listener gets the dialog and the index of the picked item.
 */
package com.zaltano.acc369common.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.zaltano.acc369common.R;

/**
 * 简单列表选项
 */
public class AlertDialogFragmentSimpleList extends YsDialogFragment {
    public String mTitle;
    public String[] mDataArray;
    public DialogInterface.OnClickListener mClickListener;
    public Dialog mDialog;
    public Activity mActivity;

    public static AlertDialogFragmentSimpleList getInstance() {
        return new AlertDialogFragmentSimpleList();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mActivity = getActivity();
        mDialog = new AlertDialog.Builder(mActivity, R.style.YsAlertDialog)
                .setTitle(mTitle)
                .setItems(mDataArray, mClickListener)
                .create();
        return mDialog;
    }

    public void setInfo(String title, String[] array, DialogInterface.OnClickListener clickListener) {
        this.mTitle = title;
        this.mDataArray = array;
        this.mClickListener = clickListener;
    }

}
