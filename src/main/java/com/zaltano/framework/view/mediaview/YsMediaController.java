package com.zaltano.framework.view.mediaview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container of the video player dialog (dialog_video_player) that holds the player's control
 * views; the dialog's binding only refers to it as its media_controller view.
 */
public class YsMediaController extends FrameLayout {

    public YsMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
