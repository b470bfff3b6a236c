/*
 * Edits the server's store before login to make term 2 current and move class 102 into it. It then
 * checks that the app's class list and the 作业本 class filter follow the current semester, and that
 * picking 第一学期 in the term popup swaps the filter to that term's class. A second test checks that
 * the first listed class becomes the current one at first login.
 */
package com.zaltano.smartscool.k12_teacher.main;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.MyApplication;
import com.google.gson.JsonObject;
import com.response.ClassListResponse;
import com.zaltano.smartscool.k12_teacher.AppRule;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.main.frament.HomeBookListFragment;
import com.zaltano.smartscool.k12_teacher.main.frament.TaskListFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The main screen loads the semesters and takes the classes of the one the school marks current. */
@RunWith(RobolectricTestRunner.class)
public class SemesterClassesTest {
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void classesAreThoseOfTheCurrentSemester() {
        // the school moves on to the second semester, where the teacher keeps only 七年级2班
        for (JsonObject term : app.server.store().list("terms")) {
            // Only term 2 gets state v; every other term gets f.
            term.addProperty("state", "2".equals(term.get("termId").getAsString()) ? "v" : "f");
        }
        // Class 102 now belongs to term 2, while the other class stays in the first term.
        app.server.store().find("classes", "classId", "102").addProperty("termId", "2");

        MainActivity main = AppRule.start(MainActivity.class, AppRule.logIn(AppRule.consentAndOpenLogin(), "teacher01", "Teach#2026"));
        AppRule.settle(1500);
        List<String> classes = new ArrayList<>();
        // The app's class list is filled during the main screen's startup, which the settle waits
        // for.
        for (ClassListResponse.DataBean.ClassListBean c : MyApplication.getInstance().getClassList()) classes.add(c.getGradeClassName());
        assertEquals("[七年级2班]", classes.toString());

        // the 作业本 page's filter offers the current semester's classes; switched to 第一学期 in its popup, that term's
        HomeBookListFragment books = null;
        // The book page is held in a field of TaskListFragment and is reached through that field,
        // not by a tag.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof TaskListFragment) books = ((TaskListFragment) f).homeworkBookFragment;
        assertEquals("七年级2班 alone", "七年级2班 1", classesOffered(books));
        books.getView().findViewById(R.id.select_layout).performClick();
        AppRule.settle(300);
        View terms = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_term);
        AppRule.anyWithText(terms, "第一学期").performClick();
        AppRule.settle(1500);
        assertEquals("七年级1班 alone", "七年级1班 1", classesOffered(books));
    }

    /** The 作业本 page's chosen class and the number of classes its class popup offers. */
    private static String classesOffered(HomeBookListFragment books) {
        // Opens the class popup only to count its rows, then dismisses it, so the next call reads
        // a freshly opened popup as the latest.
        books.getView().findViewById(R.id.classId_layout).performClick();
        AppRule.settle(300);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView offered = popup.getContentView().findViewById(R.id.rv_class);
        popup.dismiss();
        return AppRule.text(books.getView(), R.id.tv_header) + " " + offered.getAdapter().getItemCount();
    }

    @Test
    public void theFirstClassBecomesTheCurrentOneAtTheFirstLogin() {
        AppRule.start(MainActivity.class, AppRule.logIn(AppRule.consentAndOpenLogin(), "teacher01", "Teach#2026"));
        AppRule.settle(1500);
        ClassListResponse.DataBean.ClassListBean current = MyApplication.getInstance().getCurrentClassBean();
        assertNotNull("the screens that build homework need a current class", current);
        // Current and first class are compared by class id, not by object.
        assertEquals(MyApplication.getInstance().getClassList().get(0).getClassId(), current.getClassId());
    }
}
