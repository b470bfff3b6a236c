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
        assertEquals(FileJobDetailActivity.class.getName(), next.getComponent().getClassName());
        FileJobDetailActivity detail = AppRule.start(FileJobDetailActivity.class, next);
        AppRule.settle(1500);
        assertEquals("总人数：3人", detail.getContentViewBinding().statusView.getText().toString());
        assertEquals("未完成：2人", detail.getContentViewBinding().countView.getText().toString());
        assertEquals("已完成：1人", detail.getContentViewBinding().titleView.getText().toString());

        RecyclerView finished = detail.getContentViewBinding().list;
        finished.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        finished.layout(0, 0, 1080, 2000);
        assertEquals(1, finished.getAdapter().getItemCount());
        finished.getChildAt(0).findViewById(R.id.container).performClick();
        Intent marking = shadowOf(detail).getNextStartedActivity();
        assertEquals(FileJobAnnotationActivity.class.getName(), marking.getComponent().getClassName());
        assertEquals("2001", marking.getStringExtra("studentUserId"));
        assertEquals("j3", marking.getStringExtra("jobId"));
    }
}
