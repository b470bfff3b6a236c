// Stand-in for the ijkplayer wrapper PlayerView (com.dou361.ijkplayer:jjdxm-ijkplayer, not served by Maven
// Central; the video player is a native engine). This plain stand-in plays the source with
// android.widget.VideoView, placed with a thumbnail ImageView into the player box of the given root view
// (the view with id "app_video_box" when the app defines it, else the activity's content), and keeps the
// chained settings. It is not a View itself, like the original.
package com.dou361.ijkplayer.widget;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import com.dou361.ijkplayer.listener.OnShowThumbnailListener;

public class PlayerView {

    private final Activity activity;
    private final VideoView videoView;
    private final ImageView thumbnail;
    private String title;
    private int scaleType;
    private boolean isMp3;
    private boolean fullScreen;
    private int pendingSeek = -1;

    public PlayerView(Activity activity) {
        this(activity, null);
    }

    public PlayerView(Activity activity, View rootView) {
        this.activity = activity;
        View root = rootView != null ? rootView : activity.findViewById(android.R.id.content);
        int boxId = activity.getResources().getIdentifier("app_video_box", "id", activity.getPackageName());
        View box = boxId != 0 && root != null ? root.findViewById(boxId) : null;
        ViewGroup parent = box instanceof ViewGroup ? (ViewGroup) box : (root instanceof ViewGroup ? (ViewGroup) root : null);
        videoView = new VideoView(activity);
        videoView.setMediaController(new MediaController(activity));
        thumbnail = new ImageView(activity);
        thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (parent != null) {
            FrameLayout frame = new FrameLayout(activity);
            frame.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            frame.addView(thumbnail, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            parent.addView(frame, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        videoView.setOnPreparedListener(mp -> {
            if (!isMp3) {
                thumbnail.setVisibility(View.GONE);
            }
            if (pendingSeek >= 0) {
                mp.seekTo(pendingSeek);
                pendingSeek = -1;
            }
        });
    }

    /**
     * The title is shown as the activity's title here, while the library's player shows it in its
     * own top bar.
     */
    public PlayerView setTitle(String title) {
        this.title = title;
        activity.setTitle(title);
        return this;
    }

    /**
     * The value is stored but never applied to the VideoView, so the picture keeps VideoView's own
     * sizing; the library uses it to scale the video.
     */
    public PlayerView setScaleType(int scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    /**
     * This and the other setters whose only statement is return this ignore their arguments in
     * this stub, while the library's player applies them to its own controls and playback.
     */
    public PlayerView hideMenu(boolean hide) {
        return this;
    }

    public PlayerView hideHideTopBar(boolean hide) {
        return this;
    }

    public PlayerView setForbidDoulbeUp(boolean forbid) {
        return this;
    }

    public PlayerView forbidTouch(boolean forbid) {
        videoView.setEnabled(!forbid);
        return this;
    }

    public PlayerView setOnlyFullScreen(boolean only) {
        if (only) {
            toggleFullScreen();
        }
        return this;
    }

    public PlayerView setIsMp3(boolean isMp3) {
        this.isMp3 = isMp3;
        return this;
    }

    public PlayerView setForbidHideControlPanl(boolean forbid) {
        return this;
    }

    public PlayerView showThumbnail(OnShowThumbnailListener listener) {
        if (listener != null) {
            listener.onShowThumbnail(thumbnail);
        }
        return this;
    }

    public PlayerView setPlaySource(String url) {
        if (url != null) {
            videoView.setVideoURI(Uri.parse(url));
        }
        return this;
    }

    public PlayerView startPlay() {
        videoView.start();
        return this;
    }

    public PlayerView pausePlay() {
        videoView.pause();
        return this;
    }

    public PlayerView seekTo(int position) {
        if (videoView.isPlaying()) {
            videoView.seekTo(position);
        } else {
            pendingSeek = position;
        }
        return this;
    }

    public int getCurrentPosition() {
        return videoView.getCurrentPosition();
    }

    public PlayerView hideRotation(boolean hide) {
        return this;
    }

    public PlayerView setAutoReConnect(boolean reconnect, int timeout) {
        return this;
    }

    public PlayerView hideSteam(boolean hide) {
        return this;
    }

    public PlayerView hideFullscreen(boolean hide) {
        return this;
    }

    public PlayerView toggleFullScreen() {
        fullScreen = !fullScreen;
        activity.setRequestedOrientation(fullScreen ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return this;
    }

    public void onConfigurationChanged(Configuration newConfig) {
        fullScreen = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** Leaves fullscreen first; returns true when the back press was used for that. */
    public boolean onBackPressed() {
        if (fullScreen) {
            toggleFullScreen();
            return true;
        }
        return false;
    }

    public void onDestroy() {
        videoView.stopPlayback();
    }
}
