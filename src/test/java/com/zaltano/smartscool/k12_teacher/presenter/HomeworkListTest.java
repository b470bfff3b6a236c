/*
 * Robolectric tests of the teacher's homework list, both starting with the teacher01 login built
 * from AppRule's consent and login steps. One test skips the screens and calls the presenter's
 * Retrofit service directly: it lists jobs, deletes the first one, lists again and tries the
 * delete once more. The other drives the main screen to the homework page, counts the rows shown,
 * and counts them again after each state filter in the popup. Each UI step is followed by
 * AppRule.settle before its result is read.
 */
package com.zaltano.smartscool.k12_teacher.presenter;

import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.smartscool.k12_teacher.AppRule;
import com.zaltano.smartscool.k12_teacher.entity.networks.Task;
import com.zaltano.smartscool.k12_teacher.entity.networks.TaskListResponse;
import com.zaltano.smartscool.k12_teacher.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The homework list of the main screen's 作业 page, and deleting a homework, through the app's presenter and RetrofitHelper. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkListTest {
    @Rule
    public AppRule app = new AppRule();

    /**
     * Keeps the jobid of every Task in response order, duplicates included, so two listings can be
     * compared by size and by membership.
     */
    private static List<String> jobIds(TaskListResponse response) {
        List<String> ids = new ArrayList<>();
        for (Task t : response.list) ids.add(t.getJobid());
        return ids;
    }

    @Test
    public void deletedHomeworkIsGoneFromTheList() {
        // The presenter is built on the MainActivity started from the login result, so
        // privadeManager().mService is the service that presenter holds.
        ClassTaskListPresent present = new ClassTaskListPresent(AppRule.start(MainActivity.class,
                AppRule.logIn(AppRule.consentAndOpenLogin(), "teacher01", "Teach#2026")));
        ClassTaskListPresent.TaskListService service = present.privadeManager().mService;
        // The same request object is sent before and after the delete, so the two listings differ
        // only by what the delete changed.
        ClassTaskListPresent.TaskListRequestBean all = new ClassTaskListPresent.TaskListRequestBean();
        // blockingFirst waits for the observable's first emission, which makes the network call
        // synchronous inside the test.
        List<String> before = jobIds(service.requestClassTestApi(all).blockingFirst());
        assertFalse("the seeded teacher has homework", before.isEmpty());

        // DeleteTaskRequestBean is an inner class, so it is created through the presenter instance
        // with present.new.
        BaseResponse deleted = service.deleteTask(present.new DeleteTaskRequestBean(before.get(0))).blockingFirst();
        assertTrue(deleted.state);

        List<String> after = jobIds(service.requestClassTestApi(all).blockingFirst());
        // With three jobs before the delete, exactly two must remain; the next assertion checks
        // that the missing one is the deleted id.
        assertEquals(before.size() - 1, after.size());
        assertFalse(after.contains(before.get(0)));
        // deleting it again is refused
        assertFalse(service.deleteTask(present.new DeleteTaskRequestBean(before.get(0))).blockingFirst().state);
    }

    /** The state filter's row named label is tapped in the 作业 page's filter popup; returns the rows then shown. */
    private static int filterByState(com.zaltano.smartscool.k12_teacher.main.frament.ClassTaskListFragment page, String label) {
        // Clicking select_layout shows the filter popup, and the shadow application's latest popup
        // window is taken to be that popup.
        page.getView().findViewById(com.zaltano.smartscool.k12_teacher.R.id.select_layout).performClick();
        android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        androidx.recyclerview.widget.RecyclerView states = popup.getContentView().findViewById(com.zaltano.smartscool.k12_teacher.R.id.state);
        // Every row whose text equals the label is clicked; the loop does not stop at the first
        // match.
        for (int i = 0; i < states.getAdapter().getItemCount(); i++) {
            android.view.View label0 = AppRule.row(states, i).findViewById(com.zaltano.smartscool.k12_teacher.R.id.text);
            if (label.equals(((android.widget.TextView) label0).getText().toString())) label0.performClick();
        }
        AppRule.settle(2000);
        return rows(page);
    }

    /**
     * Returns the number of homework rows the page's RecyclerView has laid out, or 0 when the list
     * is not visible.
     */
    private static int rows(com.zaltano.smartscool.k12_teacher.main.frament.ClassTaskListFragment page) {
        androidx.recyclerview.widget.RecyclerView list = page.getRecyclerView().getRecyclerView();
        // an empty answer hides the list behind the 暂无数据 view
        if (list.getVisibility() != android.view.View.VISIBLE) return 0;
        // Robolectric runs no real layout pass, so the list is measured and laid out at 1080x4000
        // to make the adapter create its row views; rows beyond that height are not counted.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        int n = 0;
        // Only children that contain an R.id.item view are counted as homework rows.
        for (int i = 0; i < list.getChildCount(); i++) if (list.getChildAt(i).findViewById(com.zaltano.smartscool.k12_teacher.R.id.item) != null) n++;
        return n;
    }

    /** Job 23: the 作业 page's 未完成/已完成 filter narrows the list to the homework in that state. */
    @Test
    public void stateFilterNarrowsTheHomeworkList() {
        MainActivity main = AppRule.start(MainActivity.class, AppRule.logIn(AppRule.consentAndOpenLogin(), "teacher01", "Teach#2026"));
        AppRule.settle(1500);
        // The task fragment is looked up through nested child fragment managers, because it may
        // not sit at the activity's top level.
        com.zaltano.smartscool.k12_teacher.main.frament.TaskListFragment tasks = find(main.getSupportFragmentManager().getFragments(), com.zaltano.smartscool.k12_teacher.main.frament.TaskListFragment.class);
        // Clicking the homework view opens ClassTaskListFragment, which is then found the same way
        // after the settle.
        tasks.getView().findViewById(com.zaltano.smartscool.k12_teacher.R.id.homework).performClick();
        AppRule.settle(2500);
        com.zaltano.smartscool.k12_teacher.main.frament.ClassTaskListFragment page = find(main.getSupportFragmentManager().getFragments(), com.zaltano.smartscool.k12_teacher.main.frament.ClassTaskListFragment.class);
        int all = rows(page);
        assertEquals("the seeded class 101 has two homework, both past their end", 2, all);
        // With both seeded homework past their end, the unfinished filter shows 0 rows and the
        // finished filter shows both.
        assertEquals(0, filterByState(page, "未完成"));
        assertEquals(2, filterByState(page, "已完成"));
    }

    /**
     * Depth-first search: it checks each fragment and then its children before moving to the next
     * sibling, so the first match in that order wins, and it returns null when nothing matches.
     * Children are read only from added fragments, because getChildFragmentManager throws for a
     * fragment that is not attached.
     */
    private static <T extends androidx.fragment.app.Fragment> T find(List<androidx.fragment.app.Fragment> fs, Class<T> type) {
        for (androidx.fragment.app.Fragment f : fs) {
            if (type.isInstance(f)) return type.cast(f);
            if (f.isAdded()) {
                T h = find(f.getChildFragmentManager().getFragments(), type);
                if (h != null) return h;
            }
        }
        return null;
    }
}
