package com.zaltano.smartscool.k12_teacher.teach.homework;

import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.acc369common.ui.ijkPlayer.JjdxmPlayerActivity;

/**
 * Built only when videoBean was non-null at click time. It plays that video's url and does
 * nothing if the url is null.
 */
class PlayVideoListener implements YsDataBindingActivity.OnPMSelectListener {
    PlayVideoListener(CorrectMediaClickListener listener) {
        this.listener = listener;
    }

    private final CorrectMediaClickListener listener;

    @Override
    public void onPMGranted() {
        if (listener.activity.videoBean.url != null) {
            JjdxmPlayerActivity.startActivity(
                    listener.activity.mActivity, listener.activity.videoBean.url,
                    "播放视频", false);
        }
    }
}
