/*
 * Concrete DfuBaseService subclass that gives no activity class as its notification target.
 */
package com.zaltano.acc369common.ui.writing.oidbluetooth;

import android.app.Activity;

import no.nordicsemi.android.dfu.DfuBaseService;

public class DfuService extends DfuBaseService {
	@Override
	public Class<? extends Activity> getNotificationTarget() {
		return null;
	}
}
