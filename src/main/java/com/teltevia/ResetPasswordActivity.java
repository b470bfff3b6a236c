/*
 * Lets the user request an SMS code for a phone number and then set a new password with it,
 * through LoginPresent. Each request carries a tag, and getResponse uses that tag to tell which
 * request answered. After a successful send, the SMS key is kept and a 60-second countdown
 * disables the "get code" button. The key is then submitted with the phone, code and new password.
 * A successful reset closes the screen, and onDestroy cancels any running countdown.
 */
package com.teltevia;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.base.YsMvpBindingActivity;
import com.eldavik.UserService;
import com.renrofen.LoginPresent;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.databinding.ActivityResetPasswordLayoutBinding;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.ui.bar.TopbarMenu;

/**
 * "Forgot password" screen: the user gets an SMS code for the phone number bound to the
 * account, then sets a new password with that code.
 */
public class ResetPasswordActivity extends YsMvpBindingActivity<LoginPresent, ActivityResetPasswordLayoutBinding> implements View.OnClickListener {

    /**
     * Passed with each presenter request and given back as the tag in getResponse, so the two
     * kinds of response can be told apart.
     */
    private static final String FLAG_SMS = "sms";
    private static final String FLAG_RESET = "reset";

    // Key of the SMS code sent last, given back with the new password.
    private String mSmsKey;
    /**
     * Null until the first code is sent; it is kept so onDestroy can cancel it.
     */
    private CountDownTimer mTimer;

    @Override
    public int getContentViewId() {
        return R.layout.activity_reset_password_layout;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public LoginPresent providePresent() {
        return new LoginPresent(this);
    }

    @Override
    public void initParams(Bundle parms) {
    }

    @Override
    public void initView() {
        TopbarMenu.setLeftBack(mActivity);
        TopbarMenu.setTitle(mActivity, "找回密码");
        getContentViewBinding().tvGetCode.setOnClickListener(this);
        getContentViewBinding().btnSubmit.setOnClickListener(this);
    }

    @Override
    public void loadData() {
    }

    /**
     * Read again on every use, so whatever is typed at submit time is sent, even if it differs
     * from the number the code went to.
     */
    private String phone() {
        return getContentViewBinding().edtPhone.getText().toString().trim();
    }

    @Override
    public void onClick(View v) {
        if (v == getContentViewBinding().tvGetCode) {
            // Only the length is checked after trimming, so any 11 characters pass; nothing is
            // sent otherwise.
            if (phone().length() != 11) {
                Toast("请输入正确的手机号");
                return;
            }
            // Nothing is stored here; the SMS key arrives later in getResponse under FLAG_SMS.
            mPresent.sendSMS(FLAG_SMS, new UserService.BindMyMobile(phone()));
        } else if (v == getContentViewBinding().btnSubmit) {
            String code = getContentViewBinding().edtCode.getText().toString().trim();
            String password = getContentViewBinding().edtPassword1.getText().toString().trim();
            String confirm = getContentViewBinding().edtPassword2.getText().toString().trim();
            // The checks run in this order, and only the first one that fails shows a toast and
            // stops the submit.
            if (phone().length() != 11) {
                Toast("请输入正确的手机号");
            } else if (TextUtils.isEmpty(code)) {
                Toast("请输入验证码");
            } else if (password.length() < 8) {
                Toast("密码长度不能小于8位");
            } else if (password.length() > 16) {
                Toast("密码长度不能大于16位");
            } else if (!password.equals(confirm)) {
                Toast("两次输入的密码不一致");
            } else {
                // Sends the key from the last FLAG_SMS response; it is null if no code was
                // requested on this screen.
                UserService.BindMyMobile bean = new UserService.BindMyMobile(phone(), mSmsKey);
                bean.code = code;
                bean.newpwd = password;
                mPresent.resetPassword(FLAG_RESET, bean);
            }
        }
    }

    @Override
    public void getResponse(String tag, BaseResponse response) {
        if (FLAG_SMS.equals(tag)) {
            // The key is replaced only when the data is a String; otherwise the previous key
            // stays, but the toast and countdown still run.
            if (response.data instanceof String) {
                mSmsKey = (String) response.data;
            }
            Toast("验证码已发送");
            startCountDown();
        } else if (FLAG_RESET.equals(tag)) {
            Toast("密码已重置，请重新登录");
            finish();
        }
    }

    /**
     * A new code can be asked for after 60 seconds.
     */
    private void startCountDown() {
        // Disabled so no second request can be made while the countdown runs; onFinish enables it
        // again.
        getContentViewBinding().tvGetCode.setEnabled(false);
        mTimer = new CountDownTimer(60_000, 1_000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates: with 59,400 ms left, 59 is shown.
                getContentViewBinding().tvGetCode.setText((millisUntilFinished / 1000) + "秒后重发");
            }

            @Override
            public void onFinish() {
                getContentViewBinding().tvGetCode.setEnabled(true);
                getContentViewBinding().tvGetCode.setText("获取验证码");
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        // Stops onTick and onFinish from writing to the binding after the screen is gone.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }
}
