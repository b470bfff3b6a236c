/*
 * Tests the paper homework's results screen and the screens it leads to, and supplies
 * openHomeworkRow, which FileJobDetailTest and GradeAnalysisTest use too. openHomeworkRow logs in,
 * switches to the 作业 list, lays the list out and taps the row whose title matches. The tests then
 * start that intent and go on to the question statistics, the grade-sheet export and the review of
 * a written answer. find and answersGrid search the fragment tree and the view tree recursively,
 * and return null when nothing matches.
 */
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
        // The result of find is used without a null check here, so a missing TaskListFragment
        // shows up as a NullPointerException.
        find(main.getSupportFragmentManager().getFragments(), TaskListFragment.class).getView().findViewById(R.id.homework).performClick();
        AppRule.settle(2500);
        ClassTaskListFragment page = find(main.getSupportFragmentManager().getFragments(), ClassTaskListFragment.class);
        assertNotNull("the 作业 page is shown", page);
        RecyclerView list = page.getRecyclerView().getRecyclerView();
        // The RecyclerView creates rows only within the laid-out 1080 by 4000 area. Rows beyond
        // that area get no child view and are never searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Children without an R.id.item view are skipped, so only homework rows are compared
            // by name.
            View row = list.getChildAt(i).findViewById(R.id.item);
            if (row == null) continue;
            String name = ((TextView) row.findViewById(R.id.task_list_name)).getText().toString();
            // Every name seen is collected so that the failure message below can list them all.
            names.append(name).append("; ");
            if (name.equals(jobName)) {
                row.performClick();
                // The first row whose title equals jobName is clicked, and the intent that the
                // main activity recorded is returned.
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
        // One page per question means the paper has three questions.
        assertEquals("one page of answer statistics per question", 3, pages.getAdapter().getCount());
        // The detail activity still answers clicks after the paper screen was started from it, and
        // the review intent is read from the detail's own shadow.
        detail.findViewById(R.id.ll_review_paper).performClick();
        assertEquals(com.zaltano.smartscool.k12_teacher.paper.ReviewPaperActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    /** The teacher has given the app all-files access in the system settings, which 导出 and 下载 ask for. */
    public static void grantAllFilesAccess() {
        // This adds an external storage directory and sets the MANAGE_EXTERNAL_STORAGE app op to
        // allowed for this app's uid and package. The test calls it before the export tap.
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
        shadowOf((android.app.AppOpsManager) app.getSystemService(android.content.Context.APP_OPS_SERVICE)).setMode(
                android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
    }

    /** Job 25: the results export the grade sheet, and a choice question's page charts who chose what. */
    @Test
    public void resultsExportTheGradeSheetAndChartTheChoices() throws Exception {
        PaperJobDetailActivity detail = AppRule.start(PaperJobDetailActivity.class, openHomeworkRow("一元一次方程 课时练"));
        grantAllFilesAccess();
        detail.findViewById(R.id.ll_export).performClick();
        // The sheet file is read only after this wait returns the next started intent.
        assertNotNull("the downloaded grade sheet is offered for sharing", AppRule.waitForNextActivity(detail));
        java.io.File sheet = new java.io.File(com.zaltano.acc369common.global.ParamsKey.DOWNLOAD_PATH + "成绩单-一元一次方程 课时练.csv");
        String csv = new String(java.nio.file.Files.readAllBytes(sheet.toPath()), java.nio.charset.StandardCharsets.UTF_8);
        // Each expected student row is matched as a substring of the whole CSV, and the CSV is the
        // assertion message, so a failure prints the whole sheet.
        org.junit.Assert.assertTrue(csv, csv.contains("张一鸣,S2026001,七年级1班,10,1") && csv.contains("刘子涵,S2026003,七年级1班,-,-"));

        detail.findViewById(R.id.ll_query_paper).performClick();
        QueryPaperActivity paper = AppRule.start(QueryPaperActivity.class, shadowOf(detail).getNextStartedActivity());
        AppRule.settle(3000);
        TextView chartTitle = paper.findViewById(R.id.barTitle);
        // The chart title on the first page must read 2 of 3 students reviewed.
        assertEquals("批阅人数：2/3", chartTitle.getText().toString());
        assertEquals(View.VISIBLE, paper.findViewById(R.id.barView).getVisibility());
    }

    static android.widget.GridView answersGrid(View v) {
        // A grid with this id but no items is passed over, so an empty grid on another page does
        // not end the search. The first non-empty one found depth-first is returned.
        if (v instanceof android.widget.GridView && v.getId() == R.id.gv_others_answer && ((android.widget.GridView) v).getAdapter() != null
                && ((android.widget.GridView) v).getAdapter().getCount() > 0) return (android.widget.GridView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.widget.GridView g = answersGrid(((android.view.ViewGroup) v).getChildAt(i));
                if (g != null) return g;
            }
        }
        return null;
    }

    /** Job 26: a written question's page lists the students' answers; a tile opens the answer for the teacher's review. */
    @Test
    public void writtenQuestionListsTheStudentsAnswersAndOpensOne() {
        PaperJobDetailActivity detail = AppRule.start(PaperJobDetailActivity.class, openHomeworkRow("一元一次方程 课时练"));
        detail.findViewById(R.id.ll_query_paper).performClick();
        QueryPaperActivity paper = AppRule.start(QueryPaperActivity.class, shadowOf(detail).getNextStartedActivity());
        AppRule.settle(2000);
        ((androidx.viewpager.widget.ViewPager) paper.findViewById(R.id.vp_content)).setCurrentItem(2);
        AppRule.settle(2500);
        android.widget.GridView answers = answersGrid(paper.getWindow().getDecorView());
        assertNotNull("the third question's page lists the students' answers", answers);
        assertEquals(2, answers.getAdapter().getCount());
        // The width is exact and the height AT_MOST, so the grid measures to its content, and
        // layout at the measured height creates the tile views.
        answers.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        answers.layout(0, 0, 1080, answers.getMeasuredHeight());
        View tile = answers.getChildAt(0);
        assertEquals("张一鸣", AppRule.text(tile, R.id.evaluation_name));
        // The first tile is 张一鸣's answer, and tapping its grid_layout starts the review screen
        // whose intent is read next.
        tile.findViewById(R.id.grid_layout).performClick();
        Intent review = shadowOf(paper).getNextStartedActivity();
        com.zaltano.acc369common.ui.paper.mutualEvaluation.TeacherCheckTaskComment answer =
                AppRule.start(com.zaltano.acc369common.ui.paper.mutualEvaluation.TeacherCheckTaskComment.class, review);
        assertEquals("3x-6=2x+1，x=7；检验：左边=15，右边=15", answer.getContentViewBinding().tvTextAnswer.getText().toString());
        assertEquals("0", answer.getContentViewBinding().tvPraiseCount.getText().toString());
        // the teacher's own evaluation of this answer is among its evaluations; the other one is listed
        assertEquals("【其他人的评价(1)】", answer.getContentViewBinding().tvEvaluationCount.getText().toString());
        // The other evaluator's name is read from the others section of the review screen.
        assertEquals("陈思雨", AppRule.text(answer.getContentViewBinding().llOthersEvaluation, R.id.name));
    }
}
