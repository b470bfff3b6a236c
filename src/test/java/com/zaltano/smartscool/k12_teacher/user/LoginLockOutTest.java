package com.zaltano.smartscool.k12_teacher.user;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.smartscool.k12_teacher.AppRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 2: the app's own lock after the fifth wrong password, (n−4)×5 minutes (LoginActivity.checkAccountLocked). */
@RunWith(RobolectricTestRunner.class)
public class LoginLockOutTest {
    @Rule
    public AppRule app = new AppRule();

    /** Types the account and password and taps 登录; no screen opens. */
    private static void tryLogIn(LoginActivity login, String password) {
        login.getContentViewBinding().etAccount.setText("teacher01");
        login.getContentViewBinding().etPassword.setText(password);
        login.getContentViewBinding().btLogin.performClick();
        AppRule.settle(800);
        assertNull(org.robolectric.Shadows.shadowOf(login).getNextStartedActivity());
    }

    /** The text of the app's "fail" dialog that names the minutes. */
    private static String lockText(LoginActivity login) {
        AppRule.settle(300);
        android.app.DialogFragment dialog = (android.app.DialogFragment) login.getFragmentManager().findFragmentByTag("fail");
        assertNotNull("a lock dialog is shown", dialog);
        String text = find(dialog.getDialog().getWindow().getDecorView());
        dialog.dismiss();
        AppRule.settle(200);
        return text;
    }

    private static String find(View v) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains("锁定")) return ((TextView) v).getText().toString();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String t = find(((ViewGroup) v).getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }

    @Test
    public void afterTheFifthWrongPasswordTheAppRefusesForTheMinutesOfItsRule() {
        LoginActivity login = AppRule.consentAndOpenLogin();
        for (int i = 0; i < 5; i++) tryLogIn(login, "wrong" + i);
        assertEquals(5, SharedPrefsUserInfo.getInstance().getLoginFailureCount("teacher01"));
        lockText(login); // the stand-in's own lock answer to the fifth

        // the right password is refused by the app itself: (5−4)×5 minutes
        tryLogIn(login, "Teach#2026");
        assertEquals("账户被锁定，请5分钟后重试！", lockText(login));
        long failed = SharedPrefsUserInfo.getInstance().getLoginFailureTime("teacher01");
        SharedPrefsUserInfo.getInstance().setLoginFailureTime(failed - 4 * 60_000L, "teacher01");
        tryLogIn(login, "Teach#2026");
        assertEquals("账户被锁定，请1分钟后重试！", lockText(login));

        // once the minutes are over the try goes out; the stand-in, still locked, counts a sixth: (6−4)×5 minutes
        SharedPrefsUserInfo.getInstance().setLoginFailureTime(failed - 6 * 60_000L, "teacher01");
        tryLogIn(login, "Teach#2026");
        assertEquals(6, SharedPrefsUserInfo.getInstance().getLoginFailureCount("teacher01"));
        lockText(login);
        tryLogIn(login, "Teach#2026");
        assertEquals("账户被锁定，请10分钟后重试！", lockText(login));
    }

    /** 忘记密码 (a link the login layout keeps hidden): the code texted to the account's mobile resets its password, which then logs in; a wrong code is refused. */
    @Test
    public void forgottenPasswordIsResetWithTheTextedCode() {
        LoginActivity login = AppRule.consentAndOpenLogin();
        login.findViewById(com.zaltano.smartscool.k12_teacher.R.id.tv_forget_password).performClick();
        com.teltevia.ResetPasswordActivity reset = AppRule.start(com.teltevia.ResetPasswordActivity.class, org.robolectric.Shadows.shadowOf(login).getNextStartedActivity());
        reset.getContentViewBinding().edtPhone.setText("13800000001");
        reset.getContentViewBinding().tvGetCode.performClick();
        AppRule.settle(800);
        assertEquals("验证码已发送", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        String code = app.server.store().find("smsCodes", "mobile", "13800000001").get("code").getAsString();
        reset.getContentViewBinding().edtCode.setText(code.equals("000000") ? "000001" : "000000");
        reset.getContentViewBinding().edtPassword1.setText("Newpass#2027");
        reset.getContentViewBinding().edtPassword2.setText("Newpass#2027");
        reset.getContentViewBinding().btnSubmit.performClick();
        AppRule.settle(800);
        assertEquals("验证码错误", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        reset.getContentViewBinding().edtCode.setText(code);
        reset.getContentViewBinding().btnSubmit.performClick();
        AppRule.settle(800);
        assertTrue(reset.isFinishing());
        assertNotNull("the new password logs in", AppRule.logIn(login, "teacher01", "Newpass#2027"));
    }
}
