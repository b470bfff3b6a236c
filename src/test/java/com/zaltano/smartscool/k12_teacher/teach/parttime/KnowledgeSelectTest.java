/*
 * Starts the knowledge-selection screen directly, with the extras the question preview would pass.
 * The question and paper come from the first book resource of the part-time flow. The first test
 * searches the tree, clears the search, ticks a section and saves it. The second writes a small
 * JPEG, asks for the AI suggestion and saves that instead. Both tests read back the second
 * question of resource br1 from the fake server's store. That is the same question the screen was
 * given.
 */
package com.zaltano.smartscool.k12_teacher.teach.parttime;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.zaltano.acc369common.data.network.DirectoryKnowledge;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.smartscool.k12_teacher.AppRule;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.DirectoryPaperBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 68: DirectoryKnowledgeSelectActivity, opened with the extras QuestionPreviewActivity's knowledge
 * edit puts (question, directoryPaperBean, image_uri): the knowledge tree of the resource, a point
 * ticked and saved to the question; the AI suggestion (the AI host's stand-in at AI_ADDRESS) ticked and saved.
 */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeSelectTest {
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void tickedKnowledgePointIsSavedToTheQuestion() {
        // The whole part-time flow runs only to obtain the resource bean carried by the preview
        // intent.
        Intent preview = BrowseBookResourcesTest.openFirstResource();
        DirectoryPaperBean paper = (DirectoryPaperBean) preview.getSerializableExtra("directoryPaper");
        // The second question is the one edited, and the same index is read back from the store
        // after saving.
        Question question = BrowseBookResourcesTest.questions(paper).get(1);
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), DirectoryKnowledgeSelectActivity.class)
                .putExtra("question", question).putExtra("directoryPaperBean", paper).putExtra("image_uri", "/nonexistent.jpg");
        DirectoryKnowledgeSelectActivity select = AppRule.start(DirectoryKnowledgeSelectActivity.class, intent);
        AppRule.settle(1500);
        List<DirectoryKnowledge> shown = select.mAdapter.getmDataList();
        // The tree opens expanded: the chapter row plus its two section rows make three.
        assertEquals("the chapter and its two sections, opened", 3, shown.size());
        assertEquals("2.1 从算式到方程", shown.get(1).label);
        android.widget.EditText search = select.findViewById(R.id.et_search);
        search.setText("2.1");
        // Only a key-down Enter is sent. The list is checked right away, so the search updates the
        // adapter without waiting on a settle.
        search.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
        assertEquals("2.1 从算式到方程", ((DirectoryKnowledge) select.mAdapter.getmDataList().get(0)).label);
        assertEquals(1, select.mAdapter.getItemCount());
        // clearing the query, or searching with none, shows the whole tree once
        select.findViewById(R.id.view_delete).performClick();
        assertEquals(3, select.mAdapter.getItemCount());
        // Searching with an empty query also gives three rows, so the tree is not added a second
        // time.
        search.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
        assertEquals(3, select.mAdapter.getItemCount());
        AppRule.settle(300); // the rows' bindings set their click listeners

        // Row 1 is "2.1 从算式到方程", and its iv_tag toggles the tick for that point.
        BrowseBookResourcesTest.row(select.getRecyclerView(), 1).findViewById(R.id.iv_tag).performClick();
        AppRule.settle(200);
        select.findViewById(R.id.btn_save).performClick();
        AppRule.settle(1500);
        // The saved point is read back from the server store, not from the screen.
        JsonObject stored = app.server.store().find("bookResources", "bookResourceId", "br1")
                .getAsJsonArray("questions").get(1).getAsJsonObject();
        assertEquals("k11", stored.getAsJsonArray("knowledgeIds").get(0).getAsString());
        assertEquals("2.1 从算式到方程", stored.get("knowledgeNames").getAsString());
        // isFinishing is true once saving has closed the screen.
        assertTrue("the screen closes after saving", select.isFinishing());
    }

    @Test
    public void aiSuggestionTicksAPointOfTheSentTreeAndIsSaved() throws Exception {
        // A 40 by 30 JPEG is written to the cache directory, so image_uri points to a readable
        // picture for the AI request.
        java.io.File picture = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "question.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent preview = BrowseBookResourcesTest.openFirstResource();
        DirectoryPaperBean paper = (DirectoryPaperBean) preview.getSerializableExtra("directoryPaper");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), DirectoryKnowledgeSelectActivity.class)
                .putExtra("question", BrowseBookResourcesTest.questions(paper).get(1)).putExtra("directoryPaperBean", paper)
                .putExtra("image_uri", picture.getAbsolutePath());
        DirectoryKnowledgeSelectActivity select = AppRule.start(DirectoryKnowledgeSelectActivity.class, intent);
        AppRule.settle(1500);
        select.findViewById(R.id.btn_ai_mark).performClick();
        // A longer settle covers the round trip to the AI host and the selection update that
        // follows it.
        AppRule.settle(3000);
        // the AI host (its stand-in, AI_ADDRESS) picked a label of the tree it was sent, which replaces the selection
        select.findViewById(R.id.btn_save).performClick();
        AppRule.settle(1500);
        JsonObject stored = app.server.store().find("bookResources", "bookResourceId", "br1")
                .getAsJsonArray("questions").get(1).getAsJsonObject();
        // Exactly one id shows that the suggestion replaced the selection instead of adding to it.
        assertEquals(1, stored.getAsJsonArray("knowledgeIds").size());
        // The suggested point is the other section, k12, with its label saved alongside.
        assertEquals("k12", stored.getAsJsonArray("knowledgeIds").get(0).getAsString());
        assertEquals("2.2 解一元一次方程", stored.get("knowledgeNames").getAsString());
    }
}
