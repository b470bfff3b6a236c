/*
 * Tests the discussion flow and provides static helpers that AnswerTest also uses. openFromMine
 * logs in and returns the intent that the 我的 tab's listener starts. listed and rowWithText read
 * rows from the screen. The test publishes a discussion from the list's add screen and checks the
 * stored record. It then opens that discussion from the list, replies, and checks the reply both
 * in the store and among the detail screen's rows.
 */
package com.zaltano.smartscool.k12_teacher.teach.discuss;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zaltano.smartscool.k12_teacher.AppRule;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.smartscool.k12_teacher.entity.bean.TeachFragmentBean;
import com.zaltano.smartscool.k12_teacher.main.MainActivity;
import com.zaltano.smartscool.k12_teacher.main.frament.MineFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 42 (latent: the 我的 handler's item 4, which no tile shows): the class's discussions, publishing one and replying to it. */
@RunWith(RobolectricTestRunner.class)
public class DiscussTest {
    @Rule
    public AppRule app = new AppRule();

    /** Logs in and hands the 我的 tab's item handler the item id (4 讨论, 5 答疑); returns the intent it starts. */
    public static Intent openFromMine(int itemId) {
        MainActivity main = AppRule.start(MainActivity.class, AppRule.logIn(AppRule.consentAndOpenLogin(), "teacher01", "Teach#2026"));
        AppRule.settle(1000);
        // Tab index 2 is selected before the fragment lookup, so the fragment tagged 我的 has been
        // created.
        MainActivity.getTabHost(main).setCurrentTab(2);
        AppRule.settle(500);
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentByTag("我的");
        // The listener is called directly with a TeacherItem holding the given id, so no visible
        // tile is needed; the position argument is 0.
        mine.itemClickListener.onItemClick(0, new TeachFragmentBean.TeacherItem(itemId, "", 0));
        return shadowOf(main).getNextStartedActivity();
    }

    /** The texts the list's rows show, row by row. */
    public static String listed(MultipleStatusRecycleRecylerview list) {
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < list.getRecyclerView().getAdapter().getItemCount(); i++) {
            // Each position is scrolled to before its row is fetched, so rows beyond the first
            // screen are bound too.
            list.getRecyclerView().scrollToPosition(i);
            View row = AppRule.row(list.getRecyclerView(), i);
            AppRule.settle(200); // the row's data binding runs on the next frame
            // One line per row; a row with TextViews showing A and B adds the line A|B|.
            texts.append(texts(row)).append('\n');
        }
        return texts.toString();
    }

    /**
     * Depth-first: a TextView contributes its text followed by a bar, a ViewGroup contributes its
     * children's texts in order, and any other view contributes nothing.
     */
    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder texts = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts.append(texts(((ViewGroup) v).getChildAt(i)));
        return texts.toString();
    }

    /** The list row (R.id.ll_item) showing the text. */
    public static View rowWithText(View root, String text) {
        // The text must be on screen, and it must sit inside a view whose id is ll_item, because
        // the loop climbs parents until it reaches one.
        View row = AppRule.withText(root, text);
        assertNotNull(text, row);
        while (row.getId() != R.id.ll_item) row = (View) row.getParent();
        return row;
    }

    @Test
    public void teacherPublishesADiscussionAndRepliesToIt() {
        Intent next = openFromMine(4);
        assertEquals(DiscussListActivity.class.getName(), next.getComponent().getClassName());
        DiscussListActivity list = AppRule.start(DiscussListActivity.class, next);
        AppRule.settle(1500);
        assertNotNull("the students' discussion of the class", AppRule.withText(list.getWindow().getDecorView(), "方程和算式有什么不同？"));

        // ibtn_right is the list's add button; its intent is read from the shadow and started by
        // hand.
        list.findViewById(R.id.ibtn_right).performClick();
        next = shadowOf(list).getNextStartedActivity();
        assertEquals(AddDiscussActivity.class.getName(), next.getComponent().getClassName());
        AddDiscussActivity add = AppRule.start(AddDiscussActivity.class, next);
        add.getContentViewBinding().input.setText("一元一次方程有几个解？");
        // The confirm button is checked as enabled only after text has been typed into the input.
        assertTrue(add.getContentViewBinding().button.isEnabled());
        add.findViewById(R.id.btn_confirm).performClick();
        AppRule.settle(1500);
        // A successful publish finishes the add screen.
        assertTrue(add.isFinishing());
        // Exactly one discussion in the store is by user 1001, so the seeded ones by other users
        // are not counted.
        List<JsonObject> mine = app.server.store().where("discussions", d -> "1001".equals(d.get("userId").getAsString()));
        assertEquals(1, mine.size());
        assertEquals("一元一次方程有几个解？", mine.get(0).get("content").getAsString());
        assertEquals("101", mine.get(0).get("classId").getAsString());
        assertEquals("2", mine.get(0).get("disscussionType").getAsString());

        // the list reloads with the new discussion, which opens with a reply box
        rowWithText(list.getWindow().getDecorView(), "一元一次方程有几个解？").performClick();
        next = shadowOf(list).getNextStartedActivity();
        assertEquals(DiscussDetialActivity.class.getName(), next.getComponent().getClassName());
        DiscussDetialActivity detail = AppRule.start(DiscussDetialActivity.class, next);
        AppRule.settle(1500);
        ((TextView) detail.findViewById(R.id.et_publish_content)).setText("只有一个解。");
        detail.findViewById(R.id.tv_send).performClick();
        AppRule.settle(1500);
        // The reply is matched by the discussionId the store gave the new discussion.
        JsonObject reply = app.server.store().find("discussionReplies", "discussionId", mine.get(0).get("discussionId").getAsString());
        assertEquals("只有一个解。", reply.get("content").getAsString());
        String rows = listed(detail.getRecyclerView());
        assertTrue("the reply is listed under the discussion: " + rows, rows.contains("只有一个解。"));
    }
}
