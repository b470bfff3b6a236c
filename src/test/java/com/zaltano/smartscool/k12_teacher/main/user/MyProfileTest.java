/*
 * Robolectric tests of the 我的 tab on the main screen and the profile screen it opens. openProfile
 * logs in, switches the tab host to 我的, keeps that fragment in mine and starts the profile
 * activity from the intent captured by the header tap. text, click and clickDialog read views, tap
 * them and answer the app's two-button dialogs. The tests check the shown values against the test
 * server's store. They also check password change, logout, QR login from two scan icons, and the
 * update check after a newer version record is added.
 */
package com.zaltano.smartscool.k12_teacher.main.user;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.dialog.AlertDialogFragmentUpgradeVersion;
import com.zaltano.acc369common.ui.dialog.AlertDialogFragmentTwoButton;
import com.zaltano.smartscool.k12_teacher.AppRule;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.main.MainActivity;
import com.zaltano.smartscool.k12_teacher.user.LoginActivity;
import com.zaltano.smartscool.k12_teacher.user.ModifyPsActivity;
import com.zaltano.smartscool.k12_teacher.user.WelcomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 我的 tab → 个人中心 (MyProfileActivity): the profile, change password, log out, check for updates. */
@RunWith(RobolectricTestRunner.class)
public class MyProfileTest {
    @Rule
    public AppRule app = new AppRule();

    /**
     * Set by openProfile so that a test can still read the 我的 header after the profile screen has
     * been opened.
     */
    private Fragment mine;

    /** Logs in as the seeded teacher, opens the 我的 tab and taps its header. */
    private MyProfileActivity openProfile() {
        MainActivity main = AppRule.start(MainActivity.class, AppRule.logIn(AppRule.consentAndOpenLogin(), "teacher01", "Teach#2026"));
        AppRule.settle(1000);
        ((android.widget.TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(2);
        AppRule.settle(1500);
        // Tab 2 is the 我的 page, and its fragment is registered under that tag.
        mine = main.getSupportFragmentManager().findFragmentByTag("我的");
        mine.getView().findViewById(R.id.rl_user).performClick();
        // The header tap only records the intent, and the profile activity is then started from it
        // by hand.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MyProfileActivity.class.getName(), next.getComponent().getClassName());
        MyProfileActivity profile = AppRule.start(MyProfileActivity.class, next);
        AppRule.settle(1000);
        return profile;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // The 300 ms settle lets dialogs and quick requests that the tap starts appear before the
        // next check.
        AppRule.settle(300);
    }

    /** Taps 确定 (left) or 取消 (right) of the app's two-button dialog shown under the tag. */
    private static void clickDialog(Activity a, String tag, boolean left) {
        // The dialog is looked up in the activity's framework fragment manager under its tag. A
        // missing dialog fails with the tag named.
        AlertDialogFragmentTwoButton dialog = (AlertDialogFragmentTwoButton) a.getFragmentManager().findFragmentByTag(tag);
        assertNotNull("dialog " + tag + " is shown", dialog);
        (left ? dialog.mBtnLeft : dialog.mBtnRight).performClick();
        AppRule.settle(300);
    }

    @Test
    public void mineTabAndProfileShowTheTeacherFromTheServer() {
        MyProfileActivity profile = openProfile();
        View header = mine.getView();
        assertEquals("王老师", ((TextView) header.findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals("示例实验中学  七年级1班,七年级2班", ((TextView) header.findViewById(R.id.tv_study_number)).getText().toString());
        // the counters: the teacher's seeded homework and exams
        assertEquals(String.valueOf(app.server.store().where("jobs", j -> "1001".equals(j.get("userId").getAsString())).size()),
                ((TextView) header.findViewById(R.id.zuoye_num)).getText().toString());
        // These two arrays are parallel: counts[i] is the view id that sits next to words[i].
        int[] counts = {R.id.zuoye_num, R.id.kaoshi_num, R.id.ziyuan_num, R.id.timu_num};
        String[] words = {"作业", "考试", "资源", "题目"};
        for (int i = 0; i < counts.length; i++) {
            // Each counter's label is the second child, index 1, of the parent that holds the
            // count.
            assertEquals("each count stands with its word", words[i], ((TextView) ((android.view.ViewGroup) header.findViewById(counts[i]).getParent()).getChildAt(1)).getText().toString());
        }

        assertEquals("王老师", text(profile, R.id.tv_name));
        assertEquals("T2026001", text(profile, R.id.tv_no));
        assertEquals("女", text(profile, R.id.tv_sex));
        assertEquals("13800000001", text(profile, R.id.tv_phone));
        assertEquals("示例实验中学", text(profile, R.id.tv_school));
        assertEquals("七年级1班,七年级2班", text(profile, R.id.tv_class));
        // The version shown here is the app's own version name.
        assertEquals("v1.0.0", text(profile, R.id.tv_version));
    }

    @Test
    public void changedPasswordIsKeptByTheServerAndUsedForTheNextLogin() {
        MyProfileActivity profile = openProfile();
        click(profile, R.id.ll_modify_password);
        Intent next = shadowOf(profile).getNextStartedActivity();
        ModifyPsActivity modify = AppRule.start(ModifyPsActivity.class, next);

        modify.before.setText("Teach#2026");
        modify.now.setText("Lehrer#2027");
        modify.newPwConfirm.setText("Lehrer#2028");
        // The two new passwords differ, and the check fires at once, before any request, so no
        // settle is needed.
        modify.btModify.performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());

        modify.before.setText("Wrong#2026");
        modify.newPwConfirm.setText("Lehrer#2027");
        // The new passwords now match but the old one is wrong, so the request runs and the server
        // refuses it.
        modify.btModify.performClick();
        AppRule.settle(1500);
        assertEquals("原始密码错误，修改失败", ShadowToast.getTextOfLatestToast());
        // Store.sha1Base64 builds the same hash form the server keeps, which shows the refused
        // attempt left the stored hash unchanged.
        assertEquals(Store.sha1Base64("Teach#2026"), teacher().get("passwordHash").getAsString());

        modify.before.setText("Teach#2026");
        // With all three fields valid, the change succeeds and the app returns to the login
        // screen.
        modify.btModify.performClick();
        Intent login = AppRule.waitForNextActivity(modify);
        assertEquals("修改成功,请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(Store.sha1Base64("Lehrer#2027"), teacher().get("passwordHash").getAsString());

        LoginActivity again = AppRule.start(LoginActivity.class, login);
        // The login helper gives null when the server rejects the old password, and it gives an
        // intent for the new one.
        assertNull(AppRule.logIn(again, "teacher01", "Teach#2026"));
        assertNotNull(AppRule.logIn(again, "teacher01", "Lehrer#2027"));
    }

    @Test
    public void aTapOnTheTopBarsBackIconClosesTheScreen() {
        MyProfileActivity profile = openProfile();
        click(profile, R.id.ll_modify_password);
        ModifyPsActivity modify = AppRule.start(ModifyPsActivity.class, shadowOf(profile).getNextStartedActivity());
        View root = modify.getWindow().getDecorView();
        // An exact 1080 by 1920 layout gives the back icon real coordinates for the touch below.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // tapAt sends a touch at the icon's position instead of calling performClick, so the test
        // checks that the touch reaches the top bar's left button.
        AppRule.tapAt(root, modify.findViewById(R.id.iv_left), 300);
        assertTrue("the back icon's tap reaches the top bar's left button", modify.isFinishing());
    }

    private JsonObject teacher() {
        // Reads the seeded teacher's record from the server store by username.
        return app.server.store().find("users", "username", "teacher01");
    }

    @Test
    public void logoutForgetsTheUserSoTheNextLaunchAsksForTheLogin() {
        MyProfileActivity profile = openProfile();
        click(profile, R.id.ll_logout);
        // Taps 取消: no activity starts and the saved user data stays.
        clickDialog(profile, "exitConfirm", false);
        assertNull("取消 keeps the user", shadowOf(profile).getNextStartedActivity());
        assertNotNull(SharedPrefsUserInfo.getInstance().getUserData());

        click(profile, R.id.ll_logout);
        // Taps 确定: the login screen starts, the profile finishes and the saved user data is
        // cleared.
        clickDialog(profile, "exitConfirm", true);
        assertEquals(LoginActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        assertTrue(profile.isFinishing());
        assertNull(SharedPrefsUserInfo.getInstance().getUserData());

        // A new launch through WelcomeActivity with an empty intent goes straight to the login
        // screen, because no user is saved.
        WelcomeActivity welcome = AppRule.start(WelcomeActivity.class, new Intent());
        assertEquals(LoginActivity.class.getName(), AppRule.waitForNextActivity(welcome).getComponent().getClassName());
    }

    /** Job 8: 纸笔教学's and 我的's scan icons open the QR login; the PC's code, confirmed with 确定, logs the PC in as the teacher. */
    @Test
    public void scanningAPcsQrCodeLogsThePcIn() throws Exception {
        // Sets up the camera through the rule before the scan screen opens, and grants the camera
        // and storage permissions on the shadow application.
        AppRule.cameraStandIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = AppRule.start(MainActivity.class, AppRule.logIn(AppRule.consentAndOpenLogin(), "teacher01", "Teach#2026"));
        AppRule.settle(1000);
        // The scan icon on the 纸笔教学 page starts the QR login screen.
        main.getSupportFragmentManager().findFragmentByTag("纸笔教学").getView().findViewById(R.id.login_scan).performClick();
        assertEquals(ScanLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        ((android.widget.TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(2);
        AppRule.settle(1500);
        // The scan icon on the 我的 page starts the same screen.
        main.getSupportFragmentManager().findFragmentByTag("我的").getView().findViewById(R.id.login_scan).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ScanLoginActivity.class.getName(), next.getComponent().getClassName());
        ScanLoginActivity scan = AppRule.start(ScanLoginActivity.class, next);
        AppRule.settle(1000);
        // Shows the PC's code to the screen's camera analysis. The helper returns true if the
        // analysis received it.
        assertTrue("the screen's camera analyses", AppRule.showQrCode("QRCODELOGIN:pc-7f3a"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // 确定
        // The negative button carries the 确定 label, so tapping it confirms, and the settle lets
        // the login request finish.
        AppRule.settle(1500);
        assertEquals("登陆成功", ShadowToast.getTextOfLatestToast());
        // The server stores the scanned key with the teacher's user id, 1001.
        assertEquals("1001", app.server.store().find("qrLogins", "key", "QRCODELOGIN:pc-7f3a").get("userId").getAsString());
        assertTrue(scan.isFinishing());
    }

    @Test
    public void checkForUpdateComparesWithTheServersLatestVersion() {
        MyProfileActivity profile = openProfile();
        // With no newer version on the server, the red dot starts hidden.
        assertEquals(View.GONE, profile.findViewById(R.id.iv_version_dot).getVisibility());
        click(profile, R.id.ll_check_update);
        AppRule.settle(1000);
        // The first check finds nothing newer and shows a toast.
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());

        JsonObject newer = new JsonObject();
        newer.addProperty("type", "j");
        newer.addProperty("version", 2);
        newer.addProperty("versionName", "1.1.0");
        newer.addProperty("forceUpdate", false);
        newer.addProperty("instructions", "修复若干问题");
        newer.addProperty("fileUrl", "http://127.0.0.1/k12t-1.1.0.apk");
        // Adds a version record numbered 2 and of type "j", which the app reads as newer than its
        // own.
        app.server.store().add("versions", newer);
        click(profile, R.id.ll_check_update);
        AppRule.settle(1000);
        // The second check shows the dot, and the upgrade dialog fragment opens with the new
        // version's notes.
        assertEquals(View.VISIBLE, profile.findViewById(R.id.iv_version_dot).getVisibility());
        AlertDialogFragmentUpgradeVersion upgrade = (AlertDialogFragmentUpgradeVersion)
                profile.getFragmentManager().findFragmentByTag("AlertDialogFragmentUpgradeVersion");
        assertNotNull("the upgrade dialog opens", upgrade);
        assertEquals("修复若干问题", upgrade.mContent);
    }
}
