/*
 * Drives the whole 布置作业 flow in Robolectric. It logs in, opens the workbench tab, ticks both
 * classes, ticks one library paper while previewing another, and sets code mode, scoring, dates
 * and name. It then publishes and downloads the code sheet. Finally it checks the jobs and papers
 * the server stored, and the main screen's homework list. Each screen is started by hand from the
 * intent the previous one fired, and child results are handed back with receiveResult, so the
 * steps must run in the order the activities would. The tall qualifier gives the lists room for
 * their rows.
 */
package com.zaltano.smartscool.k12_teacher.main.Resources;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentTabHost;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zaltano.smartscool.k12_teacher.AppRule;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.WorkbeachBean;
import com.zaltano.smartscool.k12_teacher.main.MainActivity;
import com.zaltano.smartscool.k12_teacher.main.frament.HomeBookListFragment;
import com.zaltano.smartscool.k12_teacher.main.frament.HomeBookListTest;
import com.zaltano.smartscool.k12_teacher.main.frament.WorkbenchFragment;
import com.zaltano.smartscool.k12_teacher.paper.ToViewPaperAcrivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 工作台 → 布置作业: classes of the stand-in, a library paper chosen on 试卷资源, published as homework. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class AssignHomeworkTest {
    @Rule
    public AppRule app = new AppRule();

    /**
     * Depth-first search, root included, for the first view whose tag is an instance of type and,
     * when value is non-null, equals it; a null value matches any tag of that type, and a miss
     * returns null.
     */
    private static View withTag(View v, Class<?> type, Object value) {
        if (type.isInstance(v.getTag()) && (value == null || value.equals(v.getTag()))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = withTag(((ViewGroup) v).getChildAt(i), type, value);
                if (f != null) return f;
            }
        }
        return null;
    }

    /**
     * The same depth-first search keyed on a WorkbeachBean tag with a matching id, so the tile is
     * found by its data rather than by position or text.
     */
    private static View workbenchTile(View root, int id) {
        if (root.getTag() instanceof WorkbeachBean && ((WorkbeachBean) root.getTag()).id == id) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View f = workbenchTile(((ViewGroup) root).getChildAt(i), id);
                if (f != null) return f;
            }
        }
        return null;
    }

    /**
     * Clicks the row's date field, sets the year wheel, and confirms. The popup is taken as the
     * application's latest one, so this must follow the click directly. The year argument is a
     * wheel selection index: the test passes 1 for next year and 2 for the year after.
     */
    private static void pickYear(AssignHomeworkActivity assign, int field, int year) {
        assign.findViewById(field).performClick();
        android.widget.PopupWindow picker = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((com.zaltano.framework.util.timeselect.WheelView) picker.getContentView().findViewById(R.id.wv_date_year)).setSeletion(year);
        picker.getContentView().findViewById(R.id.btn_myinfo_sure).performClick();
    }

    @Test
    public void publishesALibraryPaperToTwoClasses() throws Exception {
        // logIn consents, signs in and returns the main-screen intent; the settle lets the main
        // screen's startup loads finish before the tab switch.
        MainActivity main = AppRule.start(MainActivity.class, AppRule.logIn(AppRule.consentAndOpenLogin(), "teacher01", "Teach#2026"));
        AppRule.settle(1500);
        ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        AppRule.settle(500);
        // Tab index 1 shows the workbench, whose tiles carry WorkbeachBean tags; the assign tile
        // is found by ASSIGN_HOMEWORK_ID.
        View tile = workbenchTile(main.getWindow().getDecorView(), WorkbenchFragment.ASSIGN_HOMEWORK_ID);
        assertNotNull("工作台 shows 布置作业", tile);
        tile.performClick();
        // The tile only fires an intent, and the next activity is started from it by hand.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(AssignHomeworkActivity.class.getName(), open.getComponent().getClassName());

        AssignHomeworkActivity assign = AppRule.start(AssignHomeworkActivity.class, open);
        AppRule.settle(1500);
        RecyclerView classes = assign.findViewById(R.id.class_list);
        // The class list fills from the server during the settle; the first row's label joins the
        // class name and a bracketed number.
        assertEquals("the teacher's two classes", 2, classes.getAdapter().getItemCount());
        assertEquals("七年级1班（3）", AppRule.text(classes.getChildAt(0), R.id.tv_className));
        // Both rows are ticked, which later yields one job per class.
        classes.getChildAt(0).performClick();
        classes.getChildAt(1).performClick();

        assign.findViewById(R.id.ll_select_paper).performClick();
        Intent choose = shadowOf(assign).getNextStartedActivity();
        assertEquals(PaperSelectActivity.class.getName(), choose.getComponent().getClassName());
        PaperSelectActivity papers = AppRule.start(PaperSelectActivity.class, choose);
        AppRule.settle(1500);
        assertEquals("the grade's papers of the subject", 2, papers.mDatas.size());
        // The select control is tagged with its PaperBean, so matching on mDatas.get(1) finds the
        // tick of the second paper specifically.
        View select = withTag(papers.getWindow().getDecorView(), com.zaltano.smartscool.k12_teacher.entity.bean.PaperBean.class, papers.mDatas.get(1));
        select.performClick();
        AppRule.settle(300); // the screen ignores a second tap within 200 ms
        // a tap on the other paper's row shows its questions, a choice question with its options
        View row = AppRule.anyWithText(papers.getWindow().getDecorView(), "2.2 解一元一次方程 课时练");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        // The row is found by its title and climbed to the nearest ancestor with a click listener,
        // since the text itself takes no clicks; tapping it opens a preview without changing the
        // tick.
        row.performClick();
        AppRule.settle(300);
        Intent preview = shadowOf(papers).getNextStartedActivity();
        assertEquals(ToViewPaperAcrivity.class.getName(), preview.getComponent().getClassName());
        ToViewPaperAcrivity view = AppRule.start(ToViewPaperAcrivity.class, preview);
        AppRule.settle(1500);
        // The previewed paper has three questions, unlike the ticked paper's two that reach score
        // setting below.
        assertEquals(3, view.mQuestionList.size());
        assertNotNull("question 1's option B", AppRule.anyWithText(view.getWindow().getDecorView(), "x=2"));
        // back on the list, 确定 returns the ticked paper, not the one previewed
        papers.findViewById(R.id.consume).performClick();
        // The paper list returns code 999. receiveResult matches the request by the intent that
        // started the child, so the form's result handler runs with the ticked paper.
        assertEquals(999, shadowOf(papers).getResultCode());
        shadowOf(assign).receiveResult(choose, 999, shadowOf(papers).getResultIntent());
        assertNotNull("the form shows the ticked paper", AppRule.anyWithText(assign.getWindow().getDecorView(), "2.1 从算式到方程 随堂测"));

        // 铺码方式: 整班铺码
        assign.findViewById(R.id.ll_codeType).performClick();
        AppRule.settle(300);
        // The code-mode dialog is a platform DialogFragment registered under an empty tag, so it
        // is looked up in the non-support manager by "".
        android.app.DialogFragment codeMode = (android.app.DialogFragment) assign.getFragmentManager().findFragmentByTag("");
        // Row 1 of the dialog's list is 整班铺码, which the form's label then shows.
        AppRule.row((RecyclerView) codeMode.getDialog().findViewById(R.id.recycler), 1).performClick();
        assertEquals("整班铺码", AppRule.text(assign.getWindow().getDecorView(), R.id.tv_codeType));

        // scoring on, 设置分值 gets the paper's two questions and saves them as the teacher's paper
        assign.findViewById(R.id.switch_score).performClick();
        assign.findViewById(R.id.ll_setScore).performClick();
        Intent scores = shadowOf(assign).getNextStartedActivity();
        // The data extra carries the ticked paper's questions, two of them.
        assertEquals(2, ((List<?>) scores.getSerializableExtra("data")).size());
        SetQuestionScoreActivity setScores = AppRule.start(SetQuestionScoreActivity.class, scores);
        AppRule.settle(300);
        // Saving waits on a server call, hence the long settle before the 999 result is read and
        // passed back.
        setScores.getContentViewBinding().btnSave.performClick();
        AppRule.settle(1500);
        assertEquals(999, shadowOf(setScores).getResultCode());
        shadowOf(assign).receiveResult(scores, 999, shadowOf(setScores).getResultIntent());

        // 截止时间 next year; a start in the year after is refused
        pickYear(assign, R.id.ll_endTime, 1);
        pickYear(assign, R.id.ll_startTime, 2);
        assertEquals("起始时间不能比结束时间还晚的啦^^", ShadowToast.getTextOfLatestToast());

        ((EditText) assign.findViewById(R.id.homework_name)).setText("方程 周末练习");
        assign.findViewById(R.id.btn_published).performClick();
        // waitForNextActivity gives null if publishing did not move on; the latest toast is then
        // the failure message.
        Intent done = AppRule.waitForNextActivity(assign);
        assertNotNull(ShadowToast.getTextOfLatestToast(), done);
        assertEquals(HomeworkPublishDoneActivity.class.getName(), done.getComponent().getClassName());

        // 下载 the class's dot-code sheet
        HomeworkPublishDoneActivity published = AppRule.start(HomeworkPublishDoneActivity.class, done);
        // the teacher has given the app all-files access (Android 11+)
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
        // the app keeps its download folder in a static, set in the first test's sandbox
        com.zaltano.acc369common.global.ParamsKey.DOWNLOAD_PATH = android.os.Environment.getExternalStorageDirectory().getAbsolutePath() + "/resource/";
        // Allowing MANAGE_EXTERNAL_STORAGE through app ops, with the static download path and the
        // external dir set, lets the download write the sheet.
        shadowOf((android.app.AppOpsManager) published.getSystemService(android.content.Context.APP_OPS_SERVICE)).setMode(
                android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, published.getApplicationInfo().uid, published.getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
        published.findViewById(R.id.download).performClick();
        // The download ends by starting a chooser to share the saved file.
        Intent share = AppRule.waitForNextActivity(published);
        assertEquals("the sheet is offered for sharing", Intent.ACTION_CHOOSER, share.getAction());

        // Jobs are matched by the homework name. Two ticked classes give two rows; the first
        // belongs to class 101, and the sheet check expects the second to belong to 102.
        List<JsonObject> jobs = app.server.store().where("jobs", j -> "方程 周末练习".equals(j.get("jobname").getAsString()));
        assertEquals("one per class", 2, jobs.size());
        assertEquals("101", jobs.get(0).get("classId").getAsString());
        // data_id links a job to its paper record; a source_id of p2 shows the ticked paper was
        // published, not the previewed one.
        JsonObject paper = app.server.store().find("papers", "resource_id", jobs.get(0).get("data_id").getAsString());
        assertEquals("p2", paper.get("source_id").getAsString());
        assertEquals("a", jobs.get(0).get("tmatrixType").getAsString());
        assertEquals("h", jobs.get(0).get("scoreType").getAsString());
        // one code for each whole class on the downloaded sheet
        String sheet = new String(java.nio.file.Files.readAllBytes(new java.io.File(published.downloadFilePath).toPath()), java.nio.charset.StandardCharsets.ISO_8859_1);
        assertTrue(sheet, sheet.startsWith("%PDF") && sheet.contains("page code " + jobs.get(0).get("jobid").getAsString() + "-101")
                && sheet.contains("page code " + jobs.get(1).get("jobid").getAsString() + "-102"));

        // the publish brings the main screen back to 纸笔教学's 作业本, which lists the new homework
        AppRule.settle(1500);
        // The main activity stayed alive through the flow, and its book fragment is found by its
        // class-name tag once the settle has let the list reload.
        HomeBookListFragment books = (HomeBookListFragment) main.getSupportFragmentManager().findFragmentByTag(HomeBookListFragment.class.getName());
        String rows = HomeBookListTest.texts(books.getRecyclerView().getRecyclerView());
        assertTrue(rows, rows.contains("方程 周末练习|"));
    }
}
