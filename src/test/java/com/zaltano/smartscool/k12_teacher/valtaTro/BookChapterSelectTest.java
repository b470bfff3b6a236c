/*
 * Walks one exercise book through the teacher app under Robolectric, from the home book list to
 * its chapter and section list. It then opens one section's analysis, first by question (rates,
 * then each question's answer page) and then by student (counts, wrong answers, one student's
 * answers and original scan). Finally it opens the whole book's analysis tabs and the section
 * picker inside them. Each step clicks a view, reads the next started intent, checks its activity
 * class and starts it through AppRule. The recursive fragment search and the full-height measuring
 * of form columns are what let the test reach nested fragments and rows beyond the screen.
 */
package com.zaltano.smartscool.k12_teacher.valtaTro;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.data.network.BookTaskChapter;
import com.zaltano.smartscool.k12_teacher.AppRule;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.main.MainActivity;
import com.zaltano.smartscool.k12_teacher.main.frament.HomeBookListFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 33: an exercise book's chapters; a chapter's analysis by question and by student; the whole book's analysis. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class BookChapterSelectTest {
    @Rule
    public AppRule app = new AppRule();

    /**
     * Depth-first search for the first fragment of the given type, looking into the child
     * fragments of each fragment it passes. It only descends into added fragments, because asking
     * an unattached fragment for its child fragment manager throws. It returns null when nothing
     * matches.
     */
    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return type.cast(f);
            if (f.isAdded()) {
                T h = find(f.getChildFragmentManager().getFragments(), type);
                if (h != null) return h;
            }
        }
        return null;
    }

    /** A form column's row, the column measured at its full height (a header row as tall as a bounded column hides the others). */
    private static View formRow(RecyclerView column, int position) {
        // Row 0 of a form column is its header, so callers ask for position 1 and up to get data
        // rows.
        return measured(column).findViewHolderForAdapterPosition(position).itemView;
    }

    public static RecyclerView measured(RecyclerView column) {
        // The width is fixed at 1080 px, and the height is left UNSPECIFIED so the column can take
        // as many rows as its adapter has. Row views then exist for every position, and
        // findViewHolderForAdapterPosition can return rows that a bounded column would not have
        // laid out.
        column.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return column;
    }

    @Test
    public void chapterAnalysisShowsItsQuestionsAndStudents() {
        // Logs in as a full-time teacher and starts the main screen from the login's intent; the
        // home book list is found below by type.
        MainActivity main = AppRule.start(MainActivity.class, AppRule.logIn(AppRule.consentAndOpenLogin(), "teacher01", "Teach#2026"));
        AppRule.settle(2500);
        HomeBookListFragment page = find(main.getSupportFragmentManager().getFragments(), HomeBookListFragment.class);
        // Tapping the first row of the home book list opens that book's chapter select screen.
        page.getRecyclerView().getRecyclerView().getChildAt(0).performClick(); // 七年级数学上册 同步练习册
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BookChapterSelectActivity.class.getName(), next.getComponent().getClassName());
        BookChapterSelectActivity select = AppRule.start(BookChapterSelectActivity.class, next);
        AppRule.settle(1500);
        RecyclerView chapters = select.getRecyclerView().getRecyclerView();
        // The list holds three rows: one chapter row and one row for each of its two sections.
        assertEquals("the chapter and its two sections", 3, chapters.getAdapter().getItemCount());
        View section = null;
        // Each row's ll_content view carries its BookTaskChapter as its tag, so the section is
        // found by chapter name rather than by position. If more than one row had the name, the
        // last one would win.
        for (int i = 0; i < 3; i++) {
            View content = AppRule.row(chapters, i).findViewById(R.id.ll_content);
            if ("2.2 解一元一次方程".equals(((BookTaskChapter) content.getTag()).chapterName)) section = content;
        }
        section.performClick();
        next = shadowOf(select).getNextStartedActivity();
        assertEquals(ChapterDetailTeachActivity.class.getName(), next.getComponent().getClassName());
        ChapterDetailTeachActivity chapter = AppRule.start(ChapterDetailTeachActivity.class, next);
        AppRule.settle(1500);
        JobAnalysisFragment questions = find(chapter.getSupportFragmentManager().getFragments(), JobAnalysisFragment.class);
        com.widget.FormListView rates = questions.getView().findViewById(R.id.form_listview);
        // The header row plus one row per question gives 3 for two questions.
        assertEquals("the header and the chapter's two questions", 3, rates.recyclerView2.getAdapter().getItemCount());
        // tv_left_bottom sits in the fixed left column (recyclerView1), and position 1 is the
        // first data row after the header.
        formRow(rates.recyclerView1, 1).findViewById(R.id.tv_left_bottom).performClick(); // question 1
        next = shadowOf(chapter).getNextStartedActivity();
        assertEquals(CheckBookPaperActivity.class.getName(), next.getComponent().getClassName());
        CheckBookPaperActivity paper = AppRule.start(CheckBookPaperActivity.class, next);
        AppRule.settle(1500);
        // The answer page has one pager page per question: 2 pages for the section's two
        // questions.
        assertEquals("one page a question", 2, paper.getContentViewBinding().viewPager.getAdapter().getCount());
        BookPaperDetailFragment page1 = find(paper.getSupportFragmentManager().getFragments(), BookPaperDetailFragment.class);
        assertEquals("50%", page1.getContentViewBinding().tvClassAvgRate.getText().toString()); // one of two answers right
        // Two of the class's three students answered this question.
        assertEquals("作答人数: 2/3", page1.getContentViewBinding().barTitle.getText().toString());
        // The chart holds one entry per distinct answer given, so answers A and B give 2.
        assertEquals("the two answers given (A, B)", 2, page1.chartView.getmDatas().size());
        AppRule.rowsOnScreen(paper.getWindow().getDecorView(), page1.getContentViewBinding().rvClasslist, 2); // both classes' tabs side by side in the bar

        // Tab 1 of the chapter screen switches to the by-student view, whose fragment is found by
        // type after settling.
        chapter.getContentViewBinding().tabLayout.getChildAt(1).performClick(); // 学生作业
        AppRule.settle(1500);
        BookByStudentFragment students = find(chapter.getSupportFragmentManager().getFragments(), BookByStudentFragment.class);
        // nameView and timeView together show 3 of 3 students wrote in the chapter. The view names
        // do not match what they show, so the assertions go by text.
        assertEquals("3", students.getContentViewBinding().nameView.getText().toString()); // wrote in the chapter
        assertEquals("/3", students.getContentViewBinding().timeView.getText().toString());
        assertEquals("50%", students.getContentViewBinding().statusView.getText().toString()); // right answers
        assertEquals("2", students.getContentViewBinding().scoreView.getText().toString()); // nothing left to correct
        assertEquals("1人", students.getContentViewBinding().titleView.getText().toString()); // wrong answers to correct
        // 293 s over 3 students is about 97.7 s each, and 97.7 / 60 gives 1.63, shown as 1.6分钟.
        assertEquals("293 s over 3 students", "1.6分钟", students.getContentViewBinding().dateView.getText().toString());
        assertEquals("the header and the class's students", 4, ((com.widget.FormListView) students.getView().findViewById(R.id.form_listview)).recyclerView2.getAdapter().getItemCount());
        // Position 2 of the scrolling column, measured at full height so the row exists. Its 73 s
        // gives 73 / 60 = 1.22, shown as 1.2分钟.
        View emended = formRow(((com.widget.FormListView) students.getView().findViewById(R.id.form_listview)).recyclerView2, 2); // 刘子涵: one wrong answer, emended, in 73 s
        assertNotNull("已订正", AppRule.anyWithText(emended, "1/1"));
        assertNotNull(AppRule.anyWithText(emended, "1.2分钟"));
        View errors = formRow(((com.widget.FormListView) students.getView().findViewById(R.id.form_listview)).recyclerView2, 3); // last: the one with a wrong answer to correct
        assertNotNull("已订正", AppRule.anyWithText(errors, "0/1"));
        ((android.view.ViewGroup) errors.findViewById(R.id.ll_left)).getChildAt(4).performClick(); // 错题数
        next = shadowOf(chapter).getNextStartedActivity();
        assertEquals(ExcerciseErrorsBookActivity.class.getName(), next.getComponent().getClassName());
        ExcerciseErrorsBookActivity wrong = AppRule.start(ExcerciseErrorsBookActivity.class, next);
        AppRule.settle(1500);
        RecyclerView wrongList = wrong.getRecyclerView().getRecyclerView();
        assertEquals("the student's wrong answer", 1, wrongList.getAdapter().getItemCount());
        // The wrong-answer list's item is cast to the question answer bean to check which answer
        // the student gave.
        assertEquals("A", ((com.teltevia.excerciseBook.bean.TmtrixTestBookQuestionAnswerBean) wrong.mDatas.get(0)).studentAnswerSet);
        // tv_left_bottom2 in the first data row of the fixed column opens that student's answer
        // detail.
        formRow(((com.widget.FormListView) students.getView().findViewById(R.id.form_listview)).recyclerView1, 1).findViewById(R.id.tv_left_bottom2).performClick(); // the first student
        next = shadowOf(chapter).getNextStartedActivity();
        assertEquals(ExcerciseBookDetailActivity.class.getName(), next.getComponent().getClassName());
        ExcerciseBookDetailActivity detail = AppRule.start(ExcerciseBookDetailActivity.class, next);
        AppRule.settle(1500);
        // The detail activity's binding is cast to the ValtaTroDetailBinding type to reach its
        // text views.
        app.databinding.ValtaTroDetailBinding summary = (app.databinding.ValtaTroDetailBinding) detail.getContentViewBinding();
        assertEquals("2", summary.secondText.getText().toString()); // answered
        assertEquals("/2", summary.seventhText.getText().toString());
        // 2 answered out of 2 and 100% right for this student.
        assertEquals("100%", summary.firstText.getText().toString());
        assertEquals("the student's answers", 2, detail.getRecyclerView().getRecyclerView().getAdapter().getItemCount());
        // fifthText opens the original scan; the test waits for the next activity rather than
        // reading it at once.
        summary.fifthText.performClick(); // 原图
        next = AppRule.waitForNextActivity(detail);
        assertEquals(com.zaltano.acc369common.ui.BookOriginalScanActivity.class.getName(), next.getComponent().getClassName());
        // The scan screen is sent the pages as a serializable list in the "bookContents" extra:
        // one page here.
        assertEquals("the page the student wrote on", 1, ((java.util.List<?>) next.getSerializableExtra("bookContents")).size());

        // The test goes back to the chapter select screen still held in select to start the
        // whole-book analysis.
        AppRule.settle(1500);
        select.getContentViewBinding().btnChosed.performClick(); // 整本分析
        next = shadowOf(select).getNextStartedActivity();
        assertEquals(ChapterAllDetailTeachActivity.class.getName(), next.getComponent().getClassName());
        ChapterAllDetailTeachActivity book = AppRule.start(ChapterAllDetailTeachActivity.class, next);
        AppRule.settle(1500);
        // Tab 1 of the whole-book screen is the question analysis.
        book.getContentViewBinding().tabLayout.getChildAt(1).performClick(); // 作业分析, the chapter the screen names (tb004u1c3c1)
        AppRule.settle(1500);
        com.widget.FormListView bookRates = find(book.getSupportFragmentManager().getFragments(), QuestionAnalysisFragment.class).getContentViewBinding().analysisForm;
        assertEquals("the header and the book's two questions", 3, bookRates.recyclerView2.getAdapter().getItemCount());
        // Question 2 has one of two answers right, giving 50%. Its times average (120 + 73) / 2 =
        // 96.5 s, and 96.5 / 60 = 1.61, shown as 1.6分钟. The column is measured at full height
        // first so the row exists.
        assertNotNull("question 2: one of two right, in 120 s and 73 s", AppRule.anyWithText(measured(bookRates.recyclerView2), "50%"));
        assertNotNull(AppRule.anyWithText(bookRates.recyclerView2, "1.6分钟"));
        // Tab 2 switches to the per-student analysis.
        book.getContentViewBinding().tabLayout.getChildAt(2).performClick(); // 学生学情
        AppRule.settle(1500);
        RecyclerView bookStudents = ((com.widget.FormListView) find(book.getSupportFragmentManager().getFragments(), StudentAnalysisFragment.class).getView().findViewById(R.id.form_listview)).recyclerView2;
        assertNotNull("the student with a wrong answer wrote one of two", AppRule.anyWithText(measured(bookStudents), "1/2"));
        // 60 s is exactly one minute and shows as 1分钟 with no decimal.
        assertNotNull("in 60 s", AppRule.anyWithText(bookStudents, "1分钟"));
        assertNotNull("刘子涵's emended wrong answer", AppRule.anyWithText(bookStudents, "1/1"));
        ((android.view.ViewGroup) formRow(bookStudents, 1).findViewById(R.id.ll_left)).getChildAt(3).performClick(); // 错题数
        ExcerciseErrorsBookActivity bookWrong = AppRule.start(ExcerciseErrorsBookActivity.class, shadowOf(book).getNextStartedActivity());
        AppRule.settle(1500);
        // With no list to show, the wrong-answer screen's tvEmpty text holds the name of the
        // book's first section.
        assertEquals("the book's chapter, its first section", "2.1 从算式到方程", bookWrong.getContentViewBinding().tvEmpty.getText().toString());

        // Tab 3 shows job details and starts on the first section, so a different section must be
        // picked before its questions show.
        book.getContentViewBinding().tabLayout.getChildAt(3).performClick(); // 作业详情, first the first section (2.1)
        AppRule.settle(1500);
        BookJobDetailFragment details = find(book.getSupportFragmentManager().getFragments(), BookJobDetailFragment.class);
        // Tapping the container opens the chapter picker as a dialog, and its list is read from
        // the latest dialog.
        details.getContentViewBinding().container.performClick(); // the chapter picker
        RecyclerView picker = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.recycler);
        // Same tag-based search as on the select screen; it reuses section, so the earlier row
        // view is replaced.
        for (int i = 0; i < 3; i++) {
            View content = AppRule.row(picker, i).findViewById(R.id.ll_content);
            if ("2.2 解一元一次方程".equals(((BookTaskChapter) content.getTag()).chapterName)) section = content;
        }
        AppRule.settle(300); // the rows' bindings set their click listeners
        section.performClick();
        AppRule.settle(1500);
        // ll_detail of the first detail row opens the answer pages for the picked section.
        AppRule.row(details.getContentViewBinding().recyclerView.getRecyclerView(), 0).findViewById(R.id.ll_detail).performClick();
        paper = AppRule.start(CheckBookPaperActivity.class, shadowOf(book).getNextStartedActivity());
        AppRule.settle(1500);
        // Two pages confirm the detail list follows the picked section rather than the first one.
        assertEquals("the picked section's two questions", 2, paper.getContentViewBinding().viewPager.getAdapter().getCount());
    }
}
