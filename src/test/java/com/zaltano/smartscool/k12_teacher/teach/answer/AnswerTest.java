/*
 * One test walks a question from the teacher's list to a sent answer. It reaches the list through
 * DiscussTest.openFromMine with item id 5 and checks that a discussion title is absent. It then
 * opens a question's detail and sends a reply. Finally it checks the reply in the test server's
 * store and in the detail screen's rows.
 */
package com.zaltano.smartscool.k12_teacher.teach.answer;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zaltano.smartscool.k12_teacher.AppRule;
import com.zaltano.smartscool.k12_teacher.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.zaltano.smartscool.k12_teacher.teach.discuss.DiscussTest.listed;
import static com.zaltano.smartscool.k12_teacher.teach.discuss.DiscussTest.openFromMine;
import static com.zaltano.smartscool.k12_teacher.teach.discuss.DiscussTest.rowWithText;
import static com.zaltano.smartscool.k12_teacher.AppRule.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 43 (latent: the 我的 handler's item 5, which no tile shows): a student's question answered, then listed under 我已回答的. */
@RunWith(RobolectricTestRunner.class)
public class AnswerTest {
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void teacherAnswersAStudentsQuestion() {
        // Item id 5 is handed straight to the 我的 tab's listener; the started intent is returned
        // rather than launched, so its target class can be checked first.
        Intent next = openFromMine(5);
        assertEquals(AnswerListActivity.class.getName(), next.getComponent().getClassName());
        AnswerListActivity list = AppRule.start(AnswerListActivity.class, next);
        AppRule.settle(1500);
        assertNull("questions only, no discussions", withText(list.getWindow().getDecorView(), "方程和算式有什么不同？"));
        rowWithText(list.getWindow().getDecorView(), "3x+5=11 怎么解？").performClick();
        // A row click only records the started intent in the shadow, so the detail activity is
        // started by hand from that intent.
        next = shadowOf(list).getNextStartedActivity();
        assertEquals(AnswerDetialActivity.class.getName(), next.getComponent().getClassName());
        AnswerDetialActivity detail = AppRule.start(AnswerDetialActivity.class, next);
        AppRule.settle(1500);
        ((TextView) detail.findViewById(R.id.et_publish_content)).setText("两边减5，再除以3：x=2。");
        detail.findViewById(R.id.tv_send).performClick();
        AppRule.settle(1500);
        // The reply is found in the test server's store by its discussionId, not read back from
        // the screen.
        JsonObject reply = app.server.store().find("discussionReplies", "discussionId", "dis2");
        assertEquals("两边减5，再除以3：x=2。", reply.get("content").getAsString());
        // 1001 is the same user id DiscussTest treats as the logged-in teacher's own.
        assertEquals("1001", reply.get("userId").getAsString());
        // listed scrolls to each row and joins its texts, so the sent reply must appear among the
        // bound rows.
        String rows = listed(detail.getRecyclerView());
        assertTrue(rows, rows.contains("两边减5，再除以3：x=2。"));
    }
}
