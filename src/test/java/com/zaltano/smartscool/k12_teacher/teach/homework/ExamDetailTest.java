/*
 * Robolectric tests that open an exam's results page from the exam list fragment and then follow
 * its tiles to the question analysis, the paper review, the CSV export, the proofreading screen
 * and the grade comparison. Each test reaches PaperExamDetialActivity through openExam. Each
 * following screen is started by hand from the intent the previous one recorded, because
 * Robolectric only captures started activities and does not run them. Assertions check both what
 * the screens show and the records that AppRule's in-process server stores after a submit.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.content.Intent;

import android.view.ViewGroup;
import android.widget.TextView;

import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.smartscool.k12_teacher.AppRule;
import com.zaltano.smartscool.k12_teacher.paper.CorrectErrorExamActivity;
import com.zaltano.smartscool.k12_teacher.paper.QueryPaperActivity;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.main.frament.ExamListFragment;
import com.zaltano.smartscool.k12_teacher.main.frament.ExamListTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An exam's results page (job 36) opened from the 考试 page, its 校对 of the papers waiting for a score, and its grade-wide comparison (job 57). */
@RunWith(RobolectricTestRunner.class)
public class ExamDetailTest {
    @Rule
    public AppRule app = new AppRule();

    /**
     * Finds the row by exam name through ExamListTest.row, taps its item view, and starts the
     * intent that the list's activity recorded. The one-second settle lets the detail page finish
     * its requests before the caller reads its views. Passing the same fragment twice reopens the
     * exam with fresh data from the server.
     */
    static PaperExamDetialActivity openExam(ExamListFragment page, String name) {
        ExamListTest.row(page, name).findViewById(R.id.item).performClick();
        Intent next = shadowOf(page.getActivity()).getNextStartedActivity();
        PaperExamDetialActivity detail = AppRule.start(PaperExamDetialActivity.class, next);
        AppRule.settle(1000);
        return detail;
    }

    /**
     * Assumes each tile is a ViewGroup whose first child is the caption TextView; any other first
     * child fails with a ClassCastException.
     */
    private static String label(android.view.View tile) {
        return ((TextView) ((ViewGroup) tile).getChildAt(0)).getText().toString();
    }

    @Test
    public void eachTileOpensItsPageAndTheGradeSheetIsExported() throws Exception {
        // File access is granted first because the export tile at the end of this test writes the
        // CSV under ParamsKey.DOWNLOAD_PATH.
        ExamListTest.allowAllFilesAccess();
        PaperExamDetialActivity detail = openExam(ExamListTest.openExamPage(), "七年级期中考试");
        app.databinding.ActivityExamDetailBinding b = detail.getContentViewBinding();
        b.layoutAnswerAnalysis.performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        // The analysis tile passes its own caption as the title extra, so the expected value is
        // read from the tile rather than written as a literal.
        assertEquals(label(b.layoutAnswerAnalysis), next.getStringExtra("title"));
        assertTrue(next.getStringExtra("url").contains("fromPage=analyis"));
        assertEquals("批阅", label(b.layoutCorrect));

        AppRule.settle(400); // the tiles take one tap at a time
        b.layoutQueryPaper.performClick();
        next = shadowOf(detail).getNextStartedActivity();
        assertEquals(QueryPaperActivity.class.getName(), next.getComponent().getClassName());
        QueryPaperActivity paper = AppRule.start(QueryPaperActivity.class, next);
        AppRule.settle(2000);
        androidx.viewpager.widget.ViewPager pages = paper.findViewById(R.id.vp_content);
        // The exam paper has three questions, and each question becomes one pager page.
        assertEquals("one page per question of the exam paper", 3, pages.getAdapter().getCount());
        // the first question's answers of the class: B twice, C once
        assertTrue(AppRule.withText(paper.getWindow().getDecorView(), "批阅人数：3/3") != null);
        assertEquals("B", paper.mQuestionList.get(0).getChooseList().get(0).xName);
        // The first choice entry of question one is B with a count of 2, which matches the class's
        // answers described above.
        assertEquals(2, paper.mQuestionList.get(0).getChooseList().get(0).getCount());
        pages.setCurrentItem(2); // the written question lists the students' answers to it
        // Moving to the written question loads that page's answers asynchronously, so the settle
        // must come before the grid is looked up.
        AppRule.settle(2500);
        android.widget.GridView answers = PaperJobDetailTest.answersGrid(paper.getWindow().getDecorView());
        assertEquals("the two written answers", 2, answers.getAdapter().getCount());

        AppRule.settle(400);
        b.layoutExport.performClick();
        // The file name is the fixed prefix plus the exam name. Each row reads name, student
        // number, class, score and rank, so 92, 78 and 56 rank 1, 2 and 3.
        String sheet = ExamListTest.downloaded(ParamsKey.DOWNLOAD_PATH + "成绩单-七年级期中考试.csv");
        assertTrue(sheet, sheet.contains("张一鸣,S2026001,七年级1班,92,1\n陈思雨,S2026002,七年级1班,78,2\n刘子涵,S2026003,七年级1班,56,3"));
    }

    @Test
    public void proofreadingScoresTheHandedInPaperWaitingForIt() {
        ExamListFragment page = ExamListTest.openExamPage();
        PaperExamDetialActivity detail = openExam(page, "第二单元测试");
        android.view.View proofread = detail.findViewById(R.id.tv_right);
        // The tv_right action only shows while at least one handed-in answer still waits for a
        // score.
        assertEquals("张一鸣's written answer waits for a score", android.view.View.VISIBLE, proofread.getVisibility());
        assertEquals("校对", ((TextView) proofread).getText().toString());
        proofread.performClick();
        CorrectErrorExamActivity check = AppRule.start(CorrectErrorExamActivity.class, shadowOf(detail).getNextStartedActivity());
        AppRule.settle(2500);
        assertEquals("张一鸣", check.studentNameText.getText().toString());
        // on his answer sheet the written question's score box: 5 of its 40 points deducted, then 提交
        com.widget.YsCorrectView box = com.zaltano.smartscool.k12_teacher.paper.ReviewPaperTest.scoreBox(check.findViewById(R.id.frameLayout));
        // Deducting 5 from the question's 40 points leaves the score of 35 that is checked in the
        // store below.
        com.zaltano.smartscool.k12_teacher.paper.ReviewPaperTest.deduct(box, "5");
        check.findViewById(R.id.tv_submit).performClick();
        AppRule.settle(2000);
        // get(0) throws if no answer of exam e2, student 2001 and question e2q3 is stored, so a
        // lost submit fails here.
        com.google.gson.JsonObject answer = app.server.store().where("examAnswers", a -> "e2".equals(a.get("examId").getAsString())
                && "2001".equals(a.get("studentId").getAsString()) && "e2q3".equals(a.get("questionId").getAsString())).get(0);
        assertEquals(35, answer.get("score").getAsDouble(), 0);
        assertEquals("f", answer.get("correctState").getAsString());
        assertEquals("his answer is kept", "设女生 x 人，x + x + 5 = 45，x = 20；男生 25 人，女生 20 人", answer.get("answer").getAsString());
        assertTrue("the only student waiting is done", check.isFinishing());
        // opened again, no student waits for a score
        detail = openExam(page, "第二单元测试");
        assertEquals(android.view.View.GONE, detail.findViewById(R.id.tv_right).getVisibility());
    }

    @Test
    public void examResultsShowTheExamAndCompareTheClassesOfTheGrade() {
        PaperExamDetialActivity detail = openExam(ExamListTest.openExamPage(), "七年级期中考试");
        Intent next;
        assertEquals("七年级期中考试", detail.getContentViewBinding().tvTitle.getText().toString());
        assertEquals("科目：数学", detail.getContentViewBinding().tvSubject.getText().toString());
        assertEquals("班级：七年级1班", detail.getContentViewBinding().tvClass.getText().toString());

        detail.getContentViewBinding().layoutGrade.performClick(); // 成绩
        next = shadowOf(detail).getNextStartedActivity();
        assertEquals(GradeExamAnalysActivity.class.getName(), next.getComponent().getClassName());
        GradeExamAnalysActivity grade = AppRule.start(GradeExamAnalysActivity.class, next);
        AppRule.settle(1000);
        // These binding fields are named after other data but hold, in order, the class count,
        // participants over total, the full score and the average. The average is 92 + 78 + 56 +
        // 86 + 64 = 376, divided by 5, which gives 75.2.
        assertEquals("2", grade.getContentViewBinding().examName.getText().toString()); // classes
        assertEquals("5/5", grade.getContentViewBinding().rankText.getText().toString()); // took part
        assertEquals("100", grade.getContentViewBinding().scoreText.getText().toString()); // full score
        assertEquals("75.2", grade.getContentViewBinding().examDate.getText().toString()); // average
        assertEquals("the header and a row per class", 3, grade.getContentViewBinding().analysisList.recyclerView2.getAdapter().getItemCount());
        // 批阅率: 七年级1班's papers are corrected, 七年级2班 has imported scores only
        androidx.recyclerview.widget.RecyclerView rows = com.zaltano.smartscool.k12_teacher.valtaTro.BookChapterSelectTest.measured(grade.getContentViewBinding().analysisList.recyclerView2);
        assertTrue(AppRule.anyWithText(rows, "100%") != null && AppRule.anyWithText(rows, "0%") != null);
        // 班级平均分: 七年级1班's 92, 78 and 56 to one decimal, 七年级2班's 86 and 64
        assertTrue(AppRule.anyWithText(rows, "75.3") != null && AppRule.anyWithText(rows, "75") != null);
    }
}
