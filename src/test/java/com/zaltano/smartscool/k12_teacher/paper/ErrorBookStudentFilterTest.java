/*
 * Opens the student list of the seeded error book from the workbench tile, then switches its
 * filter radio buttons. Each switch reloads the list, so settle runs before any name is searched
 * with withText. The test checks which names are present after each switch, that all three rows
 * fit the 400x800 screen at once, and that the last-chosen button stays checked. Students are
 * found by their shown text, "(number) name".
 */
package com.zaltano.smartscool.k12_teacher.paper;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.zaltano.smartscool.k12_teacher.AppRule;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** 错题本检查's student list: the filter buttons above it list the checked students, or all of them. */
@RunWith(RobolectricTestRunner.class)
public class ErrorBookStudentFilterTest {
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void theFilterButtonsChangeWhichStudentsAreListed() {
        // Granted on the application before the tile is tapped, so every screen opened afterwards
        // already holds it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent next = ErrorSettingTest.tapWorkbenchTile("错题本检查");
        CheckErrorListActivity books = AppRule.start(CheckErrorListActivity.class, next);
        AppRule.settle(1500);
        // The climb below goes up from the title to the enclosing row with id item, which is what
        // takes the click.
        View row = AppRule.withText(books.getWindow().getDecorView(), "第二章 错题本");
        while (row.getId() != R.id.item) row = (View) row.getParent();
        row.performClick();
        CheckStudentListActivity students = AppRule.start(CheckStudentListActivity.class, shadowOf(books).getNextStartedActivity());
        AppRule.settle(1500);
        View page = students.getWindow().getDecorView();
        // On the default tab only the exported, unchecked book is listed.
        assertNotNull("to check: the exported, unchecked book", AppRule.withText(page, "(2) 陈思雨"));

        students.findViewById(R.id.radio2).performClick(); // checked
        AppRule.settle(1500);
        assertNotNull(AppRule.withText(page, "(1) 张一鸣"));
        // The checked filter leaves out 陈思雨, whose book is not yet checked.
        assertNull(AppRule.withText(page, "(2) 陈思雨"));

        students.findViewById(R.id.radio4).performClick(); // all
        AppRule.settle(1500);
        assertNotNull(AppRule.withText(page, "(1) 张一鸣"));
        // The all filter shows both names again.
        assertNotNull(AppRule.withText(page, "(2) 陈思雨"));
        // at 400x800 the three rows (checked, to check, not exported) show at once, each its content's height
        AppRule.rowsOnScreen(page, ((MultipleStatusRecycleRecylerview) students.findViewById(R.id.recyclerView)).getRecyclerView(), 3);
        // Clicking radio4 leaves it as the group's checked button, so the filter shown and the
        // rows listed agree.
        assertEquals(R.id.radio4, ((android.widget.RadioGroup) students.findViewById(R.id.radio_group)).getCheckedRadioButtonId());
    }
}
