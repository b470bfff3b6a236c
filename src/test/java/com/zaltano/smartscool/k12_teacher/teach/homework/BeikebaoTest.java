/*
 * Drives the 备课包 flow on a tall 400x1600dp screen. The test logs in, switches to the workbench tab
 * and calls the WorkbenchFragment's click listener with a tagged view. From the package list it
 * opens the teacher's package, opens its micro-lesson's files and its paper, and then dispatches
 * the paper to the first class. It ends by checking the stored job. Each started intent is read
 * from the activity's shadow and started by hand.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTabHost;

import com.google.gson.JsonObject;
import com.zaltano.acc369common.data.network.PackageResource;
import com.zaltano.acc369common.data.network.TeaPackage;
import com.zaltano.acc369common.data.network.TeaPackageDetial;
import com.zaltano.smartscool.k12_teacher.AppRule;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.WorkbeachBean;
import com.zaltano.smartscool.k12_teacher.main.MainActivity;
import com.zaltano.smartscool.k12_teacher.main.Resources.ClassResourcesDispatchActivity;
import com.zaltano.smartscool.k12_teacher.main.frament.WorkbenchFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** 备课包 (job 22, latent): the 工作台 handler's 备课包 → the teacher's package → its micro-lesson's files, its paper 下发 to a class. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class BeikebaoTest {
    @Rule
    public AppRule app = new AppRule();

    /**
     * Depth-first: returns v itself or the first descendant whose tag is an instance of type, or
     * null when there is none.
     */
    private static View tagged(View v, Class<?> type) {
        if (type.isInstance(v.getTag())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = tagged(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }

    @Test
    public void teacherOpensAPackageAndSendsItsPaper() {
        MainActivity main = AppRule.start(MainActivity.class, AppRule.logIn(AppRule.consentAndOpenLogin(), "teacher01", "Teach#2026"));
        AppRule.settle(1500);
        ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        AppRule.settle(500);
        // If several WorkbenchFragments are present the last one wins; with none, workbench stays
        // null.
        WorkbenchFragment workbench = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof WorkbenchFragment) workbench = (WorkbenchFragment) f;
        }
        // A new View tagged with a WorkbeachBean carrying BEIKEBAO_LIST_ID is passed to the
        // listener as the clicked view.
        View tile = new View(main);
        tile.setTag(new WorkbeachBean(WorkbenchFragment.BEIKEBAO_LIST_ID, "备课包", 0));
        workbench.itemClickListener.onClick(tile);
        BeikebaoListActivity packages = AppRule.start(BeikebaoListActivity.class, shadowOf(main).getNextStartedActivity());
        AppRule.settle(2000);
        assertEquals("the teacher's package of the material", 1, packages.mDatas.size());
        // The clickable part of the row is found by its TeaPackage tag, not by an id.
        tagged(AppRule.row(packages.getRecyclerView().getRecyclerView(), 0), TeaPackage.class).performClick();

        BeikebaoDetialActivity detail = AppRule.start(BeikebaoDetialActivity.class, shadowOf(packages).getNextStartedActivity());
        AppRule.settle(1500);
        assertEquals("移项与合并同类项", AppRule.text(detail.getWindow().getDecorView(), R.id.t1));

        // the micro-lesson opens with its file
        androidx.recyclerview.widget.RecyclerView rows = detail.getContentViewBinding().recyclerView;
        rows.scrollToPosition(1); // each row is a screen tall
        View micro = AppRule.row(rows, 1).findViewById(R.id.item);
        // Row 1 is the micro-lesson: its item's tag is a PtprListBean whose dataType is m.
        assertEquals("m", ((TeaPackageDetial.PtprListBean) micro.getTag()).dataType);
        micro.performClick();
        Intent files = AppRule.waitForNextActivity(detail);
        assertEquals(PackageResourceActivity.class.getName(), files.getComponent().getClassName());
        // The data extra is cast to a list of FileDataListBean; its first file must be the mp4.
        assertEquals("mp4", ((List<PackageResource.FileDataListBean>) files.getSerializableExtra("data")).get(0).suffixName);

        // the paper opens with its questions
        rows.scrollToPosition(0);
        AppRule.row(rows, 0).findViewById(R.id.item).performClick();
        com.zaltano.smartscool.k12_teacher.paper.ResourcePaperAvtivity paper = AppRule.start(
                com.zaltano.smartscool.k12_teacher.paper.ResourcePaperAvtivity.class, shadowOf(detail).getNextStartedActivity());
        AppRule.settle(1500);
        assertEquals(3, paper.mQuestionList.size());

        // the paper goes to a class
        AppRule.row(rows, 0).findViewById(R.id.dispatch).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(ClassResourcesDispatchActivity.class.getName(), next.getComponent().getClassName());
        ClassResourcesDispatchActivity dispatch = AppRule.start(ClassResourcesDispatchActivity.class, next);
        AppRule.settle(1500);
        AppRule.row(dispatch.getContentViewBinding().recyclerView, 0).findViewById(R.id.ll_class_item).performClick();
        // editThree opens the date picker that PublishJobFreeTest.pickNextYear then works.
        dispatch.getContentViewBinding().editThree.performClick();
        PublishJobFreeTest.pickNextYear();
        dispatch.getContentViewBinding().submitButton.performClick();
        AppRule.settle(1500);
        assertEquals("下发成功", ShadowToast.getTextOfLatestToast());
        // The job is matched by both the paper's data_id and the job name, and there must be
        // exactly one.
        List<JsonObject> jobs = app.server.store().where("jobs", j -> "p1".equals(j.get("data_id").getAsString()) && "2.2 解一元一次方程 课时练".equals(j.get("jobname").getAsString()));
        assertEquals(1, jobs.size());
    }
}
