/*
 * Checks that the OID pen settings screen scans for Bluetooth LE devices and lists the pen it
 * finds. PenDevice turns Bluetooth, location and the permissions on and answers the running scans;
 * the test also binds the common module's BluetoothLEService so the screen can bind it. After
 * logging in, the screen is started and given time to start its scan before the pen advertises.
 * The @After hook then stops the pen's service.
 */
package com.zaltano.penManager;

import android.content.ComponentName;
import android.content.Intent;
import android.widget.ListView;

import com.zaltano.acc369common.ui.writing.oidbluetooth.BluetoothLEService;
import com.zaltano.acc369common.ui.writing.oidbluetooth.PenSettingActivity;
import com.zaltano.smartscool.k12_teacher.AppRule;
import com.zaltano.smartscool.k12_teacher.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 47 (nothing opens the screen): the OID pen settings scan and list the pen found (the firmware update is left out). */
@RunWith(RobolectricTestRunner.class)
public class OidPenSettingTest {
    @Rule
    public AppRule app = new AppRule();

    private PenDevice pen;

    @After
    public void switchOff() {
        // pen stays null when the test fails before creating it.
        if (pen != null) pen.switchOff();
    }

    @Test
    public void settingsScanAndListThePen() {
        pen = new PenDevice("C0:FF:EE:00:00:02", "OID-Pen");
        android.app.Application context = RuntimeEnvironment.getApplication();
        // The binding is registered before the screen starts, so that its bindService call
        // connects.
        shadowOf(context).setComponentNameAndServiceForBindService(new ComponentName(context, BluetoothLEService.class),
                Robolectric.setupService(BluetoothLEService.class).onBind(null));
        AppRule.logIn(AppRule.consentAndOpenLogin(), "teacher01", "Teach#2026");
        PenSettingActivity settings = AppRule.start(PenSettingActivity.class, new Intent(context, PenSettingActivity.class));
        // Scans start after the screen is set up; advertise returns false if no scan callback is
        // registered yet.
        AppRule.settle(500);
        assertTrue("the screen scans", pen.advertise());
        AppRule.settle(1200);
        ListView list = settings.findViewById(R.id.lv_bl_devices);
        // One advertising pen yields exactly one row in the device list.
        assertEquals(1, list.getAdapter().getCount());
    }
}
