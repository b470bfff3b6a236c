/*
 * Robolectric tests of the first page of the main screen, on a tall screen so that both seeded
 * rows are laid out. find locates the workbook list fragment in the fragment tree. texts flattens
 * a view tree into the text that is shown, and the assertions compare against it. The first test
 * checks the rows, switching tabs away and back, and opening a homework row. The second downloads
 * that homework's per-student sheet and checks the PDF.
 */
package com.zaltano.smartscool.k12_teacher.main.frament;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.smartscool.k12_teacher.AppRule;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.networks.HomeBookBean;
import com.zaltano.smartscool.k12_teacher.main.MainActivity;
import com.zaltano.smartscool.k12_teacher.teach.homework.PaperJobDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's first page, 作业本: the teacher's workbooks and homework of the current class. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class HomeBookListTest {
    @Rule
    public AppRule app = new AppRule();

    /**
     * Depth-first search through the fragments and the children of each added fragment. It returns
     * the first workbook list fragment it finds, or null if none is reachable.
     */
    private static HomeBookListFragment find(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof HomeBookListFragment) return (HomeBookListFragment) f;
            if (f.isAdded()) {
                HomeBookListFragment h = find(f.getChildFragmentManager().getFragments());
                if (h != null) return h;
            }
        }
        return null;
    }

    /**
     * Joins the text of each shown TextView in depth-first order, with '|' after each one. Views
     * that are hidden, or that sit inside hidden parents, add nothing, so an empty result means
     * nothing is visible. For example, a title and a count give "title|count|".
     */
    public static String texts(View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof TextView && v.isShown()) b.append(((TextView) v).getText()).append('|');
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) b.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }

    /**
     * Chooses the main screen's bottom tab of this word. Robolectric's TabHost shows the tabs' words
     * without TabWidget's tap handling, so the tab is chosen by its tag, as that handler does.
     */
    private static void tapTab(MainActivity main, String word) {
        MainActivity.getTabHost(main).setCurrentTabByTag(word);
        // Lets the tab's fragment transaction and any reload finish before the caller looks.
        AppRule.settle(1000);
    }

    @Test
    public void showsTheSeededWorkbookAndHomeworkAndOpensTheHomework() {
        MainActivity main = AppRule.start(MainActivity.class, AppRule.logIn(AppRule.consentAndOpenLogin(), "teacher01", "Teach#2026"));
        AppRule.settle(2500);
        HomeBookListFragment page = find(main.getSupportFragmentManager().getFragments());
        assertNotNull("the main screen opens on the 作业本 page", page);
        String shown = texts(page.getView());
        assertTrue(shown, shown.contains("七年级1班|"));
        // The empty view's text must not be visible over the list once the rows have arrived.
        assertTrue("no empty view over the list: " + shown, !shown.contains("暂无数据"));
        RecyclerView list = page.getRecyclerView().getRecyclerView();
        // Two rows: the workbook first and the homework second.
        assertEquals(2, list.getChildCount());
        String rows = texts(list);
        assertTrue(rows, rows.contains("七年级数学上册 同步练习册|") && rows.contains("一元一次方程 课时练|"));
        // the book's 3 chapters and 2 questions; the class's 3 students wrote 4 answers
        assertTrue(rows, rows.contains("章节数：3|完成题数：1/2|67%|"));

        // 工作台 and back: 纸笔教学 shows its 作业本 rows again
        tapTab(main, "工作台");
        // Once the tab has switched away, the old list's views are no longer shown, so texts
        // returns an empty string.
        assertEquals("", texts(list));
        tapTab(main, "纸笔教学");
        // The page is looked up again because returning to the tab can give a different fragment
        // and list.
        page = find(main.getSupportFragmentManager().getFragments());
        list = page.getRecyclerView().getRecyclerView();
        // The rows read back with exactly the same text as before the switch.
        assertEquals(rows, texts(list));

        // Index 1 is the homework row, and a tap on it opens the homework detail.
        View homework = list.getChildAt(1);
        homework.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PaperJobDetailActivity.class.getName(), next.getComponent().getClassName());
        HomeBookBean book = (HomeBookBean) next.getSerializableExtra("bookBean");
        assertEquals("j1", book.jobid);
        assertEquals("101", book.classId);
        // The detail screen is opened with type "t".
        assertEquals("t", next.getStringExtra("type"));
    }

    /** Job 24: a homework's 下载 prints its dot-code sheet: the stand-in makes it, the app downloads it and offers to share it. */
    @Test
    public void homeworkDownloadsItsDotCodeSheet() throws Exception {
        MainActivity main = AppRule.start(MainActivity.class, AppRule.logIn(AppRule.consentAndOpenLogin(), "teacher01", "Teach#2026"));
        AppRule.settle(2500);
        HomeBookListFragment page = find(main.getSupportFragmentManager().getFragments());
        com.zaltano.smartscool.k12_teacher.teach.homework.PaperJobDetailTest.grantAllFilesAccess();
        // The second row's download button, on the homework.
        page.getRecyclerView().getRecyclerView().getChildAt(1).findViewById(R.id.download).performClick();
        android.app.Dialog type = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Unlike the exam and class-filter cases, this homework offers one code per student.
        assertEquals("一人一码", ((TextView) type.findViewById(R.id.tv_type)).getText().toString());
        type.findViewById(R.id.consume).performClick();
        Intent share = AppRule.waitForNextActivity(main);
        assertNotNull("the downloaded sheet is offered for sharing", share);
        java.io.File sheet = new java.io.File(com.zaltano.acc369common.global.ParamsKey.DOWNLOAD_PATH + "作业-一元一次方程 课时练.pdf");
        String pdf = new String(java.nio.file.Files.readAllBytes(sheet.toPath()), java.nio.charset.StandardCharsets.US_ASCII);
        // The sheet has one code per student, so it holds a student number together with the page
        // code built from it.
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("student S2026003 page code j1-2003"));
    }
}
