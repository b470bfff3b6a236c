/*
 * Drives the repair tile end to end under Robolectric: it taps the app's own screens, then checks
 * both the list rows and the records in the server store that AppRule provides. The first test
 * walks one repair through each role in turn: teacher01 reports it, teacher02 assigns it, worker01
 * finishes it and teacher01 confirms it, with a log-out between them. Each step therefore depends
 * on the state the step before it left. The repair's JsonObject is fetched once after submit and
 * read again after each later step, so those assertions expect the store to change that object in
 * place. Each test switches on the static IS_WENZHONG_K12 flag through LeaveTest.wenzhongBuild,
 * and an @After method switches it back.
 */
package com.zaltano.smartscool.k12_teacher.work;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TabHost;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.ui.dialog.NumberInputDialog;
import com.zaltano.smartscool.k12_teacher.AppRule;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.smartscool.k12_teacher.main.MainActivity;

import app.ui.RepairStatisticsFragment;
import app.databinding.RepairStatisLayoutBinding;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 工作台 → 报修 of a Wenzhong build (job 53): report, assign, finish, confirm, statistics. */
@RunWith(RobolectricTestRunner.class)
public class RepairTest {
    /**
     * Supplies the server whose store the assertions read, plus the helpers used for rows,
     * settling and starting activities.
     */
    @Rule
    public AppRule app = new AppRule();

    /**
     * IS_WENZHONG_K12 is a static field, so resetting it after every test keeps the flag from
     * carrying over into later tests run in the same JVM.
     */
    @After
    public void shippedBuild() {
        ParamsKey.IS_WENZHONG_K12 = false;
    }

    private static RecyclerView list(RepairFragmentActivity host) {
        // Looks the list fragment up by its tag and unwraps the custom status wrapper to reach its
        // inner RecyclerView; if no fragment carries that tag, the next line throws a
        // NullPointerException.
        Fragment list = host.getSupportFragmentManager().findFragmentByTag("维修列表");
        return ((MultipleStatusRecycleRecylerview) list.getView().findViewById(R.id.recycler)).getRecyclerView();
    }

    /** Taps the newest repair of 维修列表 and starts the detail it opens. */
    private static RepairDetailActivity openNewest(RepairFragmentActivity host, String state) {
        View row = AppRule.row(list(host), 0);
        // The state text doubles as the assertion message, so a failure names the status that row
        // 0 lacked.
        assertNotNull(state, AppRule.anyWithText(row, state));
        row.performClick();
        // Robolectric does not launch the next activity by itself, so the intent fired by the tap
        // is taken from the host and started here.
        RepairDetailActivity detail = AppRule.start(RepairDetailActivity.class, AppRule.waitForNextActivity(host));
        AppRule.settle(500);
        return detail;
    }

    /** Taps a row of the app's list dialog shown under the tag. */
    private static void choose(Activity screen, String tag, int position) {
        // The dialog is an android.app.DialogFragment, so it lives in the framework fragment
        // manager rather than the support one; anything else under the tag fails the cast.
        android.app.DialogFragment dialog = (android.app.DialogFragment) screen.getFragmentManager().findFragmentByTag(tag);
        AppRule.row((RecyclerView) dialog.getDialog().findViewById(R.id.recycler), position).performClick();
        AppRule.settle(300);
    }

    private JsonObject repairOf(String userId) {
        JsonObject found = null;
        // There is no break, so when one creator has several repairs the last match in the store's
        // list order wins; null comes back when none match.
        for (JsonObject p : app.server.store().list("repairs")) if (userId.equals(p.get("createUserId").getAsString())) found = p;
        return found;
    }

    @Test
    public void teacherReportsARepairItIsAssignedFinishedConfirmedAndCounted() throws Exception {
        LeaveTest.wenzhongBuild();
        MainActivity main = LeaveTest.logIn(AppRule.consentAndOpenLogin(), "teacher01", "Teach#2026");
        RepairFragmentActivity host = LeaveTest.openTile(main, "报修", RepairFragmentActivity.class);

        // the add button's form: type, place, what is broken
        host.getSupportFragmentManager().findFragmentByTag("维修列表").getView().findViewById(R.id.iv_add).performClick();
        // This intent is kept so it can be answered after submit, which is how the host is told
        // the form closed.
        Intent formIntent = shadowOf(host).getNextStartedActivity();
        AddRepairActivity form = AppRule.start(AddRepairActivity.class, formIntent);
        form.findViewById(R.id.tv_repair_type).performClick();
        // The type picker is a PopupWindow rather than a dialog, so it is taken from the
        // application shadow; row 1 is the type the repairType assertion below expects.
        PopupWindow types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppRule.row((RecyclerView) types.getContentView().findViewById(R.id.recycler), 1).performClick();
        AppRule.settle(300);
        ((EditText) form.findViewById(R.id.et_site)).setText("教学楼305");
        ((EditText) form.findViewById(R.id.et_repair_reason)).setText("日光灯不亮");
        Intent picked = LeaveTest.photo();
        form.findViewById(R.id.add_file).performClick();
        // The picker's result is delivered by hand with the photo intent; the fileIds assertion
        // below shows the picked file reached the store with the repair.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, picked);
        AppRule.settle(2000);
        form.findViewById(R.id.submit).performClick();
        AppRule.settle(1500);
        // A finishing form is the sign that submit succeeded and the form closed itself.
        assertTrue(form.isFinishing());
        JsonObject repair = repairOf("1001");
        assertEquals("e", repair.get("repairType").getAsString());
        assertEquals("教学楼305", repair.get("address").getAsString());
        assertEquals("日光灯不亮", repair.get("remark").getAsString());
        assertNotNull(app.server.store().file(repair.getAsJsonArray("fileIds").get(0).getAsString()));
        // Robolectric does not route results between activities, so RESULT_OK is handed to the
        // host by hand before its row 0 is checked for the new repair.
        shadowOf(host).receiveResult(formIntent, Activity.RESULT_OK, null);
        AppRule.settle(1500);
        assertNotNull(AppRule.anyWithText(AppRule.row(list(host), 0), "总务未分配"));

        // general affairs (teacher02) gives it to the electrician for two days
        MainActivity affairs = LeaveTest.logIn(LeaveTest.logOut(main), "teacher02", "Teach#2026");
        RepairDetailActivity detail = openNewest(LeaveTest.openTile(affairs, "报修", RepairFragmentActivity.class), "总务未分配");
        detail.getContentViewBinding().llSelectEmployee.performClick();
        AppRule.settle(1000);
        // Row 1 of the AssignEmployee list is the employee the assignUserId assertion expects,
        // 3001.
        choose(detail, "AssignEmployee", 1);
        detail.getContentViewBinding().llRepairCycle.performClick();
        AppRule.settle(300);
        NumberInputDialog cycle = (NumberInputDialog) detail.getFragmentManager().findFragmentByTag("repair");
        cycle.getContentViewBinding().content.setText("2");
        cycle.getContentViewBinding().submit.performClick();
        // the cycle confirmed again with the keyboard's Done key leaves the screen's keyboard hidden, as the button does
        detail.getContentViewBinding().llRepairCycle.performClick();
        AppRule.settle(300);
        cycle = (NumberInputDialog) detail.getFragmentManager().findFragmentByTag("repair");
        cycle.getContentViewBinding().content.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN, detail.getWindow().getAttributes().softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE);
        detail.getContentViewBinding().tvConfirm.performClick();
        AppRule.settle(1500);
        // This reads the same object fetched at submit time, after the detail's confirm sent the
        // assignment.
        assertEquals("v", repair.get("applyState").getAsString());
        assertEquals("3001", repair.get("assignUserId").getAsString());
        assertEquals(2, repair.get("repairTime").getAsInt());

        // the electrician (worker01) finishes it; his 统计 counts it with the one he did before
        MainActivity worker = LeaveTest.logIn(LeaveTest.logOut(affairs), "worker01", "Work#2026");
        RepairFragmentActivity workerHost = LeaveTest.openTile(worker, "报修", RepairFragmentActivity.class);
        detail = openNewest(workerHost, "维修中");
        detail.getContentViewBinding().tvConfirm.performClick();
        AppRule.settle(1500);
        assertEquals("i", repair.get("applyState").getAsString());
        ((TabHost) workerHost.findViewById(R.id.tab_host)).setCurrentTab(1);
        AppRule.settle(1500);
        RepairStatisLayoutBinding counts = ((RepairStatisticsFragment) workerHost.getSupportFragmentManager().findFragmentByTag("统计")).getContentViewBinding();
        assertEquals("2", counts.valueFirst.getText().toString());
        assertEquals("2", counts.valueTotal.getText().toString());

        // the teacher confirms the repair; the list shows it done
        MainActivity teacher = LeaveTest.logIn(LeaveTest.logOut(worker), "teacher01", "Teach#2026");
        RepairFragmentActivity teacherHost = LeaveTest.openTile(teacher, "报修", RepairFragmentActivity.class);
        detail = openNewest(teacherHost, "等待确认完成");
        detail.getContentViewBinding().tvConfirm.performClick();
        AppRule.settle(1500);
        assertEquals("f", repair.get("applyState").getAsString());
        // The detail's starting intent is the request being answered, as with the form above,
        // before the host's row 0 is checked for 维修完成.
        shadowOf(teacherHost).receiveResult(detail.getIntent(), Activity.RESULT_OK, null);
        AppRule.settle(1500);
        assertNotNull(AppRule.anyWithText(AppRule.row(list(teacherHost), 0), "维修完成"));
        AppRule.rowsOnScreen(teacherHost.getWindow().getDecorView(), list(teacherHost), 2); // at 400x800 both of the teacher's repairs at once
    }

    /** The reporter takes back a repair nobody was given yet (撤销 → 确定); the list shows it revoked. */
    @Test
    public void aWaitingRepairIsRevoked() throws Exception {
        LeaveTest.wenzhongBuild();
        // This test relies on repairs already in the store, not on one made by the other test:
        // teacher01's newest row is expected to be rp2, still unassigned.
        RepairFragmentActivity host = LeaveTest.openTile(LeaveTest.logIn(AppRule.consentAndOpenLogin(), "teacher01", "Teach#2026"), "报修", RepairFragmentActivity.class);
        RepairDetailActivity detail = openNewest(host, "总务未分配");
        detail.getContentViewBinding().tvRevoke.performClick();
        // The confirm prompt is a plain Dialog, so Robolectric's latest-dialog record finds it,
        // and its submit button is pressed.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        AppRule.settle(1000);
        // rp2 is looked up by id in the store, so no reference to it needs to be held from before
        // the revoke.
        assertEquals("c", app.server.store().find("repairs", "repairId", "rp2").get("applyState").getAsString());
        shadowOf(host).receiveResult(detail.getIntent(), Activity.RESULT_OK, null);
        AppRule.settle(1500);
        assertNotNull(AppRule.anyWithText(AppRule.row(list(host), 0), "已撤销"));
    }
}
