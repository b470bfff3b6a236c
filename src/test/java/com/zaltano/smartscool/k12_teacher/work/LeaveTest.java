/*
 * Exercises the leave workflow of the wzk12t build under Robolectric. A teacher files a leave
 * request with a photo, an approver agrees to it, and the teacher reports back, after which the
 * leave appears in the statistics. Separate tests recall a waiting request and scan a meeting's QR
 * code into its web page. Helpers switch the build type, log in and out between accounts, open
 * workbench tiles, supply a picked photo and read leave records from the test server's store. Each
 * test must call wenzhongBuild before the consent, and the @After method resets the static build
 * flag so later tests see the shipped build.
 */
package com.zaltano.smartscool.k12_teacher.work;

import android.app.Activity;
import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.MyApplication;
import com.google.gson.JsonObject;
import com.ixletra.WebViewActivity;
import com.zaltano.acc369common.ui.dialog.AlertDialogFragmentTwoButton;
import com.zaltano.acc369common.ui.dialog.InputEditextDialogFragment;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.smartscool.k12_teacher.AppRule;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.smartscool.k12_teacher.entity.bean.WorkbeachBean;
import com.zaltano.smartscool.k12_teacher.main.MainActivity;
import com.zaltano.smartscool.k12_teacher.main.frament.MineWorkerFragment;
import com.zaltano.smartscool.k12_teacher.main.user.MyProfileActivity;
import com.zaltano.smartscool.k12_teacher.teach.meeting.MeetingListActivity;
import com.zaltano.smartscool.k12_teacher.teach.meeting.ScanCodeActivity;
import com.zaltano.smartscool.k12_teacher.user.LoginActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 工作台 → 请假/销假 of a Wenzhong build (job 52): ask for leave, approve it, report back, statistics; 会议考勤's scan (job 55). */
@RunWith(RobolectricTestRunner.class)
public class LeaveTest {
    @Rule
    public AppRule app = new AppRule();

    /** A Wenzhong build: the package manager gives APP_TYPE wzk12t, which MyApplication reads at the consent. */
    static void wenzhongBuild() throws Exception {
        // Robolectric's package manager shadow hands out the app's own PackageInfo, so changes to
        // it are seen by later metadata lookups.
        PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        // The metadata is copied into a new Bundle with APP_TYPE added, then put back on the
        // application info. It must be done before consentAndOpenLogin, since the consent is where
        // MyApplication reads it.
        Bundle metaData = new Bundle(info.applicationInfo.metaData);
        metaData.putString("APP_TYPE", "wzk12t");
        info.applicationInfo.metaData = metaData;
    }

    @After
    public void shippedBuild() {
        // IS_WENZHONG_K12 is static and outlives a test, so it is cleared after every test;
        // otherwise the next test would run as the wzk12t build.
        ParamsKey.IS_WENZHONG_K12 = false;
    }

    /** The texts of all text views under the view. */
    static List<String> texts(View v, List<String> into) {
        // Depth-first, parent before children, so the list follows view order. A view that is both
        // a TextView and a ViewGroup would be added and then searched into.
        if (v instanceof TextView) into.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), into);
        return into;
    }

    static MainActivity logIn(LoginActivity login, String account, String password) {
        // AppRule.logIn's intent is used straight away, so this helper is only for accounts that
        // log in successfully.
        MainActivity main = AppRule.start(MainActivity.class, AppRule.logIn(login, account, password));
        AppRule.settle(1000);
        return main;
    }

    /** Opens the 工作台 tab, taps the tile with this title and starts the screen it opens. */
    static <T extends Activity> T openTile(MainActivity main, String title, Class<T> type) {
        // The tab is chosen by its tag, so the tag must match the tab's label text.
        MainActivity.getTabHost(main).setCurrentTabByTag("工作台");
        AppRule.settle(1000);
        View tile = AppRule.anyWithText(main.getWindow().getDecorView(), title);
        while (!(tile.getTag() instanceof WorkbeachBean)) tile = (View) tile.getParent();
        tile.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // Fails the test at once if the tile opens a different screen than the caller expects.
        assertEquals(type.getName(), next.getComponent().getClassName());
        T screen = AppRule.start(type, next);
        AppRule.settle(1500);
        return screen;
    }

    /** 我的 → (a teacher's profile →) 退出登录 → 确定: the login screen for another account. */
    static LoginActivity logOut(MainActivity main) {
        MainActivity.getTabHost(main).setCurrentTabByTag("我的");
        AppRule.settle(1000);
        Fragment mine = main.getSupportFragmentManager().findFragmentByTag("我的");
        Activity profile = main;
        // A MineWorkerFragment has the logout row itself. Any other 我的 page first opens
        // MyProfileActivity through rl_user, and logout happens there.
        if (!(mine instanceof MineWorkerFragment)) {
            mine.getView().findViewById(R.id.rl_user).performClick();
            profile = AppRule.start(MyProfileActivity.class, shadowOf(main).getNextStartedActivity());
            AppRule.settle(1000);
        }
        profile.findViewById(R.id.ll_logout).performClick();
        AppRule.settle(300);
        ((AlertDialogFragmentTwoButton) profile.getFragmentManager().findFragmentByTag("exitConfirm")).mBtnLeft.performClick();
        // The login screen for the next account is started from whatever intent the logout
        // produces.
        return AppRule.start(LoginActivity.class, AppRule.waitForNextActivity(profile));
    }

    /** The gallery's answer: a small picture file the user picked. */
    static Intent photo() throws java.io.IOException {
        // The permissions are granted up front so the picture flow does not stop at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8x8 ARGB_8888 bitmap saved as PNG at quality 100 (ignored for PNG) into the cache
            // dir gives a real, small file to upload.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The returned intent carries the file's Uri as its data, the shape of a picker's result.
        return new Intent().setData(Uri.fromFile(photo));
    }

    /** The first row of 请假记录, after the list has loaded. */
    private static View firstRecord(LeaveFragmentActivity host) {
        Fragment records = host.getSupportFragmentManager().findFragmentByTag("请假记录");
        // The 请假记录 fragment is found by tag, and row 0 of its recycler is the newest record as the
        // list shows it.
        return AppRule.row(((MultipleStatusRecycleRecylerview) records.getView().findViewById(R.id.recycler)).getRecyclerView(), 0);
    }

    /** Taps 确定 of the calendar dialog the form shows, keeping its preset day and time. */
    private static void pickTime(LeaveActivity form) {
        // The calendar is a support DialogFragment under the tag "dingCalendarViewDialogFragment",
        // and button1 is its positive button.
        Dialog calendar = ((DialogFragment) form.getSupportFragmentManager().findFragmentByTag("dingCalendarViewDialogFragment")).getDialog();
        calendar.findViewById(android.R.id.button1).performClick();
        AppRule.settle(800);
    }

    /** The user's newest leave of the type in the stand-in. */
    private JsonObject leaveOf(String userId, String type) {
        JsonObject found = null;
        // Scans every leave in order and keeps the last match, so the newest means the one added
        // last to the store's list. Returns null when the user has none of that type.
        for (JsonObject l : app.server.store().list("leaves")) {
            if (userId.equals(l.get("userId").getAsString()) && type.equals(l.get("type").getAsString())) found = l;
        }
        return found;
    }

    @Test
    public void teacherAsksForLeaveTheApproverAgreesTheTeacherReportsBackAndItIsCounted() throws Exception {
        // The build must be switched before logIn, because the consent inside it reads APP_TYPE.
        wenzhongBuild();
        MainActivity main = logIn(AppRule.consentAndOpenLogin(), "teacher01", "Teach#2026");
        LeaveFragmentActivity host = openTile(main, "请假/销假", LeaveFragmentActivity.class);

        // 请假记录's add button opens the form: type, today from 00:00 to 23:59, a reason
        host.getSupportFragmentManager().findFragmentByTag("请假记录").getView().findViewById(R.id.iv_add).performClick();
        Intent formIntent = shadowOf(host).getNextStartedActivity();
        LeaveActivity form = AppRule.start(LeaveActivity.class, formIntent);
        AppRule.settle(1000);
        // The form counts this month's requests, and the first request shows 第1次.
        assertEquals("这是本月第1次请假", ((TextView) form.findViewById(R.id.type_text)).getText().toString());
        form.findViewById(R.id.ll_leave_type).performClick();
        AppRule.settle(300);
        android.app.DialogFragment types = (android.app.DialogFragment) form.getFragmentManager().findFragmentByTag("leave_type");
        RecyclerView typeList = types.getDialog().findViewById(R.id.recycler);
        AppRule.rowsOnScreen(types.getDialog().getWindow().getDecorView(), typeList, 4); // at 400x800 all four types, 年假 on the second line
        // Position 3 is the type later stored as leaveType "n" and shown as 年假.
        typeList.getLayoutManager().findViewByPosition(3).performClick();
        types.getDialog().findViewById(R.id.confirm).performClick();
        form.findViewById(R.id.ll_start_time).performClick();
        AppRule.settle(300);
        // Keeping both preset times, today 00:00 to 23:59, makes the form compute a length of one
        // day.
        pickTime(form);
        form.findViewById(R.id.ll_end_time).performClick();
        AppRule.settle(300);
        pickTime(form);
        assertEquals("请假时长:1.0天", ((TextView) form.findViewById(R.id.day_text)).getText().toString());
        ((EditText) form.findViewById(R.id.leave_reason)).setText("家中有事");
        // a photo from the gallery goes up with the request
        Intent picked = photo();
        form.findViewById(R.id.add_file).performClick();
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list)).performItemClick(null, 0, 0);
        Intent pick = shadowOf(form).getNextStartedActivity();
        // Feeding the result back against the exact intent started lets the form match it to its
        // request code.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, picked);
        AppRule.settle(2000);
        AppRule.rowsOnScreen(form.getWindow().getDecorView(), form.findViewById(R.id.pic_list), 2); // at 400x800 我 (发起人) and the first approver at once
        form.findViewById(R.id.submit).performClick();
        AppRule.settle(1500);
        // A finishing form means the request was accepted and sent.
        assertTrue(form.isFinishing());
        // Type "s" marks a leave request in the store, as opposed to "r" for a report back. 1001
        // is teacher01's user id in the store.
        JsonObject leave = leaveOf("1001", "s");
        assertEquals("n", leave.get("leaveType").getAsString());
        assertEquals("家中有事", leave.get("reason").getAsString());
        // A leave of 1.0 day matches the form's display, and the uploaded file's id must resolve
        // in the store.
        assertEquals(1.0, leave.get("time").getAsDouble(), 0);
        assertNotNull(app.server.store().file(leave.getAsJsonArray("fileIds").get(0).getAsString()));

        // back in 请假记录 the request waits for its approver
        shadowOf(host).receiveResult(formIntent, Activity.RESULT_OK, null);
        AppRule.settle(1500);
        assertEquals("待审批", ((TextView) firstRecord(host).findViewById(R.id.title)).getText().toString());
        assertEquals("请假类型:  年假", ((TextView) firstRecord(host).findViewById(R.id.leave_type)).getText().toString());

        // the approver (teacher02) sees 审批 on it and agrees
        MainActivity approverMain = logIn(logOut(main), "teacher02", "Teach#2026");
        LeaveFragmentActivity approverHost = openTile(approverMain, "请假/销假", LeaveFragmentActivity.class);
        View row = firstRecord(approverHost);
        // For the approver, the row's leave_end_time view shows the action 审批 instead of an end
        // time.
        assertEquals("审批", ((TextView) row.findViewById(R.id.leave_end_time)).getText().toString());
        row.findViewById(R.id.first_layout).performClick();
        // The approval screen is started from the intent the host starts after the tap, waited for
        // rather than read at once.
        LeaveApprovalActivity approval = AppRule.start(LeaveApprovalActivity.class, AppRule.waitForNextActivity(approverHost));
        AppRule.settle(500);
        // the request's attachment opens in a viewer
        AppRule.row(approval.getContentViewBinding().secondList, 0).findViewById(R.id.fl_answer_img).performClick();
        // An attachment opens through an ACTION_VIEW intent, not an in-app screen.
        assertEquals(Intent.ACTION_VIEW, shadowOf(approval).getNextStartedActivity().getAction());
        approval.findViewById(R.id.agree).performClick();
        AppRule.settle(300);
        InputEditextDialogFragment note = (InputEditextDialogFragment) approval.getFragmentManager().findFragmentByTag("leave_approval");
        // The approval note is typed into the dialog found under "leave_approval" before
        // submitting.
        note.getContentViewBinding().content.setText("同意");
        note.getContentViewBinding().submit.performClick();
        AppRule.settle(1500);
        assertTrue(approval.isFinishing());
        // After agreeing, the stored leave's auditState becomes "p". It is found by the id from
        // the teacher's request.
        assertEquals("p", app.server.store().find("leaves", "leaveId", leave.get("leaveId").getAsString()).get("auditState").getAsString());

        // the teacher reports back (销假) on the passed leave
        MainActivity teacherMain = logIn(logOut(approverMain), "teacher01", "Teach#2026");
        LeaveFragmentActivity teacherHost = openTile(teacherMain, "请假/销假", LeaveFragmentActivity.class);
        row = firstRecord(teacherHost);
        // Once the leave has passed, the same row view offers 销假 to its owner.
        assertEquals("销假", ((TextView) row.findViewById(R.id.leave_end_time)).getText().toString());
        row.findViewById(R.id.first_layout).performClick();
        ReportBackLeaveActivity back = AppRule.start(ReportBackLeaveActivity.class, AppRule.waitForNextActivity(teacherHost));
        AppRule.settle(1000);
        AppRule.row(back.getContentViewBinding().rvSourceAttachment, 0).findViewById(R.id.fl_answer_img).performClick();
        // The report-back form shows the original request's attachment, and it opens the same way.
        assertEquals(Intent.ACTION_VIEW, shadowOf(back).getNextStartedActivity().getAction());
        // a photo added to the report and deleted again (是否删除此图片？ 确定) is gone from the form
        back.findViewById(R.id.add_file).performClick();
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list)).performItemClick(null, 0, 0);
        shadowOf(back).receiveResult(shadowOf(back).getNextStartedActivity(), Activity.RESULT_OK, photo());
        AppRule.settle(2000);
        RecyclerView attached = back.getContentViewBinding().rvAttachment;
        int attachments = attached.getAdapter().getItemCount();
        // The photo just added is the adapter's last row, at attachments - 1, and its delete icon
        // asks for confirmation under the tag "delete".
        AppRule.row(attached, attachments - 1).findViewById(R.id.iv_delete_answer_image).performClick();
        AppRule.settle(300);
        ((AlertDialogFragmentTwoButton) back.getFragmentManager().findFragmentByTag("delete")).mBtnLeft.performClick();
        AppRule.settle(1000);
        // The count drops back by one, so the confirmed delete removed only the new photo.
        assertEquals(attachments - 1, attached.getAdapter().getItemCount());
        AppRule.rowsOnScreen(back.getWindow().getDecorView(), back.getContentViewBinding().rvApprover, 2); // at 400x800 both approval steps are laid out, the form scrolls to them
        ((EditText) back.findViewById(R.id.new_leave_reason)).setText("已返校");
        back.findViewById(R.id.confirm).performClick();
        AppRule.settle(1500);
        assertTrue(back.isFinishing());
        JsonObject reportBack = leaveOf("1001", "r");
        // The report back is stored with type "r" and points at the original leave through
        // sourceId.
        assertEquals(leave.get("leaveId").getAsString(), reportBack.get("sourceId").getAsString());
        assertEquals("已返校", reportBack.get("reason").getAsString());

        // 统计: the teacher's passed leave, one day, reported back
        ((TabHost) teacherHost.findViewById(R.id.tab_host)).setCurrentTab(1);
        AppRule.settle(1500);
        Fragment statistics = teacherHost.getSupportFragmentManager().findFragmentByTag("统计");
        RecyclerView counts = ((MultipleStatusRecycleRecylerview) statistics.getView().findViewById(R.id.recycler)).getRecyclerView();
        View teacherRow = null;
        for (int i = 0; i < counts.getAdapter().getItemCount(); i++) {
            // Each position is scrolled to before its row is read, since a row view only exists
            // once bound. The last row holding the teacher's name is kept.
            counts.scrollToPosition(i);
            if (AppRule.anyWithText(AppRule.row(counts, i), "王老师") != null) teacherRow = AppRule.row(counts, i);
        }
        List<String> shown = texts(teacherRow, new ArrayList<>());
        // Sorting makes the check independent of column order: three counts and the teacher's
        // name. Digits sort before the CJK name.
        shown.sort(null);
        assertEquals(List.of("0", "1", "1", "王老师"), shown);
    }

    /** A leave still waiting for its approver can be recalled from 请假记录 (its ⋯ icon → 撤销 → 确定). */
    @Test
    public void aWaitingLeaveIsRecalled() throws Exception {
        wenzhongBuild();
        LeaveFragmentActivity host = openTile(logIn(AppRule.consentAndOpenLogin(), "teacher01", "Teach#2026"), "请假/销假", LeaveFragmentActivity.class);
        // approval2 on the first record opens a popup window. Its report item and then the
        // dialog's submit recall the request.
        firstRecord(host).findViewById(R.id.approval2).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.report).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        AppRule.settle(1000);
        // In the store, lv2 is that first record, and a recalled leave's auditState becomes "r".
        // This is a different field from the report-back type "r".
        assertEquals("r", app.server.store().find("leaves", "leaveId", "lv2").get("auditState").getAsString());
        assertEquals("已撤销", ((TextView) firstRecord(host).findViewById(R.id.title)).getText().toString());
    }

    /** 会议考勤 (job 55): the meetings page's scan icon reads a meeting's code and opens its page with the teacher's token. */
    @Test
    public void meetingCodeScannedFromTheMeetingsPageOpensItsPage() throws Exception {
        wenzhongBuild();
        // The camera is replaced through AppRule and its permission granted, so the scan screen
        // can start without a device camera.
        AppRule.cameraStandIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MeetingListActivity meetings = openTile(logIn(AppRule.consentAndOpenLogin(), "teacher01", "Teach#2026"), "会议考勤", MeetingListActivity.class);
        meetings.findViewById(R.id.iv_right).performClick();
        Intent next = shadowOf(meetings).getNextStartedActivity();
        assertEquals(ScanCodeActivity.class.getName(), next.getComponent().getClassName());
        ScanCodeActivity scan = AppRule.start(ScanCodeActivity.class, next);
        AppRule.settle(1000);
        // showQrCode feeds the scanner a code holding this path, and returns true when the code is
        // shown.
        assertTrue(AppRule.showQrCode("static/conference/index.html#/sign?meetingId=m7"));
        next = shadowOf(scan).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // The web page URL keeps the scanned path and adds the logged-in user's token as a last
        // query parameter.
        assertTrue(next.getStringExtra("url").endsWith("/static/conference/index.html#/sign?meetingId=m7&token=" + MyApplication.getInstance().getToken()));
        // The scan screen closes itself once it has opened the meeting page.
        assertTrue(scan.isFinishing());
    }
}
