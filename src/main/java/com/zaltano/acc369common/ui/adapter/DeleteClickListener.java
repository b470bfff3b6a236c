/*
 * Shows a tap-to-confirm delete for one row of FileUrlRecyclerAdapter. The click opens a
 * two-button dialog, and DeleteDialogListener forwards the chosen row to the adapter's delete
 * listener.
 */
package com.zaltano.acc369common.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.zaltano.acc369common.localbean.FileUrlBean;
import com.zaltano.acc369common.ui.dialog.DialogFactory;

/**
 * Captures the adapter, the bind-time position and the bean, so the dialog callback can report
 * exactly the row that was tapped.
 */
class DeleteClickListener implements View.OnClickListener{
    public final FileUrlRecyclerAdapter adapter;
    public final int position;
    public final FileUrlBean bean;



    public DeleteClickListener( FileUrlRecyclerAdapter adapter, int position, FileUrlBean bean) {
        this.adapter = adapter;
        this.position = position;
        this.bean = bean;
    }


    @Override
    public void onClick(View v) {
        // With no delete listener the tap does nothing and no dialog opens. mContext must be an
        // Activity, or the cast throws.
        if (adapter.deleteListener != null) {
            DialogFactory.openTwoButtonDialog((Activity) adapter.mContext, "是否删除此图片？", "确定", "取消", new DeleteDialogListener(this), "delete");
        }
    }
}
