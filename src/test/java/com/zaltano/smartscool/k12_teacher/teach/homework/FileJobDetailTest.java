/*
 * Drives a file-type homework from its row on the 作业 page to its detail screen, then into the
 * marking screen for the one finished student. It then checks what submitting the marking stores
 * in app.server.store() and what a second opening of the marking screen shows. Each screen is
 * started with AppRule.start from the intent the previous screen recorded, so every step depends
 * on the one before it. AppRule.settle runs after each start and before the screen's views are
 * read.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.smartscool.k12_teacher.AppRule;
import com.zaltano.smartscool.k12_teacher.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 30: a file / micro-lesson homework, opened from its row on the 作业 page; a finished student opens the marking. */
@RunWith(RobolectricTestRunner.class)
public class FileJobDetailTest {
    @Rule
    public AppRule app = new AppRule();

    /** The app's loading dialog is static; one left open by a screen this test leaves must not reach the next test. */
    @Test
    public void fileHomeworkShowsWhoFinishedAndOpensAFinishedStudentsWork() {
        Intent next = PaperJobDetailTest.openHomeworkRow("微课：解方程的步骤");
        // The micro-lesson row must lead to FileJobDetailActivity, because every later step reads
        // that activity's binding.
        assertEquals(FileJobDetailActivity.class.getName(), next.getComponent().getClassName());
        FileJobDetailActivity detail = AppRule.start(FileJobDetailActivity.class, next);
        AppRule.settle(1500);
        // The three labels give a total of 3, split into 2 unfinished and 1 finished, so the
        // finished list below must hold exactly one row.
        assertEquals("总人数：3人", detail.getContentViewBinding().statusView.getText().toString());
        assertEquals("未完成：2人", detail.getContentViewBinding().countView.getText().toString());
        assertEquals("已完成：1人", detail.getContentViewBinding().titleView.getText().toString());

        RecyclerView finished = detail.getContentViewBinding().list;
        // A RecyclerView creates child views only after measure and layout, so without these two
        // calls getChildAt(0) would return null.
        finished.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        finished.layout(0, 0, 1080, 2000);
        assertEquals(1, finished.getAdapter().getItemCount());
        finished.getChildAt(0).findViewById(R.id.container).performClick();
        Intent marking = shadowOf(detail).getNextStartedActivity();
        assertEquals(FileJobAnnotationActivity.class.getName(), marking.getComponent().getClassName());
        // The extras name the student and the job, and 2001 and j3 are also the keys used below to
        // look up the stored answer.
        assertEquals("2001", marking.getStringExtra("studentUserId"));
        assertEquals("j3", marking.getStringExtra("jobId"));

        // the marking shows the student's answer; the teacher's score and comment are stored and shown again
        FileJobAnnotationActivity annotate = AppRule.start(FileJobAnnotationActivity.class, marking);
        AppRule.settle(1500);
        assertEquals("先去括号，再移项，最后系数化为1。", annotate.getContentViewBinding().questionTextView.getText().toString());
        assertTrue("the teacher's quick replies were loaded at the start", com.MyApplication.getInstance().getStringList().contains("注意检验步骤。"));
        ((android.widget.EditText) annotate.findViewById(R.id.edit_score)).setText("8");
        ((android.widget.EditText) annotate.findViewById(R.id.edit_annotations)).setText("步骤清楚，注意检验");
        annotate.findViewById(R.id.btn_annotations_submit).performClick();
        AppRule.settle(1000);
        // This picks the answer stored for job j3 and student 2001, and get(0) throws if the
        // submit stored nothing that matches.
        com.google.gson.JsonObject answer = app.server.store().where("answers", a -> "j3".equals(a.get("jobId").getAsString()) && "2001".equals(a.get("studentId").getAsString())).get(0);
        // The score typed as the text 8 is stored as a number, and a delta of 0 requires exactly
        // 8.
        assertEquals(8, answer.get("score").getAsDouble(), 0);
        assertEquals("步骤清楚，注意检验", answer.get("correctContent").getAsString());
        assertEquals("f", answer.get("correctState").getAsString());
        // Restarting with the same marking intent must show the saved values again: the comment as
        // it was typed, and the score as 8.0, the text form of the number 8 rather than the typed
        // 8.
        FileJobAnnotationActivity again = AppRule.start(FileJobAnnotationActivity.class, marking);
        AppRule.settle(1500);
        assertEquals("步骤清楚，注意检验", AppRule.text(again.getWindow().getDecorView(), R.id.edit_annotations));
        assertEquals("8.0", AppRule.text(again.getWindow().getDecorView(), R.id.edit_score));
    }
}
