/*
 * Robolectric tests for the older exam list screen, its per-exam overview, and the pen correcting
 * of an exam. examList logs in and switches to the workbench tab. It then calls the workbench's
 * click handler with a tagged view instead of tapping a tile, and starts the exam list. The tests
 * start every next screen from recorded intents and pass results back by hand through
 * receiveResult. Intents go through a Parcel in the same way they would between activities on a
 * device. Pen input is fed as point broadcasts, and outcomes are checked in app.server.store() and
 * then again on reloaded screens.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.fragment.app.FragmentTabHost;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrilor.bpen.model.PointData;
import com.zaltano.smartscool.k12_teacher.AppRule;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.WorkbeachBean;
import com.zaltano.smartscool.k12_teacher.main.MainActivity;
import com.zaltano.smartscool.k12_teacher.main.frament.WorkbenchFragment;
import com.zaltano.smartscool.k12_teacher.paper.CorrectExamActivity;
import com.zaltano.smartscool.k12_teacher.teach.homework.fragment.ExamStudentMarkFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 38 (latent: the 工作台 never adds its tile): the older exam list, whose exam opens its 学情总览 and whose 批阅 opens the pen correcting of an exam, where a pen tick chooses an answer, a typed score marks the written question and 提交批阅 saves the scores, which the correcting shows again when reopened. */
@RunWith(RobolectricTestRunner.class)
public class ExamListActitivyTest {
    @Rule
    public AppRule app = new AppRule();

    /** From the launcher to the exam list. */
    private static ExamListActitivy examList() {
        // Consent, then log in with the seeded teacher's credentials, then start MainActivity from
        // the intent that the login produced.
        MainActivity main = AppRule.start(MainActivity.class, AppRule.logIn(AppRule.consentAndOpenLogin(), "teacher01", "Teach#2026"));
        AppRule.settle(1500);
        ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        AppRule.settle(500);
        WorkbenchFragment bench = null;
        // If no WorkbenchFragment is attached, bench stays null and the handler call below throws
        // a NullPointerException.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof WorkbenchFragment) bench = (WorkbenchFragment) f;
        View handle = new View(main);
        // The handler reads the WorkbeachBean from the clicked view's tag, and EXAM_LIST_ID
        // selects the exam list case.
        handle.setTag(new WorkbeachBean(WorkbenchFragment.EXAM_LIST_ID, "考试", 0));
        bench.itemClickListener.onClick(handle); // the handler's case for the tile
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ExamListActitivy.class.getName(), open.getComponent().getClassName());

        ExamListActitivy exams = AppRule.start(ExamListActitivy.class, open);
        AppRule.settle(2500);
        return exams;
    }

    /** The teacher teaches 语文 in 七年级1班, so 批阅 of its 数学 exam corrects the exam's one class of hers, 七年级2班. */
    @Test
    public void correctingAnExamOfAnotherSubjectOpensTheTeachersClassOfIt() throws Exception {
        // The teaching record must change before examList runs, because the list builds each
        // exam's classes of this teacher from these records when it loads.
        app.server.store().where("teaching", t -> "1001".equals(t.get("userId").getAsString()) && "101".equals(t.get("classId").getAsString())).get(0).addProperty("subjectId", "1");
        ExamListActitivy exams = examList();
        RecyclerView list = exams.getRecyclerView().getRecyclerView();
        // AppRule.row binds position i, so every row is checked and each matching row's correct
        // button is tapped.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = AppRule.row(list, i);
            if ("第二单元测试".equals(AppRule.text(row, R.id.title))) row.findViewById(R.id.correct).performClick();
        }
        // waitForNextActivity is used because the correct button starts its activity only after a
        // request returns.
        Intent correct = AppRule.waitForNextActivity(exams);
        assertEquals("the students of 七年级2班", 2, ((ArrayList<?>) correct.getSerializableExtra("listBeans")).size());
        // Index 0 of the exam's class list is expected here, not the class's position in some
        // other list.
        assertEquals("七年级2班, the first of the exam's classes", 0, correct.getIntExtra("currentclassPosition", -1));
        // The test only checks that the correcting screen starts from this intent without
        // throwing.
        AppRule.start(CorrectExamActivity.class, correct); // opens on that class
        AppRule.settle(1500);
    }

    @Test
    public void correctingAnExamOpensItsFirstStudentWithThePaper() throws Exception {
        ExamListActitivy exams = examList();
        RecyclerView list = exams.getRecyclerView().getRecyclerView();
        // Both rows are collected in a single pass. A missing title leaves its variable null, and
        // the later click throws.
        View unit = null, midterm = null;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = AppRule.row(list, i);
            if ("第二单元测试".equals(AppRule.text(row, R.id.title))) unit = row;
            if ("七年级期中考试".equals(AppRule.text(row, R.id.title))) midterm = row;
        }
        // the exam's 学情总览: the class's students with their stored scores, and the summary
        midterm.findViewById(R.id.item).performClick();
        ExamDetialActivity detail = AppRule.start(ExamDetialActivity.class, shadowOf(exams).getNextStartedActivity());
        AppRule.settle(2000);
        ExamStudentMarkFragment overview = (ExamStudentMarkFragment) detail.getSupportFragmentManager().findFragmentByTag(ExamStudentMarkFragment.class.getName());
        assertEquals("the students of 七年级1班", 3, overview.studentList.size());
        assertEquals("92", overview.studentList.get(0).scoreStr);
        // (92 + 78 + 56) / 3 = 75.33…, shown as 75.3.
        assertEquals("average of 92, 78 and 56", "75.3", overview.getContentViewBinding().nameView.getText().toString());
        assertEquals("3", overview.getContentViewBinding().commentView.getText().toString()); // scored
        // The commentView and statusView fields show the number of scored students and "/" plus
        // the class size, 3 of 3.
        assertEquals("/3", overview.getContentViewBinding().statusView.getText().toString());
        // 张一鸣's corrected answers: 30 + 30 on the objective questions, 32 on the written one; 陈思雨's 60 and 18
        RecyclerView marks = com.zaltano.smartscool.k12_teacher.valtaTro.BookChapterSelectTest.measured(overview.getContentViewBinding().markList.recyclerView2);
        // 60 is the sum of 30 + 30 on the two objective questions.
        assertTrue("客观题得分", AppRule.anyWithText(marks, "60") != null);
        assertTrue("主观题得分", AppRule.anyWithText(marks, "32") != null && AppRule.anyWithText(marks, "18") != null);
        unit.findViewById(R.id.correct).performClick();
        Intent correct = AppRule.waitForNextActivity(exams);
        assertEquals(CorrectExamActivity.class.getName(), correct.getComponent().getClassName());
        assertEquals("e2", correct.getStringExtra("examId"));
        // listBeans carries all three students of the class, and correcting opens on the first of
        // them.
        assertEquals("the students of 七年级1班", 3, ((ArrayList<?>) correct.getSerializableExtra("listBeans")).size());
        CorrectExamActivity paper = AppRule.start(CorrectExamActivity.class, correct);
        AppRule.settle(1500);
        View top = paper.getWindow().getDecorView();
        // job 63: on the written question (the third page) 录入学生答案 takes the student's answer, typed in, and a picture of it, which the page then shows
        androidx.viewpager.widget.ViewPager pages = paper.findViewById(R.id.vp_content);
        pages.setCurrentItem(2);
        AppRule.settle(500);
        AppRule.withText(top, "录入学生答案").performClick();
        Intent enter = shadowOf(paper).getNextStartedActivity();
        assertEquals(com.zaltano.acc369common.ui.paper.AnswerHlepInputActivity.class.getName(), enter.getComponent().getClassName());
        // parcelled gives the input screen its own copy of the Question, as it would get on a
        // device, so edits there cannot change the paper's object directly.
        com.zaltano.acc369common.ui.paper.AnswerHlepInputActivity input = AppRule.start(com.zaltano.acc369common.ui.paper.AnswerHlepInputActivity.class, parcelled(enter));
        AppRule.settle(700);
        input.getContentViewBinding().editConntent.setText("x=7，检验左右相等");
        // The permissions are granted before the add-photo tap, so the tap starts the picker
        // instead of asking for permission.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        input.getContentViewBinding().llAddPhoto.performClick();
        Intent gallery = shadowOf(input).getNextStartedActivity();
        // returnPicture answers the picker intent with the named image file. The settle lets the
        // upload finish, and the upload is what fills recyclerPic.
        AppRule.returnPicture(input, gallery, "answer.png");
        AppRule.settle(2000);
        assertEquals("the picture is uploaded to the answer", 1, input.getContentViewBinding().recyclerPic.getAdapter().getItemCount());
        AppRule.withText(input.getWindow().getDecorView(), "确定").performClick();
        // The result is handed back through a Parcel as well, so the paper shows the answer only
        // from the returned extras.
        shadowOf(paper).receiveResult(enter, shadowOf(input).getResultCode(), parcelled(shadowOf(input).getResultIntent()));
        AppRule.settle(500);
        android.webkit.WebView shown = page(pages, 2).mPaperAnalysis.wvYourAnswer;
        assertTrue("the page shows the entered answer as the student's", shadowOf(shown).getLastLoadDataWithBaseURL().data.contains("x=7，检验左右相等"));

        assertTrue("the paper's name heads the correcting", (AppRule.text(top, R.id.tv_left) + AppRule.text(top, R.id.tv_title)).contains("第二单元测试"));

        // the pen writes in question 3's score box on the exam's answer sheet (1000..1200 x 1500..1600 px at 150 dpi)
        java.util.concurrent.CopyOnWriteArrayList<PointData> stroke = new java.util.concurrent.CopyOnWriteArrayList<>();
        long t = System.currentTimeMillis();
        // The second argument is the key that pointDataMap groups strokes under, as the lookup
        // below shows. The two points differ in their booleans and time and form one short stroke.
        stroke.add(new PointData(0, 890000, 180f, 260f, 1f, true, t, false, false));
        stroke.add(new PointData(0, 890000, 182f, 262f, 1f, false, t + 10, true, false));
        // The activity listens for this local broadcast action and reads the point_data list and
        // the SYNC_MODE flag from it.
        LocalBroadcastManager.getInstance(paper).sendBroadcast(new Intent("REAL_TIME_POINT_DATA").putExtra("point_data", stroke).putExtra("SYNC_MODE", true));
        AppRule.settle(1500);
        assertEquals("第3题(扣分区)", AppRule.text(top, R.id.tv_question_n));
        // Both points of the stroke are kept under key 890000.
        assertEquals("the stroke is kept for the upload", 2, paper.pointDataMap.get(890000L).size());

        // a tick in question 1's option box B (350..450 x 300..360 px) chooses B, the right answer; 提交批阅 on the answer card saves it
        stroke.clear();
        // A single point inside option B's box is enough to choose it.
        stroke.add(new PointData(0, 890000, 67f, 55f, 1f, true, t + 100, false, false));
        LocalBroadcastManager.getInstance(paper).sendBroadcast(new Intent("REAL_TIME_POINT_DATA").putExtra("point_data", stroke).putExtra("SYNC_MODE", true));
        AppRule.settle(1000);
        // the written question gets 27.5 of its 40 points, typed in its score box
        pages.setCurrentItem(2);
        AppRule.settle(500);
        // 27.5 is within the question's 40 points. Fractional scores are kept as typed, as the
        // stored 27.5 below shows.
        scoreBox(pages).setText("27.5");
        paper.findViewById(R.id.ll_answer_card_correct).performClick();
        paper.findViewById(R.id.ll_answer_card_correct).performClick(); // a quick second tap keeps the card open
        AppRule.settle(700);
        com.zaltano.acc369common.ui.paper.K12AnswerCardDialog card = com.zaltano.acc369common.ui.paper.PrettyAnswerCardDialog.dialogFragment;
        assertTrue("a double tap on 答题卡 leaves the card open", card.isShowing());
        // An opaque background means the paper is not drawn through the card.
        assertEquals("the card's white window hides the paper behind it", android.graphics.PixelFormat.OPAQUE, card.getDialog().getWindow().getDecorView().getBackground().getOpacity());
        assertEquals("the changed paper can be submitted", View.VISIBLE, card.mBtnSubmit.getVisibility());
        assertEquals("提交批阅", card.mBtnSubmit.getText().toString());
        card.mBtnSubmit.performClick();
        AppRule.settle(3000);
        // studentUserId is the first student of the list, the one the correcting opened on.
        String student = correct.getStringExtra("studentUserId");
        // The lookup throws through get(0) if the stored answer is missing.
        java.util.function.Function<String, com.google.gson.JsonObject> stored = q -> app.server.store().where("examAnswers", a -> "e2".equals(a.get("examId").getAsString())
                && student.equals(a.get("studentId").getAsString()) && q.equals(a.get("questionId").getAsString())).get(0);
        assertEquals("B", stored.apply("e2q1").get("answer").getAsString());
        assertEquals(30, stored.apply("e2q1").get("score").getAsDouble(), 0);
        assertEquals("the entered answer is saved", "x=7，检验左右相等", stored.apply("e2q3").get("answer").getAsString());
        assertEquals("the typed score is saved", 27.5, stored.apply("e2q3").get("score").getAsDouble(), 0);
        String picture = stored.apply("e2q3").getAsJsonArray("fileIds").get(0).getAsString();
        assertTrue("the answer keeps its uploaded picture", app.server.store().file(picture) != null);
        card = com.zaltano.acc369common.ui.paper.PrettyAnswerCardDialog.dialogFragment;
        assertTrue("the answer card reopens on the reloaded paper", card.isShowing());
        // 30 for question 1 plus 27.5 for the written question gives 57.5.
        assertEquals("its score: question 1's 30 and the written question's 27.5", 57.5, card.resultInfo.result.getScore(), 0);
        assertEquals("主观题得分", "27.5分", card.mTvQuestionGetSubjectScore.getText().toString());
        card.dismiss();
        // The pager is looked up again because the paper reloads after the submit.
        pages = paper.findViewById(R.id.vp_content);
        pages.setCurrentItem(2);
        AppRule.settle(500);
        shown = page(pages, 2).mPaperAnalysis.wvYourAnswer;
        assertTrue("the reloaded paper shows the entered answer", shadowOf(shown).getLastLoadDataWithBaseURL().data.contains("x=7，检验左右相等"));
        assertEquals("and the typed score", "27.5", scoreBox(pages).getText().toString());
        AppRule.withText(paper.getWindow().getDecorView(), "录入学生答案").performClick();
        input = AppRule.start(com.zaltano.acc369common.ui.paper.AnswerHlepInputActivity.class, parcelled(shadowOf(paper).getNextStartedActivity()));
        AppRule.settle(700);
        assertEquals("x=7，检验左右相等", input.getContentViewBinding().editConntent.getText().toString());
        assertEquals("录入学生答案 shows the saved picture", 1, input.getContentViewBinding().recyclerPic.getAdapter().getItemCount());

        // the student's paper opened again, from the exam's 学情总览: the written question's answer and picture, and its 批阅结果 with the typed score
        unit.findViewById(R.id.item).performClick();
        ExamDetialActivity unitDetail = AppRule.start(ExamDetialActivity.class, shadowOf(exams).getNextStartedActivity());
        AppRule.settle(2000);
        overview = (ExamStudentMarkFragment) unitDetail.getSupportFragmentManager().findFragmentByTag(ExamStudentMarkFragment.class.getName());
        RecyclerView names = com.zaltano.smartscool.k12_teacher.valtaTro.BookChapterSelectTest.measured(overview.getContentViewBinding().markList.recyclerView1);
        View mine = null;
        // The loop starts at 1 because child 0 of the name list is its header row.
        for (int i = 1; i < names.getChildCount(); i++) {
            if (AppRule.anyWithText(names.getChildAt(i), correct.getStringExtra("studentName")) != null) mine = names.getChildAt(i);
        }
        mine.findViewById(R.id.ll_left_item).performClick();
        // Reopening from the overview waits for the next activity, because that screen is started
        // asynchronously as well.
        paper = AppRule.start(CorrectExamActivity.class, AppRule.waitForNextActivity(unitDetail));
        AppRule.settle(1500);
        pages = paper.findViewById(R.id.vp_content);
        pages.setCurrentItem(2);
        AppRule.settle(500);
        com.zaltano.acc369common.ui.paper.BasePaperAnalysis analysis = page(pages, 2).mPaperAnalysis;
        assertTrue("the reopened paper shows the entered answer", shadowOf(analysis.wvYourAnswer).getLastLoadDataWithBaseURL().data.contains("x=7，检验左右相等"));
        assertEquals("the answer's picture", 1, analysis.mRwAnswerImage.getAdapter().getItemCount());
        assertTrue("the reopened paper shows the typed score", AppRule.withText(page(pages, 2).getView(), "批阅结果：27.5分") != null);
    }

    /** The intent as another activity gets it on a device, through a Parcel (its Question a copy, not the page's). */
    private static Intent parcelled(Intent intent) {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /**
     * Reads the fragment for a page from the pager's FragmentStatePagerAdapter. index must be
     * below the adapter's count.
     */
    private static com.zaltano.acc369common.ui.paper.BasePaperQuestionFragment page(androidx.viewpager.widget.ViewPager pages, int index) {
        return (com.zaltano.acc369common.ui.paper.BasePaperQuestionFragment) ((androidx.fragment.app.FragmentStatePagerAdapter) pages.getAdapter()).getItem(index);
    }

    /** The written question's (third page's) score box. */
    private static android.widget.EditText scoreBox(androidx.viewpager.widget.ViewPager pages) {
        // The score box is the edit_correct_score field inside the question fragment's
        // correctviews.
        return page(pages, 2).mPaperQuestin.correctviews.findViewById(R.id.edit_correct_score);
    }
}
