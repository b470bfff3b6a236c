/*
 * Exercises the homework review list and two ways into correcting. One is the 纠错 check over
 * students whose written answer has no score yet; the other is a pen stroke on a printed page,
 * which opens one student's correcting screen. openCorrectingByPen is shared with other tests: it
 * binds a pen service, makes the review screen the top task, broadcasts a stroke and returns the
 * started BaseCorrectActivity. scoreBox and deduct are shared too: scoreBox finds the first score
 * box in a view tree, and deduct enters a deduction through that box's dialog. Scores, correct
 * states and statistics are checked against AppRule's server store and the review screen.
 */
package com.zaltano.smartscool.k12_teacher.paper;

import android.content.Intent;
import android.view.View;

import com.zaltano.smartscool.k12_teacher.AppRule;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.ResultStaticBean;
import com.zaltano.smartscool.k12_teacher.teach.homework.PaperJobDetailActivity;
import com.zaltano.smartscool.k12_teacher.teach.homework.PaperJobDetailTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 27: 批阅纠错 lists the class's students; 纠错 opens the photo check on the students whose answers still wait for a score. */
@RunWith(RobolectricTestRunner.class)
public class ReviewPaperTest {
    @Rule
    public AppRule app = new AppRule();

    private static ReviewPaperActivity openReview() {
        // The review starts from the homework row's detail screen, and its intent is the one the
        // ll_review_paper tap recorded.
        PaperJobDetailActivity detail = AppRule.start(PaperJobDetailActivity.class, PaperJobDetailTest.openHomeworkRow("一元一次方程 课时练"));
        detail.findViewById(R.id.ll_review_paper).performClick();
        ReviewPaperActivity review = AppRule.start(ReviewPaperActivity.class, shadowOf(detail).getNextStartedActivity());
        // The settle gives the review list time to load its students before callers read it.
        AppRule.settle(2500);
        return review;
    }

    /** Taps the score box and deducts the points in its dialog. */
    public static void deduct(com.widget.YsCorrectView box, String points) {
        // The click goes to the box's frame layout, which opens the score dialog that is read next
        // as the latest dialog.
        box.mFrameLayout.performClick();
        android.app.Dialog input = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) input.findViewById(R.id.edit_correct_score)).setText(points);
        // The points are entered as text and submitted; callers read the result from the box or,
        // after a settle, from the store.
        input.findViewById(R.id.submit).performClick();
    }

    public static com.widget.YsCorrectView scoreBox(View v) {
        // Depth-first in pre-order: a box is returned at once, otherwise children are searched
        // left to right and the first hit wins; null means there is no box anywhere under v.
        if (v instanceof com.widget.YsCorrectView) return (com.widget.YsCorrectView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                com.widget.YsCorrectView c = scoreBox(((android.view.ViewGroup) v).getChildAt(i));
                if (c != null) return c;
            }
        }
        return null;
    }

    /**
     * From the start to 批阅纠错, where the pen (a device, through the app's own pen service) writes on 张一鸣's printed
     * page: returns his correcting screen, opened on that page.
     */
    public static BaseCorrectActivity openCorrectingByPen() {
        // the system binds the app's pen service when a screen asks for it
        android.app.Application context = org.robolectric.RuntimeEnvironment.getApplication();
        // The service is built and created but never started; it is used only for the binder that
        // onBind returns.
        com.dalrilor.bpen.service.BluetoothLEService penService = org.robolectric.Robolectric.buildService(com.dalrilor.bpen.service.BluetoothLEService.class).create().get();
        // With this mapping the shadow application hands that binder to any bindService call for
        // the pen service component.
        shadowOf(context).setComponentNameAndServiceForBindService(new android.content.ComponentName(context, com.dalrilor.bpen.service.BluetoothLEService.class), penService.onBind(null));
        ReviewPaperActivity review = openReview();
        // the system has the review list on top while the teacher writes
        android.app.ActivityManager.RunningTaskInfo top = new android.app.ActivityManager.RunningTaskInfo();
        top.topActivity = review.getComponentName();
        // The shadow ActivityManager now reports a single running task whose top activity is the
        // review screen.
        shadowOf((android.app.ActivityManager) review.getSystemService(android.content.Context.ACTIVITY_SERVICE)).setTasks(java.util.Collections.singletonList(top));
        // the pen manager hands the live stroke on 张一鸣's page (seat 1: the layout's first page) to the screen
        java.util.concurrent.CopyOnWriteArrayList<com.dalrilor.bpen.model.PointData> stroke = new java.util.concurrent.CopyOnWriteArrayList<>();
        long t = System.currentTimeMillis();
        stroke.add(new com.dalrilor.bpen.model.PointData(0, 880000, 60f, 80f, 1f, true, t, false, false));
        stroke.add(new com.dalrilor.bpen.model.PointData(0, 880000, 70f, 82f, 1f, false, t + 10, true, false));
        // CopyOnWriteArrayList is Serializable, so the list travels as a Serializable extra, with
        // SYNC_MODE set to true.
        Intent dots = new Intent("REAL_TIME_POINT_DATA").putExtra("point_data", stroke).putExtra("SYNC_MODE", true);
        // LocalBroadcastManager delivers only to receivers registered with it in this process, and
        // it runs them on the main looper.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(review).sendBroadcast(dots);
        // The stroke alone leads to the correcting screen starting, so the test waits for that
        // start on the review screen.
        Intent open = AppRule.waitForNextActivity(review);
        assertEquals(BaseCorrectActivity.class.getName(), open.getComponent().getClassName());
        // The student extra is a ResultStaticBean.ListBean and names the student whose page the
        // stroke landed on.
        assertEquals("张一鸣", ((ResultStaticBean.ListBean) open.getSerializableExtra("student")).getStudentName());
        BaseCorrectActivity correct = AppRule.start(BaseCorrectActivity.class, open);
        // The settle lets the correcting screen load the student's page and its score boxes before
        // callers search them.
        AppRule.settle(3000);
        return correct;
    }

    /** The pen (a device) writes on 张一鸣's printed page: his correcting opens on that page, and the teacher's score is saved. */
    @Test
    public void aPenStrokeOnAStudentsPageOpensTheirCorrectingWhereAScoreIsSaved() {
        BaseCorrectActivity correct = openCorrectingByPen();
        com.widget.YsCorrectView box = scoreBox(correct.getWindow().getDecorView());
        org.junit.Assert.assertNotNull("the written question's score box is on the page", box);
        // A 2-point deduction from the 10-point written question leaves 8.
        deduct(box, "2");
        // ll_answer_card saves the correcting; the store is read only after a settle.
        correct.findViewById(R.id.ll_answer_card).performClick();
        AppRule.settle(1500);
        com.google.gson.JsonObject answer = app.server.store().where("answers", a -> "j1".equals(a.get("jobId").getAsString())
                && "2001".equals(a.get("studentId").getAsString()) && "q3".equals(a.get("questionId").getAsString())).get(0);
        assertEquals("10 points less the 2 deducted", 8, answer.get("score").getAsDouble(), 0);
        // "f" is the correct state stored with the score, the same value the photo check stores in
        // the other test.
        assertEquals("f", answer.get("correctState").getAsString());
        // back on the review list, which reloads: 张一鸣 is corrected, both choices right, the written answer not full marks
        correct.findViewById(R.id.back).performClick();
        // The review screen is reached through its static instance field, because the test keeps
        // no reference to it after openCorrectingByPen.
        ReviewPaperActivity review = ReviewPaperActivity.instance;
        // Robolectric matches this request intent to the earlier startActivityForResult and calls
        // the review screen's onActivityResult with the correcting screen's result code, which
        // makes the list reload.
        shadowOf(review).receiveResult(correct.getIntent(), shadowOf(correct).getResultCode(), null);
        AppRule.settle(2000);
        app.databinding.ReviewPaperBinding stats = review.getContentViewBinding();
        assertEquals("corrected", "1", stats.textViewOne.getText().toString());
        // Three answers, two of them right: 2 / 3 = 0.6667, shown with two decimals as 66.67%.
        assertEquals("2 of 3 right", "66.67%", stats.textViewThree.getText().toString());
        assertEquals("objective", "100.00%", stats.textViewSeven.getText().toString());
        // With 8 of 10 points the written answer does not count as right, so the subjective rate
        // shows 0.00%.
        assertEquals("subjective", "0.00%", stats.textViewFive.getText().toString());
        // each number stands beside the word that says what it is
        String[] words = {"已批阅", "正确率", "客观题正确率", "主观题正确率"};
        android.widget.TextView[] numbers = {stats.textViewOne, stats.textViewThree, stats.textViewSeven, stats.textViewFive};
        // Each label is the first child of its number's parent, so the loop checks that label and
        // value stay paired in the layout.
        for (int i = 0; i < words.length; i++) {
            assertEquals(words[i], ((android.widget.TextView) ((android.view.ViewGroup) numbers[i].getParent()).getChildAt(0)).getText().toString().trim());
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void reviewListsTheStudentsAndOpensTheUnscoredOnesForChecking() {
        ReviewPaperActivity review = openReview();
        // form_listview sits two levels under smartLayout, so the refresh layout wraps the list.
        assertEquals("the refresh layout holds the list", review.findViewById(R.id.smartLayout), review.findViewById(R.id.form_listview).getParent().getParent());
        // at 400x800 the table's right-hand columns (header and rows) move under a finger swiped sideways; the names stay
        View screen = review.getWindow().getDecorView();
        // Measuring and laying out the decor view at exactly 400 by 800 pixels fixes every window
        // position the later asserts compare.
        screen.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 400, 800);
        View table = review.findViewById(R.id.form_listview), status = AppRule.withText(table, "批阅状态"), name = AppRule.withText(table, "张一鸣");
        int[] statusAt = new int[2], nameAt = new int[2], nameAfter = new int[2];
        status.getLocationInWindow(statusAt);
        name.getLocationInWindow(nameAt);
        // The header's right edge lies past x = 400, so at least part of it is off screen before
        // the swipe.
        org.junit.Assert.assertTrue("批阅状态 starts beyond the window's right edge", statusAt[0] + status.getWidth() > 400);
        float y = nameAt[1] + name.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        // The swipe runs along the name row's vertical centre from x = 390 to 30: 18 moves 20 px
        // apart (370, 350 … 30) at t + 20 to t + 360, then the up at t + 380, 360 px leftward in
        // all.
        screen.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 390, y, 0));
        for (int x = 370; x >= 30; x -= 20) screen.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + (390 - x), android.view.MotionEvent.ACTION_MOVE, x, y, 0));
        screen.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 380, android.view.MotionEvent.ACTION_UP, 30, y, 0));
        status.getLocationInWindow(statusAt);
        name.getLocationInWindow(nameAfter);
        // After the swipe the header starts at or right of where the name column ends and ends
        // inside the window.
        org.junit.Assert.assertTrue("the swipe brings 批阅状态 into the window: " + statusAt[0], statusAt[0] >= nameAt[0] + name.getWidth() && statusAt[0] + status.getWidth() <= 400);
        assertEquals("the names stay", nameAt[0], nameAfter[0]);
        int[] cellAt = new int[2];
        AppRule.withText(table, "未批阅").getLocationInWindow(cellAt);
        // The first 未批阅 cell has the same x as its header, so the rows and the header scroll
        // together.
        assertEquals("the rows' 未批阅 moved with its header 批阅状态", statusAt[0], cellAt[0]);
        View check = review.findViewById(R.id.ll_correct_error);
        assertEquals("two students handed in a written answer that has no score yet", View.VISIBLE, check.getVisibility());
        check.performClick();
        Intent open = shadowOf(review).getNextStartedActivity();
        // The extra holds a serialized list; the generic cast is unchecked, hence the suppression
        // on the method.
        List<ResultStaticBean.ListBean> unscored = (List<ResultStaticBean.ListBean>) open.getSerializableExtra("listBeans");
        assertEquals(2, unscored.size());
        CorrectErrorJobActivity photos = AppRule.start(CorrectErrorJobActivity.class, open);
        AppRule.settle(2500);
        // The check opens on the first student in the unscored list.
        assertEquals("张一鸣", photos.studentNameText.getText().toString());
        // on his page scan the teacher corrects the written question's score (3 deducted) and submits the check
        com.widget.YsCorrectView box = scoreBox(photos.getWindow().getDecorView());
        org.junit.Assert.assertNotNull("the written question's score box is on the page scan", box);
        deduct(box, "3");
        // mTvScore shows the points deducted, 3, not the score that remains.
        assertEquals("the half-right answer's box shows the points deducted", "3", box.mTvScore.getText().toString());
        assertEquals(View.VISIBLE, box.mTvScore.getVisibility());
        photos.findViewById(R.id.tv_submit).performClick();
        AppRule.settle(2000);
        com.google.gson.JsonObject answer = app.server.store().where("answers", a -> "j1".equals(a.get("jobId").getAsString())
                && "2001".equals(a.get("studentId").getAsString()) && "q3".equals(a.get("questionId").getAsString())).get(0);
        // 10 less the 3 deducted leaves 7, stored with correctState "f".
        assertEquals(7, answer.get("score").getAsDouble(), 0);
        assertEquals("f", answer.get("correctState").getAsString());
        assertEquals("the check moves on to the next student waiting for a score", "陈思雨", photos.studentNameText.getText().toString());
        // 切换学生: a tap on 张一鸣's row in the popup switches back to him and closes the popup
        photos.findViewById(R.id.tv_count).performClick();
        AppRule.settle(500);
        com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview list = photos.studentPopup.getContentView().findViewById(R.id.list);
        View row = AppRule.row(list.getRecyclerView(), 0);
        // Popup rows are scanned from 0 by name, so the switch does not rely on row order.
        for (int i = 1; !"张一鸣".equals(AppRule.text(row, R.id.label_one)); i++) row = AppRule.row(list.getRecyclerView(), i);
        row.findViewById(R.id.container).performClick();
        AppRule.settle(2000);
        assertEquals("张一鸣", photos.studentNameText.getText().toString());
        org.junit.Assert.assertFalse(photos.studentPopup.isShowing());
    }
}
