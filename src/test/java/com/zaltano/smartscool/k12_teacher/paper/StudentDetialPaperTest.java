/*
 * Opens a student's correcting page through the pen path shared with ReviewPaperTest, taps the
 * written question's answer area and picks 直接点评, then checks the student paper screen and a
 * quick-reply comment. answerArea finds the area to tap. The paper screen's pager and question
 * list are compared against the startQuestionId that the correcting page passes in its intent. The
 * stored jobComments record is read from the AppRule server store.
 */
package com.zaltano.smartscool.k12_teacher.paper;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.widget.ScaleLayout;
import com.widget.YsCorrectRecView;
import com.zaltano.smartscool.k12_teacher.AppRule;
import com.zaltano.smartscool.k12_teacher.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 29: one student's paper, opened from the answer area on his correcting page (直接点评); a quick reply becomes his comment. */
@RunWith(RobolectricTestRunner.class)
public class StudentDetialPaperTest {
    @Rule
    public AppRule app = new AppRule();

    private static YsCorrectRecView answerArea(View v) {
        // The same depth-first, pre-order search as scoreBox, here for the first YsCorrectRecView;
        // it returns null if there is none.
        if (v instanceof YsCorrectRecView) return (YsCorrectRecView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                YsCorrectRecView c = answerArea(((ViewGroup) v).getChildAt(i));
                if (c != null) return c;
            }
        }
        return null;
    }

    @Test
    public void studentsPaperShowsEveryQuestionAndTakesAComment() {
        BaseCorrectActivity correct = ReviewPaperTest.openCorrectingByPen();
        YsCorrectRecView area = answerArea(correct.getWindow().getDecorView());
        assertNotNull("the written question's answer area is on the page", area);
        // The tap is dispatched to the ScaleLayout two levels above the area, not to the area
        // itself.
        ScaleLayout page = (ScaleLayout) area.getParent().getParent();
        // The tap point is the midpoint of the area's start and end coordinates; for example
        // startX 100 and endX 300 give x = 200.
        float x = (area.startX + area.endX) / 2f, y = (area.startY + area.endY) / 2f;
        long down = SystemClock.uptimeMillis();
        // A down and an up at the same point 20 ms apart make one short tap.
        page.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_UP, x, y, 0));
        // The tap opens a dialog, and its 直接点评 option starts the paper screen.
        AppRule.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "直接点评").performClick();
        Intent open = shadowOf(correct).getNextStartedActivity();
        assertEquals(StudentDetialPaperActivity.class.getName(), open.getComponent().getClassName());

        StudentDetialPaperActivity paper = AppRule.start(StudentDetialPaperActivity.class, open);
        AppRule.settle(2500);
        ViewPager pages = paper.findViewById(R.id.vp_content);
        assertEquals("one page per question of the paper", 3, pages.getAdapter().getCount());
        String start = open.getStringExtra("startQuestionId");
        // The first question is not the start question, so the current-item check below shows the
        // pager has moved off page 0.
        assertNotEquals("the written question is not the paper's first", start, paper.mQuestionList.get(0).questionId);
        assertEquals("the paper opens on the written question", start, paper.mQuestionList.get(pages.getCurrentItem()).questionId);
        paper.findViewById(R.id.ll_comment).performClick();
        // The quick replies sit in a PopupWindow, taken as the latest one the shadow application
        // recorded.
        PopupWindow replies = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = replies.getContentView().findViewById(R.id.recycler);
        View reply = AppRule.row(list, 0).findViewById(R.id.item);
        reply.performClick();
        AppRule.settle(1000);
        JsonObject comment = app.server.store().find("jobComments", "studentId", "2001");
        assertNotNull("the chosen quick reply is stored as his comment", comment);
        // The row's tag holds the reply text, and that text is what is stored as correctContent.
        assertEquals(reply.getTag(), comment.get("correctContent").getAsString());
    }
}
