package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.smartscool.k12_teacher.AppRule;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.main.MainActivity;
import com.zaltano.smartscool.k12_teacher.main.frament.ClassTaskListFragment;
import com.zaltano.smartscool.k12_teacher.main.frament.TaskListFragment;
import com.zaltano.smartscool.k12_teacher.paper.QueryPaperActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 25: a homework's results, opened from its row on the main screen's 作业 page. */
@RunWith(RobolectricTestRunner.class)
public class PaperJobDetailTest {
    @Rule
    public AppRule app = new AppRule();

    /** The app's loading dialog is static; one left open by a screen this test leaves must not reach the next test. */
    private static <T extends Fragment> T find(List<Fragment> fs, Class<T> type) {
        for (Fragment f : fs) {
            if (type.isInstance(f)) return type.cast(f);
            if (f.isAdded()) {
                T h = find(f.getChildFragmentManager().getFragments(), type);
                if (h != null) return h;
            }
        }
        return null;
    }

    /** Logs the teacher in, opens the 作业 page and taps the row named jobName; returns the intent the row starts. */
    public static Intent openHomeworkRow(String jobName) {
        MainActivity main = AppRule.start(MainActivity.class, AppRule.logIn(AppRule.consentAndOpenLogin(), "teacher01", "Teach#2026"));
        AppRule.settle(1500);
        find(main.getSupportFragmentManager().getFragments(), TaskListFragment.class).getView().findViewById(R.id.homework).performClick();
        AppRule.settle(2500);
        ClassTaskListFragment page = find(main.getSupportFragmentManager().getFragments(), ClassTaskListFragment.class);
        assertNotNull("the 作业 page is shown", page);
        RecyclerView list = page.getRecyclerView().getRecyclerView();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i).findViewById(R.id.item);
            if (row == null) continue;
            String name = ((TextView) row.findViewById(R.id.task_list_name)).getText().toString();
            names.append(name).append("; ");
            if (name.equals(jobName)) {
                row.performClick();
                return shadowOf(main).getNextStartedActivity();
            }
        }
        throw new AssertionError("no row " + jobName + " among " + names);
    }

    @Test
    public void homeworkRowOpensItsDetailsWhichLeadToThePaperAndTheCorrecting() {
        Intent next = openHomeworkRow("一元一次方程 课时练");
        assertEquals(PaperJobDetailActivity.class.getName(), next.getComponent().getClassName());
        PaperJobDetailActivity detail = AppRule.start(PaperJobDetailActivity.class, next);
        assertEquals("一元一次方程 课时练", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("科目：数学", ((TextView) detail.findViewById(R.id.tv_subject)).getText().toString());
        assertEquals("班级：七年级1班", ((TextView) detail.findViewById(R.id.tv_class)).getText().toString());
        assertEquals("答案：结束后公布", ((TextView) detail.findViewById(R.id.tv_answer)).getText().toString());

        detail.findViewById(R.id.ll_query_paper).performClick();
        Intent query = shadowOf(detail).getNextStartedActivity();
        assertEquals(QueryPaperActivity.class.getName(), query.getComponent().getClassName());
        QueryPaperActivity paper = AppRule.start(QueryPaperActivity.class, query);
        AppRule.settle(2000);
        androidx.viewpager.widget.ViewPager pages = paper.findViewById(R.id.vp_content);
        assertEquals("one page of answer statistics per question", 3, pages.getAdapter().getCount());
        detail.findViewById(R.id.ll_review_paper).performClick();
        assertEquals(com.zaltano.smartscool.k12_teacher.paper.ReviewPaperActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }
}
