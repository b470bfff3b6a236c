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
}
