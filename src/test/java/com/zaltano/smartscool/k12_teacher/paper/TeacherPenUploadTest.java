package com.zaltano.smartscool.k12_teacher.paper;

import android.content.ComponentName;
import android.content.Intent;

import com.dalrilor.bpen.delegate.BlueDelegate;
import com.dalrilor.bpen.model.PointData;
import com.dalrilor.bpen.service.BluetoothLEService;
import com.google.gson.JsonObject;
import com.manager.BPenManager;
import com.zaltano.smartscool.k12_teacher.AppRule;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.main.MainActivity;
import com.zaltano.smartscool.k12_teacher.main.frament.TaskListFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 34: the smart pen's handwriting reaches the upload once a student is ticked on the class's
 * dot-code roster. The pen is a device: its points are handed on where the Bluetooth service hands
 * them to BPenManager.
 */
@RunWith(RobolectricTestRunner.class)
public class TeacherPenUploadTest {
    @Rule
    public AppRule app = new AppRule();

    /** The pen's points, as the Bluetooth service gives them to BPenManager's delegate. */
    private static void penWrites(List<PointData> points) throws Exception {
        java.lang.reflect.Field delegate = BPenManager.class.getDeclaredField("blueDelegate");
        delegate.setAccessible(true);
        ((BlueDelegate) delegate.get(BPenManager.getInstance())).notifyRealTimePointData(points);
        AppRule.settle(1500);
    }

    /** A tick in the roster box of the student with this seat (from 1): 10 mm boxes from 30 mm down, 12 mm apart. */
    private static List<PointData> tick(int seat) {
        List<PointData> points = new ArrayList<>();
        points.add(new PointData(0, 70101, 50, 35 + 12 * (seat - 1), 1, true, System.currentTimeMillis(), true, false));
        return points;
    }

    @Test
    public void handwritingIsUploadedForTheTickedStudent() throws Exception {
        // a tablet with Bluetooth LE; the system binds the app's pen service when BPenManager asks for it
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_BLUETOOTH_LE, true);
        BluetoothLEService service = Robolectric.setupService(BluetoothLEService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), BluetoothLEService.class), service.onBind(new Intent()));
        MainActivity main = AppRule.start(MainActivity.class, AppRule.logIn(AppRule.consentAndOpenLogin(), "teacher01", "Teach#2026"));
        AppRule.settle(1500);
        TaskListFragment tasks = (TaskListFragment) main.getSupportFragmentManager().getFragments().get(0);
        tasks.getView().findViewById(R.id.iv_syn).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TeacherPenUploadActivity.class.getName(), next.getComponent().getClassName());
        TeacherPenUploadActivity upload = AppRule.start(TeacherPenUploadActivity.class, next);
        AppRule.settle(1500);
        androidx.recyclerview.widget.RecyclerView roster = upload.getContentViewBinding().recyclerView;
        assertEquals("the students of 七年级1班", 3, roster.getAdapter().getItemCount());

        penWrites(tick(1)); // 张一鸣
        List<PointData> stroke = new ArrayList<>();
        for (int i = 0; i < 12; i++) stroke.add(new PointData(0, 5001, 40 + i, 60, 1, i == 0, System.currentTimeMillis(), i == 11, false));
        penWrites(stroke); // on the homework page
        penWrites(tick(2)); // 陈思雨: the previous student's handwriting goes up
        AppRule.settle(3000);

        List<JsonObject> uploads = app.server.store().list("penUploads");
        assertEquals(1, uploads.size());
        assertEquals("2001", uploads.get(0).get("studentUserId").getAsString());
        assertEquals(12, uploads.get(0).get("dotCount").getAsInt());
        assertEquals("[5001]", uploads.get(0).get("pageIds").toString());
    }
}
