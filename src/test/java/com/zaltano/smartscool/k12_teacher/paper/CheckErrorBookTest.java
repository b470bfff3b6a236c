/*
 * Walks the error-book checking screens from the workbench tile: the class's books list, its
 * student list, the submit-check page, the scan screen and the records screen. Each screen is
 * started from the intent the previous one recorded, with AppRule.settle letting queued replies
 * land before views are read. Results are checked against the rule's server store through
 * examineState, which reads one user wrong book by id. The helpers openBooks and openStudentList
 * are chained by the first two tests; the scan test uses only openBooks.
 */
package com.zaltano.smartscool.k12_teacher.paper;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.zaltano.smartscool.k12_teacher.AppRule;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.smartscool.k12_teacher.entity.networks.CheckErrorListBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 错题本检查 of the 工作台 (job 39): the class's error books, its students, marking a student's book as checked. */
@RunWith(RobolectricTestRunner.class)
public class CheckErrorBookTest {
    @Rule
    public AppRule app = new AppRule();

    private String examineState(String userWrongBookId) {
        JsonObject b = app.server.store().find("userWrongBooks", "userWrongBookId", userWrongBookId);
        // A stored JSON null comes back as Java null instead of failing in getAsString, so a book
        // never checked reads as null.
        return b.get("examineState").isJsonNull() ? null : b.get("examineState").getAsString();
    }

    /** The 工作台 tile 错题本检查: the class's error books. */
    private CheckErrorListActivity openBooks() {
        // The permission is granted on the application before any screen starts, so every later
        // screen starts with it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent next = ErrorSettingTest.tapWorkbenchTile("错题本检查");
        assertEquals(CheckErrorListActivity.class.getName(), next.getComponent().getClassName());
        CheckErrorListActivity books = AppRule.start(CheckErrorListActivity.class, next);
        AppRule.settle(1500);
        return books;
    }

    /** From the books list to the student list of the seeded error book. */
    private CheckStudentListActivity openStudentList(CheckErrorListActivity books) {
        // withText finds the view showing that exact title anywhere under the decor view.
        View title = AppRule.withText(books.getWindow().getDecorView(), "第二章 错题本");
        assertNotNull("the class's error book is listed", title);
        View row = title;
        while (row.getId() != R.id.item) row = (View) row.getParent();
        // "1/3" matches the seeded book's three students, one of them already checked.
        assertEquals("1/3", ((TextView) row.findViewById(R.id.check_num)).getText().toString());
        row.performClick();
        Intent next = shadowOf(books).getNextStartedActivity();
        assertEquals(CheckStudentListActivity.class.getName(), next.getComponent().getClassName());
        // The "data" extra is a serialized CheckErrorListBean; its wrongBookClassId shows which
        // class book the student list is opened for.
        assertEquals("w1", ((CheckErrorListBean) next.getSerializableExtra("data")).wrongBookClassId);
        CheckStudentListActivity students = AppRule.start(CheckStudentListActivity.class, next);
        AppRule.settle(1500);
        return students;
    }

    @Test
    public void teacherMarksAStudentsBookFromTheList() {
        CheckErrorListActivity books = openBooks();
        CheckStudentListActivity students = openStudentList(books);
        // the 待检查 tab: the one exported book not yet checked
        View name = AppRule.withText(students.getWindow().getDecorView(), "(2) 陈思雨");
        // The student must be on the default tab before anything is tapped.
        assertNotNull(name);
        View row = name;
        while (row.findViewById(R.id.r2) == null) row = (View) row.getParent();
        // The climb above stops at the first ancestor holding an r2, so the button tapped belongs
        // to this student's row.
        row.findViewById(R.id.r2).performClick(); // 部分完成
        AppRule.settle(1500);
        // Once settled, the stored state of book uw2 is expected to read "h".
        assertEquals("h", examineState("uw2"));
        // A checked student drops out of the to-check list, so not finding the name is the proof.
        assertTrue(AppRule.withText(students.getWindow().getDecorView(), "(2) 陈思雨") == null);

        // 已检查: 张一鸣's stored 完成 opens ticked
        students.findViewById(R.id.radio2).performClick();
        // The radio2 click reloads the list; settling lets the new rows appear before they are
        // searched.
        AppRule.settle(1500);
        View row2 = AppRule.withText(students.getWindow().getDecorView(), "(1) 张一鸣");
        while (row2.findViewById(R.id.tv_check) == null) row2 = (View) row2.getParent();
        row2.findViewById(R.id.tv_check).performClick();
        // tv_check on the row starts SubmitErrorCheckActivity, built from the intent it recorded.
        SubmitErrorCheckActivity page = AppRule.start(SubmitErrorCheckActivity.class, shadowOf(students).getNextStartedActivity());
        AppRule.settle(1000);
        assertTrue("张一鸣's stored 完成 is ticked", ((CheckBox) page.findViewById(R.id.cb1)).isChecked());

        // 检查记录: each count stands with its word, and each record takes a row of its own at 400x800
        books.findViewById(R.id.tv_right).performClick();
        // tv_right sits on the books screen, not the student list, so the records screen is
        // started from books' recorded intent.
        CheckErrorRecordActivity records = AppRule.start(CheckErrorRecordActivity.class, shadowOf(books).getNextStartedActivity());
        AppRule.settle(1500);
        int[] counts = {R.id.date_text, R.id.score_text, R.id.status_text};
        // With 张一鸣 done and 陈思雨 just marked partly done, the expected counts are 1, 1 and 0.
        String[] shown = {"1完成", "1部分完成", "0未完成"};
        for (int i = 0; i < counts.length; i++) {
            ViewGroup box = (ViewGroup) records.findViewById(counts[i]).getParent();
            // Each id names a box whose first two children are the number and its word, joined
            // here; for example "1" + "完成" gives "1完成".
            assertEquals(shown[i], ((TextView) box.getChildAt(0)).getText() + "" + ((TextView) box.getChildAt(1)).getText());
        }
        View window = records.getWindow().getDecorView();
        // Measuring and laying out at exactly 400x800 makes the RecyclerView lay out only the rows
        // that fit that height, so its child count tells how many are on screen.
        window.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 400, 800);
        assertEquals("both records on screen", 2, ((MultipleStatusRecycleRecylerview) records.findViewById(R.id.record_list)).getRecyclerView().getChildCount());
    }

    @Test
    public void teacherOpensAStudentsBookFromTheListAndRecordsItsCheck() {
        CheckStudentListActivity students = openStudentList(openBooks());
        // The menu title joins the class name with 学生名单.
        assertEquals("七年级1班 学生名单", AppRule.text(students.getWindow().getDecorView(), R.id.tv_menu_title));
        View name = AppRule.withText(students.getWindow().getDecorView(), "(2) 陈思雨");
        View row = name;
        while (row.findViewById(R.id.tv_check) == null) row = (View) row.getParent();
        row.findViewById(R.id.tv_check).performClick();
        Intent next = shadowOf(students).getNextStartedActivity();
        assertEquals(SubmitErrorCheckActivity.class.getName(), next.getComponent().getClassName());
        SubmitErrorCheckActivity page = AppRule.start(SubmitErrorCheckActivity.class, next);
        AppRule.settle(2000);
        assertTrue("a book with no state opens with 完成 ticked", ((CheckBox) page.findViewById(R.id.cb1)).isChecked());
        // the book's two pages, each its picture loaded from the stand-in
        ViewPager pages = page.findViewById(R.id.viewpager);
        assertEquals("1 / 2", AppRule.text(page.getWindow().getDecorView(), R.id.tv_index));
        // A ViewPager keeps the current page and one neighbour by default, so both pages of a
        // two-page book exist as children.
        assertEquals(2, pages.getChildCount());
        for (int i = 0; i < pages.getChildCount(); i++) {
            Drawable shown = ((ImageView) pages.getChildAt(i).findViewById(R.id.iv_image)).getDrawable();
            assertTrue("the page's picture", shown instanceof BitmapDrawable && ((BitmapDrawable) shown).getBitmap().getWidth() == 300);
        }
        // a finger swipes the page to the left
        long down = SystemClock.uptimeMillis(), t = down;
        // The swipe runs along the vertical middle of the pager.
        int y = pages.getHeight() / 2;
        // The finger goes down 20 px inside the right edge; every event shares the same down time.
        pages.dispatchTouchEvent(MotionEvent.obtain(down, t, MotionEvent.ACTION_DOWN, pages.getWidth() - 20, y, 0));
        // Each move is 40 px further left and 10 ms later; at a width of 400 the moves land at
        // 340, 300, and so on down to 60, eight in all, before x reaches 20.
        for (int x = pages.getWidth() - 60; x > 20; x -= 40) pages.dispatchTouchEvent(MotionEvent.obtain(down, t += 10, MotionEvent.ACTION_MOVE, x, y, 0));
        // Lifting at x 20 ends the drag; settling lets the pager finish moving to the next page.
        pages.dispatchTouchEvent(MotionEvent.obtain(down, t + 10, MotionEvent.ACTION_UP, 20, y, 0));
        AppRule.settle(500);
        assertEquals("2 / 2", AppRule.text(page.getWindow().getDecorView(), R.id.tv_index));
        // The cb3 tap records the check as soon as it is clicked, with no separate submit.
        page.findViewById(R.id.cb3).performClick(); // 未完成
        AppRule.settle(1500);
        assertEquals("n", examineState("uw2"));
        // After recording, the page finishes itself, returning to the list.
        assertTrue(page.isFinishing());
    }

    /** The scan icon: the code on a student's book (Base64 of id, name, grade, class, number, book) opens that book, whose check is recorded. */
    @Test
    public void scanningAStudentsCodeOpensTheBookAndRecordsItsCheck() throws Exception {
        AppRule.cameraStandIn();
        CheckErrorListActivity books = openBooks();
        // The scan icon starts CheckErrorBookActivity, built from its recorded intent.
        books.findViewById(R.id.iv_scan).performClick();
        Intent next = shadowOf(books).getNextStartedActivity();
        assertEquals(CheckErrorBookActivity.class.getName(), next.getComponent().getClassName());
        CheckErrorBookActivity scan = AppRule.start(CheckErrorBookActivity.class, next);
        AppRule.settle(1000);
        // The code is the six comma-separated fields, UTF-8 encoded then Base64 encoded; its first
        // field uw2 is the book id that examineState reads later. The test requires showQrCode to
        // return true before reading the next started activity.
        assertTrue(AppRule.showQrCode(Base64.getEncoder().encodeToString("uw2,陈思雨,七年级,1班,2,第二章 错题本".getBytes(StandardCharsets.UTF_8))));
        // A readable code makes the scan screen start the submit page directly.
        next = shadowOf(scan).getNextStartedActivity();
        assertEquals(SubmitErrorCheckActivity.class.getName(), next.getComponent().getClassName());
        SubmitErrorCheckActivity page = AppRule.start(SubmitErrorCheckActivity.class, next);
        AppRule.settle(1000);
        page.findViewById(R.id.cb2).performClick(); // 部分完成
        AppRule.settle(1500);
        assertEquals("h", examineState("uw2"));

        // scanned again, a code that is no Base64 text shows the format message
        books.findViewById(R.id.iv_scan).performClick();
        // A new scan screen is built from the books screen's next recorded intent; the earlier one
        // is not reused.
        scan = AppRule.start(CheckErrorBookActivity.class, shadowOf(books).getNextStartedActivity());
        AppRule.settle(1000);
        // These characters lie outside the Base64 alphabet, so no text can be decoded from them.
        assertTrue(AppRule.showQrCode("第二章 错题本"));
        assertEquals("格式不正确", ShadowToast.getTextOfLatestToast());
    }
}
