package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.Manifest;
import android.content.Intent;
import android.widget.TabHost;

import com.google.gson.JsonObject;
import com.zaltano.acc369common.ui.DocumentScanAvtivity;
import com.zaltano.smartscool.k12_teacher.AppRule;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.TeachFragmentBean;
import com.zaltano.smartscool.k12_teacher.main.MainActivity;
import com.zaltano.smartscool.k12_teacher.main.frament.MineFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 61 (备课资源): 我的 → 备课包 (the handler's item 7, no tile) → a package → its 课件 row → the file row opens the document viewer. */
@RunWith(RobolectricTestRunner.class)
public class PackageResourceTest {
    @Rule
    public AppRule app = new AppRule();

    /** A small one-page PDF. */
    public static final byte[] PDF = ("%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
            + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n").getBytes(StandardCharsets.US_ASCII);

    /** The teacher's files of the seeded package, as uploaded earlier: the courseware (pptx) and the handout (pdf). */
    public static void uploadTheTeachersFiles(AppRule app) {
        JsonObject courseware = app.server.store().find("prepareFiles", "data_id", "r1");
        courseware.addProperty("fileId", app.server.store().putFile("课件.pptx", "application/vnd.ms-powerpoint", new byte[]{'P', 'K', 3, 4}).fileId);
        JsonObject handout = app.server.store().find("prepareFiles", "data_id", "r3");
        handout.addProperty("fileId", app.server.store().putFile("讲义.pdf", "application/pdf", PDF).fileId);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** From the start to the file list of the package's resource at the position; returns what its row opens. */
    public static Intent openPackageFile(int resource) {
        MainActivity main = AppRule.start(MainActivity.class, AppRule.logIn(AppRule.consentAndOpenLogin(), "teacher01", "Teach#2026"));
        AppRule.settle(1000);
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTabByTag("我的");
        AppRule.settle(800);
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) ((MineFragment) f).itemClickListener.onItemClick(0, new TeachFragmentBean.TeacherItem(7, "备课包", 0));
        }
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BeikebaoListActivity.class.getName(), next.getComponent().getClassName());

        BeikebaoListActivity packages = AppRule.start(BeikebaoListActivity.class, next);
        AppRule.settle(2000);
        AppRule.row(packages.getRecyclerView().getRecyclerView(), 0).findViewById(R.id.container_layout).performClick();
        next = shadowOf(packages).getNextStartedActivity();
        assertEquals(BeikebaoDetialActivity.class.getName(), next.getComponent().getClassName());

        BeikebaoDetialActivity detail = AppRule.start(BeikebaoDetialActivity.class, next);
        AppRule.settle(1500);
        AppRule.row(detail.getContentViewBinding().recyclerView, resource).findViewById(R.id.layout_one).performClick();
        next = AppRule.waitForNextActivity(detail);
        assertEquals(PackageResourceActivity.class.getName(), next.getComponent().getClassName());

        PackageResourceActivity files = AppRule.start(PackageResourceActivity.class, next);
        AppRule.settle(500);
        AppRule.row(files.getRecyclerView().getRecyclerView(), 0).findViewById(R.id.ll_container).performClick();
        return shadowOf(files).getNextStartedActivity();
    }

    @Test
    public void fileRowOpensTheDocumentViewer() {
        uploadTheTeachersFiles(app);
        Intent viewer = openPackageFile(1);
        assertEquals(DocumentScanAvtivity.class.getName(), viewer.getComponent().getClassName());
        String url = viewer.getStringExtra("filePath");
        assertTrue(url, url.endsWith("files/" + app.server.store().find("prepareFiles", "data_id", "r3").get("fileId").getAsString() + "/r3.pdf"));
    }
}
