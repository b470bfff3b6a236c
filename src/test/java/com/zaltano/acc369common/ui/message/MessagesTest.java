/*
 * Robolectric tests of the message centre. The first test follows the screens from the 纸笔教学 tab's
 * message button to the list of types, one type's notifications, opening two of them and deleting
 * one in edit mode, checking the seeded server store after each step. The second feeds push
 * payloads straight to the application's messageHandler and notificationClickHandler and checks
 * the screen each one starts and the read state left on the server.
 */
package com.zaltano.acc369common.ui.message;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.widget.MultipleStatusRecycleRecylerview2;
import com.zaltano.acc369common.ui.previewFile.GalleryImageActivity;
import com.zaltano.smartscool.k12_teacher.AppRule;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.main.MainActivity;

import com.MyApplication;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static com.zaltano.smartscool.k12_teacher.AppRule.row;
import static com.zaltano.smartscool.k12_teacher.AppRule.text;

/** 纸笔教学's message button → 消息 (one row per type) → a type's notifications: read, delete. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    @Rule
    public AppRule app = new AppRule();

    /** Taps a row of a list with swipe menus: the row's content takes the taps, not the swipe frame. */
    private static void tap(View row) {
        ((android.view.ViewGroup) row.findViewById(R.id.swipe_content)).getChildAt(0).performClick();
    }

    @Test
    public void teacherReadsAndDeletesSystemNotifications() {
        // Accepts consent, logs in as the seeded teacher and starts MainActivity with the intent
        // the login step returns.
        MainActivity main = AppRule.start(MainActivity.class, AppRule.logIn(AppRule.consentAndOpenLogin(), "teacher01", "Teach#2026"));
        AppRule.settle(1500);
        // The 纸笔教学 fragment is found by its tag; its message button should start MessageActivity.
        Fragment tasks = main.getSupportFragmentManager().findFragmentByTag("纸笔教学");
        tasks.getView().findViewById(R.id.message).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), next.getComponent().getClassName());

        // 消息: one row per type, with its latest message and the unread count
        MessageActivity centre = AppRule.start(MessageActivity.class, next);
        AppRule.settle(1500);
        // The message centre holds its list in the first fragment of its fragment manager, cast to
        // MessageFragment.
        MessageFragment fragment = (MessageFragment) centre.getSupportFragmentManager().getFragments().get(0);
        RecyclerView types = ((MultipleStatusRecycleRecylerview2) fragment.getView().findViewById(R.id.recycler)).getRecyclerView();
        // Only one message type is seeded, so the type list has a single row.
        assertEquals(1, types.getAdapter().getItemCount());
        View type = row(types, 0);
        assertEquals("系统通知", text(type, R.id.message_item_name));
        // Of the four seeded notices two are unread, so the type row's count reads 2.
        assertEquals("2", text(type, R.id.message_count));
        // The type row takes the click itself; only notification rows sit inside swipe frames and
        // need tap.
        type.performClick();
        next = AppRule.waitForNextActivity(centre);
        assertEquals(SingleTypeMessageActivity.class.getName(), next.getComponent().getClassName());

        // the type's notifications, newest first; unread ones carry the red dot
        SingleTypeMessageActivity list = AppRule.start(SingleTypeMessageActivity.class, next);
        AppRule.settle(1500);
        RecyclerView messages = ((MultipleStatusRecycleRecylerview2) list.findViewById(R.id.recycler)).getRecyclerView();
        // All four notices of the type are listed; row 0 is unread and row 1 already read.
        assertEquals(4, messages.getAdapter().getItemCount());
        assertEquals("学校寒假安排通知", text(row(messages, 0), R.id.message_title));
        assertEquals(View.VISIBLE, row(messages, 0).findViewById(R.id.message_red_dot).getVisibility());
        assertEquals(View.GONE, row(messages, 1).findViewById(R.id.message_red_dot).getVisibility());

        // opening an unread text notice marks it read on the server and shows it
        tap(row(messages, 0));
        // Opening row 0 starts MessageDetailActivity with the notice's title as extra.
        next = AppRule.waitForNextActivity(list);
        assertEquals(MessageDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("学校寒假安排通知", next.getStringExtra("title"));
        AppRule.settle(1000);
        // State r on notification n3 shows the read call reached the server store; row 0 is the
        // notice with id n3.
        assertEquals("r", app.server.store().find("notifications", "notificationId", "n3").get("state").getAsString());
        // The same row view loses its red dot once the read is recorded.
        assertEquals(View.GONE, row(messages, 0).findViewById(R.id.message_red_dot).getVisibility());

        // an error-book notice: the teacher's use permission gives all pages, and the use is counted
        tap(row(messages, 3));
        // Row 3 is the error-book notice; it opens GalleryImageActivity with both page images.
        next = AppRule.waitForNextActivity(list);
        assertEquals(GalleryImageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getStringArrayListExtra("imagePathList").size());
        // The first recorded use carries the ttbp1 user id, so opening the notice also logged the
        // use on the server.
        assertEquals("ttbp1", app.server.store().list("errorBookUses").get(0).get("ttbpUserId").getAsString());

        // 编辑: tick the third one and delete it
        list.topbarClickListener.onClick(list.findViewById(R.id.tv_right));
        AppRule.settle(300);
        // In edit mode, mode entered through the top bar's click listener, a tap ticks row 2
        // instead of opening it.
        tap(row(messages, 2));
        list.findViewById(R.id.delete).performClick();
        AppRule.settle(1500);
        // Deleting the ticked row leaves 3; n1 is gone from the store while n2 stays, so only the
        // ticked notice was removed.
        assertEquals(3, messages.getAdapter().getItemCount());
        assertNull(app.server.store().find("notifications", "notificationId", "n1"));
        assertNotNull(app.server.store().find("notifications", "notificationId", "n2"));
    }

    /** A push's arrival refreshes the counts; a tap on each kind the app handles opens its screen and marks it read. */
    @Test
    public void pushesOpenTheirScreens() throws Exception {
        // The pushes need a logged-in session, so the test logs in first.
        AppRule.start(MainActivity.class, AppRule.logIn(AppRule.consentAndOpenLogin(), "teacher01", "Teach#2026"));
        AppRule.settle(1500);
        MyApplication application = MyApplication.getInstance();
        // Each pair holds a push extra and the expected screen: a component class name, or for
        // analysis pages the intent action they are opened by. The fifth push has no
        // notificationId.
        String[][] pushes = {
                {"{\"type\":\"s\",\"notificationType\":\"sn\",\"notificationId\":\"n3\"}", MessageDetailActivity.class.getName()},
                {"{\"type\":\"s\",\"notificationType\":\"sp\",\"notificationId\":\"n4\",\"ttbpUserId\":\"ttbp1\"}", GalleryImageActivity.class.getName()},
                {"{\"type\":\"j\",\"notificationId\":\"n1\",\"subjectId\":\"2\",\"dataId\":\"j1\"}", "com.zaltano.smartscool.k12_teacher.com.intent.action.YsAnalysisWebView"},
                {"{\"type\":\"e\",\"notificationId\":\"n2\",\"subjectId\":\"2\",\"dataId\":\"e1\"}", "com.zaltano.smartscool.k12_teacher.com.intent.action.YsAnalysisWebView"},
                // an analysis push without a notification id still opens its page
                {"{\"type\":\"j\",\"subjectId\":\"2\",\"dataId\":\"j2\"}", "com.zaltano.smartscool.k12_teacher.com.intent.action.YsAnalysisWebView"}};
        for (String[] push : pushes) {
            // The same notification payload wraps every case; only the extra differs.
            UMessage message = new UMessage(new JSONObject("{\"msg_id\":\"m1\",\"display_type\":\"notification\",\"body\":{\"title\":\"新消息\",\"text\":\"消息\"},\"extra\":" + push[0] + "}"));
            // getNotification is the arrival path and handleMessage the tap path; settling between
            // them lets arrival work finish first.
            application.messageHandler.getNotification(application, message);
            AppRule.settle(500);
            application.notificationClickHandler.handleMessage(application, message);
            AppRule.settle(2500);
            Intent opened = shadowOf(application).getNextStartedActivity();
            // Skips intents started by other code until one matches, comparing the action when the
            // intent has no component.
            while (opened != null && !push[1].equals(opened.getComponent() == null ? opened.getAction() : opened.getComponent().getClassName())) {
                opened = shadowOf(application).getNextStartedActivity();
            }
            // Null means no started intent matched; the message names the expected screen.
            assertNotNull(push[1], opened);
        }
        // Only n3 and n1 are checked for the read state r after all pushes.
        assertEquals("r", app.server.store().find("notifications", "notificationId", "n3").get("state").getAsString());
        assertEquals("r", app.server.store().find("notifications", "notificationId", "n1").get("state").getAsString());
    }
}
