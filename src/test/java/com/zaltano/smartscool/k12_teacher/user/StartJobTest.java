/*
 * Drives the teacher app's start-up under Robolectric. Each test consents and opens the login
 * screen through AppRule, logs in with one account, then checks which activity the login's next
 * intent names, or that the login is refused. Refusals are checked three ways: by the latest
 * toast's text, by the absence of saved user data, and, after repeated wrong passwords, by a lock
 * dialog.
 */
package com.zaltano.smartscool.k12_teacher.user;

import android.content.Intent;
import android.view.View;

import com.MyApplication;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.smartscool.k12_teacher.AppRule;
import com.zaltano.smartscool.k12_teacher.main.MainActivity;
import com.zaltano.smartscool.k12_teacher.main.PartTimeMainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's start: launcher, privacy consent, login against the backend stand-in, main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void teacherConsentsLogsInAndSeesTheMainScreenWithTheClasses() {
        // AppRule.logIn returns the intent of the screen a successful login starts. It returns
        // null when the login is refused, and the refusal tests below rely on that null.
        Intent next = AppRule.logIn(AppRule.consentAndOpenLogin(), "teacher01", "Teach#2026");
        assertNotNull("login opens the main screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // The main screen is started from the exact intent the login produced, so it gets whatever
        // extras the login put in.
        MainActivity main = AppRule.start(MainActivity.class, next);
        AppRule.settle(1500);
        List<String> classes = new ArrayList<>();
        // The class names are read from MyApplication's shared instance rather than from a view,
        // so this checks that the data was loaded and not how it is drawn.
        for (com.response.ClassListResponse.DataBean.ClassListBean c : MyApplication.getInstance().getClassList()) {
            classes.add(c.getName());
        }
        assertFalse("the stand-in's classes are loaded", classes.isEmpty());
        // A visible tab host shows that the main screen built its tabs, not only that the activity
        // was created.
        assertEquals(View.VISIBLE, main.findViewById(android.R.id.tabhost).getVisibility());
    }

    @Test
    public void laterLaunchWithASavedUserGoesStraightToTheMainScreen() {
        // Logging in first leaves a saved user, so the freshly started WelcomeActivity below can
        // skip the login screen.
        assertNotNull(AppRule.logIn(AppRule.consentAndOpenLogin(), "teacher01", "Teach#2026"));
        WelcomeActivity welcome = AppRule.start(WelcomeActivity.class, new Intent());
        Intent next = AppRule.waitForNextActivity(welcome);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void partTimeTeacherGetsThePartTimeHome() {
        Intent next = AppRule.logIn(AppRule.consentAndOpenLogin(), "parttime01", "Part#2026");
        // The same login path ends in PartTimeMainActivity for this account, so the account, not
        // the flow, picks the home screen.
        assertEquals(PartTimeMainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void studentAccountIsRefused() {
        LoginActivity login = AppRule.consentAndOpenLogin();
        assertNull(AppRule.logIn(login, "student01", "Stu#2026"));
        assertEquals("请使用教师端帐号登录", ShadowToast.getTextOfLatestToast());
        // A refused login must leave no saved user data behind.
        assertNull(SharedPrefsUserInfo.getInstance().getUserData());
    }

    @Test
    public void wrongPasswordsAreRefusedAndLockTheAccount() {
        LoginActivity login = AppRule.consentAndOpenLogin();
        // Runs four refusals, for i = 0 to 3, each checked against the wrong-credentials toast.
        // The fifth wrong password is kept out of the loop because it is expected to show a dialog
        // instead.
        for (int i = 0; i < 4; i++) {
            assertNull(AppRule.logIn(login, "teacher01", "wrong" + i));
            assertEquals("帐号或密码错误", ShadowToast.getTextOfLatestToast());
        }
        assertNull(AppRule.logIn(login, "teacher01", "wrong4"));
        // Only the latest dialog is checked, so this rests on the lock dialog being the last one
        // shown.
        assertTrue("the fifth wrong password locks the account", org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        // while locked, even the right password is refused
        assertNull(AppRule.logIn(login, "teacher01", "Teach#2026"));
    }
}
