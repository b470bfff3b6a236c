/*
 * Robolectric tests of the learning-analysis screens reached from the 我的 tab. openAnalysis logs
 * in, switches the main tab host to index 2, taps the first row of that tab's list and starts
 * AnalysisTeaListActivity from the captured intent; both tests start there. The first walks from
 * classes to a class overview, its students, one student's page and back to the overview; the
 * second switches semester through the popup and expects the empty view. The counts and rates
 * asserted come from the seeded server data.
 */
package com.zaltano.acc369common.ui.analysis.teacher;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.ui.analysis.student.StudentAnalysisActivity;
import com.zaltano.smartscool.k12_teacher.AppRule;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.smartscool.k12_teacher.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static com.zaltano.smartscool.k12_teacher.AppRule.row;
import static com.zaltano.smartscool.k12_teacher.AppRule.text;

/** 我的 → 学情分析: the teacher's classes, a class's overview and its students, one student's analysis. */
@RunWith(RobolectricTestRunner.class)
public class LearningAnalysisTest {
    @Rule
    public AppRule app = new AppRule();

    /**
     * Taps the view and returns the intent of the activity it starts; that activity is not created
     * here, so callers pass the intent to AppRule.start themselves.
     */
    private static Intent click(Activity from, View view) {
        view.performClick();
        return AppRule.waitForNextActivity(from);
    }

    /** Logs in as the seeded teacher and taps 学情分析 on the 我的 tab. */
    private static AnalysisTeaListActivity openAnalysis() {
        // Accepts consent, logs in as the seeded teacher and starts MainActivity with the intent
        // the login step returns.
        MainActivity main = AppRule.start(MainActivity.class, AppRule.logIn(AppRule.consentAndOpenLogin(), "teacher01", "Teach#2026"));
        AppRule.settle(1000);
        ((android.widget.TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(2);
        // Settling after the tab switch lets the 我的 fragment attach its view before it is looked
        // up by tag.
        AppRule.settle(1000);
        Fragment mine = main.getSupportFragmentManager().findFragmentByTag("我的");
        // The first row's container is the 学情分析 entry; the class-name assertion below fails if
        // that row order changes.
        Intent next = click(main, row(mine.getView().findViewById(R.id.teach_recycler_view), 0).findViewById(R.id.container));
        assertEquals(AnalysisTeaListActivity.class.getName(), next.getComponent().getClassName());
        AnalysisTeaListActivity classes = AppRule.start(AnalysisTeaListActivity.class, next);
        // The class list loads from the server, so it needs time to fill before the tests read it.
        AppRule.settle(1500);
        return classes;
    }

    /**
     * The class list and the student list each sit in a MultipleStatusRecycleRecylerview with id
     * recycler; this unwraps its inner RecyclerView.
     */
    private static RecyclerView list(View root) {
        return ((MultipleStatusRecycleRecylerview) root.findViewById(R.id.recycler)).getRecyclerView();
    }

    @Test
    public void teacherGoesFromTheClassesToAClassAndOneOfItsStudents() {
        AnalysisTeaListActivity classes = openAnalysis();
        // the classes the teacher teaches in the current semester: 人数, 作业数, 考试数
        assertEquals("2026-2027学年 第一学期", text(classes.getWindow().getDecorView(), R.id.tv_right));
        RecyclerView classList = list(classes.getWindow().getDecorView());
        // Two classes are seeded for the current semester, so the adapter holds exactly two rows.
        assertEquals(2, classList.getAdapter().getItemCount());
        View first = row(classList, 0);
        assertEquals("七年级1班", text(first, R.id.className));
        assertEquals("数学", text(first, R.id.subjectName));
        assertEquals("3", text(first, R.id.tv_homework_count));
        assertEquals("2", text(first, R.id.tv_exam_count));
        assertEquals("2", text(first, R.id.tv_error_count));

        // 总体概况 of the class: 3 students, 2 homework (one a micro-lesson) with 6 questions (4 objective, 2 subjective), half of the answers right
        TeacherAnalysisActivity cls = AppRule.start(TeacherAnalysisActivity.class, click(classes, first.findViewById(R.id.ll_item)));
        AppRule.settle(1500);
        // The overview fragment is registered under its class name as tag, which is how it is
        // found here and again after returning.
        View overview = cls.getSupportFragmentManager().findFragmentByTag(TeacherAnalysisFragment.class.getName()).getView();
        assertEquals("3", text(overview, R.id.tv_student_count));
        assertEquals("2", text(overview, R.id.tv_homework_count));
        assertEquals("6", text(overview, R.id.tv_questionCount));
        // The right rate is shown as a whole percentage with a % sign, here 50 for the seeded
        // answers.
        assertEquals("50%", text(overview, R.id.tv_rightRate));
        assertEquals("4", text(overview, R.id.tv_object_count));
        assertEquals("2", text(overview, R.id.tv_subject_count));

        // 学生学情: the class's students, and one student's analysis
        cls.onTabClick(1, "学生学情");
        AppRule.settle(1500);
        // After onTabClick(1) the student list fragment is found under its own class name tag.
        View students = cls.getSupportFragmentManager().findFragmentByTag(AnalysisStudentListFragment.class.getName()).getView();
        assertEquals(3, list(students).getAdapter().getItemCount());
        View student = row(list(students), 0);
        // The row title joins the student's name, the class in full-width brackets, the subject
        // and the 学情分析 label.
        assertEquals("张一鸣（七年级1班）数学  学情分析", text(student, R.id.className));

        StudentAnalysisActivity one = AppRule.start(StudentAnalysisActivity.class, click(cls, student.findViewById(R.id.ll_item)));
        AppRule.settle(1500);
        View page = one.getWindow().getDecorView();
        // This student finished both homework: 2 done and 0 unfinished give a 100% finish rate.
        assertEquals("2", text(page, R.id.tv_homework_count));
        assertEquals("0", text(page, R.id.tv_unfinish_count));
        assertEquals("100%", text(page, R.id.tv_finish_rate));
        assertEquals("67%", text(page, R.id.tv_rightRate));
        // The class rate shown on the student page is the same 50% as the overview's tv_rightRate.
        assertEquals("50%", text(page, R.id.tv_class_right_rate));

        // back to 总体概况, tapped by its word: the class's overview shows again
        AppRule.tapAt(cls.getWindow().getDecorView(), AppRule.withText(cls.getWindow().getDecorView(), "总体概况"), 1500);
        // Looking the fragment up again rather than reusing the old view shows the overview was
        // brought back by the tap.
        overview = cls.getSupportFragmentManager().findFragmentByTag(TeacherAnalysisFragment.class.getName()).getView();
        assertEquals("3", text(overview, R.id.tv_student_count));
    }

    @Test
    public void anotherSemesterListsItsOwnClasses() {
        AnalysisTeaListActivity classes = openAnalysis();
        // tv_right both shows the current semester and opens the semester popup when tapped.
        classes.findViewById(R.id.tv_right).performClick();
        AppRule.settle(300);
        // getMPopupWindow exposes the popup so its semester list can be reached; two semesters are
        // offered.
        RecyclerView semesters = classes.getMPopupWindow().getContentView().findViewById(R.id.semester);
        assertEquals(2, semesters.getAdapter().getItemCount());
        // Row 1 is the second semester; its click reloads the class list for that semester.
        row(semesters, 1).findViewById(R.id.text).performClick();
        AppRule.settle(1500);
        assertEquals("2026-2027学年 第二学期", text(classes.getWindow().getDecorView(), R.id.tv_right));
        // the seeded classes are all of the first semester: the list gives way to the empty view
        assertEquals(View.GONE, list(classes.getWindow().getDecorView()).getVisibility());
        // With no classes the recycler hides and fl_empty takes its place.
        assertEquals(View.VISIBLE, classes.findViewById(R.id.fl_empty).getVisibility());
    }
}
