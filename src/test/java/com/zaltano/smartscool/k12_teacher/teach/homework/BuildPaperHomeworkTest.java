/*
 * Tests the paper-building routes from 添加作业 and the AI homework route. openTile logs in, opens the
 * build-type screen and taps a tile. Most tests then run previewAndDispatch, which goes through
 * preview, scores and dispatch. dispatch checks the stored job and the homework page and returns
 * the stored paper. The toStudent and homeworkPageFirst fields steer openTile and dispatch, so a
 * test sets them before they are read. The static helpers lay views out and send clicks or finger
 * taps, because Robolectric runs no layout or touch input on its own.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zaltano.smartscool.k12_teacher.AppRule;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.main.Resources.ClassResourcesDispatchTargetActivity;
import com.zaltano.smartscool.k12_teacher.main.MainActivity;
import com.zaltano.smartscool.k12_teacher.main.frament.ClassTaskListFragment;
import com.zaltano.smartscool.k12_teacher.paper.ChapterKnowledgeSelectActivity;
import com.zaltano.smartscool.k12_teacher.paper.PaperPreviewActivity;
import com.zaltano.smartscool.k12_teacher.paper.SetQuestionTypeScoreActivity;
import com.zaltano.smartscool.k12_teacher.paper.VerticalPaperChoiceActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 13-16: building a paper from 添加作业 (chapter, intelligent / AI, wrong answers, weak points) and dispatching it as homework. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class BuildPaperHomeworkTest {
    @Rule
    public AppRule app = new AppRule();

    /**
     * Set by openTile; aiHomeworkOnTheChosenSection uses it afterwards to reach the AI entry.
     */
    private MainActivity main;
    /** When set, the dispatch goes (下发对象, 个人) to this student of the class alone. */
    private String toStudent;
    /** When cleared, 添加作业 is tapped on the 作业本 page that 纸笔教学 opens on right after login. */
    private boolean homeworkPageFirst = true;

    /**
     * Measures and lays out the view at 1080x4000 twice, with a settle after each pass, so views
     * that the first settle adds or rebinds are laid out by the second pass.
     */
    static void layOut(View root) {
        for (int i = 0; i < 2; i++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 4000);
            AppRule.settle(200);
        }
    }

    /** Taps the view showing the text, or its nearest ancestor that takes clicks. */
    static void tap(View root, String text) {
        layOut(root);
        View v = AppRule.anyWithText(root, text);
        assertNotNull("shows " + text, v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    /** Taps a date field with a finger and confirms its picker, with the year wheel first moved to the index (or left on this year). */
    static void pickDate(View field, int year) {
        fingerTap(field);
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("the date window shows", picker != null && picker.isShowing());
        // A negative year skips setSeletion and leaves the year wheel where it opened; index 0 is
        // the wheel's first year.
        if (year >= 0) ((com.zaltano.framework.util.timeselect.WheelView) picker.getContentView().findViewById(R.id.wv_date_year)).setSeletion(year);
        picker.getContentView().findViewById(R.id.btn_myinfo_sure).performClick();
        AppRule.settle(800);
    }

    /** A finger's tap on the view: down and up at its middle. */
    static void fingerTap(View v) {
        // Touch events are dispatched instead of performClick, so views that respond to touch
        // rather than clicks react; the coordinates are view-local, so the view must have been
        // laid out or the tap falls at 0,0.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, v.getWidth() / 2f, v.getHeight() / 2f, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, v.getWidth() / 2f, v.getHeight() / 2f, 0));
        AppRule.settle(300);
    }

    /** A finger's tap on the shown control with this word. */
    static void fingerTapWord(View root, String word) {
        View v = AppRule.withText(root, word);
        assertNotNull("shows " + word, v);
        fingerTap(v);
    }

    /** Logs in, opens the 作业 page (七年级1班) and 添加作业's tile. */
    private Intent openTile(String tile) {
        // Touch mode is set before the activity starts, so the screens are created in touch mode.
        ShadowInstrumentation.getInstrumentation().setInTouchMode(true); // a finger's phone
        main = AppRule.start(MainActivity.class, AppRule.logIn(AppRule.consentAndOpenLogin(), "teacher01", "Teach#2026"));
        if (homeworkPageFirst) main.findViewById(R.id.homework).performClick();
        AppRule.settle(1500);
        // Class 101 must already be the current class before 添加作业 is tapped.
        assertEquals("the page works with its first class", "101", com.MyApplication.getInstance().getCurrentClassBean().getClassId());
        main.findViewById(homeworkPageFirst ? R.id.iv_more : R.id.more).performClick(); // the 作业 page's 添加作业, or 纸笔教学's over the 作业本 page
        PaperBuildTypeActivity types = AppRule.start(PaperBuildTypeActivity.class, shadowOf(main).getNextStartedActivity());
        AppRule.settle(300);
        tap(types.getWindow().getDecorView(), tile);
        return shadowOf(types).getNextStartedActivity();
    }

    /**
     * The dispatch screen: the title typed, the end time a year on, 七年级1班 ticked, 下发; the
     * paper and the homework are in the store and the homework is on the 作业 page. Returns the paper.
     */
    private JsonObject dispatch(Intent next, String title) {
        assertEquals(SmartBuildPaperDispatchActivity.class.getName(), next.getComponent().getClassName());
        SmartBuildPaperDispatchActivity dispatch = AppRule.start(SmartBuildPaperDispatchActivity.class, next);
        AppRule.settle(1500);
        // Sizing the window to 400x1000 and then scrolling the list's grandparent by 4000 brings
        // the form to its end, and the loop checks that both class rows are actually visible
        // there.
        View window = dispatch.getWindow().getDecorView(); // 400x1000: the form ends within the list's first row
        window.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 400, 1000);
        RecyclerView classes = dispatch.getContentViewBinding().listView;
        ((View) classes.getParent().getParent()).scrollBy(0, 4000); // the form swiped to its end
        for (int i = 0; i < 2; i++) { // 七年级1班 and 七年级2班
            View row = classes.getLayoutManager().findViewByPosition(i);
            assertTrue("class " + i + " on screen", row != null && row.getGlobalVisibleRect(new Rect()));
        }
        dispatch.getContentViewBinding().remarkEditText.setText(title);
        // Year index 1 on the wheel gives the end date a year later that the javadoc describes.
        pickDate(dispatch.getContentViewBinding().countEditText, 1);
        View classRow = AppRule.row(dispatch.getContentViewBinding().listView, 0);
        // The (3) is the class's student count, matching the three students chooseStudent expects.
        assertEquals("七年级1班 (3)", AppRule.text(classRow, R.id.tv_class_name));
        classRow.findViewById(R.id.ll_class_item).performClick();
        // The student choice has to be made after the class is ticked and before submit.
        if (toStudent != null) chooseStudent(dispatch);
        dispatch.getContentViewBinding().submitButton.performClick();
        Intent home = AppRule.waitForNextActivity(dispatch);
        assertEquals("下发成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());

        List<JsonObject> jobs = app.server.store().where("jobs", j -> title.equals(j.get("jobname").getAsString()));
        assertEquals(1, jobs.size());
        assertEquals("101", jobs.get(0).get("classId").getAsString());
        // objectType is p when the homework went to a single student and c when it went to the
        // class.
        assertEquals(toStudent != null ? "p" : "c", jobs.get(0).get("objectType").getAsString());
        onHomeworkPage(home, title);
        // The paper is found by matching the job's data_id against the papers' resource_id.
        return app.server.store().find("papers", "resource_id", jobs.get(0).get("data_id").getAsString());
    }

    /** 下发对象: the class's students load; 个人, the student tapped, back to the dispatch with the choice. */
    private void chooseStudent(SmartBuildPaperDispatchActivity dispatch) {
        dispatch.getContentViewBinding().optionsLayout.performClick();
        Intent open = shadowOf(dispatch).getNextStartedActivity();
        ClassResourcesDispatchTargetActivity target = AppRule.start(ClassResourcesDispatchTargetActivity.class, open);
        AppRule.settle(1500);
        target.findViewById(R.id.personMode).performClick();
        RecyclerView students = target.findViewById(R.id.recycler);
        layOut(students);
        assertEquals("the class's three students", 3, students.getAdapter().getItemCount());
        View student = AppRule.anyWithText(students, toStudent);
        assertNotNull(student);
        student.performClick();
        target.findViewById(R.id.ll_left).performClick();
        // Result code 2 is checked, then handed with the target's result intent to the dispatch
        // activity through its shadow.
        assertEquals(2, shadowOf(target).getResultCode());
        shadowOf(dispatch).receiveResult(open, 2, shadowOf(target).getResultIntent());
    }

    /** The main screen the dispatch returned to shows the homework on its 作业 page. */
    private static void onHomeworkPage(Intent home, String title) {
        // A new MainActivity is started from the intent the dispatch returned, and its homework
        // page is opened there.
        MainActivity again = AppRule.start(MainActivity.class, home);
        again.findViewById(R.id.homework).performClick();
        AppRule.settle(2500);
        ClassTaskListFragment page = null;
        for (androidx.fragment.app.Fragment f : again.getSupportFragmentManager().getFragments()) {
            if (f instanceof ClassTaskListFragment) page = (ClassTaskListFragment) f;
        }
        RecyclerView list = page.getRecyclerView().getRecyclerView();
        layOut(list);
        assertNotNull("the 作业 page shows " + title, AppRule.anyWithText(list, title));
    }

    /**
     * Keeps the paper's question order, so toString yields a list such as [bq104, bq105].
     */
    private static List<String> questionIds(JsonObject paper) {
        List<String> ids = new ArrayList<>();
        for (JsonElement q : paper.getAsJsonArray("questions")) ids.add(q.getAsJsonObject().get("questionId").getAsString());
        return ids;
    }

    @Test
    public void chapterPaperFromChosenQuestions() {
        // The 作业本 route and a single student are chosen before openTile and dispatch read these
        // fields.
        homeworkPageFirst = false;
        toStudent = "刘子涵";
        Intent next = openTile("同步组卷");
        ChapterKnowledgeSelectActivity chapters = AppRule.start(ChapterKnowledgeSelectActivity.class, next);
        AppRule.settle(1500);
        View root = chapters.getWindow().getDecorView();
        layOut(root);
        View section = AppRule.anyWithText(root, "2.2 解一元一次方程");
        assertNotNull(section);
        ((View) section.getParent()).findViewById(R.id.tv_confirm).performClick();
        next = shadowOf(chapters).getNextStartedActivity();

        // the cloud bank's questions of the section; the teacher picks both
        VerticalPaperChoiceActivity choice = AppRule.start(VerticalPaperChoiceActivity.class, next);
        AppRule.settle(1500);
        RecyclerView questions = choice.getRecyclerView().getRecyclerView();
        assertEquals(2, questions.getAdapter().getItemCount());
        assertNotNull("the choice question's option D", AppRule.anyWithText(AppRule.row(questions, 0), "x=10"));
        AppRule.row(questions, 0).findViewById(R.id.chioce_state).performClick();
        AppRule.settle(800);
        AppRule.row(questions, 1).findViewById(R.id.chioce_state).performClick();
        AppRule.settle(800);
        // The selected-count button must read 已选2 after both questions are ticked, and tapping it
        // leads to the preview.
        assertEquals("已选2", choice.selectedCountButton.getText().toString());
        choice.selectedCountButton.performClick();
        next = AppRule.waitForNextActivity(choice);

        JsonObject paper = previewAndDispatch(next, "解一元一次方程 同步练");
        assertEquals("[bq104, bq105]", questionIds(paper).toString());
        assertEquals(100, paper.get("total_score").getAsDouble(), 0.001);
        // Both chosen questions were stored in paperBaskets on the way to the preview.
        assertEquals("the basket held the chosen questions", 2, app.server.store().list("paperBaskets").size());
    }

    /** The generated paper's preview, 下一步 to the scores (100 in all), 下一步 to the dispatch. */
    private JsonObject previewAndDispatch(Intent next, String title) {
        assertEquals(PaperPreviewActivity.class.getName(), next.getComponent().getClassName());
        PaperPreviewActivity preview = AppRule.start(PaperPreviewActivity.class, next);
        AppRule.settle(800);
        preview.findViewById(R.id.tv_confirm).performClick();
        SetQuestionTypeScoreActivity scores = AppRule.start(SetQuestionTypeScoreActivity.class, shadowOf(preview).getNextStartedActivity());
        AppRule.settle(500);
        RecyclerView kinds = scores.getRecyclerView().getRecyclerView();
        // All score rows are placed on screen at once, so each one is bound before submit.
        AppRule.rowsOnScreen(scores.getWindow().getDecorView(), kinds, kinds.getAdapter().getItemCount()); // each kind's score row at once
        scores.getContentViewBinding().submitButton.performClick();
        return dispatch(shadowOf(scores).getNextStartedActivity(), title);
    }

    /** Ticks the section 2.2 on the chapter tree of the 智能出题 / AI screen and taps its button. */
    private static Intent chooseSection(PublishChooseChapterKnowledgeActivity choose) {
        AppRule.settle(1500);
        View root = choose.getWindow().getDecorView();
        layOut(root);
        View section = AppRule.anyWithText(root, "2.2 解一元一次方程");
        // When the section is not visible, tapping the chapter title expands it and the layout is
        // redone before searching again.
        if (section == null) { // the chapter opens on a tap
            tap(root, "第二章 一元一次方程");
            layOut(root);
            section = AppRule.anyWithText(root, "2.2 解一元一次方程");
        }
        assertNotNull(section);
        ((View) section.getParent()).findViewById(R.id.id_item_checkbox).performClick();
        // The button is clicked on every PublishChapterChooseFragment present.
        for (androidx.fragment.app.Fragment f : choose.getSupportFragmentManager().getFragments()) {
            if (f instanceof PublishChapterChooseFragment) ((PublishChapterChooseFragment) f).getContentViewBinding().button.performClick();
        }
        return shadowOf(choose).getNextStartedActivity();
    }

    @Test
    public void intelligentPaperFromTypeAndDifficultyCounts() {
        Intent next = chooseSection(AppRule.start(PublishChooseChapterKnowledgeActivity.class, openTile("智能出题")));
        // Ticking section 2.2 sends the chapter id k12.
        assertEquals("[k12]", next.getStringArrayListExtra("chapterIds").toString());
        QuestionTypeTemplateActivity template = AppRule.start(QuestionTypeTemplateActivity.class, next);
        AppRule.settle(1500);
        RecyclerView types = template.getContentViewBinding().recyclerView;
        assertEquals("单选题 and 解答题", 2, types.getAdapter().getItemCount());
        TextView easy = AppRule.row(types, 0).findViewById(R.id.easy_count);
        easy.setText("1.5"); // not a whole count: cleared
        assertEquals("", easy.getText().toString());
        easy.setText("1");
        ((TextView) AppRule.row(types, 1).findViewById(R.id.geneal_count)).setText("1");
        template.getContentViewBinding().btnLastItem.performClick(); // 预览
        // toStudent can be set this late because only dispatch reads it.
        toStudent = "陈思雨";
        JsonObject paper = previewAndDispatch(AppRule.waitForNextActivity(template), "解方程 智能练习");
        assertEquals("[bq104, bq105]", questionIds(paper).toString());
    }

    @Test
    public void aiHomeworkOnTheChosenSection() {
        openTile("智能出题"); // logs in and picks the class; the AI entry is on the 作业 page
        main.findViewById(R.id.iv_ai_entrance).performClick();
        Intent next = chooseSection(AppRule.start(PublishChooseChapterKnowledgeActivity.class, shadowOf(main).getNextStartedActivity()));
        AiTaskDispatchActivity ai = AppRule.start(AiTaskDispatchActivity.class, next);
        AppRule.settle(1500);
        layOut(ai.getWindow().getDecorView());
        // The binding names do not match their use here: endTimeInput takes the title, cancelText
        // is the deadline field, remarkInput takes the challenge count and dispatchTitle is the
        // publish button.
        ai.getContentViewBinding().classContainer.getChildAt(0).performClick(); // 七年级1班
        AppRule.settle(1000);
        ai.getContentViewBinding().endTimeInput.setText("方程 AI 测评");
        pickDate(ai.getContentViewBinding().cancelText, 1); // 截止时间 next year
        ai.getContentViewBinding().remarkInput.setText("3");
        // Tapping the class again unticks it, so publishing is refused with the no-target toast
        // until it is ticked once more.
        ai.getContentViewBinding().classContainer.getChildAt(0).performClick(); // the class untapped goes to no one
        ai.getContentViewBinding().dispatchTitle.performClick();
        assertEquals("没有可下发的对象", ShadowToast.getTextOfLatestToast());
        ai.getContentViewBinding().classContainer.getChildAt(0).performClick();
        AppRule.settle(1000);
        ai.getContentViewBinding().dispatchTitle.performClick(); // 发布
        Intent home = AppRule.waitForNextActivity(ai);
        assertEquals("下发成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> jobs = app.server.store().where("jobs", j -> "方程 AI 测评".equals(j.get("jobname").getAsString()));
        assertEquals(1, jobs.size());
        assertEquals("a", jobs.get(0).get("type").getAsString());
        // knowledgeIds is stored as a JSON array, so its toString keeps the quotes.
        assertEquals("[\"k12\"]", jobs.get(0).get("knowledgeIds").toString());
        assertEquals(3, jobs.get(0).get("challengeCount").getAsInt());
        onHomeworkPage(home, "方程 AI 测评");
    }

    @Test
    public void weakPointPaperFromTheClassesLowScoringKnowledge() {
        WeakTrainBuildPaperActivity weak = AppRule.start(WeakTrainBuildPaperActivity.class, openTile("薄弱项组卷"));
        AppRule.settle(1000);
        weak.getContentViewBinding().rgGroup4.getChildAt(0).performClick(); // 数学
        layOut(weak.getWindow().getDecorView());
        weak.getContentViewBinding().gvOptionsA.getChildAt(0).performClick(); // 七年级1班
        // since the earliest year on the picker until today, 20-40% score rate, homework after class
        weak.getContentViewBinding().rbB.performClick();
        // From the wheel's first year up to today: the start takes index 0, and the end keeps the
        // year the wheel opened on.
        pickDate(weak.getContentViewBinding().etInput, 0); // 开始时间: one tap opens the date window
        pickDate(weak.getContentViewBinding().etScore1, -1); // 结束时间
        weak.findViewById(R.id.score_range_2).performClick();
        weak.getContentViewBinding().cbFirst.performClick();
        AppRule.settle(1000);
        layOut(weak.getWindow().getDecorView());
        // Only one knowledge point in the class falls inside the chosen range and score band.
        assertEquals("one weak knowledge point", 1, weak.getContentViewBinding().gvOptionsB.getChildCount());
        CheckBox knowledge = (CheckBox) weak.getContentViewBinding().gvOptionsB.getChildAt(0);
        assertEquals("2.2 解一元一次方程", knowledge.getText().toString());
        knowledge.performClick();
        AppRule.settle(1000);
        // getCurrent picks the background for the box's current state; after ticking, its fill
        // colour must differ from the label's text colour.
        Drawable ground = knowledge.getBackground().getCurrent();
        assertTrue("the ticked label, white, on a coloured ground", ground instanceof GradientDrawable
                && ((GradientDrawable) ground).getColor().getDefaultColor() != knowledge.getCurrentTextColor());
        RecyclerView templates = weak.findViewById(R.id.recyclerview);
        AppRule.rowsOnScreen(weak.getWindow().getDecorView(), templates, 3); // the template's 单选题 and 解答题, and 添加题型
        // The 添加题型 row must end within the list's height, so it is not cut off.
        assertTrue("添加题型 its words' height", templates.getLayoutManager().findViewByPosition(2).getBottom() <= templates.getHeight());
        weak.getContentViewBinding().btnSave.performClick(); // 生成试卷 with the template: one 单选题, one 解答题
        JsonObject paper = previewAndDispatch(AppRule.waitForNextActivity(weak), "解方程 薄弱项练习");
        assertEquals("[bq104, bq105]", questionIds(paper).toString());
    }

    @Test
    public void wrongAnswerPaperFromTheChosenHomeworksLowScoringQuestions() {
        WrongTrainBuildPaperActivity wrong = AppRule.start(WrongTrainBuildPaperActivity.class, openTile("错题组卷"));
        AppRule.settle(1000);
        wrong.getContentViewBinding().optionGroup.getChildAt(0).performClick(); // 数学
        layOut(wrong.getWindow().getDecorView());
        wrong.getContentViewBinding().classGrid.getChildAt(0).performClick(); // 七年级1班
        // goodBt holds the number of questions to build.
        wrong.getContentViewBinding().goodBt.setText("5");
        wrong.getContentViewBinding().topTextView.performClick(); // 考试范围
        // The range intent is kept, because receiveResult needs it to route the result back.
        Intent rangeIntent = shadowOf(wrong).getNextStartedActivity();
        TestRangeActivity range = AppRule.start(TestRangeActivity.class, rangeIntent);
        AppRule.settle(800);
        range.getContentViewBinding().radioButtonFive.performClick();
        pickDate(range.getContentViewBinding().editTextOne, 0);
        pickDate(range.getContentViewBinding().editTextTwo, -1);
        fingerTapWord(range.getWindow().getDecorView(), "课后"); // homework after class
        AppRule.settle(1000);
        layOut(range.getWindow().getDecorView());
        CheckBox homework = (CheckBox) range.getContentViewBinding().gridView.getChildAt(0);
        assertEquals("一元一次方程 课时练", homework.getText().toString());
        homework.performClick();
        // Switching to 课前 reloads the grid, which drops the tick, so confirming now fails with
        // 未选择考试范围.
        fingerTapWord(range.getWindow().getDecorView(), "课前"); // a new list: the homework again, unticked
        AppRule.settle(1000);
        fingerTapWord(range.getWindow().getDecorView(), "确定");
        assertEquals("未选择考试范围", ShadowToast.getTextOfLatestToast());
        layOut(range.getWindow().getDecorView());
        // The checkbox is fetched again from the reloaded grid before it is ticked.
        homework = (CheckBox) range.getContentViewBinding().gridView.getChildAt(0);
        homework.performClick();
        fingerTapWord(range.getWindow().getDecorView(), "确定");
        assertEquals(2, shadowOf(range).getResultCode());
        shadowOf(wrong).receiveResult(rangeIntent, 2, shadowOf(range).getResultIntent());

        wrong.findViewById(R.id.score_range_1).performClick(); // 0-20%
        // An empty count blocks the build with 请填写题目数量; setting 5 again lets it pass.
        wrong.getContentViewBinding().goodBt.setText(""); // the count cleared: no paper
        wrong.getContentViewBinding().BuildPaperBt.performClick();
        assertEquals("请填写题目数量", ShadowToast.getTextOfLatestToast());
        wrong.getContentViewBinding().goodBt.setText("5");
        wrong.getContentViewBinding().BuildPaperBt.performClick();
        JsonObject paper = previewAndDispatch(AppRule.waitForNextActivity(wrong), "一元一次方程 错题重练");
        // Only q3 falls in the 0-20% band, so the paper holds that single question.
        assertEquals("the question the class scored 0% on", "[q3]", questionIds(paper).toString());
    }
}
