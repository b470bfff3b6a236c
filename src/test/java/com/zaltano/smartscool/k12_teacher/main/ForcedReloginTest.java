/*
 * Logs the teacher in, ends that session on the server's side, then relaunches from the welcome
 * screen. It checks that the saved user still routes to the main screen, and that the main screen
 * then opens the login, shows the re-login toast, finishes itself and clears the saved user.
 */
package com.zaltano.smartscool.k12_teacher.main;

import android.content.Intent;

import com.MyApplication;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.smartscool.k12_teacher.AppRule;
import com.zaltano.smartscool.k12_teacher.user.LoginActivity;
import com.zaltano.smartscool.k12_teacher.user.WelcomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A session the server no longer knows (E1006): the next launch's main screen sends the teacher to the login. */
@RunWith(RobolectricTestRunner.class)
public class ForcedReloginTest {
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void endedSessionClearsTheUserAndOpensTheLogin() {
        AppRule.logIn(AppRule.consentAndOpenLogin(), "teacher01", "Teach#2026");
        // The logout runs only in the server's store, so the device keeps its saved user while the
        // server no longer accepts the token.
        app.server.store().logout(MyApplication.getInstance().getToken());

        Intent main = AppRule.waitForNextActivity(AppRule.start(WelcomeActivity.class, new Intent()));
        assertEquals("the saved user still opens the main screen", MainActivity.class.getName(), main.getComponent().getClassName());
        // The main screen is started with the very intent the welcome screen produced.
        MainActivity screen = AppRule.start(MainActivity.class, main);
        Intent next = AppRule.waitForNextActivity(screen);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(ShadowToast.showedToast("个人信息变动，请重新登录"));
        assertTrue(screen.isFinishing());
        // A null user record shows the saved login was wiped, not merely bypassed.
        assertNull(SharedPrefsUserInfo.getInstance().getUserData());
    }
}
