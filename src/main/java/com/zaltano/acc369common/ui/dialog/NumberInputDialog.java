/*
 * Shows a dialog for entering a positive whole number with a unit label that toggles between 天 and
 * 小时, and passes the result to a ButtonClick callback. Callers create it with newInstance, call
 * one of the setInfo overloads to supply the title, optional starting text, optional unit and the
 * callback, and then show it. initView copies those fields into the views once, when the view is
 * built. The input takes focus and the keyboard is forced open. Minus and plus buttons step the
 * value. Submit and the keyboard Done action validate the input, while cancel closes without
 * calling back.
 */
package com.zaltano.acc369common.ui.dialog;

import android.app.Activity;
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
import com.zaltano.acc369common.databinding.DialogInputNumberBinding;
import com.zaltano.acc369common.ui.base.YsDataBindingDialogFragment;
import com.zaltano.framework.util.AppUtil;

import java.util.Timer;
import java.util.TimerTask;

public class NumberInputDialog extends YsDataBindingDialogFragment<DialogInputNumberBinding> {
    private EditText content;
    private TextView tvTitle;
    private TextView tvUnit;
    private String title;
    private String initContent;
    /**
     * Public and defaults to 天. The four-argument setInfo may replace it and the unit button flips
     * it; the callback receives its value at submit time.
     */
    public String unitType = "天";
    private ButtonClick buttonClick;


    public static NumberInputDialog newInstance() {
        NumberInputDialog bF = new NumberInputDialog();
        return bF;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_input_number;
    }

    @Override
    public void loadData() {

    }

    @Override
    public ViewGroup.LayoutParams getDialogLayoutParams() {
        DisplayMetrics dm2 = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm2);
        // Width is three quarters of the display width in pixels, using integer math, and height
        // wraps the content. On a 1080-pixel-wide display this gives 1080 * 3 / 4 = 810.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(dm2.widthPixels * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT);
        return layoutParams;
    }

    /**
     * Reads title, initContent and unitType only here, so setInfo must be called before the view
     * is created for those values to appear.
     */
    @Override
    public void initView(View view) {
        tvTitle = getContentViewBinding().title;
        content = getContentViewBinding().content;
        tvUnit = getContentViewBinding().tvUnit;
        // A null or empty initContent leaves the field untouched; likewise a null or empty
        // unitType keeps the unit label as the layout sets it.
        if (!TextUtils.isEmpty(initContent)) {
            content.setText(initContent);
        }
        if (!TextUtils.isEmpty(unitType)){
            tvUnit.setText(unitType);
        }

        //透明背景
        getRootViewBinding().llContent.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvTitle.setText(title);
        content.setFocusable(true);
        content.setFocusableInTouchMode(true);
        // Focus plus selectAll means the first key typed replaces any preset value instead of
        // appending to it.
        content.requestFocus();
        content.selectAll();
        // Forces the keyboard visible through the host activity's window; each closing path below
        // switches that window back to hidden with adjust-resize.
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // The task runs once after 200 ms on the Timer's own thread, toggles the soft keyboard,
        // then cancels the timer so its thread does not linger.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                InputMethodManager inputManager = (InputMethodManager)
                        mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                timer.cancel();

            }
        }, 200);

        getContentViewBinding().resetUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any label other than exactly 天 after trimming becomes 天, so the toggle only
                // alternates between the two units. Label and unitType are updated together so the
                // callback gets the unit that is shown.
                if (tvUnit.getText().toString().trim().equals("天")){
                    tvUnit.setText("小时");
                    unitType = "小时";
                }else {
                    tvUnit.setText("天");
                    unitType = "天";
                }
            }
        });

        getContentViewBinding().submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String number = content.getText().toString();
                // Empty input shows a prompt built from the unit, e.g. 请输入天数 when the unit is 天. A
                // value of 0 shows the greater-than-zero toast and keeps the dialog open. For "12"
                // with unit 小时 the callback gets (12, "小时") and then the dialog closes.
                if (!TextUtils.isEmpty(number)) {
                    if (Integer.valueOf(number) > 0) {

                        // The callback runs before the keyboard is hidden and the dialog
                        // dismissed, so the dialog is still showing while it runs.
                        buttonClick.onClick(Integer.valueOf(number),unitType);
                        // Only an Activity context has a window whose soft input mode can be reset
                        // here; other contexts skip this step.
                        if (content.getContext() instanceof Activity){
                            ((Activity) content.getContext()).getWindow().
                                    setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                                            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                        }
                        AppUtil.hideSoftInput(mActivity, content);
                        content.clearFocus();
                        NumberInputDialog.this.dismiss();
                    } else {
                        ToastUtil.Toast(content.getContext(), "请输入大于0的数字");
                    }
                } else {
                    ToastUtil.Toast(content.getContext(), String.format("请输入%s数",unitType));
                }
            }
        });
        getContentViewBinding().content.
                setOnEditorActionListener(new EditText.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        // Only the Done action is handled, with the same validation and callback
                        // as the submit button. Returning false leaves the event unconsumed, so
                        // the editor's default Done handling still runs.
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            String number = content.getText().toString();
                            if (!TextUtils.isEmpty(number)) {
                                if (Integer.valueOf(number) > 0) {
                                    buttonClick.onClick(Integer.valueOf(number),unitType);
                                    if (content.getContext() instanceof Activity){
                                        ((Activity) content.getContext()).getWindow().
                                                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                                                        WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                                    }
                                    AppUtil.hideSoftInput(mActivity, content);
                                    NumberInputDialog.this.dismiss();
                                } else {
                                    ToastUtil.Toast(content.getContext(), "请输入大于0的数字");
                                }
                            } else {
                                ToastUtil.Toast(content.getContext(), String.format("请输入%s数",unitType));
                            }
                        }
                        return false;
                    }
                });
        getContentViewBinding().ivMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String number = content.getText().toString();
                content.clearFocus();
                AppUtil.hideSoftInput(mActivity, content);
                // Decrements by one with a floor of zero: "5" becomes "4", while "0" or empty
                // becomes "0". Focus is cleared and the keyboard hidden first, so stepping happens
                // without the keyboard.
                if (!TextUtils.isEmpty(number) && Integer.valueOf(number) > 0) {
                    getContentViewBinding().content.setText((Integer.valueOf(number) - 1) + "");
                } else {
                    content.setText("0");
                }

            }
        });

        getContentViewBinding().ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String number = content.getText().toString();
                content.clearFocus();
                AppUtil.hideSoftInput(mActivity, content);
                if (!TextUtils.isEmpty(number)) {
                    // Increments by one with a ceiling of 99: "98" becomes "99", "99" or "150"
                    // becomes "99", and empty becomes "1".
                    if (Integer.valueOf(number) >= 99) {
                        getContentViewBinding().content.setText(99 + "");

                    } else {
                        getContentViewBinding().content.setText((Integer.valueOf(number) + 1) + "");
                    }

                } else {
                    content.setText("1");
                }

            }
        });

        // The empty listener makes the title clickable, so taps on it are consumed and do nothing.
        getContentViewBinding().title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Cancel never calls the callback. It restores the host window's soft input mode and hides
        // the keyboard before dismissing.
        getContentViewBinding().cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (content.getContext() instanceof Activity){
                    ((Activity) content.getContext()).getWindow().
                            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                }

                AppUtil.hideSoftInput(mActivity, content);
                content.clearFocus();
                NumberInputDialog.this.dismiss();
            }
        });

        // Likewise makes the content root clickable, so taps on the dialog body are consumed at
        // the root and do nothing.
        getContentViewBinding().root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }




    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);


    }

    /**
     * Shortest overload; any earlier initContent and the current unitType are kept.
     */
    public void setInfo(String title, ButtonClick buttonClick) {
        this.title = title;
        this.buttonClick = buttonClick;
    }


    public void setInfo(String title,String content, ButtonClick buttonClick) {
        this.title = title;
        this.buttonClick = buttonClick;
        this.initContent = content;
    }

    /**
     * A null or empty unitType leaves the label unset in initView, but the callback still receives
     * this stored value until the unit button is pressed.
     */
    public void setInfo(String title,String content,String unitType, ButtonClick buttonClick) {
        this.title = title;
        this.buttonClick = buttonClick;
        this.initContent = content;
        this.unitType = unitType;
    }

    /**
     * Receives the validated positive number and the unit label current at submit time.
     */
    public interface ButtonClick {
        void onClick(int number, String unitType);
    }
}
