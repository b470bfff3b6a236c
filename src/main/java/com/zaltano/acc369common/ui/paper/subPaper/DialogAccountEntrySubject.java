/*
 * Shows the accounting-subject picker as a dialog fragment with the given title and listener, and
 * returns the shown fragment so the caller can keep or dismiss it.
 */
package com.zaltano.acc369common.ui.paper.subPaper;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentTransaction;
import android.text.TextUtils;

import com.zaltano.acc369common.ui.base.IDialogListener;

/**
 * Opens the accounting-subject picker (AlertDialogFragmentAccountEntrySubject) of an entry
 * question; the chosen subject name goes to the listener.
 */
public class DialogAccountEntrySubject {
    private static final String TAG = "DialogAccountEntrySubject";

    public static DialogFragment openDialog(Activity activity, int titleResId, IDialogListener.OneButtonListener listener, String tag) {
        // A null or empty tag falls back to the class tag, so the fragment is always registered
        // under a name.
        if (TextUtils.isEmpty(tag)) {
            tag = TAG;
        }
        FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
        AlertDialogFragmentAccountEntrySubject fragment = AlertDialogFragmentAccountEntrySubject.getInstance();
        fragment.setInfo(titleResId, listener);
        // show adds the fragment to the transaction under the tag and commits it.
        fragment.show(ft, tag);
        return fragment;
    }
}
