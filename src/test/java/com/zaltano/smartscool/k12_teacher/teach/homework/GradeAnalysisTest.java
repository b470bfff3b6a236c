/*
 * Opens the paper homework's detail screen through PaperJobDetailTest.openHomeworkRow, taps its
 * grade-analysis view and checks the summary figures and the table on the grade comparison screen.
 * The grade has one class of three students, none of them corrected and half of the answers right.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.content.Intent;

import com.zaltano.smartscool.k12_teacher.AppRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 57, homework side: a homework's results compare the classes of the grade that got the same paper. */
@RunWith(RobolectricTestRunner.class)
public class GradeAnalysisTest {
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void homeworkComparisonShowsTheGradeAndItsClasses() {
        PaperJobDetailActivity detail = AppRule.start(PaperJobDetailActivity.class, PaperJobDetailTest.openHomeworkRow("一元一次方程 课时练"));
        AppRule.settle(1000);
        // The grade-analysis view is tapped right after the detail screen settles, and the intent
        // it starts is read from the detail activity's shadow.
        detail.getContentViewBinding().gradeAnalysisView.performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(GradeAnalysisActivity.class.getName(), next.getComponent().getClassName());
        GradeAnalysisActivity grade = AppRule.start(GradeAnalysisActivity.class, next);
        AppRule.settle(1000);
        assertEquals("1", grade.getContentViewBinding().titleText.getText().toString()); // classes
        assertEquals("3", grade.getContentViewBinding().remarkText.getText().toString()); // students
        assertEquals("0/3", grade.getContentViewBinding().scoreText.getText().toString()); // corrected
        assertEquals("50%", grade.getContentViewBinding().rankText.getText().toString()); // right answers
        // The table holds one header row plus one row for each class, so with the single class
        // above the count is 2.
        assertEquals("the header and the class", 2, grade.getContentViewBinding().formList.recyclerView2.getAdapter().getItemCount());
    }
}
