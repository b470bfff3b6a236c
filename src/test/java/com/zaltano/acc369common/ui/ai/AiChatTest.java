/*
 * Robolectric test of AiChatActivity. It writes a small JPEG to the cache, starts the chat screen
 * with that path as image_uri, then checks the question image, the tap through to
 * PreviewImageActivity, and the request the chat button sends with its answer page.
 */
package com.zaltano.acc369common.ui.ai;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.zaltano.acc369common.ui.previewFile.PreviewImageActivity;
import com.zaltano.smartscool.k12_teacher.AppRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 48 and 59: the AI helper shows the question's picture, opens it full-size, sends it to the AI host
 * (the manifest's AI_ADDRESS: the stand-in here) and shows the answer.
 */
@RunWith(RobolectricTestRunner.class)
public class AiChatTest {
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void showsThePictureOpensItAndSendsItToTheAiHost() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "question.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 40 by 30 bitmap lets the test recognise the loaded image by its width of 40 after
            // the activity decodes the file.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AiChatActivity.class);
        intent.putExtra("image_uri", picture.getAbsolutePath()); // as QueryPaperActivity puts it
        AiChatActivity chat = AppRule.start(AiChatActivity.class, intent);

        ImageView image = chat.getContentViewBinding().ivQuestion;
        assertEquals(40, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        image.performClick();
        // getNextStartedActivity only reads the intent the tap started; the preview activity is
        // not created by it.
        Intent preview = shadowOf(chat).getNextStartedActivity();
        assertEquals(PreviewImageActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(picture.getAbsolutePath(), preview.getStringExtra("imageUrl"));
        assertTrue(preview.getBooleanExtra("isLocal", false));
        // Starting the preview with that exact intent checks that it accepts the extras and stays
        // open.
        assertFalse(AppRule.start(PreviewImageActivity.class, preview).isFinishing());

        // Settling first lets the screen finish its pending work before the chat button is tapped.
        AppRule.settle(400);
        chat.getContentViewBinding().btnChat.performClick();
        // The cast assumes the latest dialog is the ProgressDialog shown while the request is
        // running; any other dialog type shown last makes it fail.
        ProgressDialog waiting = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertNotNull(waiting);
        // Three seconds of settling lets the request complete, after which the waiting dialog
        // should be dismissed.
        AppRule.settle(3000);
        assertFalse("the AI host (its stand-in, AI_ADDRESS) answered", waiting.isShowing());
        // The check reads the HTML last passed to loadDataWithBaseURL on the result web view.
        String page = shadowOf(chat.getContentViewBinding().webviewResult).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("请给出图片中题目的解答步骤"));
    }
}
