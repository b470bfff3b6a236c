/*
 * Plays a single audio or video URL with an ijkplayer PlayerView inside a fragment. newInstance
 * packs the URL, the index and the mp3 flag into arguments. initParams reads them back and takes a
 * screen-bright wake lock, and initView builds the player and starts it only for index 0. A host
 * can drive the player through pausePlayback and resumePlayback. onPause pauses, releases the lock
 * and calls muteAudioFocus with true; onResume calls it with false and takes the lock again, and
 * onDestroy tears the player down.
 */
package com.zaltano.smartscool.k12_teacher.main.Resources.file;

import android.content.Context;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;
import android.widget.ImageView;

import com.dou361.ijkplayer.listener.OnShowThumbnailListener;
import com.dou361.ijkplayer.widget.PlayerView;
import com.zaltano.acc369common.ui.base.YsDataBindingFragment;
import com.zaltano.acc369common.ui.ijkPlayer.MediaUtils;
import com.zaltano.smartscool.k12_teacher.R;

import app.databinding.VideoInteractionBinding;

public class AudioVideoPlayerFragment extends YsDataBindingFragment<VideoInteractionBinding> {
    private String mediaUrl;
    private int itemIndex;
    private boolean audioOnly;

    private PlayerView playerView;

    private PowerManager.WakeLock wakeLock;
    private Context appContext;

    /**
     * The "url", "index" and "isMp3" keys must match the ones initParams reads.
     */
    public static AudioVideoPlayerFragment newInstance(String url, int index, boolean isMp3) {
        AudioVideoPlayerFragment fragment = new AudioVideoPlayerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putInt("index", index);
        bundle.putBoolean("isMp3", isMp3);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Calls made before initView has built the player do nothing, because playerView is still
     * null.
     */
    public void pausePlayback() {
        if (playerView != null) {
            playerView.pausePlay();
        }
    }

    public void resumePlayback() {
        if (playerView != null) {
            playerView.startPlay();
        }
    }

    @Override
    public void initParams(Bundle arguments) {
        this.mediaUrl = getArguments().getString("url");
        this.audioOnly = getArguments().getBoolean("isMp3");
        this.itemIndex = getArguments().getInt("index");
        this.appContext = getActivity();
        PowerManager manager = (PowerManager) mActivity.getSystemService(Context.POWER_SERVICE);
        this.wakeLock = manager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "liveTAG");
        wakeLock.setReferenceCounted(false);
        wakeLock.acquire();
    }

    @Override
    public void initView(View view) {
        playerView = new PlayerView(this.getActivity(), view)
                .setScaleType(0)
                .hideMenu(true)
                .setForbidDoulbeUp(true) //是否禁用双击调整视频尺寸功能
                .forbidTouch(false)
                .setOnlyFullScreen(false)
                .setIsMp3(audioOnly)
                .setForbidHideControlPanl(false) //禁止自动隐藏播放控制按钮
                .showThumbnail(new OnShowThumbnailListener() {
                    @Override
                    public void onShowThumbnail(ImageView ivThumbnail) {
                        // In audio-only mode the thumbnail shows a music background; for video it
                        // is left unchanged.
                        if (audioOnly) {
                            ivThumbnail.setBackgroundResource(R.drawable.icon_bg_music);
                        }
                    }
                })
                .setPlaySource(mediaUrl);
        playerView.hideRotation(true);
        playerView.setAutoReConnect(true, 20000);
        playerView.hideSteam(true);
        playerView.hideFullscreen(true);
        // Only the entry at index 0 starts by itself; others stay idle until resumePlayback is
        // called.
        if (itemIndex == 0) {
            playerView.startPlay();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (playerView != null)
            playerView.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (playerView != null)
            playerView.pausePlay();
        if (wakeLock != null)
            wakeLock.release();
        MediaUtils.muteAudioFocus(appContext, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        MediaUtils.muteAudioFocus(appContext, false);
        if (wakeLock != null)
            wakeLock.acquire();
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_video_interaction;
    }

    @Override
    public void loadData() {

    }
}
