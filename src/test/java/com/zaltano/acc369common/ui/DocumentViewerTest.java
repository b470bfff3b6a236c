package com.zaltano.acc369common.ui;

import android.content.Intent;

import com.ixletra.PDFScanActivity;
import com.ixletra.WebViewActivity;
import com.zaltano.smartscool.k12_teacher.AppRule;
import com.zaltano.smartscool.k12_teacher.teach.homework.PackageResourceTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 60: the document viewer downloads the file of a 备课资源 row; where the X5 reader can't be had
 * (no X5 core here) it hands the downloaded file to the code's own fallback viewers.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentViewerTest {
    @Rule
    public AppRule app = new AppRule();

    private static Intent viewerOpens(Intent document) {
        DocumentScanAvtivity viewer = AppRule.start(DocumentScanAvtivity.class, document);
        Intent next = AppRule.waitForNextActivity(viewer);
        assertTrue("the viewer hands on and closes", viewer.isFinishing());
        return next;
    }

    @Test
    public void pdfOpensInThePdfPages() throws Exception {
        PackageResourceTest.uploadTheTeachersFiles(app);
        Intent pdf = viewerOpens(PackageResourceTest.openPackageFile(1));
        assertEquals(PDFScanActivity.class.getName(), pdf.getComponent().getClassName());
        File local = new File(pdf.getStringExtra("url"));
        assertArrayEquals("the downloaded handout", PackageResourceTest.PDF, Files.readAllBytes(local.toPath()));
        // PDFScanActivity renders the file with android.graphics.pdf.PdfRenderer, which does not run under Robolectric
    }

    @Test
    public void officeFileGoesToTheOnlineViewer() throws Exception {
        PackageResourceTest.uploadTheTeachersFiles(app);
        Intent office = viewerOpens(PackageResourceTest.openPackageFile(0));
        assertEquals(WebViewActivity.class.getName(), office.getComponent().getClassName());
        String url = office.getStringExtra("url");
        assertTrue(url, url.startsWith("https://view.officeapps.live.com/op/view.aspx?src=") && url.endsWith("r1.pptx"));
        assertTrue("the downloaded courseware", new File(url.substring(url.indexOf("src=") + 4)).isFile());
    }
}
