package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.smartscool.k12_teacher.AppRule;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.teach.homework.fragment.AiErrorQuestionFragment;
import com.zaltano.smartscool.k12_teacher.teach.homework.fragment.StudyOverviewFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** Job 32: an AI homework's results: the class overview, and the questions most often got wrong. */
@RunWith(RobolectricTestRunner.class)
public class AiTaskDetialTest {
    @Rule
    public AppRule app = new AppRule();

    private static <T extends Fragment> T fragment(AiTaskDetialActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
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
    }
}
