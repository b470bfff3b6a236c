/*
 * Plays a video or audio URL with the ijkplayer PlayerView and keeps the screen bright during
 * playback. The startActivity overloads put title, url, isScreenSync and optionally beginTime or
 * isMp3 into the intent. initParams reads these with defaults, and initView builds and starts the
 * player. The lifecycle methods pause and resume the player, the wake lock and audio focus
 * together. For screen-sync sessions it sets MyApplication's recording flag while showing and
 * clears it on stop. Pressing back returns the current play position as the activity result.
 */
package com.zaltano.acc369common.ui.ijkPlayer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.PowerManager;
import android.widget.ImageView;

import com.MyApplication;
import com.dou361.ijkplayer.listener.OnShowThumbnailListener;
import com.dou361.ijkplayer.widget.PlayerView;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.databinding.ActivityIjkPlayerBinding;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;

/**
 * 播放器页面
 */
public class JjdxmPlayerActivity extends YsDataBindingActivity<ActivityIjkPlayerBinding> {

    private String title;
    private String url;
    private int beginTime;
    private Context mContext;
    private PlayerView player;
    /**
     * Keeps the screen bright during playback. It is acquired in initParams and again in onResume,
     * and released in onPause and onBackPressed.
     */
    private PowerManager.WakeLock wakeLock;
    /**
     * When true, the player runs with setIsMp3 and the thumbnail shows a music background.
     */
    private boolean isMp3;
    /**
     * Read from the intent; it gates the MyApplication calls in initView, onStop and onDestroy.
     */
    private boolean isScreenSync;

    public static void startActivity(Context context,
                                     String url, String title, boolean isScreenSync) {
        Intent intent = new Intent(context, JjdxmPlayerActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("isScreenSync", isScreenSync);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_ijk_player;
    }

    @Override
    public void loadData() {

    }


    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public void initParams(Bundle params) {
        //读取传递数据
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        beginTime = getIntent().getIntExtra("beginTime", 0);
        isMp3 = getIntent().getBooleanExtra("isMp3", false);
        isScreenSync = getIntent().getBooleanExtra("isScreenSync", false);

        mContext = this;
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "liveTAG");
        // With reference counting off, a single release undoes any number of acquires. The acquire
        // here and the one in onResume are therefore both undone by one release.
        wakeLock.setReferenceCounted(false);
        wakeLock.acquire();
    }

    @Override
    public void initView() {
        // The recording flag is set only while projection has not been granted; onStop clears it
        // under the same condition.
        if (isScreenSync) {
            if (!MyApplication.isProjectionGranted()) {
                MyApplication.setRecording(true);
            }
        }
        // Chained builder: startPlay begins playback of url, then seekTo jumps to beginTime, which
        // is 0 unless the beginTime overload was used.
        player = new PlayerView(this).setTitle(title)
                .setScaleType(0)
                .hideMenu(true)
                .setIsMp3(isMp3)
                .forbidTouch(false)
                .setForbidHideControlPanl(false)
                .showThumbnail(new OnShowThumbnailListener() {
                    @Override
                    public void onShowThumbnail(ImageView ivThumbnail) {
                        if (isMp3) {
                            ivThumbnail.setImageResource(R.drawable.bg_music_p);
                        }
                    }
                })
                .setPlaySource(url)
                .startPlay().seekTo(beginTime);
        player.hideRotation(true);
        player.setAutoReConnect(true, 20000);
        player.hideSteam(true);
        player.hideFullscreen(false);

    }


    @Override
    public void onBackPressed() {
        // The position is put on the launch intent and set as the result before the player may
        // consume back, so the result is set even when the activity stays open.
        JjdxmPlayerActivity.this.setResult(Activity.RESULT_OK, getIntent().putExtra("position",player.getCurrentPosition()));
        // If the player consumes back, the method returns early and the wake lock stays held.
        if (player != null && player.onBackPressed()) {
            return;
        }
        super.onBackPressed();
        if (wakeLock != null) {
            wakeLock.release();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (isScreenSync) {
            if (!MyApplication.isProjectionGranted()) {
                MyApplication.setRecording(false);
            }
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (player != null) {
            player.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it is in place before any view is inflated.
        setTheme(R.style.BlackStatusBar);
        super.onCreate(savedInstanceState);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isScreenSync) {
            // Runs only for screen-sync sessions, after the base class teardown.
            MyApplication.setDebugModeEnabled(true);
        }
        if (player != null) {
            player.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            player.pausePlay();
        }
        if (wakeLock != null) {
            wakeLock.release();
        }

        // Passing true requests transient audio focus while paused; onResume abandons it again.
        MediaUtils.muteAudioFocus(mContext, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        MediaUtils.muteAudioFocus(mContext, false);
        if (wakeLock != null) {
            wakeLock.acquire();
        }
        if (player != null) {
            player.startPlay();
        }
    }


    public static void startActivity(Context context,
                                    String url, String title,int beginTime,boolean isScreenSync) {
        Intent intent = new Intent(context, JjdxmPlayerActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("beginTime", beginTime);
        intent.putExtra("url", url);
        intent.putExtra("isScreenSync", isScreenSync);
        context.startActivity(intent);
    }



    public static void startActivity(Context context,
                                     String url, String title,boolean isScreenSync,boolean isMp3) {

        Intent intent = new Intent(context, JjdxmPlayerActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("isScreenSync", isScreenSync);
        intent.putExtra("isMp3", isMp3);
        context.startActivity(intent);
    }


}
