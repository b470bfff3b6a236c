package com.zaltano.smartscool.k12_teacher.teach.parttime;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.smartscool.k12_teacher.AppRule;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.customWidget.MultipleStatusRecycleRecylerview;
import com.zaltano.smartscool.k12_teacher.entity.bean.DirectoryPaperBean;
import com.zaltano.smartscool.k12_teacher.main.PartTimeMainActivity;
import com.zaltano.smartscool.k12_teacher.main.frament.PartTimeMainFragment;
import com.zaltano.smartscool.k12_teacher.presenter.PartTimePresenter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.zaltano.smartscool.k12_teacher.AppRule.text;

/**
 * Job 64: the part-time home lists the assigned directories; a directory lists its book resources;
 * a resource opens the question preview, whose query answers the resource's questions.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseBookResourcesTest {
    @Rule
    public AppRule app = new AppRule();

    /** Scrolls the list to the position, lays it out and returns the row shown there. */
    static View row(MultipleStatusRecycleRecylerview list, int position) {
        RecyclerView rv = list.getRecyclerView();
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Logs in as the part-time teacher and taps the first directory of the home tab: its list of book resources. */
    static DirectoryPaperListActivity openDirectory() {
        PartTimeMainActivity main = AppRule.start(PartTimeMainActivity.class,
                AppRule.logIn(AppRule.consentAndOpenLogin(), "parttime01", "Part#2026"));
        AppRule.settle(1500);
        PartTimeMainFragment home = (PartTimeMainFragment) main.getSupportFragmentManager().findFragmentByTag("首页");
        View directory = row(home.getRecyclerView(), 0);
        assertEquals("七年级数学上册 同步练习", text(directory, R.id.title));
        directory.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(DirectoryPaperListActivity.class.getName(), open.getComponent().getClassName());

        DirectoryPaperListActivity papers = AppRule.start(DirectoryPaperListActivity.class, open);
        AppRule.settle(1500);
        return papers;
    }

    /** ... and taps its first book resource: the intent of the question preview. */
    static Intent openFirstResource() {
        DirectoryPaperListActivity papers = openDirectory();
        // sorted by state by default: the resource in progress before the finished one
        assertEquals(2, papers.mDatas.size());
        AppRule.rowsOnScreen(papers.getWindow().getDecorView(), papers.getRecyclerView().getRecyclerView(), 2); // both papers at once
        View first = row(papers.getRecyclerView(), 0);
        assertEquals("2.2 解一元一次方程 第1课时", text(first, R.id.title));
        assertEquals("进行中", text(first, R.id.state));
        first.performClick();
        Intent preview = shadowOf(papers).getNextStartedActivity();
        assertEquals(QuestionPreviewActivity.class.getName(), preview.getComponent().getClassName());
        return preview;
    }

    /** The resource's questions as the preview asks for them (PartTimePresenter.queryBookResourceSignDataList). */
    static List<Question> questions(DirectoryPaperBean paper) {
        return new PartTimePresenter(org.robolectric.RuntimeEnvironment.getApplication()).privadeManager().getBaseService()
                .queryBookResourceSignDataList(new PartTimePresenter.BookResourceSignData(paper.bookResourceId))
                .blockingFirst().data.list;
    }

    @Test
    public void partTimeTeacherOpensADirectoryAndAResourceWithItsQuestions() {
        Intent preview = openFirstResource();
        DirectoryPaperBean paper = (DirectoryPaperBean) preview.getSerializableExtra("directoryPaper");
        assertEquals("br1", paper.bookResourceId);
        assertEquals("the directory's subject and material go along", "2", paper.subjectId);
        assertEquals("m7a", paper.materialId);

        List<Question> questions = questions(paper);
        assertEquals(2, questions.size());
        assertEquals("2.2 解一元一次方程", questions.get(0).knowledgeNames);

        // the preview loads them; its answer card groups them by question type
        QuestionPreviewActivity activity = AppRule.start(QuestionPreviewActivity.class, preview);
        AppRule.settle(1500);
        // each question page asks for its answer detail (examApi/queryQuestionAnswerDetailApi)
        org.junit.Assert.assertFalse(org.robolectric.shadows.ShadowToast.showedToast("网络异常，请检查您的网络"));
        org.junit.Assert.assertNotNull("the choice question's option D", AppRule.anyWithText(activity.getWindow().getDecorView(), "x=6"));
        activity.openAnswerCardDialog();
        RecyclerView card = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.recycler);
        assertEquals("单选题 and 解答题", 2, card.getAdapter().getItemCount());
        AppRule.rowsOnScreen(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), card, 2); // both kinds at once
    }

    @Test
    public void timeSortTogglesBetweenNewestAndOldestFirst() {
        DirectoryPaperListActivity papers = openDirectory();
        papers.findViewById(R.id.ll_time).performClick();
        AppRule.settle(1000);
        assertEquals("br1", papers.mDatas.get(0).bookResourceId);
        papers.findViewById(R.id.ll_time).performClick();
        AppRule.settle(1000);
        assertEquals("br2", papers.mDatas.get(0).bookResourceId);
    }
}
