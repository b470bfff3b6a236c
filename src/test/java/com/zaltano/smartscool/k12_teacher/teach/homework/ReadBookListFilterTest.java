/*
 * Checks the read-aloud list's filter popup. The teacher logs in, opens the list through the type
 * screen's tile, and uses the class header's popup to switch to 七年级2班. The test then checks the
 * app-wide current class and the header text. It picks each completion state in turn and requires
 * the class's single job to appear under exactly one of them. Views are located by a recursive
 * search, because neither the tile nor the popup entries have a known id here.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.MyApplication;
import com.zaltano.smartscool.k12_teacher.AppRule;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.WorkbeachBean;
import com.zaltano.smartscool.k12_teacher.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 朗读 list's filters: its class header opens the popup, the class picked there becomes the current class, and a state picked there narrows the list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class ReadBookListFilterTest {
    @Rule
    public AppRule app = new AppRule();

    /**
     * Does a depth-first, pre-order search and returns the first match, or null if there is none.
     * In tile mode, a view matches when its tag is a WorkbeachBean whose title equals text.
     * Otherwise, a view matches when it is a TextView whose text starts with text.
     */
    private static View find(View v, String text, boolean tile) {
        if (tile ? v.getTag() instanceof WorkbeachBean && text.equals(((WorkbeachBean) v.getTag()).title)
                : v instanceof TextView && ((TextView) v).getText().toString().startsWith(text)) return v;
        // The instanceof test is part of the loop condition, so a leaf view skips the loop and
        // falls through to null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text, tile);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void theClassHeaderOpensThePopupAndPicksTheClass() {
        MainActivity main = AppRule.start(MainActivity.class, AppRule.logIn(AppRule.consentAndOpenLogin(), "teacher01", "Teach#2026"));
        AppRule.settle(1500);
        main.findViewById(R.id.more).performClick();
        PaperBuildTypeActivity types = AppRule.start(PaperBuildTypeActivity.class, shadowOf(main).getNextStartedActivity());
        AppRule.settle(300);
        // The tile is matched by its bean's title rather than by its displayed text.
        find(types.getWindow().getDecorView(), "朗读", true).performClick();
        Intent open = shadowOf(types).getNextStartedActivity();
        ReadBookListActivity list = AppRule.start(ReadBookListActivity.class, open);
        AppRule.settle(1500);

        list.findViewById(R.id.classId_layout).performClick();
        AppRule.settle(300);
        // getLatestPopupWindow returns null if no popup was shown, so the assert checks for null
        // before isShowing.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("the class popup opens", popup != null && popup.isShowing());
        // The match is on a prefix, so a label that carries extra text after the class name still
        // matches.
        View otherClass = find(popup.getContentView(), "七年级2班", false);
        assertNotNull(otherClass);
        otherClass.performClick();
        AppRule.settle(1500);

        // The picked class is stored app-wide, not just on this screen.
        assertEquals("102", MyApplication.getInstance().getCurrentClassBean().getClassId());
        assertTrue(AppRule.text(list.getWindow().getDecorView(), R.id.count_text).startsWith("七年级2班"));

        // the class's one read-aloud job is either done or not: it shows under exactly one state
        boolean[] shown = new boolean[2];
        String[] states = {"已完成", "未完成"};
        for (int i = 0; i < 2; i++) {
            // The popup is opened again and looked up again on every pass, so each state is picked
            // from the popup currently shown.
            list.findViewById(R.id.classId_layout).performClick();
            AppRule.settle(300);
            find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), states[i], false).performClick();
            AppRule.settle(1500);
            shown[i] = list.getRecyclerView().getRecyclerView().getVisibility() == View.VISIBLE;
        }
        // A job shown under both states or under neither makes the two flags equal, so the assert
        // fails.
        assertTrue("the job shows under one state only", shown[0] != shown[1]);
    }
}
