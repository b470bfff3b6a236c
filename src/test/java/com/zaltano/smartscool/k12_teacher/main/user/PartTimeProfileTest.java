/*
 * Robolectric tests of the part-time main screen's 我的 tab. Each test logs in with the seeded
 * part-time account, and mineTab switches the tab host by tag and returns that fragment's view.
 * The tests cover the profile screen and logout, where the server drops the session token. They
 * also cover changing the password, the version check after a newer record is added, and the
 * agreement and customer-service call launched from the tab.
 */
package com.zaltano.smartscool.k12_teacher.main.user;

import android.content.Intent;
import android.widget.TabHost;
import android.widget.TextView;

import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.smartscool.k12_teacher.AppRule;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.main.PartTimeMainActivity;
import com.zaltano.smartscool.k12_teacher.user.LoginActivity;
import com.zaltano.smartscool.k12_teacher.user.ModifyPsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 69: the part-time "我的" tab, the profile it opens and the logout there; the password change it leads to. */
@RunWith(RobolectricTestRunner.class)
public class PartTimeProfileTest {
    @Rule
    public AppRule app = new AppRule();

    /**
     * Switches by tag, waits half a second for the fragment transaction, then returns the view of
     * the fragment registered under the same tag.
     */
    private static android.view.View mineTab(PartTimeMainActivity main) {
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTabByTag("我的");
        AppRule.settle(500);
        return main.getSupportFragmentManager().findFragmentByTag("我的").getView();
    }

    @Test
    public void profileShowsTheAccountAndLogoutEndsTheSession() {
        PartTimeMainActivity main = AppRule.start(PartTimeMainActivity.class,
                AppRule.logIn(AppRule.consentAndOpenLogin(), "parttime01", "Part#2026"));
        AppRule.settle(1000);
        // The login token is kept and checked against the server here, so it can be checked again
        // after logout.
        String token = com.MyApplication.getInstance().getToken();
        assertNotNull(app.server.store().userByToken(token));
        android.view.View mine = mineTab(main);
        assertEquals("李编辑", ((TextView) mine.findViewById(R.id.tv_nickname)).getText().toString());

        // The header tap only records the intent, and the profile activity is started from it by
        // hand.
        mine.findViewById(R.id.rl_user).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(PtProfileActivity.class.getName(), open.getComponent().getClassName());
        PtProfileActivity profile = AppRule.start(PtProfileActivity.class, open);
        assertEquals("李编辑", ((TextView) profile.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("O2026001", ((TextView) profile.findViewById(R.id.tv_num)).getText().toString());
        assertEquals("男", ((TextView) profile.findViewById(R.id.tv_sex)).getText().toString());
        assertEquals("13800000002", ((TextView) profile.findViewById(R.id.tv_phone_num)).getText().toString());

        profile.findViewById(R.id.ll_logout).performClick();
        AppRule.settle(300);
        // The confirm dialog is a framework DialogFragment found under its tag, and its left
        // button confirms the logout.
        android.app.DialogFragment confirm = (android.app.DialogFragment) profile.getFragmentManager().findFragmentByTag("exitConfirm");
        confirm.getDialog().findViewById(R.id.btn_left).performClick();
        Intent next = AppRule.waitForNextActivity(profile);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // After logout the server no longer finds a user for the old token, and the saved user
        // data is cleared.
        assertNull("the stand-in ended the session", app.server.store().userByToken(token));
        assertNull(SharedPrefsUserInfo.getInstance().getUserData());
    }

    @Test
    public void passwordChangeFromTheMineTabTakesTheNewPassword() {
        PartTimeMainActivity main = AppRule.start(PartTimeMainActivity.class,
                AppRule.logIn(AppRule.consentAndOpenLogin(), "parttime01", "Part#2026"));
        AppRule.settle(1000);
        // The password-change entry on this tab leads to the same ModifyPsActivity as the full
        // teacher screen.
        mineTab(main).findViewById(R.id.ll_reset_password).performClick();
        ModifyPsActivity modify = AppRule.start(ModifyPsActivity.class, shadowOf(main).getNextStartedActivity());
        modify.before.setText("Part#2026");
        modify.now.setText("Part#2027x");
        modify.newPwConfirm.setText("Part#2027x");
        // The old password is right and both new fields match, so the change succeeds and the app
        // returns to login.
        modify.btModify.performClick();
        assertEquals(LoginActivity.class.getName(), AppRule.waitForNextActivity(modify).getComponent().getClassName());
        // The stored hash is compared with sha1Base64 of the new password.
        assertEquals("the stand-in holds the new password", stub.backend.Store.sha1Base64("Part#2027x"),
                app.server.store().find("users", "username", "parttime01").get("passwordHash").getAsString());
    }

    @Test
    public void versionCheckMarksTheNewerVersionOfTheStandIn() {
        PartTimeMainActivity main = AppRule.start(PartTimeMainActivity.class,
                AppRule.logIn(AppRule.consentAndOpenLogin(), "parttime01", "Part#2026"));
        AppRule.settle(1000);
        android.view.View mine = mineTab(main);
        // The reminder mark stays hidden until a check finds a newer version.
        assertEquals(android.view.View.GONE, mine.findViewById(R.id.img_remind_version).getVisibility());
        com.google.gson.JsonObject newer = new com.google.gson.JsonObject();
        newer.addProperty("type", "j");
        newer.addProperty("version", 2);
        newer.addProperty("versionName", "1.1.0");
        // A record with version 2 and type "j" is enough for the check to mark it as newer.
        app.server.store().add("versions", newer);
        mine.findViewById(R.id.ll_check_version).performClick();
        AppRule.settle(1000);
        assertEquals("the server's version is newer than the app's", android.view.View.VISIBLE, mine.findViewById(R.id.img_remind_version).getVisibility());
    }

    @Test
    public void agreementAndCustomerServiceCallOpenFromTheMineTab() {
        PartTimeMainActivity main = AppRule.start(PartTimeMainActivity.class,
                AppRule.logIn(AppRule.consentAndOpenLogin(), "parttime01", "Part#2026"));
        AppRule.settle(1000);
        android.view.View mine = mineTab(main);
        mine.findViewById(R.id.tv_user_agreement).performClick();
        Intent agreement = shadowOf(main).getNextStartedActivity();
        assertEquals(com.zaltano.smartscool.k12_teacher.user.PrivacyPolicyActivity.class.getName(), agreement.getComponent().getClassName());
        // The agreement opens the privacy-policy screen with the agreement's title passed as an
        // extra.
        assertEquals("用户协议", agreement.getStringExtra("title"));

        // The call permission is granted before the tap, so the app's permission check passes.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        mine.findViewById(R.id.kefu).performClick();
        AppRule.settle(300);
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // After the positive button confirms, the call intent is captured by the shadow activity.
        AppRule.settle(200);
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The intent's data is the tel: URI of the service number.
        assertEquals("tel:020-00000000", call.getDataString());
    }
}
