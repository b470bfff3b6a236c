/*
 * Reacts to broadcasts about a push message, read from two extras: MSG holds the message as a JSON
 * string and ACTION holds a code. The JSON is parsed into a UMessage. A click clears
 * MyNotificationService.oldMessage, reports the click to Umeng and opens either the main screen or
 * the app's launch screen. A dismissal is only reported. Any parse or runtime failure is caught
 * and printed, so the broadcast ends without action.
 */
package com.melvirex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.MyApplication;
import com.umeng.message.UTrack;
import com.umeng.message.entity.UMessage;
import com.zaltano.framework.util.AppUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationBroadcast extends BroadcastReceiver {
	private static final String TAG = NotificationBroadcast.class.getName();
	public static final String EXTRA_KEY_ACTION = "ACTION";
	public static final String EXTRA_KEY_MSG = "MSG";
	/**
	 * Used when the ACTION extra is absent; it matches no case, so the message is parsed but
	 * nothing is tracked or opened.
	 */
	public static final int EXTRA_ACTION_NOT_EXIST = -1;
	
	/**
	 * The sender must put these exact codes in the ACTION extra.
	 */
	public static final int ACTION_CLICK = 10;
	public static final int ACTION_DISMISS = 11;
	
	@Override
	public void onReceive(Context context, Intent intent) {
		String msg = intent.getStringExtra(EXTRA_KEY_MSG);
		int action = intent.getIntExtra(EXTRA_KEY_ACTION, EXTRA_ACTION_NOT_EXIST);
		
		UMessage uMessage = null;
		try {
			// A missing or malformed MSG throws here, before the switch, so neither tracking call
			// runs.
			uMessage = new UMessage(new JSONObject(msg));
			switch (action) {
			case ACTION_CLICK:
				MyNotificationService.oldMessage = null;//当前已经处理过的消息id， 需要清空
				//友盟统计消息被点击了。
				UTrack.getInstance(context).trackMsgClick(uMessage);
				Log.e("TAG", "点击了消息===" +uMessage.text);

				//用户数据存在时直接打开主界面
				if (MyApplication.getInstance().getUserData() != null) {
					Intent sintent = new Intent();
					sintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					Bundle bundle = new Bundle();
					bundle.putBoolean("fromPush", true);
					sintent.putExtra("note", bundle);
					sintent.setAction(AppUtil.getPackageName(context) + ".com.intent.action.main.MainActivity");
					context.startActivity(sintent);
				} else {
					//设置带了note的intent跳转
					Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(AppUtil.getPackageName(context));
					// RESET_TASK_IF_NEEDED returns an existing app task to its starting state
					// instead of stacking on top of it.
					launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
					Bundle bundle = new Bundle();
					bundle.putBoolean("fromPush", true);
					launchIntent.putExtra("note", bundle);
					context.startActivity(launchIntent);
				}

				break;
			case ACTION_DISMISS:
				//友盟统计消息被忽略了。
				UTrack.getInstance(context).trackMsgDismissed(uMessage);
				Log.e("TAG", "消息忽略了===" + uMessage.text);
				break;
			default:
				break;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
