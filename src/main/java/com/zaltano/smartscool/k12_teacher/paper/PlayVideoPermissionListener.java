/*
 * Once storage permissions are granted, starts the player activity for the fragment's correction
 * video if that video has a URL. UploadClickListener only chooses this listener when a correction
 * video object exists.
 */
package com.zaltano.smartscool.k12_teacher.paper;

import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.acc369common.ui.ijkPlayer.JjdxmPlayerActivity;

class PlayVideoPermissionListener implements YsDataBindingActivity.OnPMSelectListener {

    public final UploadClickListener clickListener;

    public PlayVideoPermissionListener(final UploadClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onPMGranted() {
        // Only url is checked here. The video object itself must be non-null, which
        // UploadClickListener ensures before it creates this listener.
        if (ExamCorrectFragment.getCorrectVideo(clickListener.fragment).url != null) {
            JjdxmPlayerActivity.startActivity(ExamCorrectFragment.activityForAnswer(clickListener.fragment), ExamCorrectFragment.getCorrectVideo(clickListener.fragment).url, "播放视频", false);
        }
    }
}
