/*
 * One test follows an AI homework's results, opened through
 * ReadBookStudentsTest.openClassHomeworkRow. The fragment helper finds each tab's fragment by its
 * exact class after the tab's header child is clicked. The student is opened by sending a
 * synthetic touch to the marks table at a height computed from its private row sizes. The test
 * then checks four tabs of the student's details: questions, wrong answers, knowledge points and
 * challenge records.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.smartscool.k12_teacher.AppRule;
import com.zaltano.smartscool.k12_teacher.R;
import com.bin.david.form.core.SmartTable;
import com.zaltano.smartscool.k12_teacher.teach.homework.fragment.AiErrorQuestionFragment;
import com.zaltano.smartscool.k12_teacher.teach.homework.fragment.ChallengeRecordFragment;
import com.zaltano.smartscool.k12_teacher.teach.homework.fragment.StudentMarkFragment;
import com.zaltano.smartscool.k12_teacher.teach.homework.fragment.StudyOverviewFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 32: an AI homework's results: the class overview, the questions most often got wrong, and one student's details. */
@RunWith(RobolectricTestRunner.class)
public class AiTaskDetialTest {
    @Rule
    public AppRule app = new AppRule();

    /**
     * Looks only at the activity's top-level fragments and needs an exact class match, not a
     * subclass; when none matches it fails the test with the type's simple name.
     */
    private static <T extends Fragment> T fragment(androidx.fragment.app.FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (f.getClass() == type) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void aiResultsShowTheOverviewAndTheCommonlyWrongQuestions() {
        Intent next = ReadBookStudentsTest.openClassHomeworkRow("七年级2班", "AI 闯关：解一元一次方程");
        assertEquals(AiTaskDetialActivity.class.getName(), next.getComponent().getClassName());
        AiTaskDetialActivity ai = AppRule.start(AiTaskDetialActivity.class, next);
        AppRule.settle(2000);
        StudyOverviewFragment overview = fragment(ai, StudyOverviewFragment.class);
        assertEquals("七年级2班", overview.getContentViewBinding().tvClassSelect.getText().toString());
        assertEquals("2/2", overview.getContentViewBinding().tvFinishCount.getText().toString()); // finished
        assertEquals("1/2", overview.getContentViewBinding().tvSuccessCount.getText().toString()); // passed every level

        // Tabs are switched by clicking the tab layout's child at that index.
        ai.getContentViewBinding().tabLayout.getChildAt(2).performClick(); // 错题本
        AppRule.settle(1500);
        AiErrorQuestionFragment errors = fragment(ai, AiErrorQuestionFragment.class);
        RecyclerView list = errors.getRecyclerView().getRecyclerView();
        assertEquals("the questions someone got wrong", 2, list.getAdapter().getItemCount());
        assertEquals("1", AppRule.text(AppRule.row(list, 0), R.id.wrongnum)); // fewest wrong first: question 1
        assertEquals("50%", AppRule.text(AppRule.row(list, 0), R.id.scoreRateStr));
        errors.getContentViewBinding().countView.performClick(); // most wrong first
        AppRule.settle(1500);
        list = errors.getRecyclerView().getRecyclerView();
        assertEquals("2", AppRule.text(AppRule.row(list, 0), R.id.wrongnum)); // question 3
        assertEquals("0%", AppRule.text(AppRule.row(list, 0), R.id.scoreRateStr));

        ai.getContentViewBinding().tabLayout.getChildAt(1).performClick(); // 学生成绩
        AppRule.settle(1500);
        SmartTable<?> table = fragment(ai, StudentMarkFragment.class).getContentViewBinding().table;
        // The tap's y is titleHeight plus half of rowHeight; with a 100px title and 60px rows it
        // lands at 130, the middle of the first data row.
        float y = 0;
        for (String f : new String[]{"titleHeight", "rowHeight"}) { // the middle of the first student's row
            try {
                // The two heights are read through reflection with setAccessible, on
                // SmartTable.class itself.
                java.lang.reflect.Field h = SmartTable.class.getDeclaredField(f);
                h.setAccessible(true);
                y += h.getInt(table) / ("titleHeight".equals(f) ? 1f : 2f);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        long down = SystemClock.uptimeMillis();
        // Down and up share the same downTime and are 20 ms apart at x 10 near the left edge,
        // which the table handles as a tap on that row.
        table.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, y, 0));
        table.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_UP, 10, y, 0));
        next = shadowOf(ai).getNextStartedActivity();
        assertEquals(StudentMarkDetailActivity.class.getName(), next.getComponent().getClassName());
        StudentMarkDetailActivity student = AppRule.start(StudentMarkDetailActivity.class, next);
        AppRule.settle(1500);
        // The binding names do not match what these views show: dateText holds the student's name
        // and nameText holds the challenge count.
        assertEquals("赵欣然", student.getContentViewBinding().dateText.getText().toString());
        assertEquals("3", student.getContentViewBinding().nameText.getText().toString()); // challenges
        assertEquals("67%", student.getContentViewBinding().scoreText.getText().toString());
        list = fragment(student, com.zaltano.smartscool.k12_teacher.teach.homework.fragment.StudentQuestionListFragment.class).getRecyclerView().getRecyclerView();
        assertEquals("the paper's questions", 3, list.getAdapter().getItemCount());
        assertEquals("1", AppRule.text(AppRule.row(list, 0), R.id.wrongnum)); // the class's wrong answers to question 1

        student.getContentViewBinding().tabLayout.getChildAt(1).performClick(); // 错题本
        AppRule.settle(1500);
        list = fragment(student, app.studentmark.StudentErrorAnswerFragment.class).getRecyclerView().getRecyclerView();
        assertEquals("the student's wrong answer", 1, list.getAdapter().getItemCount());
        // mDatas is read directly to check the stored answer text, which the row count alone would
        // not show.
        assertEquals("x=5", fragment(student, app.studentmark.StudentErrorAnswerFragment.class).mDatas.get(0).answerSet);

        student.getContentViewBinding().tabLayout.getChildAt(2).performClick(); // 知识点分析
        AppRule.settle(1500);
        list = fragment(student, app.studentmark.StudentMarkDetailFragment.class).getRecyclerView().getRecyclerView();
        assertEquals("第二章 一元一次方程", AppRule.text(AppRule.row(list, 0), R.id.tv_knowlege));
        assertEquals("50%", AppRule.text(AppRule.row(list, 0), R.id.tv_one_score_rate)); // 10 of 20 points
        // 15 of 40 is 37.5%, so the rate shown is rounded up to 38%.
        assertEquals("38%", AppRule.text(AppRule.row(list, 0), R.id.tv_class_score_rate)); // 15 of 40

        student.getContentViewBinding().tabLayout.getChildAt(3).performClick(); // 挑战列表
        AppRule.settle(1500);
        SmartTable<?> records = fragment(student, ChallengeRecordFragment.class).getContentViewBinding().table;
        // getT holds one record per challenge; column 1's format turns the third record into its
        // level text.
        assertEquals("three challenges", 3, records.getTableData().getT().size());
        assertEquals("熟练", records.getTableData().getColumns().get(1).format(records.getTableData().getT().get(2))); // the last one's level
    }
}
