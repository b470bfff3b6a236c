/*
 * Two tests of the screen-recording screen, each started with the same three extras for the first
 * question. The first shows that the play button with nothing recorded only gives a toast, and
 * that the record button asks the system for screen capture. The second grants that capture and
 * lets the countdown run before stopping. It then opens the player on the recorder's file path,
 * writes bytes there, saves through the player's sheet, and checks the upload toast and the name
 * of the question's last stored resource.
 */
package com.zaltano.smartscool.k12_teacher.teach.parttime;

import android.Manifest;
import android.content.Intent;

import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.smartscool.k12_teacher.AppRule;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.DirectoryPaperBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 65 up to the device boundary: ScreenRecordActivity, opened with the extras QuestionPreviewActivity's
 * 微课 button puts, asks the system for screen capture when recording starts; the capture itself
 * (MediaProjection, HBRecorder) and the Tencent VOD upload do not run here.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenRecordTest {
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void startingARecordingAsksForScreenCapture() {
        DirectoryPaperBean paper = (DirectoryPaperBean) BrowseBookResourcesTest.openFirstResource().getSerializableExtra("directoryPaper");
        Question question = BrowseBookResourcesTest.questions(paper).get(0);
        // Audio and notification permissions are granted on the application before the screen
        // starts, ahead of the record tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS);
        ScreenRecordActivity record = AppRule.start(ScreenRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScreenRecordActivity.class)
                        .putExtra("question", question).putExtra("directoryPaperBean", paper)
                        .putExtra("question_data", String.format("题号：%s      题型：%s", question.getQuestionNoStr(), question.questionTypeName)));

        record.findViewById(R.id.ll_record_video).performClick();
        // The toast is checked straight after the tap. The 200 ms wait then lets the tap's effects
        // settle before the record button is pressed.
        assertTrue("nothing recorded yet", ShadowToast.showedToast("暂无录制完成的视频"));
        AppRule.settle(200);

        record.findViewById(R.id.ll_record_state).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(record).getNextStartedActivityForResult();
        // getNextStartedActivityForResult is non-null only when the record tap started an activity
        // for a result, which here is the capture consent.
        assertNotNull("the screen-capture consent is asked for", capture);
    }

    @Test
    public void recordedExplanationIsSavedFromThePlayersButton() throws Exception {
        DirectoryPaperBean paper = (DirectoryPaperBean) BrowseBookResourcesTest.openFirstResource().getSerializableExtra("directoryPaper");
        Question question = BrowseBookResourcesTest.questions(paper).get(0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ScreenRecordActivity record = AppRule.start(ScreenRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScreenRecordActivity.class)
                        .putExtra("question", question).putExtra("directoryPaperBean", paper)
                        .putExtra("question_data", String.format("题号：%s      题型：%s", question.getQuestionNoStr(), question.questionTypeName)));
        // start: the system grants the capture; after the 3-2-1 countdown the recording runs; stop
        record.findViewById(R.id.ll_record_state).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(record).getNextStartedActivityForResult();
        // Answering the recorded capture request with RESULT_OK and an empty intent is the consent
        // the screen waits for before its countdown.
        shadowOf(record).receiveResult(capture.intent, android.app.Activity.RESULT_OK, new Intent());
        // 3600 ms covers the three-second countdown plus margin, so the second tap on the same
        // button stops a running recording.
        AppRule.settle(3600);
        record.findViewById(R.id.ll_record_state).performClick();
        AppRule.settle(500);
        // After the stop, the play button starts the player instead of showing the
        // nothing-recorded toast.
        record.findViewById(R.id.ll_record_video).performClick();
        AppRule.settle(300);
        Intent play = shadowOf(record).getNextStartedActivity();
        // The player is checked by class name, and its "url" extra is the path the recording was
        // meant to be written to.
        org.junit.Assert.assertEquals(RecordPlayerActivity.class.getName(), play.getComponent().getClassName());
        // the recorder's file (the screen capture itself does not run here)
        java.io.File video = new java.io.File(play.getStringExtra("url"));
        // Nothing was captured, so the folder may not exist. mkdirs creates it so the write below
        // succeeds.
        video.getParentFile().mkdirs();
        java.nio.file.Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});

        // The player is started with the exact intent the record screen produced, so it sees the
        // same "url" extra.
        RecordPlayerActivity player = AppRule.start(RecordPlayerActivity.class, play);
        android.widget.Button save = player.findViewById(R.id.action_button);
        org.junit.Assert.assertEquals("保存", save.getText().toString());
        save.performClick();
        // The sheet is taken right after the save tap, while it is the latest dialog.
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        AppRule.settle(400); // the player's buttons ignore a second tap within 300 ms
        sheet.findViewById(R.id.btn1).performClick(); // 保存视频
        AppRule.settle(2000);
        // getTextOfLatestToast checks the very last toast, so an earlier success toast would not
        // pass.
        org.junit.Assert.assertEquals("视频上传成功", ShadowToast.getTextOfLatestToast());
        com.google.gson.JsonArray resources = null;
        // Every stored resource is scanned for the question's id. If the id occurred more than
        // once, the last match would decide which list is read.
        for (com.google.gson.JsonObject b : app.server.store().list("bookResources")) {
            for (com.google.gson.JsonElement q : b.getAsJsonArray("questions")) {
                if (question.questionId.equals(q.getAsJsonObject().get("questionId").getAsString())) resources = q.getAsJsonObject().getAsJsonArray("resources");
            }
        }
        // For a resourceName of "R" and question number "1", the expected name is "R-第1题微课讲解". The
        // last element is read because the new video is added at the end of the list.
        org.junit.Assert.assertEquals(String.format("%s-第%s题微课讲解", paper.resourceName, question.getQuestionNoStr()),
                resources.get(resources.size() - 1).getAsJsonObject().get("name").getAsString());
        assertTrue("the player closes after saving", player.isFinishing());
    }
}
