/*
 * Robolectric tests that drive the exam page of the main screen and check its list rows, the
 * activities it starts, the dialogs it shows and the records the test server keeps. openExamPage
 * logs in, opens the exam tab of the task list and returns the exam fragment once its list has
 * loaded. row then searches that fragment's data and its visible list children for one exam. For
 * downloads, allowAllFilesAccess has to run before the download button is tapped. downloaded then
 * waits for the file that the download writes on a background thread and returns its text.
 */
package com.zaltano.smartscool.k12_teacher.main.frament;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.smartscool.k12_teacher.AppRule;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.networks.ExamTask;
import com.zaltano.smartscool.k12_teacher.main.MainActivity;
import com.zaltano.smartscool.k12_teacher.paper.ExamCorrectActivity;
import com.zaltano.smartscool.k12_teacher.teach.homework.PaperExamDetialActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 考试 page of the main screen (job 35): the teacher's exams, opening one, ending one to correct it. */
@RunWith(RobolectricTestRunner.class)
public class ExamListTest {
    @Rule
    public AppRule app = new AppRule();

    /** Logs in and taps the 考试 tab of 纸笔教学. */
    public static ExamListFragment openExamPage() {
        // The login helper's result is what start launches. The settle after it lets the main
        // screen's first requests and fragment transactions finish before the fragment list is
        // read.
        MainActivity main = AppRule.start(MainActivity.class, AppRule.logIn(AppRule.consentAndOpenLogin(), "teacher01", "Teach#2026"));
        AppRule.settle(1000);
        // Takes the task list to be the first fragment held by the activity's manager. Any other
        // order makes this cast throw a ClassCastException.
        TaskListFragment tasks = (TaskListFragment) main.getSupportFragmentManager().getFragments().get(0);
        tasks.examTab.performClick();
        // The longer wait gives the exam request time to answer, so mDatas is filled by the time
        // callers read it.
        AppRule.settle(2500);
        return tasks.examFragment;
    }

    /** The row of the exam list that shows the exam with this name, scrolled to in the list. */
    public static View row(ExamListFragment page, String name) {
        RecyclerView list = page.mRecyclerView.getRecyclerView();
        // Scrolls to the last index whose name matches, so that row is laid out even if it started
        // off screen. With no match nothing scrolls, and the search below fails.
        for (int i = 0; i < page.mDatas.size(); i++) if (name.equals(page.mDatas.get(i).name)) list.scrollToPosition(i);
        AppRule.settle(200);
        // Only the attached children are searched, and they are matched by the title text, because
        // a child's index is not the data index once the list has scrolled.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView title = row.findViewById(R.id.title);
            if (title != null && name.equals(title.getText().toString())) return row;
        }
        // Fails with the missing name instead of returning null, so callers can chain findViewById
        // on the result.
        throw new AssertionError("no row shows " + name);
    }

    @Test
    public void examPageListsTheClassExamsAndOpensTheResults() {
        ExamListFragment page = openExamPage();
        MainActivity main = (MainActivity) page.getActivity();
        List<String> names = new ArrayList<>();
        for (ExamTask e : page.mDatas) names.add(e.name);
        // Both seeded exams are listed, in the order the server sent them: the unit test first,
        // then the midterm.
        assertEquals("[第二单元测试, 七年级期中考试]", names.toString());
        // at 400x800 the list fills the rest of the window, so its last row's 批阅 scrolls into it
        RecyclerView list = page.mRecyclerView.getRecyclerView();
        // The last adapter position is the midterm row, the one whose button could fall below the
        // window's bottom edge.
        int last = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(last);
        View window = main.getWindow().getDecorView();
        // An exact 400 by 800 measure and layout gives every view a real position. Without it,
        // sizes stay at zero and the bound check below would pass for nothing.
        window.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 400, 800);
        View correct = list.getLayoutManager().findViewByPosition(last).findViewById(R.id.correct);
        int[] at = new int[2];
        correct.getLocationInWindow(at);
        // The button's top in window coordinates plus its height must not pass 800. For example, a
        // top of 760 with a height of 40 ends at 800 and passes, while 761 with the same height
        // fails.
        assertTrue("批阅 ends at " + (at[1] + correct.getHeight()), at[1] + correct.getHeight() <= 800);
        View midterm = row(page, "七年级期中考试");
        assertEquals("进行中", ((TextView) midterm.findViewById(R.id.state)).getText().toString());
        assertEquals("the exam's two classes", "班级（2）:七年级1班、七年级2班", ((TextView) midterm.findViewById(R.id.class_name)).getText().toString());

        // Tapping the row's item view starts the detail screen. The intent is only captured by the
        // shadow activity, not launched.
        midterm.findViewById(R.id.item).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PaperExamDetialActivity.class.getName(), next.getComponent().getClassName());
        ExamTask exam = (ExamTask) next.getSerializableExtra("examTask");
        assertEquals("e1", exam.examId);
        assertEquals("101", exam.classId);
        // The detail screen also gets the class entry the exam belongs to, under currentListBean.
        assertNotNull(next.getSerializableExtra("currentListBean"));

        // back from the exam, the 作业 page opens for the first time on the same class
        PaperExamDetialActivity detail = AppRule.start(PaperExamDetialActivity.class, next);
        AppRule.settle(1000);
        detail.findViewById(R.id.ll_left).performClick();
        assertTrue(detail.isFinishing());
        // Back on the main screen, the task list is again the first fragment, and its homework tab
        // is opened for the first time.
        TaskListFragment tasks = (TaskListFragment) main.getSupportFragmentManager().getFragments().get(0);
        tasks.homeworkTab.performClick();
        AppRule.settle(2500);
        assertTrue(tasks.homeworkFragment.isVisible());
        // The homework page comes up on the class with id 101, the same class the exam was opened
        // with.
        assertEquals("七年级1班(数学)", AppRule.text(tasks.homeworkFragment.getView(), R.id.classId));
    }

    @Test
    public void endingAnExamOpensTheCorrectingOnTheFirstStudent() {
        ExamListFragment page = openExamPage();
        MainActivity main = (MainActivity) page.getActivity();
        // an exam still running in class can't be corrected here
        row(page, "七年级期中考试").findViewById(R.id.correct).performClick();
        // The notice is read from the latest dialog Robolectric recorded, so it has to be checked
        // before any other dialog opens.
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("当前考试已在课堂进行中，需在授课工具结束考试才能批阅", ((TextView) notice.findViewById(R.id.content)).getText().toString());
        notice.dismiss();

        row(page, "第二单元测试").findViewById(R.id.correct).performClick();
        // The cancel button of this dialog carries the 结束 label, so tapping it ends the exam
        // instead of closing the dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick(); // 结束
        // Waits past the asynchronous end request, which has to finish before the correcting
        // screen is started.
        Intent next = AppRule.waitForNextActivity(main);
        assertEquals(ExamCorrectActivity.class.getName(), next.getComponent().getClassName());
        JsonObject exam = app.server.store().find("exams", "examId", "e2");
        // After the end request, the server's record of exam e2 holds the entry 101_2 in
        // endedClassSubjects.
        assertTrue(exam.get("endedClassSubjects").toString().contains("101_2"));
        assertEquals("101", next.getStringExtra("classId"));
        // The correcting screen receives three entries in listBeans for class 101.
        assertEquals(3, ((ArrayList<?>) next.getSerializableExtra("listBeans")).size());
    }

    /** The teacher has allowed the app all-files access in the system settings (downloads and exports ask for it). */
    public static void allowAllFilesAccess() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Registers an external directory, so storage paths resolve under Robolectric.
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("external");
        // Grants the all-files permission directly on the shadow application, so the app's
        // permission check passes without the system settings screen.
        shadowOf(app).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
    }

    /** Waits until the app has written the file (downloads run on OkHttp's threads). */
    public static String downloaded(String path) throws Exception {
        File file = new File(path);
        // Polls up to 100 times, 100 ms of settle each, which is about ten seconds, and stops as
        // soon as the file exists.
        for (int i = 0; i < 100 && !file.isFile(); i++) AppRule.settle(100);
        // The extra half second lets the writer finish after the file first appears, so a partly
        // written file is not read.
        AppRule.settle(500);
        assertTrue("downloaded " + path, file.isFile());
        // Reads the whole file as UTF-8 text, which is enough for the plain ASCII markers checked
        // in a PDF.
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void downloadGivesTheExamsDotCodePaper() throws Exception {
        allowAllFilesAccess();
        ExamListFragment page = openExamPage();
        row(page, "第二单元测试").findViewById(R.id.download).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // For this exam, the download dialog offers the whole-class sheet type.
        assertEquals("整班铺码", ((TextView) dialog.findViewById(R.id.tv_type)).getText().toString());
        dialog.findViewById(R.id.consume).performClick();
        String pdf = downloaded(ParamsKey.DOWNLOAD_PATH + "考试-第二单元测试.pdf");
        assertTrue(pdf.startsWith("%PDF"));
        // The PDF's page tree count is 2, one page for each class in the exam.
        assertTrue("one page per class of the exam", pdf.contains("/Count 2"));
        // The page text names the exam id and a class code, so the check shows the sheet was
        // generated for this exam.
        assertTrue(pdf.contains("exam e2 class 070102"));
    }
}
