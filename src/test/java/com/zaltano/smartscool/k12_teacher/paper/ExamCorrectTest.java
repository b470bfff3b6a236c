/*
 * Follows one ended exam through correcting. It ends the exam from the exam list, saves a
 * deduction on the first student's answer sheet, switches to a second student through the student
 * popup and marks them absent, then reopens the correcting and finds that student labelled 缺考.
 * Both passes share the exam page fragment and the AppRule server store, where the saved scores
 * and absences are checked. The pen service binding is set up between the two passes, before the
 * reopened screen starts.
 */
package com.zaltano.smartscool.k12_teacher.paper;

import android.content.Intent;
import android.view.View;

import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.smartscool.k12_teacher.AppRule;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.main.frament.ExamListFragment;
import com.zaltano.smartscool.k12_teacher.main.frament.ExamListTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/** Job 37: an ended exam is corrected student by student on their scanned answer sheets; a student who missed it is marked absent, and shows so when the correcting is opened again. */
@RunWith(RobolectricTestRunner.class)
public class ExamCorrectTest {
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void endedExamSavesTheScoresAndTheAbsentStudent() {
        ExamListFragment page = ExamListTest.openExamPage();
        ExamListTest.row(page, "第二单元测试").findViewById(R.id.correct).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick(); // 结束
        // The correcting screen is started from the page's host activity once the exam is ended,
        // so the test waits for it there.
        Intent next = AppRule.waitForNextActivity(page.getActivity());
        ExamCorrectActivity correct = AppRule.start(ExamCorrectActivity.class, next);
        AppRule.settle(2000);
        // The exam's 3 questions are also the number of answer records expected after the save.
        assertEquals("the exam paper's questions", 3, correct.questions.size());
        assertEquals("七年级1班", correct.classListResponse.data.get(0).className);

        // Ids are kept as strings because the store's JSON fields are compared through
        // getAsString.
        String first = String.valueOf(correct.currentStudent.getStudentId());
        // the student's scanned answer sheet shows, with the written question's score box, where 5 points are deducted
        assertEquals(1, correct.pagerAdapter.getCount());
        com.widget.YsCorrectView box = ReviewPaperTest.scoreBox(correct.getWindow().getDecorView());
        org.junit.Assert.assertNotNull("the written question's score box is on the answer sheet", box);
        ReviewPaperTest.deduct(box, "5");
        correct.getContentViewBinding().llAnswerCard.performClick(); // 保存批阅
        AppRule.settle(1500);
        // One answer record per question: the save writes all 3 of the exam's questions for this
        // student, not only the one with the deduction.
        assertEquals(3, app.server.store().where("examAnswers", a -> "e2".equals(a.get("examId").getAsString())
                && first.equals(a.get("studentId").getAsString())).size());
        assertEquals("40 points less the 5 deducted", 35, app.server.store().where("examAnswers", a -> "e2q3".equals(a.get("questionId").getAsString())
                && first.equals(a.get("studentId").getAsString())).get(0).get("score").getAsDouble(), 0);

        correct.getContentViewBinding().tvChange.performClick(); // the class's students
        AppRule.settle(1500);
        MultipleStatusRecycleRecylerview list = correct.studentPopup.getContentView().findViewById(R.id.list);
        // Scrolling first makes the recycler lay out position 1, so row can fetch its view.
        list.getRecyclerView().scrollToPosition(1);
        View other = AppRule.row(list.getRecyclerView(), 1);
        assertEquals("the row's class names its grade once", "七年级1班", AppRule.text(other, R.id.title_text));
        other.findViewById(R.id.container).performClick();
        AppRule.settle(1500);
        String absent = String.valueOf(correct.currentStudent.getStudentId());
        // The tap replaced currentStudent, so the absence below belongs to a different student
        // from the one whose scores were saved.
        assertNotEquals(first, absent);
        correct.getContentViewBinding().llTips.performClick(); // 缺考
        AppRule.settle(1500);
        // Exactly one absence record: dataId is the exam id, type is "e", and it is keyed by
        // studentUserId.
        assertEquals(1, app.server.store().where("absences", a -> "e2".equals(a.get("dataId").getAsString())
                && "e".equals(a.get("type").getAsString()) && absent.equals(a.get("studentUserId").getAsString())).size());
        // "m" is the state the screen gives the student after the absence is saved; the reopened
        // list shows that student as 缺考.
        assertEquals("m", correct.currentStudent.getState());

        // left and opened again, 切换学生 shows the student as 缺考
        String name = correct.currentStudent.getStudentName();
        // Leaving goes back to the exam page, so the later tap starts a fresh correcting screen
        // that reloads from the store.
        correct.findViewById(R.id.back).performClick();
        // the pen permission asked for once, the screen now binds the app's pen service, which the system starts
        android.app.Application context = org.robolectric.RuntimeEnvironment.getApplication();
        org.robolectric.Shadows.shadowOf(context).setComponentNameAndServiceForBindService(new android.content.ComponentName(context, com.dalrilor.bpen.service.BluetoothLEService.class),
                org.robolectric.Robolectric.buildService(com.dalrilor.bpen.service.BluetoothLEService.class).create().get().onBind(null));
        // This time the row's correct button opens the correcting directly, with no end-exam
        // dialog to dismiss.
        ExamListTest.row(page, "第二单元测试").findViewById(R.id.correct).performClick();
        correct = AppRule.start(ExamCorrectActivity.class, AppRule.waitForNextActivity(page.getActivity()));
        AppRule.settle(2000);
        correct.getContentViewBinding().tvChange.performClick();
        AppRule.settle(1500);
        list = correct.studentPopup.getContentView().findViewById(R.id.list);
        View row = AppRule.row(list.getRecyclerView(), 0);
        // Rows are scanned from index 0 until label_one holds the name kept before leaving, so the
        // check does not depend on row order.
        for (int i = 1; !name.equals(AppRule.text(row, R.id.label_one)); i++) row = AppRule.row(list.getRecyclerView(), i);
        assertEquals("缺考", AppRule.text(row, R.id.label_four));
    }
}
