/*
 * Robolectric tests of DocumentViewerTest's subject, DocumentScanAvtivity, opening files of a
 * teacher's resource package. Each test seeds the teacher's files through PackageResourceTest,
 * starts the viewer with the intent PackageResourceTest builds for one package file, and checks
 * the activity the viewer starts next. viewerOpens is the shared launch-and-wait step. The
 * permission test instead denies storage first and delivers the permission callback itself.
 */
package com.zaltano.acc369common.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.ixletra.PDFScanActivity;
import com.ixletra.WebViewActivity;
import com.zaltano.smartscool.k12_teacher.AppRule;
import com.zaltano.smartscool.k12_teacher.teach.homework.PackageResourceTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 60: the document viewer downloads the file of a 备课资源 row; where the X5 reader can't be had
 * (no X5 core here) it hands the downloaded file to the code's own fallback viewers.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentViewerTest {
    /**
     * The rule instance is handed to PackageResourceTest.uploadTheTeachersFiles, so each test
     * seeds its files through it.
     */
    @Rule
    public AppRule app = new AppRule();

    /**
     * Starts the viewer, waits for the activity it launches and requires the viewer to be
     * finishing by then; the caller inspects the returned intent of that next activity.
     */
    private static Intent viewerOpens(Intent document) {
        DocumentScanAvtivity viewer = AppRule.start(DocumentScanAvtivity.class, document);
        Intent next = AppRule.waitForNextActivity(viewer);
        assertTrue("the viewer hands on and closes", viewer.isFinishing());
        return next;
    }

    @Test
    public void pdfOpensInThePdfPages() throws Exception {
        PackageResourceTest.uploadTheTeachersFiles(app);
        // Package file 3 is the PDF handout, which goes to PDFScanActivity with the local path of
        // the downloaded copy in the url extra.
        Intent pdf = viewerOpens(PackageResourceTest.openPackageFile(3));
        assertEquals(PDFScanActivity.class.getName(), pdf.getComponent().getClassName());
        File local = new File(pdf.getStringExtra("url"));
        // Comparing bytes with PackageResourceTest.PDF shows the whole file arrived, not just that
        // a file was created.
        assertArrayEquals("the downloaded handout", PackageResourceTest.PDF, Files.readAllBytes(local.toPath()));
        // PDFScanActivity renders the file with android.graphics.pdf.PdfRenderer, which does not run under Robolectric
    }

    @Test
    public void pdfOpensOnceStorageIsGrantedAtThePrompt() throws Exception {
        PackageResourceTest.uploadTheTeachersFiles(app);
        Intent document = PackageResourceTest.openPackageFile(3);
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // With both storage permissions denied at launch, the viewer cannot download until the
        // permission result arrives.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(storage);
        DocumentScanAvtivity viewer = AppRule.start(DocumentScanAvtivity.class, document);
        // first launch: the user grants storage in the system prompt
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        // Robolectric shows no system prompt, so the callback is called by hand with request code
        // 100 and two grants, after the shadow grant above so the permission state matches the
        // results passed.
        viewer.onRequestPermissionsResult(100, storage, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Unlike viewerOpens, this path does not require the viewer to be finishing.
        Intent pdf = AppRule.waitForNextActivity(viewer);
        assertEquals(PDFScanActivity.class.getName(), pdf.getComponent().getClassName());
        assertArrayEquals("the downloaded handout", PackageResourceTest.PDF, Files.readAllBytes(new File(pdf.getStringExtra("url")).toPath()));
    }

    @Test
    public void officeFileGoesToTheOnlineViewer() throws Exception {
        PackageResourceTest.uploadTheTeachersFiles(app);
        // Package file 2 is the pptx courseware, which goes to WebViewActivity instead of a local
        // viewer.
        Intent office = viewerOpens(PackageResourceTest.openPackageFile(2));
        assertEquals(WebViewActivity.class.getName(), office.getComponent().getClassName());
        String url = office.getStringExtra("url");
        assertTrue(url, url.startsWith("https://view.officeapps.live.com/op/view.aspx?src=") && url.endsWith("r1.pptx"));
        // The text after src= is read back as a local path, so the viewer URL must carry the
        // downloaded file's path and that file must exist.
        assertTrue("the downloaded courseware", new File(url.substring(url.indexOf("src=") + 4)).isFile());
    }
}
