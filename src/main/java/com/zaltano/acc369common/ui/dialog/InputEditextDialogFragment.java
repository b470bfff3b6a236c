/*
 * Shows a text input dialog with a title and hint, focuses the field, raises the soft keyboard,
 * and hands the trimmed text to a ButtonClick callback. setInfo must run before the view is built,
 * because initView reads the title, hint, limit and callback from fields. The submit button and
 * the keyboard's Done action run the same checks: non-empty text within the limit is passed on and
 * the dialog closes, while too-long text shows a toast naming the limit. Empty text is passed on
 * only when canBeNull is set; otherwise the hint is shown as a toast. Cancel and a tap on the root
 * close without calling back, and onDismiss cancels the timer and restores the window's input
 * mode.
 */
package com.zaltano.acc369common.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.databinding.DialogInputEditextBinding;
import com.zaltano.acc369common.ui.base.YsDataBindingDialogFragment;
import com.zaltano.framework.util.AppUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 输入对话框
 */
public class InputEditextDialogFragment extends YsDataBindingDialogFragment<DialogInputEditextBinding> {

    private TextView tvTitle;
    private EditText content;
    private String title;
    private String contentHint;
    private ButtonClick buttonClick;
    private int limitCharNum;
    /**
     * Only the boolean overload of setInfo sets this; while it is false, an empty or
     * whitespace-only entry is refused with a toast.
     */
    private boolean canBeNull =false;
    /**
     * Saved in initView so onDismiss can put the activity window back into its earlier input mode.
     */
    private int previousSoftInputMode;
    /**
     * Raises the keyboard after a delay; it is kept in a field so a later initView or onDismiss
     * can cancel a run that is still pending.
     */
    private Timer timer;

    public static InputEditextDialogFragment getInstance() {
        return new InputEditextDialogFragment();
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_input_editext;
    }

    @Override
    public ViewGroup.LayoutParams getDialogLayoutParams() {
        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The dialog width is three quarters of the screen width in pixels (for example, 1080 px
        // gives 810 px), and the height follows the content.
        return new ViewGroup.LayoutParams(dm.widthPixels * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void initView(View mContentView) {
        tvTitle = getContentViewBinding().title;
        content = getContentViewBinding().content;
        getRootViewBinding().llContent.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvTitle.setText(title);
        content.setHint(contentHint);
        //GetFocus
        content.setFocusable(true);
        content.setFocusableInTouchMode(true);
        content.requestFocus();
        // This changes the soft input mode of the host activity's window, not the dialog's, and
        // onDismiss restores it.
        previousSoftInputMode = mActivity.getWindow().getAttributes().softInputMode;
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        //弹出软件盘
        if (timer != null) {
            timer.cancel();
        }
        // Passing true makes the timer thread a daemon, so it does not keep the process alive.
        timer = new Timer(true);
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Runs on the timer thread 500 ms after scheduling, once the field has had time to
                // take focus; toggleSoftInput shows the keyboard if it is hidden and hides it if
                // it is shown.
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 500);

        getContentViewBinding().submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes text of only spaces count as empty. Example: with limit 10, "
                // hello world!  " trims to 12 characters, so the toast reports the limit and the
                // dialog stays open.
                String cont=content.getText().toString().trim();
                if(!TextUtils.isEmpty(cont)){
                    if(limitCharNum!=0&&cont.length()>limitCharNum){
                        if (cont.length() > limitCharNum) {
                            ToastUtil.Toast(mActivity, "不能超过" + limitCharNum + "个字符");
                        }
                    }else{
                        // The callback gets the text first; the keyboard is hidden and the dialog
                        // dismissed only after it returns.
                        buttonClick.onClick(cont);
                        AppUtil.hideSoftInput(mActivity, content);
                        dismiss();
                    }
                }else{
                    if(canBeNull) {
                        buttonClick.onClick(cont);
                        AppUtil.hideSoftInput(mActivity, content);
                        dismiss();
                    }else {
                        ToastUtil.Toast(mActivity, contentHint);
                    }
                }
            }
        });

        getContentViewBinding().content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String cont=content.getText().toString().trim();
                    if(!TextUtils.isEmpty(cont)){
                        if(limitCharNum!=0&&cont.length()>limitCharNum){
                            if (cont.length() > limitCharNum) {
                                ToastUtil.Toast(mActivity, "不能超过" + limitCharNum + "个字符");
                            }
                        }else{
                            buttonClick.onClick(cont);
                            AppUtil.hideSoftInput(mActivity, content);
                            dismiss();
                        }
                    }else{
                        if(canBeNull) {
                            buttonClick.onClick(cont);
                            AppUtil.hideSoftInput(mActivity, content);
                            dismiss();
                        }else {
                            ToastUtil.Toast(mActivity, contentHint);
                        }
                    }
                }
                // Returning false leaves the action unconsumed, so default handling still runs
                // whether or not the text was accepted.
                return false;
            }
        });

        // Setting even an empty listener makes the title clickable, so taps on it are consumed and
        // do nothing.
        getContentViewBinding().title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        getContentViewBinding().cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AppUtil.hideSoftInput(mActivity, content);
                dismiss();
            }
        });

        // A tap on the root closes the dialog the same way cancel does, without calling back.
        getContentViewBinding().root.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AppUtil.hideSoftInput(mActivity, content);
                dismiss();
            }
        });

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Stops a keyboard request that is still pending if the dialog closes within the delay.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Skips the restore when the fragment no longer holds an activity at dismissal.
        if (mActivity != null) {
            mActivity.getWindow().setSoftInputMode(previousSoftInputMode);
        }
    }

    @Override
    public void loadData() {

    }

    /**
     * This overload leaves canBeNull as it was, false by default.
     */
    public void setInfo(String title, String contentHint, int limitCharNum,ButtonClick buttonClick) {
        this.title = title;
        this.contentHint = contentHint;
        this.buttonClick = buttonClick;
        this.limitCharNum = limitCharNum;
    }

    /**
     * This overload leaves limitCharNum as it was, which is 0 and so no length limit unless it was
     * set earlier.
     */
    public void setInfo(String title, String contentHint, boolean canBeNull,ButtonClick buttonClick) {
        this.title = title;
        this.contentHint = contentHint;
        this.buttonClick = buttonClick;
        this.canBeNull = canBeNull;
    }

    public interface ButtonClick {
        void onClick(String content);
    }
}
