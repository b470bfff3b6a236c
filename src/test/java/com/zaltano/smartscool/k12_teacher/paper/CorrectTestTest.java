package com.zaltano.smartscool.k12_teacher.paper;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.zaltano.smartscool.k12_teacher.entity.bean.ResultStaticBean;
import com.zaltano.smartscool.k12_teacher.AppRule;
import com.zaltano.smartscool.k12_teacher.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Job 28: one student's paper on the correcting screen, opened the way the paper statistics open it for a student. */
@RunWith(RobolectricTestRunner.class)
public class CorrectTestTest {
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void correctingScreenShowsTheStudentsPaper() {
        assertNotNull(AppRule.logIn(AppRule.consentAndOpenLogin(), "teacher01", "Teach#2026"));
        List<ResultStaticBean.ListBean> students = new ArrayList<>();
        ResultStaticBean.ListBean student = new ResultStaticBean.ListBean();
        student.setStudentId(2001);
        student.setStudentName("张一鸣");
        student.seatNo = -1;
        students.add(student);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CorrectTestActivity.class);
        intent.putExtra("jobId", "j1");
        intent.putExtra("studentUserId", "2001");
        intent.putExtra("paperName", "一元一次方程 课时练");
        intent.putExtra("type", "t");
        intent.putExtra("isFinish", true);
        intent.putExtra("isCorrected", true);
        intent.putExtra("listBeans", (Serializable) students);
        intent.putExtra("correctIndex", 0);
        intent.putExtra("index", 0);
        intent.putExtra("isShowAnalysis", true);
        intent.putExtra("isOnline", false);
        CorrectTestActivity correct = AppRule.start(CorrectTestActivity.class, intent);
        AppRule.settle(2500);
        ViewPager pages = correct.findViewById(R.id.vp_content);
        assertEquals("one page per question of the paper", 3, pages.getAdapter().getCount());
    }
}
