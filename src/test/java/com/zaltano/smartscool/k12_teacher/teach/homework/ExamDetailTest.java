package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.content.Intent;

import com.zaltano.smartscool.k12_teacher.AppRule;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.main.frament.ExamListFragment;
import com.zaltano.smartscool.k12_teacher.main.frament.ExamListTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** An exam's results page (job 36) opened from the 考试 page, and its grade-wide comparison (job 57). */
@RunWith(RobolectricTestRunner.class)
public class ExamDetailTest {
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void examResultsShowTheExamAndCompareTheClassesOfTheGrade() {
        ExamListFragment page = ExamListTest.openExamPage();
        ExamListTest.row(page, "七年级期中考试").findViewById(R.id.item).performClick();
        Intent next = shadowOf(page.getActivity()).getNextStartedActivity();
        PaperExamDetialActivity detail = AppRule.start(PaperExamDetialActivity.class, next);
        AppRule.settle(1000);
        assertEquals("七年级期中考试", detail.getContentViewBinding().tvTitle.getText().toString());
        assertEquals("科目：数学", detail.getContentViewBinding().tvSubject.getText().toString());
        assertEquals("班级：七年级1班", detail.getContentViewBinding().tvClass.getText().toString());

        detail.getContentViewBinding().layoutGrade.performClick(); // 成绩
        next = shadowOf(detail).getNextStartedActivity();
        assertEquals(GradeExamAnalysActivity.class.getName(), next.getComponent().getClassName());
        GradeExamAnalysActivity grade = AppRule.start(GradeExamAnalysActivity.class, next);
        AppRule.settle(1000);
        assertEquals("2", grade.getContentViewBinding().examName.getText().toString()); // classes
        assertEquals("5/5", grade.getContentViewBinding().rankText.getText().toString()); // took part
        assertEquals("100", grade.getContentViewBinding().scoreText.getText().toString()); // full score
        assertEquals("75", grade.getContentViewBinding().examDate.getText().toString()); // average
    }
}
