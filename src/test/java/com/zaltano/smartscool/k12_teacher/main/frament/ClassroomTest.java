/*
 * Two Robolectric tests of the 课堂 page, reached from the 纸笔教学 tab. One opens a 提问 record and
 * checks its submit count, then checks that submitting without an answer is refused. It sets
 * option A, checks the stored answer, and checks that a reopened question shows it locked. The
 * other opens a roll-call record with its likes and then filters the records by type. Both read
 * the page's header row, which holds the counters and a nested record list.
 */
package com.zaltano.smartscool.k12_teacher.main.frament;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.smartscool.k12_teacher.AppRule;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.smartscool.k12_teacher.main.MainActivity;
import com.zaltano.smartscool.k12_teacher.teach.interct.InteractAskDetialActivity;
import com.zaltano.smartscool.k12_teacher.teach.interct.InteractAskFragment;
import com.zaltano.smartscool.k12_teacher.teach.interct.InteractRecordDetialActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zaltano.smartscool.k12_teacher.AppRule.row;
import static com.zaltano.smartscool.k12_teacher.AppRule.text;

/** 纸笔教学 → 课堂: the classroom interactions of the current class, and a 提问's answers with setting its answer. */
@RunWith(RobolectricTestRunner.class)
public class ClassroomTest {
    @Rule
    public AppRule app = new AppRule();

    /** The view with the id among the direct children (the row's nested list repeats the ids). */
    private static String own(View row, int id) {
        // The row must be a ViewGroup; only its direct children are checked, so the nested list's
        // views with the same ids are skipped.
        android.view.ViewGroup group = (android.view.ViewGroup) row;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i).getId() == id) return ((TextView) group.getChildAt(i)).getText().toString();
        }
        // An AssertionError makes a missing counter a test failure.
        throw new AssertionError("no view " + id);
    }

    @Test
    public void teacherOpensAClassQuestionAndSetsItsAnswer() {
        MainActivity main = AppRule.start(MainActivity.class, AppRule.logIn(AppRule.consentAndOpenLogin(), "teacher01", "Teach#2026"));
        AppRule.settle(1500);
        // The 纸笔教学 tab's fragment is registered under that tag; its classroom button swaps in
        // ClassroomFragment, tagged with its class name.
        Fragment tasks = main.getSupportFragmentManager().findFragmentByTag("纸笔教学");
        tasks.getView().findViewById(R.id.classroom).performClick();
        AppRule.settle(1500);
        ClassroomFragment classroom = (ClassroomFragment) main.getSupportFragmentManager().findFragmentByTag(ClassroomFragment.class.getName());

        // the counters (all, 抢答, 点名, 提问) and the records of the current class
        View top = row(((MultipleStatusRecycleRecylerview) classroom.getView().findViewById(R.id.status_recycler_view)).getRecyclerView(), 0);
        // Row 0 of the status list is the header: the total 2 is 0 抢答 plus 1 点名 plus 1 提问.
        assertEquals("2", own(top, R.id.tv_total_num));
        assertEquals("0", own(top, R.id.tv_qiangda_num));
        assertEquals("1", own(top, R.id.tv_dianming_num));
        assertEquals("1", own(top, R.id.tv_tiwen_num));
        // The two records sit in a list nested in the header row and match the total.
        RecyclerView records = top.findViewById(R.id.recyclerview);
        assertEquals(2, records.getAdapter().getItemCount());
        View record = row(records, 0);
        assertEquals("课堂提问：方程的解", text(record, R.id.type));
        assertEquals("七年级1班", text(record, R.id.className));
        record.performClick();
        // The record click starts the detail from the main activity, so the wait is on main.
        Intent next = AppRule.waitForNextActivity(main);
        assertEquals(InteractAskDetialActivity.class.getName(), next.getComponent().getClassName());

        // the question: 2 of the 3 students answered, no answer set yet
        InteractAskFragment question = openQuestion(next);
        // Two of three students submitted; child 0 of the content layout is option A, as the
        // stored answer later shows.
        assertEquals("提交人数：2/3", question.binding.titleText.getText().toString());
        assertEquals(4, question.binding.contentLayout.getChildCount());
        assertEquals(View.VISIBLE, question.binding.submitButton.getVisibility());
        question.binding.submitButton.performClick();
        // Submitting before any option is picked is refused with this toast.
        assertEquals("请先设置答案", ShadowToast.getTextOfLatestToast());

        question.binding.contentLayout.getChildAt(0).performClick();
        question.binding.submitButton.performClick();
        AppRule.settle(1500);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // After a successful set the button hides and the server's question iq1 holds A.
        assertEquals(View.GONE, question.binding.submitButton.getVisibility());
        assertEquals("A", app.server.store().find("interactionQuestions", "questionId", "iq1").get("answer").getAsString());

        // opened again, the question shows the set answer and can't be set twice
        InteractAskFragment again = openQuestion(next);
        assertEquals(View.GONE, again.binding.submitButton.getVisibility());
        assertTrue(again.binding.contentLayout.getChildAt(0).isSelected());
    }

    @Test
    public void teacherOpensARollCallRecordWithItsStudentsLikes() {
        MainActivity main = AppRule.start(MainActivity.class, AppRule.logIn(AppRule.consentAndOpenLogin(), "teacher01", "Teach#2026"));
        AppRule.settle(1500);
        main.getSupportFragmentManager().findFragmentByTag("纸笔教学").getView().findViewById(R.id.classroom).performClick();
        AppRule.settle(1500);
        ClassroomFragment classroom = (ClassroomFragment) main.getSupportFragmentManager().findFragmentByTag(ClassroomFragment.class.getName());
        View top = row(((MultipleStatusRecycleRecylerview) classroom.getView().findViewById(R.id.status_recycler_view)).getRecyclerView(), 0);
        RecyclerView records = top.findViewById(R.id.recyclerview);
        // Scrolling brings the second record into the nested list so its row can be read.
        records.scrollToPosition(1);
        View record = row(records, 1);
        assertEquals("课堂点名", text(record, R.id.type));
        record.performClick();
        Intent next = AppRule.waitForNextActivity(main);
        assertEquals(InteractRecordDetialActivity.class.getName(), next.getComponent().getClassName());
        InteractRecordDetialActivity detail = AppRule.start(InteractRecordDetialActivity.class, next);
        RecyclerView students = detail.getContentViewBinding().recordList;
        // Two students are listed; the first shows it is already liked, the second the plain like
        // label.
        assertEquals(2, students.getAdapter().getItemCount());
        View liked = row(students, 0);
        assertEquals("刘子涵", text(liked, R.id.name));
        assertEquals("已点赞", text(liked, R.id.addPrise));
        assertEquals("点赞", text(row(students, 1), R.id.addPrise));

        // the header's type filter, before any 筛选 dialog: 提问 and 查询 leave the question alone
        top.findViewById(R.id.type).performClick();
        // The type popup is the application's latest popup; row 3 is picked, and 查询 reloads the
        // records with that filter.
        PopupWindow types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        row((RecyclerView) types.getContentView().findViewById(R.id.recyclerview), 3).performClick();
        top.findViewById(R.id.query).performClick();
        AppRule.settle(1500);
        // The header row is read again after the reload so the count reflects the filtered
        // records.
        top = row(((MultipleStatusRecycleRecylerview) classroom.getView().findViewById(R.id.status_recycler_view)).getRecyclerView(), 0);
        records = top.findViewById(R.id.recyclerview);
        assertEquals(1, records.getAdapter().getItemCount());
        assertEquals("课堂提问：方程的解", text(row(records, 0), R.id.type));
    }

    /**
     * Each call starts a new detail activity and takes the fragment of its single page from the
     * activity's fragments list.
     */
    private static InteractAskFragment openQuestion(Intent intent) {
        InteractAskDetialActivity ask = AppRule.start(InteractAskDetialActivity.class, intent);
        AppRule.settle(1500);
        assertEquals(1, ask.viewPager.getAdapter().getCount());
        return (InteractAskFragment) ask.fragments.get(0);
    }
}
