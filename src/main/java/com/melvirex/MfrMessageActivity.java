/*
 * Handles taps on push notifications by giving the launch intent to an UmengNotifyClick helper,
 * which calls onMessage with the parsed message. onMessage logs the raw body, opens the main
 * screen and closes this activity. Both onCreate and onNewIntent feed the helper, so a tap reaches
 * it whether the activity is new or already running.
 */
package com.melvirex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.umeng.message.UmengNotifyClick;
import com.umeng.message.entity.UMessage;
import com.zaltano.framework.util.AppUtil;

public class MfrMessageActivity extends Activity {
	private static final String TAG = "MfrMessageActivity";
	private final UmengNotifyClick mNotificationClick = new UmengNotifyClick() {
		@Override
		public void onMessage(UMessage message) {
			Log.e(TAG, "body: " + message.getRaw().toString());
			Intent intent = new Intent();
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// The action is the app's package name plus a fixed suffix, so the implicit intent
			// resolves to whichever activity in this app declares that action.
			intent.setAction(AppUtil.getPackageName(MfrMessageActivity.this.getApplicationContext()) + ".com.intent.action.MainActivity");
			MfrMessageActivity.this.startActivity(intent);
			// Finishing right after the start keeps this pass-through screen off the back stack.
			MfrMessageActivity.this.finish();
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mNotificationClick.onCreate(this, getIntent());
	}

	@Override
	public void onNewIntent (Intent intent){
		super.onNewIntent(intent);
		mNotificationClick.onNewIntent(intent);
	}

}
