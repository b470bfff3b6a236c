// Stand-in for UniversalVideoView (com.linsea:universalvideoview, not served by Maven Central): a video view
// on top of android.widget.VideoView that drives a UniversalMediaController, switches its activity between
// fullscreen and inline, and reports start, pause, buffering and scale changes to a VideoViewCallback.
package com.universalvideoview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.VideoView;

public class UniversalVideoView extends VideoView {

    public interface VideoViewCallback {
        void onScaleChange(boolean isFullscreen);

        void onPause(MediaPlayer mediaPlayer);

        void onStart(MediaPlayer mediaPlayer);

        void onBufferingStart(MediaPlayer mediaPlayer);

        void onBufferingEnd(MediaPlayer mediaPlayer);
    }

    private UniversalMediaController controller;
    private VideoViewCallback callback;
    private MediaPlayer mediaPlayer;
    private MediaPlayer.OnPreparedListener preparedListener;
    private MediaPlayer.OnInfoListener infoListener;
    private boolean fullscreen;
    private ViewGroup.LayoutParams inlineParams;

    public UniversalVideoView(Context context) {
        this(context, null);
    }

    public UniversalVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UniversalVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setOnPreparedListener(mp -> {
            mediaPlayer = mp;
            if (controller != null) {
                controller.hideLoading();
            }
            if (preparedListener != null) {
                preparedListener.onPrepared(mp);
            }
        });
        super.setOnInfoListener((mp, what, extra) -> {
            if (callback != null) {
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    callback.onBufferingStart(mp);
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    callback.onBufferingEnd(mp);
                }
            }
            return infoListener != null && infoListener.onInfo(mp, what, extra);
        });
        setOnClickListener(v -> {
            if (controller != null) {
                controller.show(3000);
            }
        });
    }

    @Override
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener l) {
        preparedListener = l;
    }

    @Override
    public void setOnInfoListener(MediaPlayer.OnInfoListener l) {
        infoListener = l;
    }

    public void setMediaController(UniversalMediaController controller) {
        this.controller = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
        }
    }

    public void setVideoViewCallback(VideoViewCallback callback) {
        this.callback = callback;
    }

    @Override
    public void start() {
        super.start();
        if (controller != null) {
            controller.updatePausePlay();
        }
        if (callback != null) {
            callback.onStart(mediaPlayer);
        }
    }

    @Override
    public void pause() {
        super.pause();
        if (controller != null) {
            controller.updatePausePlay();
        }
        if (callback != null) {
            callback.onPause(mediaPlayer);
        }
    }

    /** Turns the activity's screen to landscape and lets this view fill it, or back to inline. */
    public void setFullscreen(boolean fullscreen) {
        Activity activity = findActivity(getContext());
        this.fullscreen = fullscreen;
        if (activity != null) {
            activity.setRequestedOrientation(fullscreen ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            if (fullscreen) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            if (fullscreen) {
                inlineParams = new ViewGroup.LayoutParams(lp.width, lp.height);
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (inlineParams != null) {
                lp.width = inlineParams.width;
                lp.height = inlineParams.height;
            }
            setLayoutParams(lp);
        }
        if (controller != null) {
            controller.setFullscreen(fullscreen);
        }
        if (callback != null) {
            callback.onScaleChange(fullscreen);
        }
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (controller != null && visibility != View.VISIBLE) {
            controller.hide();
        }
    }
}
