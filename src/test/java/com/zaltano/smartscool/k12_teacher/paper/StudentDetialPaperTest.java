package com.zaltano.smartscool.k12_teacher.paper;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.zaltano.smartscool.k12_teacher.AppRule;
import com.zaltano.smartscool.k12_teacher.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Job 29: one student's paper, opened the way the correcting screen's "直接点评" opens it. */
@RunWith(RobolectricTestRunner.class)
public class StudentDetialPaperTest {
    @Rule
    public AppRule app = new AppRule();

    /** The app's loading dialog is static; one left open by a screen this test leaves must not reach the next test. */
    @Test
    public void studentsPaperShowsEveryQuestion() {
        assertNotNull(AppRule.logIn(AppRule.consentAndOpenLogin(), "teacher01", "Teach#2026"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudentDetialPaperActivity.class);
        intent.putExtra("jobId", "j1");
        intent.putExtra("startQuestionId", "q3");
        intent.putExtra("studentUserId", "2001");
        intent.putExtra("studentName", "张一鸣");
        intent.putExtra("paperName", "一元一次方程 课时练");
        intent.putExtra("isFinish", false);
        intent.putExtra("isHideAllScore", true);
        intent.putExtra("isCorrected", false);
        intent.putExtra("type", "t");
        StudentDetialPaperActivity paper = AppRule.start(StudentDetialPaperActivity.class, intent);
        AppRule.settle(2500);
        ViewPager pages = paper.findViewById(R.id.vp_content);
        assertEquals("one page per question of the paper", 3, pages.getAdapter().getCount());
    }
}
