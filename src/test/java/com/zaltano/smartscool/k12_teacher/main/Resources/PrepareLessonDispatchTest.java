package com.zaltano.smartscool.k12_teacher.main.Resources;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zaltano.smartscool.k12_teacher.AppRule;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.main.MainActivity;
import com.zaltano.smartscool.k12_teacher.teach.homework.PaperBuildTypeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zaltano.smartscool.k12_teacher.AppRule.text;

/** 备课下发 (job 18): 添加作业 → 备课下发 → subject/version/material/chapters → 我的备课 → 下发 to a class. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp") // a tall screen: every row of the lists is on it
public class PrepareLessonDispatchTest {
    @Rule
    public AppRule app = new AppRule();

    /** Taps the view showing the text (or its nearest ancestor that takes clicks). */
    /** Lays the window out on a tall screen, so that every row of its lists is bound. */
    private static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        AppRule.settle(200); // the rows' data bindings run on the next frame
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
    }

    private static void tap(View root, String text) {
        layOut(root);
        View v = AppRule.anyWithText(root, text);
        assertNotNull("shows " + text, v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    /** The view is shown with a height and lies within its window as last laid out. */
    private static View onScreen(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        assertTrue("on screen", v.isShown() && v.getHeight() > 0 && at[1] >= 0 && at[1] + v.getHeight() <= v.getRootView().getHeight());
        return v;
    }

    private static View shown(View v, int id) {
        if (v.getId() == id && v.isShown()) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shown(((ViewGroup) v).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void teacherPicksAChapterAndReleasesAPreparedPaperToAClass() {
        MainActivity main = AppRule.start(MainActivity.class, AppRule.logIn(AppRule.consentAndOpenLogin(), "teacher01", "Teach#2026"));
        // on the 作业 page the teacher picks the class to work with: 七年级2班
        main.findViewById(R.id.homework).performClick();
        AppRule.settle(1500);
        shown(main.getWindow().getDecorView(), R.id.classId_layout).performClick(); // the 作业 page's, not the hidden 作业本 page's
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "七年级2班(数学)");
        AppRule.settle(500);
        main.findViewById(R.id.iv_more).performClick(); // 新建作业
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PaperBuildTypeActivity.class.getName(), next.getComponent().getClassName());

        PaperBuildTypeActivity types = AppRule.start(PaperBuildTypeActivity.class, next);
        AppRule.settle(300);
        tap(types.getWindow().getDecorView(), "备课下发");
        next = shadowOf(types).getNextStartedActivity();
        assertEquals(ChapterSelectActivity.class.getName(), next.getComponent().getClassName());

        // the subject of the current class, its first version, that version's first material of the class's grade, its chapters
        ChapterSelectActivity chapters = AppRule.start(ChapterSelectActivity.class, next);
        AppRule.settle(1500);
        View root = chapters.getWindow().getDecorView();
        assertEquals("数学", text(root, R.id.className));
        assertEquals("人教版", text(root, R.id.classVersion));
        assertEquals("七年级上册", text(root, R.id.classLevel));
        assertEquals("the chapter and its two sections", 3, chapters.mAdapter.getItemCount());

        chapters.findViewById(R.id.tv_right).performClick(); // 下一步
        next = shadowOf(chapters).getNextStartedActivity();
        assertEquals("数学 > 人教版 > 七年级上册", next.getStringExtra("selectversion"));

        // 我的备课 opens on 练习: the teacher's papers of that material
        ClassResourcesActivity resources = AppRule.start(ClassResourcesActivity.class, next);
        AppRule.settle(1500);
        assertEquals(3, resources.getCurrentPageIndex());
        ExerciseFragment exercises = null;
        for (Fragment f : resources.getSupportFragmentManager().getFragments()) {
            if (f instanceof ExerciseFragment) exercises = (ExerciseFragment) f;
        }
        assertNotNull(exercises);
        List<String> names = new ArrayList<>();
        for (Object o : exercises.mDatas) names.add(((com.zaltano.acc369common.model.bean.SmartResourceBean) o).getPrepare_name());
        assertEquals(2, names.size());
        // at 400x800 the pages fill the screen under the tab bar: both papers are on screen at once
        AppRule.rowsOnScreen(resources.getWindow().getDecorView(), exercises.getRecyclerView().getRecyclerView(), 2);
        onScreen(exercises.getRecyclerView().getRecyclerView().getLayoutManager().findViewByPosition(1));
        View row = exercises.getRecyclerView().getRecyclerView().getLayoutManager().findViewByPosition(0);
        assertNotNull(AppRule.withText(row, names.get(0)));
        onScreen(AppRule.withText(row, "下发")).performClick();
        next = shadowOf(resources).getNextStartedActivity();
        assertEquals(ClassResourcesDispatchActivity.class.getName(), next.getComponent().getClassName());
        ClassResourcesDispatchActivity dispatch = AppRule.start(ClassResourcesDispatchActivity.class, next);
        AppRule.settle(1500);
        RecyclerView classes = dispatch.getContentViewBinding().recyclerView;
        assertEquals("the teacher's classes of the subject", 2, classes.getAdapter().getItemCount());
        // at 400x800, with the form scrolled to its end, both classes are on screen
        AppRule.rowsOnScreen(dispatch.getWindow().getDecorView(), classes, 2);
        ((View) classes.getParent().getParent()).scrollTo(0, 4000);
        onScreen(classes.getLayoutManager().findViewByPosition(1));
        View firstRow = onScreen(classes.getLayoutManager().findViewByPosition(0));
        String firstClass = text(firstRow, R.id.tv_class_name);
        firstRow.findViewById(R.id.ll_class_item).performClick();

        // end time: next year on the picker
        AppRule.settle(400);
        dispatch.getContentViewBinding().editThree.performClick();
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((com.zaltano.framework.util.timeselect.WheelView) picker.getContentView().findViewById(R.id.wv_date_year)).setSeletion(1);
        picker.getContentView().findViewById(R.id.btn_myinfo_sure).performClick();
        AppRule.settle(400);
        dispatch.findViewById(R.id.class_before).performClick(); // 课前
        dispatch.getContentViewBinding().submitButton.performClick();
        AppRule.settle(1500);

        assertEquals("下发成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> jobs = app.server.store().where("jobs", j -> names.get(0).equals(j.get("jobname").getAsString()));
        assertEquals(1, jobs.size());
        assertEquals("b", jobs.get(0).get("periodType").getAsString());
        JsonObject cls = app.server.store().find("classes", "classId", jobs.get(0).get("classId").getAsString());
        assertTrue(firstClass.startsWith(cls.get("gradeClassName").getAsString()));

        // 微课: the prepared micro-lesson opens with its file as a page
        tap(resources.getWindow().getDecorView(), "微课");
        AppRule.settle(1500);
        assertEquals(1, resources.getCurrentPageIndex());
        MicroCourseFragment micro = null;
        for (Fragment f : resources.getSupportFragmentManager().getFragments()) {
            if (f instanceof MicroCourseFragment) micro = (MicroCourseFragment) f;
        }
        assertEquals(1, micro.mDatas.size());
        tap(micro.getView(), "2.2 解一元一次方程 微课");
        next = shadowOf(resources).getNextStartedActivity();
        assertEquals(MulFileScanActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, ((List<?>) next.getSerializableExtra("fileBeans")).size());
    }
}
