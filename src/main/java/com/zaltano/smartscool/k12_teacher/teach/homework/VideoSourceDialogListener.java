/*
 * Acts on the video source picked in the dialog. Item 0 starts VideoRecordActivity with request
 * code 6. Any other item opens the system content picker with request code 8. The two codes let
 * the activity tell a recorded video from a picked one when the result returns.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.content.DialogInterface;
import android.content.Intent;

import com.zaltano.acc369common.ui.record.VideoRecordActivity;
import com.zaltano.framework.util.LogUtil;

class VideoSourceDialogListener implements DialogInterface.OnClickListener {
    VideoSourceDialogListener(CorrectMediaClickListener listener) {
        this.listener = listener;
    }

    private final CorrectMediaClickListener listener;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            Intent intent = new Intent(listener.activity.mActivity, VideoRecordActivity.class);
            listener.activity.mActivity.startActivityForResult(intent, 6);
        } else {
            LogUtil.e("本地上传————————————");
            Intent intent = new Intent();
            intent.setType("video/*");//获取视频
            intent.setAction(Intent.ACTION_GET_CONTENT);
            listener.activity.mActivity.startActivityForResult(intent, 8);

        }
    }
}
