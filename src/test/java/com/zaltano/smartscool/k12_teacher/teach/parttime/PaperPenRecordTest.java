/*
 * Drives the pen-recording screen through one save. The paper and the second question come from
 * the browse-resources helper, and the screen is started with the three extras. Pen points go
 * straight into ProcessDots. A save with no points only shows a toast. A save after three points
 * uploads the drawing, adds its link to the question's picAnalysis in the rule's server store, and
 * closes the screen.
 */
package com.zaltano.smartscool.k12_teacher.teach.parttime;

import android.content.Intent;

import com.dalrilor.bpen.model.PointData;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.smartscool.k12_teacher.AppRule;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.DirectoryPaperBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 66: PaperPenRecordActivity, opened with the extras QuestionPreviewActivity's 纸笔 button puts.
 * The Bluetooth pen is the device boundary: its points are handed to the screen the way the pen
 * manager does (ProcessDots); from there the drawing is saved as the question's analysis picture.
 */
@RunWith(RobolectricTestRunner.class)
public class PaperPenRecordTest {
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void penWritingIsSavedAsTheAnalysisPicture() {
        DirectoryPaperBean paper = (DirectoryPaperBean) BrowseBookResourcesTest.openFirstResource().getSerializableExtra("directoryPaper");
        // Index 1 picks the second question, so the stored entry checked later is element 1 of the
        // "questions" array of book resource br1.
        Question question = BrowseBookResourcesTest.questions(paper).get(1);
        PaperPenRecordActivity pen = AppRule.start(PaperPenRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PaperPenRecordActivity.class)
                        .putExtra("question", question).putExtra("directoryPaperBean", paper)
                        .putExtra("question_data", String.format("题号：%s      题型：%s", question.getQuestionNoStr(), question.questionTypeName)));

        // nothing written yet: nothing to save
        pen.findViewById(R.id.save_result).performClick();
        assertTrue(ShadowToast.showedToast("请使用智能笔书写"));

        long t = System.currentTimeMillis();
        // The three points are 10 ms apart and move x from 20 to 100. The middle point has neither
        // of the true flags that the first and the last carry.
        pen.ProcessDots(new PointData(0, 1, 20f, 40f, 1f, true, t, false, false));
        pen.ProcessDots(new PointData(0, 1, 60f, 45f, 1f, false, t + 10, false, false));
        pen.ProcessDots(new PointData(0, 1, 100f, 50f, 1f, false, t + 20, true, false));
        pen.findViewById(R.id.save_result).performClick();
        // Gives the upload and the save request 1500 ms of scheduler time to finish before the
        // store is read.
        AppRule.settle(1500);

        JsonObject stored = app.server.store().find("bookResources", "bookResourceId", "br1")
                .getAsJsonArray("questions").get(1).getAsJsonObject();
        JsonArray pictures = stored.getAsJsonArray("picAnalysis");
        assertEquals(1, pictures.size());
        String link = pictures.get(0).getAsString(); // the upload's link, files/<id>/...
        // For a link ending ".../files/abc/pic.png", indexOf("files/") + 6 lands just past the
        // slash, so the substring is "abc/pic.png" and split("/")[0] gives "abc", the id looked up
        // in the store.
        assertNotNull("the drawing is a stored picture", app.server.store().file(link.substring(link.indexOf("files/") + 6).split("/")[0]));
        assertTrue("the screen closes after saving", pen.isFinishing());
    }
}
