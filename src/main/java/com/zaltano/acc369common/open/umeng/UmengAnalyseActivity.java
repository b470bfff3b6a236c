package com.zaltano.acc369common.open.umeng;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.MyApplication;
import com.umeng.analytics.MobclickAgent;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.global.GlobalBroadcastActionName;

/**
 * Root of every activity: reports page visits to Umeng analytics, and while it is in the
 * foreground it answers the session broadcasts that ErrorInfo sends (error code 009: the account
 * logged in on another terminal; 111: the session expired) by clearing the user and returning to
 * the login screen: the app restarts from its launcher screen with every other screen closed,
 * and without a stored user that screen opens the login.
 */
public class UmengAnalyseActivity extends AppCompatActivity {

    private final BroadcastReceiver mSessionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (GlobalBroadcastActionName.USER_LOGIN_MULTI_TERMINAL.equals(intent.getAction())) {
                goToLogin("您的账号已在其他设备登录，请重新登录");
            } else if (GlobalBroadcastActionName.USER_SESSION_INVALID.equals(intent.getAction())) {
                goToLogin("登录已失效，请重新登录");
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Only the foreground activity listens, so one broadcast opens the login screen once.
        IntentFilter filter = new IntentFilter();
        filter.addAction(GlobalBroadcastActionName.USER_LOGIN_MULTI_TERMINAL);
        filter.addAction(GlobalBroadcastActionName.USER_SESSION_INVALID);
        LocalBroadcastManager.getInstance(this).registerReceiver(mSessionReceiver, filter);
    }

    @Override
    protected void onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mSessionReceiver);
        MobclickAgent.onPause(this);
        super.onPause();
    }

    /**
     * Clears the stored session and user, then restarts from the launcher screen with the task
     * cleared.
     */
    private void goToLogin(String tip) {
        MyApplication.getInstance().setSemester(null);
        MyApplication.getInstance().setClassList(null);
        MyApplication.getInstance().setUserData(null);
        MyApplication.getInstance().setCurrentClass(null);
        MyApplication.getInstance().setSubjectClass(null);
        SharedPrefsUserInfo.getInstance().clearUserInfo();
        Toast.makeText(this, tip, Toast.LENGTH_SHORT).show();
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(launch);
        }
        finish();
    }
}
