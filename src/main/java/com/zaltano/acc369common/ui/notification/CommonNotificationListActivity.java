/*
 * Shows the notification list and opens a notification's detail screen when one is tapped. Setup
 * sets the message type to "8" and takes the class either as a serialized "classBean" extra or,
 * failing that, as a "teachingClassId" to look up. A local broadcast receiver listens for
 * class-list changes so that lookup can be retried once class data arrives. The receiver is
 * registered in initParams and unregistered in onDestroy, so those two calls must stay paired.
 */
package com.zaltano.acc369common.ui.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.zaltano.acc369common.data.ClassDataManager;
import com.zaltano.acc369common.model.bean.MessageInfo;
import com.zaltano.acc369common.model.bean.TeachingClassBean;
import com.zaltano.acc369common.ui.message.CommonMessageListActivity;
import com.zaltano.framework.util.BroadcastReceiverUtil;

public abstract class CommonNotificationListActivity extends CommonMessageListActivity {
    public TeachingClassBean mClassBean;
    public String mTeachingClassId;
    /**
     * Broadcasts with an empty action are ignored. For a class-list change, a "code" extra of 1
     * skips the reload; a missing extra defaults to 0, so the reload runs.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }
            switch (action) {
                case "com.zaltano.appcommon.class_list_changed":
                    if (intent.getIntExtra("code", 0) == 1) {
                        return;
                    }
                    loadClass();
                    break;
            }
        }
    };

    @Override
    public void dealWithMessageInfo(MessageInfo messageInfo) {
        // The whole MessageInfo is passed under "messageInfo", so the detail screen can take the
        // message id from it instead of needing a separate "messageId" extra.
        Intent intent = new Intent(mActivity, NotificationDetailActivity.class);
        intent.putExtra("messageInfo", messageInfo);
        mActivity.startActivity(intent);
    }

    @Override
    public void initParams(Bundle bundle) {
        super.initParams(bundle);
        mMessageType = "8";
        mClassBean = (TeachingClassBean) getIntent().getSerializableExtra("classBean");
        if (mClassBean == null) {
            mTeachingClassId = getIntent().getStringExtra("teachingClassId");
        }
        // The receiver is registered before the first lookup, so a class-list change that comes
        // after setup still triggers a retry.
        BroadcastReceiverUtil.registerLocalBroadcastReceiver(mBroadcastReceiver, "com.zaltano.appcommon.class_list_changed");
        loadClass();
    }

    public void loadClass() {
        // The lookup runs only when an id was given and no bean is set yet. Once a bean is found,
        // later broadcasts leave it unchanged.
        if (!TextUtils.isEmpty(mTeachingClassId) && mClassBean == null) {
            mClassBean = ClassDataManager.getInstance().getClassById(mTeachingClassId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BroadcastReceiverUtil.unRegisterLocalBroadcastReceiver(mBroadcastReceiver);
    }
}
