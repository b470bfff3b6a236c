package com.zaltano.acc369common.accutils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zaltano.acc369common.R;

/**
 * One app-wide loading dialog with a message: showing a new one closes the previous one.
 */
public class LoadingDialogUtil {

    private static Dialog loadingDialog;
    private static TextView titleView;

    /** Shows the loading dialog with the message; back press closes it. */
    public static void showLoadingDialog(Context context, String title) {
        showLoadingDialog(context, title, true);
    }

    /** Shows the loading dialog with the message resource; back press closes it. */
    public static void showLoadingDialog(Context context, int titleId) {
        showLoadingDialog(context, titleId, true);
    }

    /** Shows the loading dialog with the message resource. */
    public static void showLoadingDialog(Context context, int titleId, boolean cancelable) {
        if (context == null) {
            return;
        }
        showLoadingDialog(context, context.getString(titleId), cancelable);
    }

    /**
     * Shows the loading dialog with the message over the given activity context; cancelable
     * tells whether back press may close it. A touch outside never does.
     */
    public static synchronized void showLoadingDialog(Context context, String title, boolean cancelable) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        closeLoadingDialog();
        View view = LayoutInflater.from(context).inflate(R.layout.loading_dialog, null);
        titleView = view.findViewById(R.id.tv_loading_text);
        if (titleView != null) {
            titleView.setText(title);
        }
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        loadingDialog = dialog;
        dialog.show();
    }

    /** Changes the message of the dialog on screen; nothing happens when none is shown. */
    public static synchronized void updateTitle(String title) {
        if (loadingDialog != null && loadingDialog.isShowing() && titleView != null) {
            titleView.setText(title);
        }
    }

    /** Closes the dialog if one is shown. */
    public static synchronized void closeLoadingDialog() {
        if (loadingDialog != null) {
            try {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                // The window was already detached from its activity.
            }
        }
        loadingDialog = null;
        titleView = null;
    }
}
