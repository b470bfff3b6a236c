/*
 * A Robolectric test of the class filter on the first page of the main screen. It runs on a tall
 * 400 by 1600 dp screen, so every row of the list is laid out. The test logs in and finds the
 * workbook fragment by searching the fragment tree. It then picks the other class in the header
 * popup and checks that the list reloads with that class's work. It ends by downloading that
 * class's whole-class sheet and checking the PDF's text.
 */
package com.zaltano.smartscool.k12_teacher.main.frament;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zaltano.smartscool.k12_teacher.AppRule;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 作业本 page's class filter: its header opens the class popup, and a class picked there lists that class's work. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class HomeBookFilterTest {
    @Rule
    public AppRule app = new AppRule();

    /**
     * Depth-first search through the fragments and the children of each added fragment. It returns
     * the first workbook list fragment it finds, or null. Fragments that are not added are
     * skipped, because their child manager cannot be used yet.
     */
    private static HomeBookListFragment page(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof HomeBookListFragment) return (HomeBookListFragment) f;
            HomeBookListFragment h = f.isAdded() ? page(f.getChildFragmentManager().getFragments()) : null;
            if (h != null) return h;
        }
        return null;
    }

    @Test
    public void theClassHeaderOpensThePopupAndAnotherClassListsItsWork() throws Exception {
        MainActivity main = AppRule.start(MainActivity.class, AppRule.logIn(AppRule.consentAndOpenLogin(), "teacher01", "Teach#2026"));
        AppRule.settle(2500);
        HomeBookListFragment books = page(main.getSupportFragmentManager().getFragments());
        // The RecyclerView is kept as one reference across the filter change, so the checks below
        // show that the same list reloaded in place.
        View list = books.getRecyclerView().getRecyclerView();
        assertNotNull(AppRule.anyWithText(list, "七年级数学上册 同步练习册"));

        books.getView().findViewById(R.id.classId_layout).performClick();
        AppRule.settle(300);
        // The popup is taken from the shadow application's latest popup window, because the
        // fragment keeps no reference to it.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("the class popup opens", popup != null && popup.isShowing());
        View otherClass = AppRule.anyWithText(popup.getContentView(), "七年级2班");
        assertNotNull(otherClass);
        otherClass.performClick();
        // Gives the request for the new class time to answer before the header and rows are
        // checked.
        AppRule.settle(1500);

        // The header switches to the picked class's name.
        assertEquals("七年级2班", AppRule.text(books.getView(), R.id.tv_header));
        assertNotNull("class 2's homework", AppRule.anyWithText(list, "从算式到方程 随堂测"));
        assertNull("class 1's workbook is gone", AppRule.anyWithText(list, "七年级数学上册 同步练习册"));

        // job 24: its 下载 prints the sheet its label names
        View row = AppRule.anyWithText(list, "从算式到方程 随堂测");
        while (row.getParent() != list) row = (View) row.getParent();
        // The all-files grant has to come before the tap, or the download stops at the permission
        // check. The loop above climbs from the title's view up to the list's direct child, so the
        // download button found below belongs to that row.
        com.zaltano.smartscool.k12_teacher.teach.homework.PaperJobDetailTest.grantAllFilesAccess();
        row.findViewById(R.id.download).performClick();
        android.app.Dialog type = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("整班铺码", ((TextView) type.findViewById(R.id.tv_type)).getText().toString());
        type.findViewById(R.id.consume).performClick();
        // Waiting for the share screen also waits for the download, since the share is offered
        // only once the file is written.
        assertNotNull("the downloaded sheet is offered for sharing", AppRule.waitForNextActivity(main));
        java.io.File sheet = new java.io.File(com.zaltano.acc369common.global.ParamsKey.DOWNLOAD_PATH + "作业-从算式到方程 随堂测.pdf");
        // Read as US-ASCII, because only the ASCII text markers in the PDF matter.
        String pdf = new String(java.nio.file.Files.readAllBytes(sheet.toPath()), java.nio.charset.StandardCharsets.US_ASCII);
        // The whole-class sheet carries the page code j2-102 and no per-student line.
        assertTrue(pdf, pdf.contains("page code j2-102") && !pdf.contains("student "));
    }
}
