/*
 * Handles the choice in the video-source dialog by starting one of two activities for a result on
 * the fragment's activity. Index 0 launches VideoRecordActivity with request code 6. Any other
 * index opens a system content picker for videos with request code 8.
 */
package com.zaltano.smartscool.k12_teacher.paper;

import android.content.DialogInterface;
import android.content.Intent;

import com.zaltano.acc369common.ui.record.VideoRecordActivity;
import com.zaltano.framework.util.LogUtil;

class VideoSourceDialogListener implements DialogInterface.OnClickListener {
    public final UploadClickListener clickListener;

    public VideoSourceDialogListener(final UploadClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // item 0 records a new video, the other item picks a local video file
        if (which == 0) {
            final Intent recordIntent = new Intent(ExamCorrectFragment.activityForRow(clickListener.fragment), VideoRecordActivity.class);
            // Request code 6 is what separates a recorded-video result from the picked-video
            // result sent with code 8.
            ExamCorrectFragment.activityForBadge(clickListener.fragment).startActivityForResult(recordIntent, 6);
        } else {
            LogUtil.e("本地上传\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014");
            final Intent pickIntent = new Intent();
            pickIntent.setType("video/*");
            pickIntent.setAction("android.intent.action.GET_CONTENT");
            // Code 8 lets the result of this pick be told apart from the recording result sent
            // with code 6.
            ExamCorrectFragment.activityForTag(clickListener.fragment).startActivityForResult(pickIntent, 8);
        }
    }
}
