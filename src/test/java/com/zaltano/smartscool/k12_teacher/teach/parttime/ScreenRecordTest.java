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
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS);
        ScreenRecordActivity record = AppRule.start(ScreenRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScreenRecordActivity.class)
                        .putExtra("question", question).putExtra("directoryPaperBean", paper)
                        .putExtra("question_data", String.format("题号：%s      题型：%s", question.getQuestionNoStr(), question.questionTypeName)));

        record.findViewById(R.id.ll_record_video).performClick();
        assertTrue("nothing recorded yet", ShadowToast.showedToast("暂无录制完成的视频"));
        AppRule.settle(200);

        record.findViewById(R.id.ll_record_state).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(record).getNextStartedActivityForResult();
        assertNotNull("the screen-capture consent is asked for", capture);
    }
}
