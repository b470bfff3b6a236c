/*
 * Walks a teacher through assigning a read-aloud job under Robolectric. The flow goes from the
 * build-type screen to the read-aloud list, then to the add screen for the name and description,
 * and then to the dispatch screen for the class, an end time a year ahead and 课前. After
 * submitting, the test checks the job the fake server stored and the row on the list the app
 * returns to. Each click only records the next intent, so AppRule.start launches every screen from
 * the previous one's intent, and AppRule.settle gives asynchronous loads time to finish.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import com.google.gson.JsonObject;
import com.zaltano.smartscool.k12_teacher.AppRule;
import com.zaltano.smartscool.k12_teacher.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 朗读 (job 19): 添加作业 → 朗读 → + → content → class and end time → the read-aloud job, listed under 朗读. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class ReadAloudTest {
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void teacherAssignsReadingAloudAndSeesItListed() {
        // The type-choice screen comes from PublishJobFreeTest's shared helper, so it is reached
        // the same way in both tests.
        PaperBuildTypeActivity types = PublishJobFreeTest.buildTypes();
        PublishJobFreeTest.tile(types.getWindow().getDecorView(), "朗读").performClick();
        ReadBookListActivity list = AppRule.start(ReadBookListActivity.class, shadowOf(types).getNextStartedActivity());
        // Lets the list's first load finish before its add button is tapped.
        AppRule.settle(1000);
        list.findViewById(R.id.iv_right).performClick();
        AddReadBookActivity add = AppRule.start(AddReadBookActivity.class, shadowOf(list).getNextStartedActivity());
        add.getContentViewBinding().editText3.setText("朗读 第一课");
        add.getContentViewBinding().editText1.setText("有感情地朗读课文第一段");
        add.getContentViewBinding().button1.performClick();

        ReadBookDispatchActivity dispatch = AppRule.start(ReadBookDispatchActivity.class, shadowOf(add).getNextStartedActivity());
        AppRule.settle(1500);
        // Nothing has been chosen yet, so "已选1/2" means the screen preselected one of the
        // teacher's two classes.
        assertEquals("the current class is chosen", "已选1/2", dispatch.getContentViewBinding().textThree.getText().toString());
        dispatch.getContentViewBinding().textDescription.performClick();
        PublishJobFreeTest.pickNextYear();
        // The end time is read back after the picker closes, so it holds whatever the picker
        // wrote, not a value built here.
        String end = dispatch.getContentViewBinding().textDescription.getText().toString(); // yyyy-MM-dd HH:mm, a year on
        dispatch.findViewById(R.id.class_before).performClick(); // 课前
        dispatch.getContentViewBinding().submitButton.performClick();
        // Submission is asynchronous, so the test waits for the next started activity instead of
        // reading it at once.
        android.content.Intent back = AppRule.waitForNextActivity(dispatch);
        assertEquals(ReadBookListActivity.class.getName(), back.getComponent().getClassName());

        // The store is filtered by job name, so other jobs it holds don't count; exactly one match
        // also shows the submit was not sent twice.
        List<JsonObject> jobs = app.server.store().where("jobs", j -> "朗读 第一课".equals(j.get("jobname").getAsString()));
        assertEquals(1, jobs.size());
        // These are the kind and period codes the server received for a read-aloud job sent after
        // tapping 课前.
        assertEquals("r", jobs.get(0).get("interType").getAsString());
        assertEquals("b", jobs.get(0).get("periodType").getAsString());
        assertEquals("有感情地朗读课文第一段", jobs.get(0).get("job_describe").getAsString());

        // the 朗读 list it returns to shows it
        ReadBookListActivity again = AppRule.start(ReadBookListActivity.class, back);
        AppRule.settle(1500);
        assertEquals(1, again.mDatas.size());
        // mDatas holds untyped items, so the row is cast to Task to read its name.
        assertEquals("朗读 第一课", ((com.zaltano.smartscool.k12_teacher.entity.networks.Task) again.mDatas.get(0)).getJobname());
        String shown = AppRule.text(AppRule.row(again.getRecyclerView().getRecyclerView(), 0), R.id.text_view3);
        // The row drops the hour's leading zero. For an end text of "yyyy-MM-dd 08:30",
        // substring(11, 13) is "08", parseInt gives 8, substring(13) is ":30", and the expected
        // suffix is " 8:30结束".
        assertTrue(shown + " ends at " + end, shown.endsWith(" " + Integer.parseInt(end.substring(11, 13)) + end.substring(13) + "结束"));
    }
}
