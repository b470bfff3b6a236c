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

    private static List<String> jobIds(TaskListResponse response) {
        List<String> ids = new ArrayList<>();
        for (Task t : response.list) ids.add(t.getJobid());
        return ids;
    }

    @Test
    public void deletedHomeworkIsGoneFromTheList() {
        ClassTaskListPresent present = new ClassTaskListPresent(AppRule.start(MainActivity.class,
                AppRule.logIn(AppRule.consentAndOpenLogin(), "teacher01", "Teach#2026")));
        ClassTaskListPresent.TaskListService service = present.privadeManager().mService;
        ClassTaskListPresent.TaskListRequestBean all = new ClassTaskListPresent.TaskListRequestBean();
        List<String> before = jobIds(service.requestClassTestApi(all).blockingFirst());
        assertFalse("the seeded teacher has homework", before.isEmpty());

        BaseResponse deleted = service.deleteTask(present.new DeleteTaskRequestBean(before.get(0))).blockingFirst();
        assertTrue(deleted.state);

        List<String> after = jobIds(service.requestClassTestApi(all).blockingFirst());
        assertEquals(before.size() - 1, after.size());
        assertFalse(after.contains(before.get(0)));
        // deleting it again is refused
        assertFalse(service.deleteTask(present.new DeleteTaskRequestBean(before.get(0))).blockingFirst().state);
    }
}
