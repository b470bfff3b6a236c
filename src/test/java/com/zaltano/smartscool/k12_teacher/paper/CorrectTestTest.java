package com.zaltano.smartscool.k12_teacher.paper;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.smartbean.AnswerStaticDataBean;
import com.zaltano.framework.view.customview.CorrectViews;
import com.zaltano.smartscool.k12_teacher.AppRule;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.teach.homework.PaperJobDetailActivity;
import com.zaltano.smartscool.k12_teacher.teach.homework.PaperJobDetailTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 28: one student's paper on the correcting screen, opened by the paper statistics' handler for a student
 * of a question's chart (gotoEntryTask, which no view calls); the teacher's score and comment are stored on leaving.
 */
@RunWith(RobolectricTestRunner.class)
public class CorrectTestTest {
    @Rule
    public AppRule app = new AppRule();

    private static CorrectViews shownCorrectViews(View v) {
        if (v instanceof CorrectViews && v.isShown()) return (CorrectViews) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                CorrectViews c = shownCorrectViews(((ViewGroup) v).getChildAt(i));
                if (c != null) return c;
            }
        }
        return null;
    }

    @Test
    public void teachersScoreAndCommentOnAStudentsPaperAreStored() {
        PaperJobDetailActivity detail = AppRule.start(PaperJobDetailActivity.class, PaperJobDetailTest.openHomeworkRow("一元一次方程 课时练"));
        detail.findViewById(R.id.ll_query_paper).performClick();
        QueryPaperActivity paper = AppRule.start(QueryPaperActivity.class, shadowOf(detail).getNextStartedActivity());
        AppRule.settle(2500);
        ((ViewPager) paper.findViewById(R.id.vp_content)).setCurrentItem(2);
        AppRule.settle(2000);
        Question written = paper.mQuestionList.get(2);
        assertEquals("q3", written.questionId);
        AnswerStaticDataBean.StudentListBean student = null;
        for (AnswerStaticDataBean bean : written.getChooseList()) {
            for (AnswerStaticDataBean.StudentListBean s : bean.getStudentList()) if ("2001".equals(s.userId)) student = s;
        }
        assertNotNull("the chart of the written question lists 张一鸣", student);
        paper.gotoEntryTask(student, 2);

        Intent open = shadowOf(paper).getNextStartedActivity();
        ActivityController<CorrectTestActivity> screen = Robolectric.buildActivity(CorrectTestActivity.class, open).setup();
        CorrectTestActivity correct = screen.get();
        AppRule.settle(2500);
        ViewPager pages = correct.findViewById(R.id.vp_content);
        assertEquals("one page per question of the paper", 3, pages.getAdapter().getCount());
        assertEquals(2, pages.getCurrentItem());
        CorrectViews marks = shownCorrectViews(correct.getWindow().getDecorView());
        assertNotNull("the written question offers its score and comment", marks);
        ((EditText) marks.findViewById(R.id.edit_correct_score)).setText("8");
        ((EditText) marks.findViewById(R.id.edit_correct_conntent)).setText("方程列对了，检验完整");
        correct.findViewById(R.id.iv_back_correct).performClick();
        screen.pause().stop().destroy();
        AppRule.settle(1500);

        JsonObject answer = app.server.store().where("answers", a -> "j1".equals(a.get("jobId").getAsString())
                && "2001".equals(a.get("studentId").getAsString()) && "q3".equals(a.get("questionId").getAsString())).get(0);
        assertEquals(8, answer.get("score").getAsDouble(), 0);
        assertEquals("方程列对了，检验完整", answer.get("correctContent").getAsString());
        assertEquals("f", answer.get("correctState").getAsString());
    }
}
