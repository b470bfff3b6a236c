/*
 * Covers the student list of a read-aloud homework. openClassHomeworkRow logs in, opens the 作业
 * tab, filters the class task list to one class and taps the row with the job's name. It returns
 * the intent the tap fired so callers can start the next screen themselves. The test then checks
 * the checked count, the row order, the names and states, and the voice icon. Tapping the recorded
 * student opens audio playback, after which the count rises and the server's answer record
 * changes.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.activity.AudioPlayActivity;
import com.google.gson.JsonObject;
import com.zaltano.smartscool.k12_teacher.AppRule;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.main.MainActivity;
import com.zaltano.smartscool.k12_teacher.main.frament.ClassTaskListFragment;
import com.zaltano.smartscool.k12_teacher.main.frament.TaskListFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 31: a read-aloud homework of 七年级2班 lists its students; playing a recording marks it checked. */
@RunWith(RobolectricTestRunner.class)
public class ReadBookStudentsTest {
    @Rule
    public AppRule app = new AppRule();

    /**
     * Searches the fragments and their child fragments depth-first and returns the first
     * ClassTaskListFragment. Only added fragments are searched below their own level. When a child
     * search succeeds, the search is run a second time to return its result.
     */
    private static ClassTaskListFragment find(java.util.List<androidx.fragment.app.Fragment> fs) {
        for (androidx.fragment.app.Fragment f : fs) {
            if (f instanceof ClassTaskListFragment) return (ClassTaskListFragment) f;
            if (f.isAdded() && find(f.getChildFragmentManager().getFragments()) != null) return find(f.getChildFragmentManager().getFragments());
        }
        return null;
    }

    /** Logs in, opens the 作业 page, picks the class shown as className in the class filter and taps the row named jobName. */
    public static Intent openClassHomeworkRow(String className, String jobName) {
        MainActivity main = AppRule.start(MainActivity.class, AppRule.logIn(AppRule.consentAndOpenLogin(), "teacher01", "Teach#2026"));
        AppRule.settle(1500);
        // The first fragment of the main screen is cast to TaskListFragment, so a different first
        // fragment throws ClassCastException.
        TaskListFragment tasks = (TaskListFragment) main.getSupportFragmentManager().getFragments().get(0);
        tasks.getView().findViewById(R.id.homework).performClick();
        // A longer settle lets the homework page and its nested fragments load before they are
        // searched.
        AppRule.settle(2500);
        ClassTaskListFragment page = find(main.getSupportFragmentManager().getFragments());
        page.getView().findViewById(R.id.classId_layout).performClick();
        PopupWindow filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView classes = filter.getContentView().findViewById(R.id.subject);
        for (int i = 0; i < classes.getAdapter().getItemCount(); i++) {
            // Each class label is found by findViewWithTag(i), so a row's label must carry its own
            // position as its tag. The loop does not break, so every label whose text starts with
            // className gets clicked.
            TextView label = AppRule.row(classes, i).findViewWithTag(i);
            if (label.getText().toString().startsWith(className)) label.performClick();
        }
        AppRule.settle(2500);
        RecyclerView list = page.getRecyclerView().getRecyclerView();
        // Rows without R.id.item are skipped by the null check. Only the first row whose name
        // equals jobName exactly is tapped.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = AppRule.row(list, i).findViewById(R.id.item);
            if (row != null && jobName.equals(AppRule.text(row, R.id.task_list_name))) {
                row.performClick();
                // The intent is returned without starting it, so the caller decides which activity
                // class to start it as.
                return shadowOf(main).getNextStartedActivity();
            }
        }
        // Reaching this point means no row had that name, and the test fails with the name in its
        // message.
        throw new AssertionError("no row " + jobName);
    }

    @Test
    public void playingARecordingMarksTheStudentChecked() {
        Intent next = openClassHomeworkRow("七年级2班", "朗读：课文《春》第一段");
        assertEquals(ReadBookStudentsActivity.class.getName(), next.getComponent().getClassName());
        ReadBookStudentsActivity students = AppRule.start(ReadBookStudentsActivity.class, next);
        AppRule.settle(1500);
        // "(0/2)" is the checked count: none of the two students checked yet.
        assertEquals("(0/2)", AppRule.text(students.getWindow().getDecorView(), R.id.tv_right));
        RecyclerView list = students.getRecyclerView().getRecyclerView();
        assertEquals(2, list.getAdapter().getItemCount());
        View recorded = AppRule.row(list, 0);
        assertEquals("赵欣然", AppRule.text(recorded, R.id.tv_name));
        assertEquals("未检查", AppRule.text(recorded, R.id.correct_state));
        assertEquals(View.GONE, AppRule.row(list, 1).findViewById(R.id.iv_voice).getVisibility()); // 孙浩宇 has not read yet

        recorded.performClick();
        // The tap starts playback asynchronously, so the test waits for the intent before checking
        // it.
        Intent play = AppRule.waitForNextActivity(students);
        assertEquals(AudioPlayActivity.class.getName(), play.getComponent().getClassName());
        AppRule.settle(1000);
        // After playback was launched, the count moves to one of two.
        assertEquals("(1/2)", AppRule.text(students.getWindow().getDecorView(), R.id.tv_right));
        // The answer record of student 2101 is read from the fake server. It must show the state
        // and score the check wrote.
        JsonObject answer = app.server.store().find("answers", "studentId", "2101");
        assertEquals("f", answer.get("correctState").getAsString());
        assertEquals(1.0, answer.get("score").getAsDouble(), 0);
    }
}
