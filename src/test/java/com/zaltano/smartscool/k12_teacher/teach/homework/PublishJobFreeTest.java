/*
 * Drives the free-assignment flow from the form through its preview and the class dispatch screen.
 * It then checks the done screen and the jobs written to app.server.store(). Static helpers build
 * each leg: buildTypes reaches the tile menu, form opens the form, attachFiles brings two device
 * files in through the file picker, and pickNextYear sets a date in the open popup. Each screen is
 * started from the intent the previous one recorded, and picker results are handed back with
 * receiveResult, so a step run out of order finds no intent to start.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zaltano.acc369common.ui.previewFile.GalleryImageActivity;
import com.zaltano.smartscool.k12_teacher.AppRule;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.WorkbeachBean;
import com.zaltano.smartscool.k12_teacher.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.zaltano.smartscool.k12_teacher.AppRule.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 自由布置 (job 17): 添加作业 → 自由布置 → name, remarks, score → preview → classes and end time → published. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class PublishJobFreeTest {
    @Rule
    public AppRule app = new AppRule();

    /**
     * The search is depth-first and returns the first view whose WorkbeachBean tag has this title,
     * or null. The callers click the result without checking for null.
     */
    public static View tile(View v, String title) {
        if (v.getTag() instanceof WorkbeachBean && title.equals(((WorkbeachBean) v.getTag()).title)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = tile(((ViewGroup) v).getChildAt(i), title);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Picks next year's date on the open date window. */
    public static void pickNextYear() {
        AppRule.settle(300);
        // The most recently shown popup is taken, so this must be called right after the tap that
        // opens the date window.
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((com.zaltano.framework.util.timeselect.WheelView) picker.getContentView().findViewById(R.id.wv_date_year)).setSeletion(1);
        picker.getContentView().findViewById(R.id.btn_myinfo_sure).performClick();
        AppRule.settle(300);
    }

    /** From the launcher to the 添加作业 tiles. */
    public static PaperBuildTypeActivity buildTypes() {
        MainActivity main = AppRule.start(MainActivity.class, AppRule.logIn(AppRule.consentAndOpenLogin(), "teacher01", "Teach#2026"));
        AppRule.settle(1500);
        main.findViewById(R.id.more).performClick();
        PaperBuildTypeActivity types = AppRule.start(PaperBuildTypeActivity.class, shadowOf(main).getNextStartedActivity());
        AppRule.settle(300);
        return types;
    }

    /** From the launcher to 自由布置's form. */
    static PublishJobFreeActivity form() {
        PaperBuildTypeActivity types = buildTypes();
        tile(types.getWindow().getDecorView(), "自由布置").performClick();
        PublishJobFreeActivity form = AppRule.start(PublishJobFreeActivity.class, shadowOf(types).getNextStartedActivity());
        AppRule.settle(300);
        return form;
    }

    /** A handout and a worksheet from the device's files, one at a time through 添加文件: the folder grant (the first time), then the app's file picker. */
    static void attachFiles(PublishJobFreeActivity form) throws Exception {
        // Both files are written into a 资料 folder on external storage, and the picker is later
        // opened into that folder by name.
        java.io.File handout = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "资料/讲义.pdf");
        handout.getParentFile().mkdirs();
        java.nio.file.Files.write(handout.toPath(), PackageResourceTest.PDF);
        java.nio.file.Files.write(new java.io.File(handout.getParentFile(), "练习.txt").toPath(), "练习".getBytes("UTF-8"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        for (String name : new String[]{"讲义.pdf", "练习.txt"}) {
            form.getContentViewBinding().addFile.performClick();
            Intent pick = shadowOf(form).getNextStartedActivity();
            // Only the first pass gets the folder-grant request. It is answered with a tree URI
            // and the read flag, and the form then starts the file picker as its next activity.
            // The second pass goes straight to the picker.
            if (name.equals("讲义.pdf")) {
                shadowOf(form).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata"))
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
                pick = shadowOf(form).getNextStartedActivity();
            }
            com.zaltano.filepicker.FilePickerActivity picker = AppRule.start(com.zaltano.filepicker.FilePickerActivity.class, pick);
            // The picker steps are: show all files, open 资料, tap the file by name, then confirm.
            // The picker's own result code and intent are then returned to the form as the result
            // of pick.
            picker.findViewById(R.id.btn_all).performClick();
            com.zaltano.filepicker.FilePickerTest.tap(picker.getWindow().getDecorView(), "资料");
            com.zaltano.filepicker.FilePickerTest.tap(picker.getWindow().getDecorView(), name);
            picker.findViewById(R.id.tv_confirm).performClick();
            shadowOf(form).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            AppRule.settle(2000);
        }
    }

    @Test
    public void teacherPublishesFreeHomeworkToAClass() throws Exception {
        PublishJobFreeActivity form = form();
        form.getContentViewBinding().taskName.setText("周末阅读笔记");
        form.getContentViewBinding().remarks.setText("摘抄三段并写感想");
        form.getContentViewBinding().score.setText("20");
        // a photo of the task from the gallery, uploaded to the stand-in
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        form.getContentViewBinding().addPic.performClick();
        Intent gallery = shadowOf(form).getNextStartedActivity();
        AppRule.returnPicture(form, gallery, "task.png");
        AppRule.settle(2000);
        attachFiles(form);
        // Both attached files must be on screen as rows at the same time.
        AppRule.rowsOnScreen(form.getWindow().getDecorView(), form.getContentViewBinding().rlFileLayout, 2); // both files at once
        // a video from the device (本地视频; the device's decoder gives its first frame), sent to the video host and recorded on the stand-in
        java.io.File video = new java.io.File(form.getCacheDir(), "lesson.mp4");
        // The file only has to exist at this path, because the first frame comes from the frame
        // that ShadowMediaMetadataRetriever registers for this path below.
        java.nio.file.Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addFrame(form, android.net.Uri.parse(video.getAbsolutePath()), 1, android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        form.getContentViewBinding().addVideo.performClick();
        AppRule.settle(300);
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Intent videos = shadowOf(form).getNextStartedActivity();
        shadowOf(form).receiveResult(videos, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(video)));
        AppRule.settle(2000);
        // The add-video button is hidden once a video is attached. The latest toast is the failure
        // message, so it shows why the video was not taken.
        assertEquals(ShadowToast.getTextOfLatestToast(), View.GONE, form.getContentViewBinding().addVideo.getVisibility());
        form.getContentViewBinding().btnPublish.performClick();

        // the preview shows each field in its own place
        PublishJobFreePreviewActivity preview = AppRule.start(PublishJobFreePreviewActivity.class, shadowOf(form).getNextStartedActivity());
        View root = preview.getWindow().getDecorView();
        assertEquals("周末阅读笔记", text(root, R.id.tv_job_name));
        assertEquals("摘抄三段并写感想", text(root, R.id.tv_remarks));
        assertEquals("20", text(root, R.id.tv_score));
        // the photo opens full-size, loaded from its link on the stand-in
        AppRule.row(preview.getContentViewBinding().rvPhotos, 0).findViewById(R.id.fl_picture_item).performClick();
        GalleryImageActivity photo = AppRule.start(GalleryImageActivity.class, shadowOf(preview).getNextStartedActivity());
        AppRule.settle(2000);
        android.graphics.drawable.Drawable shown = ((android.widget.ImageView) photo.findViewById(R.id.iv_image)).getDrawable();
        // A placeholder drawable fails this check, because it requires a BitmapDrawable whose
        // bitmap is 24 pixels wide.
        assertTrue("the uploaded photo, not the placeholder", shown instanceof android.graphics.drawable.BitmapDrawable && ((android.graphics.drawable.BitmapDrawable) shown).getBitmap().getWidth() == 24);
        AppRule.rowsOnScreen(root, preview.getContentViewBinding().rvFiles, 2);
        // the handout reaches the document viewer, which downloads it and hands it to the PDF pages
        AppRule.row(preview.getContentViewBinding().rvFiles, 0).findViewById(R.id.iv_file).performClick();
        com.zaltano.acc369common.ui.DocumentScanAvtivity viewer = AppRule.start(com.zaltano.acc369common.ui.DocumentScanAvtivity.class, shadowOf(preview).getNextStartedActivity());
        Intent pages = AppRule.waitForNextActivity(viewer);
        assertEquals(com.ixletra.PDFScanActivity.class.getName(), pages.getComponent().getClassName());
        // The file at the url extra must equal PDF byte for byte, which shows the handout came
        // through the download unchanged.
        org.junit.Assert.assertArrayEquals(PackageResourceTest.PDF, java.nio.file.Files.readAllBytes(new java.io.File(pages.getStringExtra("url")).toPath()));
        preview.getContentViewBinding().btnNext.performClick();

        PublishJobFreeDispatchActivity dispatch = AppRule.start(PublishJobFreeDispatchActivity.class, shadowOf(preview).getNextStartedActivity());
        AppRule.settle(1500);
        RecyclerView classes = dispatch.getContentViewBinding().recyclerView;
        AppRule.rowsOnScreen(dispatch.getWindow().getDecorView(), classes, 2); // 七年级1班 and 七年级2班 at once
        // The class row at position 1 must read 七年级2班 (2).
        assertEquals("七年级2班 (2)", text(classes.getLayoutManager().findViewByPosition(1), R.id.tv_class_name));
        // Only the first class is selected, so exactly one job is expected below.
        AppRule.row(classes, 0).findViewById(R.id.ll_class_item).performClick();
        // Tapping etCount opens the date popup that pickNextYear then works on.
        dispatch.getContentViewBinding().etCount.performClick();
        pickNextYear();
        dispatch.getContentViewBinding().btnSubmit.performClick();
        Intent done = AppRule.waitForNextActivity(dispatch);
        // A null intent fails with the latest toast as its message, which shows why the submit did
        // not go through.
        assertNotNull(ShadowToast.getTextOfLatestToast(), done);
        assertEquals(PublishJobDoneActivity.class.getName(), done.getComponent().getClassName());
        // the done screen shows each value in its own place
        View summary = AppRule.start(PublishJobDoneActivity.class, done).getWindow().getDecorView();
        assertEquals("周末阅读笔记", text(summary, R.id.tv_job_name));
        // Both times are compared with the done intent's own extras, so this checks that each
        // value is shown in its own field, not what the value is.
        assertEquals(done.getStringExtra("time1"), text(summary, R.id.tv_time1));
        assertEquals(done.getStringExtra("time2"), text(summary, R.id.tv_time2));

        List<JsonObject> jobs = app.server.store().where("jobs", j -> "周末阅读笔记".equals(j.get("jobname").getAsString()));
        assertEquals(1, jobs.size());
        assertEquals("摘抄三段并写感想", jobs.get(0).get("job_describe").getAsString());
        assertEquals(20, jobs.get(0).get("total_score").getAsInt());
        // The four entries are the photo, the two files and the video: 1 + 2 + 1 = 4.
        assertEquals("the uploaded photo, two files and video", 4, jobs.get(0).getAsJsonArray("fileList").size());
    }

    /** Files and no picture: 预览 → 下一步 reaches the dispatch screen, and 发布 to both classes stores a job each, each with both files. */
    @Test
    public void teacherPublishesFilesWithoutPictureToBothClasses() throws Exception {
        PublishJobFreeActivity form = form();
        // A name made only of spaces must be refused with the name prompt, before any file is
        // attached.
        form.getContentViewBinding().taskName.setText("   ");
        form.getContentViewBinding().btnPublish.performClick();
        assertEquals("a name of spaces is no name", "请输入作业名称", ShadowToast.getTextOfLatestToast());
        form.getContentViewBinding().taskName.setText("单元复习资料");
        attachFiles(form);
        form.getContentViewBinding().btnPublish.performClick();
        PublishJobFreePreviewActivity preview = AppRule.start(PublishJobFreePreviewActivity.class, shadowOf(form).getNextStartedActivity());
        preview.getContentViewBinding().btnNext.performClick();
        PublishJobFreeDispatchActivity dispatch = AppRule.start(PublishJobFreeDispatchActivity.class, shadowOf(preview).getNextStartedActivity());
        AppRule.settle(1500);
        AppRule.row(dispatch.getContentViewBinding().recyclerView, 0).findViewById(R.id.ll_class_item).performClick();
        // Both class rows are tapped, so a separate job is expected for each class.
        AppRule.row(dispatch.getContentViewBinding().recyclerView, 1).findViewById(R.id.ll_class_item).performClick();
        dispatch.getContentViewBinding().etCount.performClick();
        pickNextYear();
        dispatch.getContentViewBinding().btnSubmit.performClick();
        assertNotNull(ShadowToast.getTextOfLatestToast(), AppRule.waitForNextActivity(dispatch));
        List<JsonObject> jobs = app.server.store().where("jobs", j -> "单元复习资料".equals(j.get("jobname").getAsString()));
        assertEquals(2, jobs.size());
        // Two jobs with different classId values means one job for each selected class.
        assertTrue("one job a class", !jobs.get(0).get("classId").equals(jobs.get(1).get("classId")));
        for (JsonObject job : jobs) {
            String files = job.getAsJsonArray("fileList").toString();
            // Each job's file list must hold exactly two entries, named 讲义.pdf and 练习.txt. The
            // list itself is the assertion message.
            assertTrue(files, job.getAsJsonArray("fileList").size() == 2 && files.contains("\"name\":\"讲义.pdf\"") && files.contains("\"name\":\"练习.txt\""));
        }
    }
}
