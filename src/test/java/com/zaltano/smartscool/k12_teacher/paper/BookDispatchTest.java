/*
 * Drives the book-dispatch flow through four screens under Robolectric. The type screen's click
 * listener starts the book screen. A section's confirm button there starts the dispatch screen,
 * where a class, a date and submit are chosen. Each screen is built from the intent its
 * predecessor recorded, and AppRule.settle lets queued work finish before anything is read. The
 * outcome is checked twice: by the latest toast, and by the single job the rule's server store
 * holds for the book's data id.
 */
package com.zaltano.smartscool.k12_teacher.paper;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zaltano.smartscool.k12_teacher.AppRule;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.WorkbeachBean;
import com.zaltano.smartscool.k12_teacher.teach.homework.PaperBuildTypeActivity;
import com.zaltano.smartscool.k12_teacher.teach.homework.PublishJobFreeTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.zaltano.smartscool.k12_teacher.AppRule.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 书本下发 (job 21, latent): 添加作业's handler for the book tile → the exercise book's chapter → 下发 to a class. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class BookDispatchTest {
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void teacherSendsAnExerciseBookChapter() {
        PaperBuildTypeActivity types = PublishJobFreeTest.buildTypes();
        View tile = new View(types);
        // The listener is handed a plain View instead of a laid-out tile; only the tag set here
        // comes with it.
        tile.setTag(new WorkbeachBean(PaperBuildTypeActivity.TYPE_BOOK_SELECT, "书本下发", 0));
        types.itemClickListener.onClick(tile);
        // getNextStartedActivity returns the intent recorded by the click, and start builds the
        // book screen from it.
        BookSelectActivity books = AppRule.start(BookSelectActivity.class, shadowOf(types).getNextStartedActivity());
        AppRule.settle(1500);
        View root = books.getWindow().getDecorView();
        assertEquals("人教版", text(root, R.id.classVersion));
        assertEquals("七年级数学上册 课时练习册", text(root, R.id.classLevel));
        RecyclerView chapters = books.getContentViewBinding().recyclerView.getRecyclerView();
        // The chapter row sits at index 0 and its two sections follow it, so the second section is
        // row 2.
        assertEquals("the chapter and its two sections", 3, chapters.getAdapter().getItemCount());
        AppRule.rowsOnScreen(books.getWindow().getDecorView(), chapters, 3); // at 400x800 the chapter and its sections at once
        View section = AppRule.row(chapters, 2);
        // The confirm button's tag holds the BookChapter, so checking its name before the click
        // pins down which section is dispatched; that name must come back later as the job's
        // jobname.
        assertEquals("2.2 解一元一次方程", ((com.zaltano.smartscool.k12_teacher.entity.networks.BookChapter) section.findViewById(R.id.tv_confirm).getTag()).chapterName);
        section.findViewById(R.id.tv_confirm).performClick();

        Intent next = shadowOf(books).getNextStartedActivity();
        BookDispatchActivity dispatch = AppRule.start(BookDispatchActivity.class, next);
        AppRule.settle(1500);
        // Row 0 is the first listed class; its ll_class_item is clicked, not the row itself.
        AppRule.row(dispatch.getContentViewBinding().recyclerView, 0).findViewById(R.id.ll_class_item).performClick();
        dispatch.getContentViewBinding().editThree.performClick();
        PublishJobFreeTest.pickNextYear();
        dispatch.getContentViewBinding().submitButton.performClick();
        AppRule.settle(1500);

        assertEquals("下发成功", ShadowToast.getTextOfLatestToast());
        // where filters the "jobs" collection by data_id, so a size of 1 shows the submit stored
        // exactly one job for this book.
        List<JsonObject> jobs = app.server.store().where("jobs", j -> "ebc22".equals(j.get("data_id").getAsString()));
        assertEquals(1, jobs.size());
        assertEquals("2.2 解一元一次方程", jobs.get(0).get("jobname").getAsString());
        assertEquals("b", jobs.get(0).get("interType").getAsString());
    }
}
