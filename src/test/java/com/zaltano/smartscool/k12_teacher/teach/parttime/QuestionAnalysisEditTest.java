/*
 * Three tests of the analysis-editing screen, each started with the same three extras built from
 * the first resource's paper and one of its questions. One test edits the text and deletes the
 * attached video. One adds a video through the picker, and one adds two pictures through the
 * picker. Each then taps save, waits, and reads the question back from the server store by
 * questionId to check what was written and that the screen finished. storedQuestion scans every
 * stored book resource, so the tests never need to know which resource holds the question.
 */
package com.zaltano.smartscool.k12_teacher.teach.parttime;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.smartscool.k12_teacher.AppRule;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.DirectoryPaperBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 67: QuestionAnalysisEditActivity, opened with the extras QuestionPreviewActivity's 解析 button puts
 * (question, directoryPaperBean, question_data): the analysis text is edited, a video deleted, and both reach the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionAnalysisEditTest {
    @Rule
    public AppRule app = new AppRule();

    /**
     * Searches every question of every stored book resource in order. It returns the first one
     * whose questionId matches, or null when none does.
     */
    private JsonObject storedQuestion(String questionId) {
        for (JsonObject b : app.server.store().list("bookResources")) {
            for (com.google.gson.JsonElement q : b.getAsJsonArray("questions")) {
                if (questionId.equals(q.getAsJsonObject().get("questionId").getAsString())) return q.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void editedTextAndDeletedVideoAreSaved() {
        // The helper returns the intent the browse screen started; its "directoryPaper" extra
        // carries the paper whose questions are used here.
        Intent preview = BrowseBookResourcesTest.openFirstResource();
        DirectoryPaperBean paper = (DirectoryPaperBean) preview.getSerializableExtra("directoryPaper");
        Question question = BrowseBookResourcesTest.questions(paper).get(0);
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), QuestionAnalysisEditActivity.class)
                .putExtra("question", question).putExtra("directoryPaperBean", paper)
                .putExtra("question_data", String.format("题号：%s      题型：%s", question.getQuestionNoStr(), question.questionTypeName));
        QuestionAnalysisEditActivity edit = AppRule.start(QuestionAnalysisEditActivity.class, intent);
        EditText input = edit.findViewById(R.id.analysis_input);
        // Before any edit the input already holds the question's stored analysis text, which shows
        // the "question" extra was read on start.
        assertEquals("移项得 3x = 6，两边除以 3 得 x = 2。", input.getText().toString());

        // nothing changed yet: nothing is sent
        edit.findViewById(R.id.save_result).performClick();
        AppRule.settle(400);
        // With nothing changed the save tap only shows a toast. The store keeps its seeded values,
        // so the later checks see only what the second save sends.
        assertTrue(ShadowToast.showedToast("暂无需要提交的内容"));

        input.setText("两边同时加 6 得 3x = 6，再除以 3，x = 2。");
        androidx.recyclerview.widget.RecyclerView videos = edit.findViewById(R.id.tag_list);
        // View holders exist only after measure and layout. Without this 1080×1920 pass,
        // findViewHolderForAdapterPosition would return null.
        videos.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        videos.layout(0, 0, 1080, 1920);
        // Position 0 is always the add entry, and position 1 is the video already attached to
        // question bq1.
        assertEquals("the add entry and the seeded video", 2, videos.getAdapter().getItemCount());
        videos.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_delete).performClick();
        // Deleting goes through a confirmation dialog. Only its submit button removes the row,
        // which is why the count drops from 2 to 1 after this tap.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        assertEquals(1, videos.getAdapter().getItemCount());

        edit.findViewById(R.id.save_result).performClick();
        // The 1500 ms wait lets the save request reach the store before storedQuestion reads it.
        AppRule.settle(1500);
        JsonObject stored = storedQuestion("bq1");
        assertEquals("两边同时加 6 得 3x = 6，再除以 3，x = 2。", stored.get("textAnalysis").getAsString());
        // The deleted video is gone from the stored question too, not just from the list, so the
        // save sends the shortened resource list.
        assertEquals(0, stored.getAsJsonArray("resources").size());
        assertTrue("the screen closes after saving", edit.isFinishing());
    }

    @Test
    public void pickedVideoIsUploadedAndLinkedToTheQuestion() throws Exception {
        Intent preview = BrowseBookResourcesTest.openFirstResource();
        DirectoryPaperBean paper = (DirectoryPaperBean) preview.getSerializableExtra("directoryPaper");
        // The second question, bq2, is used. After the save its stored resources must hold exactly
        // the one uploaded video.
        Question question = BrowseBookResourcesTest.questions(paper).get(1);
        QuestionAnalysisEditActivity edit = AppRule.start(QuestionAnalysisEditActivity.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(), QuestionAnalysisEditActivity.class)
                        .putExtra("question", question).putExtra("directoryPaperBean", paper)
                        .putExtra("question_data", String.format("题号：%s      题型：%s", question.getQuestionNoStr(), question.questionTypeName)));
        androidx.recyclerview.widget.RecyclerView videos = edit.findViewById(R.id.tag_list);
        videos.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        videos.layout(0, 0, 1080, 1920);
        // the add entry opens the system's video picker; it answers with a file
        videos.findViewHolderForAdapterPosition(0).itemView.performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = org.robolectric.Shadows.shadowOf(edit).getNextStartedActivityForResult();
        // The result must come back under request code 6. receiveResult below answers the same
        // recorded intent, so the screen gets that code.
        assertEquals(6, picker.requestCode);
        java.io.File video = java.io.File.createTempFile("weike", ".mp4");
        // A few bytes are written so the picked file exists and is not empty when the upload reads
        // it.
        java.nio.file.Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        org.robolectric.Shadows.shadowOf(edit).receiveResult(picker.intent, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(video)));
        AppRule.settle(1500);
        assertTrue(ShadowToast.showedToast("上传完成"));
        // The uploaded video now sits after the add entry. It is only a list row until save sends
        // it to the question.
        assertEquals("the add entry and the uploaded video", 2, videos.getAdapter().getItemCount());

        edit.findViewById(R.id.save_result).performClick();
        AppRule.settle(1500);
        com.google.gson.JsonArray resources = storedQuestion("bq2").getAsJsonArray("resources");
        assertEquals(1, resources.size());
        // The stored resource carries the name the screen gives an uploaded video, checked by
        // exact text.
        assertEquals("微课讲解", resources.get(0).getAsJsonObject().get("name").getAsString());
        assertTrue("the screen closes after saving", edit.isFinishing());
        // A single signature record in the store shows that one video upload asked the server for
        // one signature.
        assertEquals("one upload signature was asked for", 1, app.server.store().list("vodSignatures").size());
    }

    @Test
    public void picturesPickedAreUploadedAndSaved() throws Exception {
        DirectoryPaperBean paper = (DirectoryPaperBean) BrowseBookResourcesTest.openFirstResource().getSerializableExtra("directoryPaper");
        Question question = BrowseBookResourcesTest.questions(paper).get(0);
        QuestionAnalysisEditActivity edit = AppRule.start(QuestionAnalysisEditActivity.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(), QuestionAnalysisEditActivity.class)
                        .putExtra("question", question).putExtra("directoryPaperBean", paper)
                        .putExtra("question_data", String.format("题号：%s      题型：%s", question.getQuestionNoStr(), question.questionTypeName)));
        // The picture list uses AppRule.row to reach a row, without the manual measure and layout
        // the video tests do.
        androidx.recyclerview.widget.RecyclerView pictures = edit.findViewById(R.id.image_list);
        // the add entry opens the system's picture picker; it answers with two files as clip data
        AppRule.row(pictures, 0).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = org.robolectric.Shadows.shadowOf(edit).getNextStartedActivityForResult();
        // The picture picker is the generic content picker, recognised by its action rather than
        // by a request code.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        android.content.ClipData clip = null;
        // On the first pass the loop creates the ClipData with MIME type image/jpeg, and on the
        // second it adds an item. The answer therefore carries two URIs, the way a multi-select
        // picker replies.
        for (int i = 0; i < 2; i++) {
            java.io.File file = java.io.File.createTempFile("analysis", ".jpg");
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
                // Each file holds a real 40×30 JPEG at quality 90, so any decoding on the upload
                // path gets a valid image.
                android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
            }
            android.content.ClipData.Item item = new android.content.ClipData.Item(android.net.Uri.fromFile(file));
            if (clip == null) clip = new android.content.ClipData("pictures", new String[]{"image/jpeg"}, item);
            else clip.addItem(item);
        }
        Intent answer = new Intent();
        answer.setClipData(clip);
        org.robolectric.Shadows.shadowOf(edit).receiveResult(picker.intent, android.app.Activity.RESULT_OK, answer);
        // The wait is longer here, 2500 ms, because two uploads must finish before the success
        // toast and the list update.
        AppRule.settle(2500);
        assertTrue(ShadowToast.showedToast("上传成功"));
        // One add entry plus two pictures gives 3.
        assertEquals("the add entry and the two pictures", 3, pictures.getAdapter().getItemCount());

        edit.findViewById(R.id.save_result).performClick();
        AppRule.settle(1500);
        com.google.gson.JsonArray pics = storedQuestion("bq1").getAsJsonArray("picAnalysis");
        // Both uploaded pictures end up as links in the stored picAnalysis of bq1.
        assertEquals(2, pics.size());
        assertTrue("the screen closes after saving", edit.isFinishing());
    }
}
