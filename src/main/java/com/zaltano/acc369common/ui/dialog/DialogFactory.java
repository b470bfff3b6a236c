package com.zaltano.acc369common.ui.dialog;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.model.bean.ResultPlayInfo;
import com.zaltano.acc369common.ui.base.IDialogListener;
import com.zaltano.framework.view.CommomDialog;

import java.util.List;

/**
 * Static helpers that create a dialog fragment, pass its data through setInfo and show it in a new
 * transaction from the activity's FragmentManager. The fragment is returned so the caller can
 * dismiss it later.
 */
public class DialogFactory {
    private static final String TAG = "DialogFactory";


    /**
     * 打开通用提示框
     * @param context
     * @param title 内容
     * @param cancel
     * @param closeListener
     * @param listener
     * @param one
     */
    public static void openCommomDialog(Context context, String title, String cancel, CommomDialog.OnCloseListener closeListener, final DialogInterface.OnDismissListener listener, boolean wrap, boolean one) {
        // The title argument goes to the constructor and cancel goes to setTitle. wrap is passed
        // to setCanCancel and one to setOneButton.
        CommomDialog commomDialog = new CommomDialog(context, R.style.dialog,
                title, closeListener);
        commomDialog.setTitle(cancel);
        commomDialog.setCanCancel(wrap);
        commomDialog.setOneButton(one);
        commomDialog.setOnDismissListener(listener);
        // This dialog is shown directly rather than through a fragment transaction, so it is not
        // restored by the FragmentManager.
        commomDialog.show();
    }


    /**
     * 打开发布按钮点击
     * @param activity
     * @param listener
     * @param tag
     * @return
     */
    public static DialogFragment openLivePublishMsg(Activity activity, IDialogListener.OneButtonListener listener, String tag) {
        // A null or empty tag falls back to "DialogFactory". Dialogs opened without a tag
        // therefore share one tag, and a lookup by that tag finds only one of them.
        if (TextUtils.isEmpty(tag)) {
            tag = TAG;
        }
        FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
        AlertDialogFragmentPublishMsg alertDialogFragmentPublishMsg = AlertDialogFragmentPublishMsg.getInstance();
        alertDialogFragmentPublishMsg.setInfo(listener);
        // show(ft, tag) adds the fragment and commits the transaction, so the caller must not
        // commit ft again.
        alertDialogFragmentPublishMsg.show(ft, tag);
        return alertDialogFragmentPublishMsg;
    }

    /**
     * 打开二按钮对话框
     *
     * @param activity
     * @param content
     * @param leftButtonText
     * @param rightButtonText
     * @param listener
     * @param tag 调用者是谁
     */
    public static DialogFragment openTwoButtonDialog(Activity activity, CharSequence content, String leftButtonText, String rightButtonText,
                                                     IDialogListener.TwoButtonListener listener, String tag) {
        // This overload always uses wrapContent true and no dismiss listener.
        return openTwoButtonDialog(activity, content, leftButtonText, rightButtonText, true, listener, null, tag);
    }

    /**
     * 打开二按钮对话框（带title
     *
     * @param activity
     * @param titleRes
     * @param title
     * @param leftButtonRes
     * @param rightButtonRes
     * @param contentRes
     * @param listener
     * @param tag 调用者是谁
     */
    public static DialogFragment openTwoButtonTitleDialog(Activity activity, int titleRes, String title, String leftButtonRes, String rightButtonRes, String contentRes,
                                                          IDialogListener.TwoButtonListener listener, String tag) {
        // Unlike the other two-button helpers, title text and a title resource are both passed to
        // the fragment unchanged.
        if (TextUtils.isEmpty(tag)) {
            tag = TAG;
        }
        FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
        AlertDialogFragmentTwoButtonTitle fragment = AlertDialogFragmentTwoButtonTitle.newInstance();
        fragment.setInfo(titleRes, title, leftButtonRes, rightButtonRes, contentRes, listener);
        fragment.show(ft, tag);
        return fragment;
    }

    /**
     * 打开二按钮对话框
     *
     * @param activity
     * @param content
     * @param leftButtonText
     * @param rightButtonText
     * @param wrapContent
     * @param listener
     * @param dismissListener
     * @param tag 调用者是谁
     */
    public static DialogFragment openTwoButtonDialog(Activity activity, CharSequence content, String leftButtonText, String rightButtonText, boolean wrapContent,
                                                     IDialogListener.TwoButtonListener listener, IDialogListener.DismissListener dismissListener, String tag) {
        if (TextUtils.isEmpty(tag)) {
            tag = TAG;
        }
        FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
        AlertDialogFragmentTwoButton fragment = AlertDialogFragmentTwoButton.newInstance();
        fragment.setInfo(content, leftButtonText, rightButtonText, wrapContent, listener, dismissListener);
        fragment.show(ft, tag);
        return fragment;
    }

    /**
     * 打开二按钮对话框
     *
     * @param activity
     * @param contentRes 内容资源ID
     * @param leftButtonRes
     * @param rightButtonRes
     * @param listener
     * @param tag 调用者是谁
     */
    public static DialogFragment openTwoButtonDialog(Activity activity, int contentRes, int leftButtonRes, int rightButtonRes,
                                                     IDialogListener.TwoButtonListener listener, String tag) {
        // Delegates with a null dismiss listener.
        return openTwoButtonDialog(activity, contentRes, leftButtonRes, rightButtonRes, listener, null, tag);
    }

    /**
     * 打开二按钮对话框
     *
     * @param activity
     * @param contentRes 内容资源ID
     * @param leftButtonRes
     * @param rightButtonRes
     * @param listener
     * @param dismissListener
     * @param tag 调用者是谁
     */
    public static DialogFragment openTwoButtonDialog(Activity activity, int contentRes, int leftButtonRes, int rightButtonRes, IDialogListener.TwoButtonListener listener,
                                                     IDialogListener.DismissListener dismissListener, String tag) {
        // Resource IDs are turned into strings here with the activity's resources. An unknown ID
        // throws Resources.NotFoundException before any fragment is created. wrapContent is always
        // true.
        return openTwoButtonDialog(activity, activity.getResources().getString(contentRes), activity.getResources().getString(leftButtonRes),
                activity.getResources().getString(rightButtonRes), true, listener, dismissListener, tag);
    }

    /**
     * 打开单选列表对话框
     *
     * @param activity
     * @param title
     * @param items
     * @param listener
     * @param tag 调用者是谁
     */
    public static DialogFragment openSimpleListDialog(Activity activity, String title, String[] items,
                                                      DialogInterface.OnClickListener listener, String tag) {
        if (TextUtils.isEmpty(tag)) {
            tag = TAG;
        }
        FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
        AlertDialogFragmentSimpleList fragment = AlertDialogFragmentSimpleList.getInstance();
        // The items array is handed over as is, and its order is the index the listener receives.
        fragment.setInfo(title, items, listener);
        fragment.show(ft, tag);
        return fragment;
    }

    /**
     * 打开输入对话框
     *
     * @param activity
     * @param title
     * @param contentHint
     * @param limitCharNum 限制字符数（0为不限制）
     * @param buttonClick
     * @param tag 调用者是谁
     */
    public static DialogFragment openInputDialog(Activity activity, String title, String contentHint, int limitCharNum,
                                                 InputEditextDialogFragment.ButtonClick buttonClick, String tag) {
        if (TextUtils.isEmpty(tag)) {
            tag = TAG;
        }
        FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
        InputEditextDialogFragment fragment = InputEditextDialogFragment.getInstance();
        // This uses the int overload of setInfo, so canBeNull stays false and empty input is
        // refused. A limitCharNum of 0 means no length check.
        fragment.setInfo(title, contentHint, limitCharNum, buttonClick);
        fragment.show(ft, tag);
        return fragment;
    }

    /**
     * 打开带播放器的对话框（当前始终返回 null）
     *
     * @param activity
     * @param title
     * @param path
     * @param tag 调用者是谁
     */
    public static DialogFragment openVideoPlayer(Activity activity, String title, String path, String tag) {
        // Delegates with screenSync false.
        return openVideoPlayer(activity, title, path, false, tag);
    }

    /**
     * 带播放器的对话框已停用，始终返回 null
     *
     * @param activity
     * @param title
     * @param path
     * @param screenSync
     * @param tag 调用者是谁
     */
    public static DialogFragment openVideoPlayer(Activity activity, String title, String path, boolean screenSync, String tag) {
        return null;
    }

    /**
     * 打开带播放器的对话框
     *
     * @param activity
     * @param title
     * @param path
     * @param list
     * @param tag 调用者是谁
     */
    public static DialogFragment openUMVideoPlayer(Activity activity, String title, String path, List<ResultPlayInfo.PlaySet> list, String tag) {
        // Delegates with screenSync false.
        return openUMVideoPlayer(activity, title, path, list, false, tag);
    }

    /**
     * 打开带播放器的对话框
     *
     * @param activity
     * @param title
     * @param path
     * @param list
     * @param screenSync 全屏是否跟随视频帧大小
     * @param tag 调用者是谁
     */
    public static DialogFragment openUMVideoPlayer(Activity activity, String title, String path, List<ResultPlayInfo.PlaySet> list,boolean screenSync ,String tag) {
        if (TextUtils.isEmpty(tag)) {
            tag = TAG;
        }
        FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
        AlertDialogFragmentVideo fragment = AlertDialogFragmentVideo.getInstance();
        fragment.setInfo(title, path, list);
        // Setters are applied after setInfo and before show, so the fragment has them when its
        // view is built.
        fragment.setScreenSync(screenSync);
        fragment.show(ft, tag);
        return fragment;
    }

    /**
     * 打开语音的对话框
     *
     * @param activity
     * @param title
     * @param path
     * @param tag 调用者是谁
     */
    public static DialogFragment openMp3VideoPlayer(Activity activity, String title, String path, String tag) {
        if (TextUtils.isEmpty(tag)) {
            tag = TAG;
        }
        FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
        AlertDialogFragmentVideo fragment = AlertDialogFragmentVideo.getInstance();
        // Audio has no play-set list, so null is passed and setIsMp3 switches the player to audio.
        fragment.setInfo(title, path, null);
        fragment.setIsMp3(true);
        fragment.show(ft, tag);
        return fragment;
    }

    /**
     * 打开语音的对话框（比上面的多了一个全屏扩展属性）
     *
     * @param activity
     * @param title
     * @param path
     * @param screenSync 全屏是否跟随视频帧大小
     * @param tag 调用者是谁
     */
    public static DialogFragment openMp3VideoPlayer(Activity activity, String title, String path, boolean screenSync, String tag) {
        if (TextUtils.isEmpty(tag)) {
            tag = TAG;
        }
        FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
        AlertDialogFragmentVideo fragment = AlertDialogFragmentVideo.getInstance();
        // Same as the overload above, plus the screenSync flag.
        fragment.setInfo(title, path, null);
        fragment.setIsMp3(true);
        fragment.setScreenSync(screenSync);
        fragment.show(ft, tag);
        return fragment;
    }

}
