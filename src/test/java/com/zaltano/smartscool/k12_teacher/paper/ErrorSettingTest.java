/*
 * Drives the teacher app from login to the error-rule screen and checks that changing one question
 * type's right rate updates both the row on screen and the stored rule, for the class shown only.
 * tapWorkbenchTile is shared with other tests: it returns the intent a workbench tile starts
 * without starting it, so each caller chooses how to launch it. rate and rule read the same
 * setting from two sides, the screen's list row and the server store's errorRules records.
 */
package com.zaltano.smartscool.k12_teacher.paper;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zaltano.framework.util.timeselect.WheelView;
import com.zaltano.smartscool.k12_teacher.AppRule;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 错题规则 of the 工作台 (job 40): the rules of the teacher's class and changing a right rate. */
@RunWith(RobolectricTestRunner.class)
public class ErrorSettingTest {
    @Rule
    public AppRule app = new AppRule();

    /** Logs in, opens the 工作台 tab and taps the tile with this title; returns the intent it starts. */
    static Intent tapWorkbenchTile(String title) {
        // The login chain runs inside out: consent opens login, then logIn returns the intent that
        // starts the main screen.
        MainActivity main = AppRule.start(MainActivity.class, AppRule.logIn(AppRule.consentAndOpenLogin(), "teacher01", "Teach#2026"));
        AppRule.settle(1000);
        MainActivity.getTabHost(main).setCurrentTab(1);
        AppRule.settle(500);
        View tile = AppRule.withText(main.getWindow().getDecorView(), title);
        while (!(tile.getTag() instanceof com.zaltano.smartscool.k12_teacher.entity.bean.WorkbeachBean)) tile = (View) tile.getParent();
        tile.performClick();
        AppRule.settle(300);
        // The shadow records started activities instead of launching them, so this returns the
        // tile's intent, or null if nothing was started.
        return shadowOf(main).getNextStartedActivity();
    }

    /** The rate shown in the rule row of this question type. */
    private static TextView rate(ErrorSettingActivity screen, String type) {
        View row = AppRule.withText(screen.recycler, type);
        while (row.findViewById(R.id.right_rate) == null) row = (View) row.getParent();
        return row.findViewById(R.id.right_rate);
    }

    private static JsonObject rule(AppRule app, String classId, String type) {
        // Linear scan over the stored rules; both keys must match because one question type has a
        // rule per class.
        for (JsonObject r : app.server.store().list("errorRules")) {
            if (classId.equals(r.get("classId").getAsString()) && type.equals(r.get("questionTypeId").getAsString())) return r;
        }
        // A missing rule fails the test here instead of with a null pointer further on.
        throw new AssertionError();
    }

    @Test
    public void teacherChangesTheRightRateOfAQuestionType() {
        Intent next = tapWorkbenchTile("错题规则");
        assertEquals(ErrorSettingActivity.class.getName(), next.getComponent().getClassName());
        ErrorSettingActivity screen = AppRule.start(ErrorSettingActivity.class, next);
        AppRule.settle(1500);
        assertEquals("七年级1班(数学)", ((TextView) screen.findViewById(R.id.tv_right)).getText().toString());
        assertEquals("100%", rate(screen, "单选题").getText().toString());
        assertEquals("60%", rate(screen, "主观题").getText().toString());

        rate(screen, "主观题").performClick();
        AppRule.settle(400); // the screen ignores a second tap within 300 ms
        Dialog dialog = ShadowDialog.getLatestDialog();
        WheelView wheel = dialog.findViewById(R.id.wl_value);
        // indexOf gives the wheel position of the label, so the pick does not depend on the
        // wheel's order or step size.
        wheel.setSeletion(wheel.getItems().indexOf("80%"));
        dialog.findViewById(R.id.tv_consume).performClick();
        AppRule.settle(1000);
        // The rate is stored as the number 80, not the text "80%".
        assertEquals(80.0, rule(app, "101", "s").get("rightRate").getAsDouble(), 0.001);
        assertEquals("80%", rate(screen, "主观题").getText().toString());
        // Class 102's rule for type s keeps 60, so the change reaches only the class named in
        // tv_right.
        assertEquals(60.0, rule(app, "102", "s").get("rightRate").getAsDouble(), 0.001);
    }
}
