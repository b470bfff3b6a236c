package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTabHost;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.smartscool.k12_teacher.AppRule;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.WorkbeachBean;
import com.zaltano.smartscool.k12_teacher.main.MainActivity;
import com.zaltano.smartscool.k12_teacher.main.frament.WorkbenchFragment;
import com.zaltano.smartscool.k12_teacher.paper.CorrectExamActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 38 (latent: the 工作台 never adds its tile): the older exam list, whose 批阅 opens the pen correcting of an exam. */
@RunWith(RobolectricTestRunner.class)
public class ExamListActitivyTest {
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void correctingAnExamOpensItsFirstStudentWithThePaper() {
        MainActivity main = AppRule.start(MainActivity.class, AppRule.logIn(AppRule.consentAndOpenLogin(), "teacher01", "Teach#2026"));
        AppRule.settle(1500);
        ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        AppRule.settle(500);
        WorkbenchFragment bench = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof WorkbenchFragment) bench = (WorkbenchFragment) f;
        View handle = new View(main);
        handle.setTag(new WorkbeachBean(WorkbenchFragment.EXAM_LIST_ID, "考试", 0));
        bench.itemClickListener.onClick(handle); // the handler's case for the tile
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ExamListActitivy.class.getName(), open.getComponent().getClassName());

        ExamListActitivy exams = AppRule.start(ExamListActitivy.class, open);
        AppRule.settle(2500);
        RecyclerView list = exams.getRecyclerView().getRecyclerView();
        View unit = null;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = AppRule.row(list, i);
            if ("第二单元测试".equals(AppRule.text(row, R.id.title))) unit = row;
        }
        unit.findViewById(R.id.correct).performClick();
        Intent correct = AppRule.waitForNextActivity(exams);
        assertEquals(CorrectExamActivity.class.getName(), correct.getComponent().getClassName());
        assertEquals("e2", correct.getStringExtra("examId"));
        assertEquals("the students of 七年级1班", 3, ((ArrayList<?>) correct.getSerializableExtra("listBeans")).size());
        CorrectExamActivity paper = AppRule.start(CorrectExamActivity.class, correct);
        AppRule.settle(1500);
        View top = paper.getWindow().getDecorView();
        // job 63: on the written question (the third page) 录入学生答案 takes the student's answer, typed in, which the page then shows
        androidx.viewpager.widget.ViewPager pages = paper.findViewById(R.id.vp_content);
        pages.setCurrentItem(2);
        AppRule.settle(500);
        AppRule.withText(top, "录入学生答案").performClick();
        Intent enter = shadowOf(paper).getNextStartedActivity();
        assertEquals(com.zaltano.acc369common.ui.paper.AnswerHlepInputActivity.class.getName(), enter.getComponent().getClassName());
        com.zaltano.acc369common.ui.paper.AnswerHlepInputActivity input = AppRule.start(com.zaltano.acc369common.ui.paper.AnswerHlepInputActivity.class, enter);
        AppRule.settle(700);
        input.getContentViewBinding().editConntent.setText("x=7，检验左右相等");
        AppRule.withText(input.getWindow().getDecorView(), "确定").performClick();
        shadowOf(paper).receiveResult(enter, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
        AppRule.settle(500);
        android.webkit.WebView shown = ((com.zaltano.acc369common.ui.paper.BasePaperQuestionFragment) ((androidx.fragment.app.FragmentStatePagerAdapter) pages.getAdapter()).getItem(2)).mPaperAnalysis.wvYourAnswer;
        assertTrue("the page shows the entered answer as the student's", shadowOf(shown).getLastLoadDataWithBaseURL().data.contains("x=7，检验左右相等"));

        assertTrue("the paper's name heads the correcting", (AppRule.text(top, R.id.tv_left) + AppRule.text(top, R.id.tv_title)).contains("第二单元测试"));
    }
}
