package com.zaltano.smartscool.k12_teacher.paper;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.dalrilor.bpen.model.PointData;
import com.google.gson.JsonObject;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.smartbean.AnswerStaticDataBean;
import com.zaltano.framework.view.customview.CorrectViews;
import com.zaltano.smartscool.k12_teacher.AppRule;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.teach.homework.PaperJobDetailActivity;
import com.zaltano.smartscool.k12_teacher.teach.homework.PaperJobDetailTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 28: one student's paper on the correcting screen, opened by the paper statistics' handler for a student
 * of a question's chart (gotoEntryTask, which no view calls); the teacher's score, the comment typed in the correction panel and its correction picture and video are stored on leaving, and shown again when the paper is reopened, where a finger's tap on the panel's 半对 stores half the points.
 */
@RunWith(RobolectricTestRunner.class)
public class CorrectTestTest {
    @Rule
    public AppRule app = new AppRule();

    private static CorrectViews shownCorrectViews(View v) {
        if (v instanceof CorrectViews && v.isShown()) return (CorrectViews) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                CorrectViews c = shownCorrectViews(((ViewGroup) v).getChildAt(i));
                if (c != null) return c;
            }
        }
        return null;
    }

    /** A finger's tap on the window at the middle of the view, which lies within the 400x800 window. */
    private static void tap(View window, View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        assertTrue("within the window", v.getWidth() > 0 && at[0] >= 0 && at[0] + v.getWidth() <= 400 && at[1] >= 0 && at[1] + v.getHeight() <= 800);
        AppRule.tapAt(window, v, 1000);
    }

    @Test
    public void teachersScoreAndCommentOnAStudentsPaperAreStored() throws Exception {
        PaperJobDetailActivity detail = AppRule.start(PaperJobDetailActivity.class, PaperJobDetailTest.openHomeworkRow("一元一次方程 课时练"));
        detail.findViewById(R.id.ll_query_paper).performClick();
        QueryPaperActivity paper = AppRule.start(QueryPaperActivity.class, shadowOf(detail).getNextStartedActivity());
        AppRule.settle(2500);
        ((ViewPager) paper.findViewById(R.id.vp_content)).setCurrentItem(2);
        AppRule.settle(2000);
        Question written = paper.mQuestionList.get(2);
        assertEquals("q3", written.questionId);
        AnswerStaticDataBean.StudentListBean student = null;
        for (AnswerStaticDataBean bean : written.getChooseList()) {
            for (AnswerStaticDataBean.StudentListBean s : bean.getStudentList()) if ("2001".equals(s.userId)) student = s;
        }
        assertNotNull("the chart of the written question lists 张一鸣", student);
        // the printed paper's zone of question 3 (pt): the whole A4 page, its answer area 10..180 x 100..200 mm
        JsonObject zone = com.google.gson.JsonParser.parseString("{questionId:q3,questionNo:3,pageId:990001,location:{leftTopX:0,leftTopY:0,width:595,height:842},"
                + "answerArea:{leftTopX:28.35,leftTopY:283.46,width:481.89,height:283.46}}").getAsJsonObject();
        com.google.gson.JsonArray zones = new com.google.gson.JsonArray();
        zones.add(zone);
        app.server.store().find("jobs", "jobid", "j1").add("tmatrixZone", zones);
        paper.gotoEntryTask(student, 2);

        Intent open = shadowOf(paper).getNextStartedActivity();
        ActivityController<CorrectTestActivity> screen = Robolectric.buildActivity(CorrectTestActivity.class, open).setup();
        CorrectTestActivity correct = screen.get();
        AppRule.settle(2500);
        ViewPager pages = correct.findViewById(R.id.vp_content);
        assertEquals("one page per question of the paper", 3, pages.getAdapter().getCount());
        assertEquals(2, pages.getCurrentItem());
        CorrectViews marks = shownCorrectViews(correct.getWindow().getDecorView());
        assertNotNull("the written question offers its score and comment", marks);

        // the pen writes in question 3's answer area (no function zone on the paper): the stroke is drawn over the page
        java.util.concurrent.CopyOnWriteArrayList<PointData> stroke = new java.util.concurrent.CopyOnWriteArrayList<>();
        long t = System.currentTimeMillis();
        stroke.add(new PointData(0, 990001, 50f, 150f, 1f, true, t, false, false));
        stroke.add(new PointData(0, 990001, 60f, 152f, 1f, false, t + 10, false, false));
        stroke.add(new PointData(0, 990001, 70f, 155f, 1f, false, t + 20, true, false));
        LocalBroadcastManager.getInstance(correct).sendBroadcast(new Intent("REAL_TIME_POINT_DATA").putExtra("point_data", stroke));
        AppRule.settle(1500);
        assertEquals("第3题(点击题号隐藏笔迹)", ((TextView) correct.findViewById(R.id.tv_question_n)).getText().toString());
        assertEquals(View.VISIBLE, correct.findViewById(R.id.draw_view).getVisibility());
        assertTrue("the drawing shows over the page", correct.findViewById(R.id.ll_pen_content).isShown());
        // leaving with pending writing saves it as the answer's picture instead of the typed marks: this test keeps to the marks
        correct.mQuestionList.get(2).isWriteDate = false;
        ((EditText) marks.findViewById(R.id.edit_correct_score)).setText("8");
        // the writing icon opens the comment input; the multimedia icon its row, whose 图片 picks a correction picture
        marks.findViewById(R.id.iv_correct_writing).performClick();
        AppRule.settle(300);
        EditText comment = marks.findViewById(R.id.edit_correct_conntent);
        assertTrue("the comment input shows", comment.isShown() && comment.getWidth() > 0 && comment.getHeight() > 0);
        comment.setText("方程列对了，检验完整");
        marks.findViewById(R.id.iv_correct_multimedia).performClick();
        AppRule.settle(300);
        assertTrue(marks.findViewById(R.id.ll_correct_photo).isShown());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        marks.findViewById(R.id.ll_correct_photo).performClick();
        AppRule.returnPicture(correct, shadowOf(correct).getNextStartedActivity(), "correct.png");
        AppRule.settle(2000);
        Question marked = correct.mQuestionList.get(2);
        assertEquals("the panel shows the correction picture", 1, marked.correctPictureUrlList.size());
        String pictureId = marked.correctPictureUrlList.get(0).fileId;
        // 视频 → 拍摄上传: the recorded video goes to the video host and joins the correction's files
        java.io.File video = new java.io.File(correct.getCacheDir(), "correct.mp4");
        java.nio.file.Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        marks.findViewById(R.id.ll_correct_video).performClick();
        AppRule.settle(300);
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        shadowOf(correct).receiveResult(shadowOf(correct).getNextStartedActivity(), android.app.Activity.RESULT_OK, new Intent().putExtra("intent_path", video.getAbsolutePath()));
        AppRule.settle(2000);
        String videoId = marked.videoFile.fileId;
        correct.findViewById(R.id.iv_back_correct).performClick();
        screen.pause().stop().destroy();
        AppRule.settle(1500);

        JsonObject answer = app.server.store().where("answers", a -> "j1".equals(a.get("jobId").getAsString())
                && "2001".equals(a.get("studentId").getAsString()) && "q3".equals(a.get("questionId").getAsString())).get(0);
        assertEquals(8, answer.get("score").getAsDouble(), 0);
        assertEquals("方程列对了，检验完整", answer.get("correctContent").getAsString());
        assertEquals("f", answer.get("correctState").getAsString());
        assertEquals("the correction picture and video are kept with the marks", "[\"" + pictureId + "\",\"" + videoId + "\"]", answer.get("correctFileIds").toString());

        // reopened, the panel shows the stored marks (its writing icon the comment, picture and video); leaving again keeps them
        paper.gotoEntryTask(student, 2);
        screen = Robolectric.buildActivity(CorrectTestActivity.class, shadowOf(paper).getNextStartedActivity()).setup();
        AppRule.settle(2500);
        marks = shownCorrectViews(screen.get().getWindow().getDecorView());
        assertEquals(8, Double.parseDouble(((EditText) marks.findViewById(R.id.edit_correct_score)).getText().toString()), 0);
        marks.findViewById(R.id.iv_correct_writing).performClick();
        AppRule.settle(300);
        assertEquals("方程列对了，检验完整", ((EditText) marks.findViewById(R.id.edit_correct_conntent)).getText().toString());
        androidx.recyclerview.widget.RecyclerView pictures = marks.findViewById(R.id.recycler_correct_pic);
        assertTrue("the picture and the video show", pictures.isShown() && pictures.getAdapter().getItemCount() == 1 && marks.findViewById(R.id.fl_correct_video).isShown());
        // at 400x800 a finger's tap on the panel's 半对 marks the 10-point question 5
        View window = screen.get().getWindow().getDecorView(), bar = screen.get().findViewById(R.id.rv_questions_list);
        window.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 400, 800);
        View half = AppRule.withText(marks, "半对");
        assertNotNull("the panel's 半对 shows its word", half);
        tap(window, half);
        assertEquals("5", ((EditText) marks.findViewById(R.id.edit_correct_score)).getText().toString());
        // the question bar shows card 2 within the list; a finger's tap on it turns to question 2
        View two = AppRule.withText(bar, "2");
        int[] at = new int[2], barAt = new int[2];
        assertNotNull("card 2 shows", two);
        two.getLocationInWindow(at);
        bar.getLocationInWindow(barAt);
        assertTrue("card 2 lies within the bar", two.getWidth() > 0 && at[0] >= barAt[0] && at[0] + two.getWidth() <= barAt[0] + bar.getWidth());
        tap(window, two);
        assertEquals("question 2's page shows", 1, ((ViewPager) screen.get().findViewById(R.id.vp_content)).getCurrentItem());
        screen.get().findViewById(R.id.iv_back_correct).performClick();
        screen.pause().stop().destroy();
        AppRule.settle(1500);
        assertEquals("半对 is stored", 5, answer.get("score").getAsDouble(), 0);
        assertEquals("[\"" + pictureId + "\",\"" + videoId + "\"]", answer.get("correctFileIds").toString());
    }
}
