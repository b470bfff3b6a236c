/*
 * Tests the file picker screen: each test writes small files into a folder on external storage,
 * resets the PickerManager singleton's selection, starts FilePickerActivity, switches to browsing
 * all files and taps its way into the folder and onto a file. The singleton is the state shared
 * with the screen: its maxCount caps the selection, and its files list holds the picks that
 * confirm returns or that back drops. The first test checks the 1-of-1 counter, the toast on a
 * second pick, and the RESULT_OK result with the first file.
 */
package com.zaltano.filepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaltano.smartscool.k12_teacher.AppRule;
import com.zaltano.smartscool.k12_teacher.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 62: picking a file from the device's storage, as the free-homework screen opens the picker for one file. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp") // a tall screen: every row of the list is on it
public class FilePickerTest {
    @Rule
    public AppRule app = new AppRule();

    /**
     * Lays the window out, runs the looper, then lays it out again so that rows added while the
     * looper ran get measured before the search; the tap goes to the nearest ancestor with a click
     * listener, so a file's label reaches its row's handler.
     */
    public static void tap(View root, String text) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        AppRule.settle(200);
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        View v = AppRule.anyWithText(root, text);
        assertNotNull("shows " + text, v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        AppRule.settle(200);
    }

    /**
     * Creates the folder if needed and a file holding a short UTF-8 text; the returned File is
     * later compared with what the picker reports.
     */
    private static File write(File dir, String name) throws Exception {
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write("作业资料".getBytes("UTF-8"));
        }
        return f;
    }

    @Test
    public void teacherPicksOneFileFromAFolder() throws Exception {
        File storage = Environment.getExternalStorageDirectory();
        File notes = write(new File(storage, "资料"), "第二章讲义.pdf");
        write(new File(storage, "资料"), "成绩单.xls");
        // The singleton outlives a single test, so picks from an earlier test are cleared before
        // the screen reads them.
        PickerManager.getInstance().files.clear();
        PickerManager.getInstance().maxCount = 1; // PublishJobFreeActivity: one file after the folder grant

        FilePickerActivity picker = AppRule.start(FilePickerActivity.class, new Intent());
        // Switches to the all-files view; the settle lets the folder listing load before the
        // search.
        picker.findViewById(R.id.btn_all).performClick();
        AppRule.settle(300);
        View root = picker.getWindow().getDecorView();
        tap(root, "资料");
        tap(root, "第二章讲义.pdf");
        TextView confirm = picker.findViewById(R.id.tv_confirm);
        // The label's text is the assertion message, so a failure shows what the counter read
        // instead of (1/1), meaning one picked of at most one.
        assertTrue(confirm.getText().toString(), confirm.getText().toString().contains("(1/1)"));

        // A second pick with maxCount 1 is refused with a toast; the first pick stays selected.
        tap(root, "成绩单.xls");
        assertEquals("最多只能选择1个文件", ShadowToast.getTextOfLatestToast());

        confirm.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(1, PickerManager.getInstance().files.size());
        // The result holds exactly the folder's first file, even though both files were tapped.
        assertEquals(notes, PickerManager.getInstance().files.get(0).getFile());
    }

    @Test
    public void theTopBarsBackDropsThePicks() throws Exception {
        write(new File(Environment.getExternalStorageDirectory(), "资料"), "第二章讲义.pdf");
        PickerManager.getInstance().files.clear();
        PickerManager.getInstance().maxCount = 1;

        FilePickerActivity picker = AppRule.start(FilePickerActivity.class, new Intent());
        picker.findViewById(R.id.btn_all).performClick();
        AppRule.settle(300);
        tap(picker.getWindow().getDecorView(), "资料");
        tap(picker.getWindow().getDecorView(), "第二章讲义.pdf");
        // Back finishes the screen and empties the shared list, unlike confirm.
        picker.findViewById(R.id.back).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(0, PickerManager.getInstance().files.size());
    }
}
