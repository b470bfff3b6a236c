package com.zaltano.smartscool.k12_teacher.paper;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dalrilor.bpen.model.PointData;
import com.google.gson.JsonObject;
import com.zaltano.smartscool.k12_teacher.AppRule;
import com.zaltano.smartscool.k12_teacher.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;

/** Job 49: the pen writes the points deducted in a question's score box; the OCR host (its stand-in) reads them and the score is saved. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the handwriting is drawn into a real picture for the OCR host (own JVM: see pom.xml)
public class ScoreRecognitionTest {
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void deductionWrittenInTheScoreBoxIsRecognizedAndSaved() {
        BaseCorrectActivity correct = ReviewPaperTest.openCorrectingByPen();
        // three separate strokes (the stand-in reads a tally) in q3's score box on 张一鸣's page (millimetres)
        CopyOnWriteArrayList<PointData> strokes = new CopyOnWriteArrayList<>();
        long t = System.currentTimeMillis();
        for (int i = 0; i < 3; i++) {
            strokes.add(new PointData(0, 880000, 165f + 8 * i, 249f, 1f, true, t + 20 * i, false, false));
            strokes.add(new PointData(0, 880000, 165f + 8 * i, 255f, 1f, false, t + 20 * i + 10, true, false));
        }
        LocalBroadcastManager.getInstance(correct).sendBroadcast(new Intent("REAL_TIME_POINT_DATA").putExtra("point_data", strokes).putExtra("SYNC_MODE", true));
        AppRule.settle(3000);
        assertEquals("10 points less the 3 written", "7", correct.questionMap.get("q3").curAnnotationsScore);
        correct.findViewById(R.id.ll_answer_card).performClick();
        AppRule.settle(1500);
        JsonObject answer = app.server.store().where("answers", a -> "j1".equals(a.get("jobId").getAsString())
                && "2001".equals(a.get("studentId").getAsString()) && "q3".equals(a.get("questionId").getAsString())).get(0);
        assertEquals(7, answer.get("score").getAsDouble(), 0);

        // the OCR host no longer knows the app's token: nothing is read, and the failed reading is reported to the school's server
        app.server.store().remove("ocrTokens", token -> true);
        strokes.clear();
        t = System.currentTimeMillis();
        strokes.add(new PointData(0, 880000, 170f, 249f, 1f, true, t, false, false));
        strokes.add(new PointData(0, 880000, 178f, 255f, 1f, false, t + 10, true, false));
        LocalBroadcastManager.getInstance(correct).sendBroadcast(new Intent("REAL_TIME_POINT_DATA").putExtra("point_data", strokes).putExtra("SYNC_MODE", true));
        AppRule.settle(3000);
        assertEquals("7", correct.questionMap.get("q3").curAnnotationsScore);
        JsonObject report = app.server.store().list("ocrScoreErrors").get(0);
        assertEquals("q3", report.get("questionId").getAsString());
        assertEquals("2001", report.get("studentUserId").getAsString());
    }
}
