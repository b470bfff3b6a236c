/*
 * Plays a URL with the ijkplayer PlayerView, keeping the screen on through a window flag rather
 * than a wake lock. startActivity passes title, url and two fullscreen options, and initParams
 * reads them. initView builds and starts the player and applies the options. Pause and resume stop
 * and restart playback and switch audio focus through MediaUtils.
 */
package com.zaltano.acc369common.ui.ijkPlayer;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.WindowManager;

import com.dou361.ijkplayer.widget.PlayerView;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.databinding.ActivityIjkPlayerBinding;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;

public class MyIjkPlayerActivity extends YsDataBindingActivity<ActivityIjkPlayerBinding> {

    private String title;
    private String url;
    /**
     * Defaults to 0 because startActivity here never puts a beginTime extra, so launches through
     * it start from the beginning.
     */
    private int beginTime;
    private Context mContext;
    private PlayerView player;
    private boolean hideFullscreen;
    private boolean toggleFullScreen;

    @Override
    public int getContentViewId() {
        return R.layout.activity_ijk_player;
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initParams(Bundle params) {
        //读取传递数据
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        beginTime = getIntent().getIntExtra("beginTime", 0);
        hideFullscreen = getIntent().getBooleanExtra("hideFullscreen", false);
        toggleFullScreen = getIntent().getBooleanExtra("toggleFullScreen", false);
        mContext = this;

    }

    @Override
    public void initView() {
        // FLAG_KEEP_SCREEN_ON applies only while this window is visible, so unlike a wake lock it
        // needs no release in onPause.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        player = new PlayerView(this).setTitle(title)
                .setScaleType(0)
                .hideMenu(true)
                .forbidTouch(false)
                .setForbidHideControlPanl(false)
                .setPlaySource(url)
                .startPlay().seekTo(beginTime);
        player.hideRotation(true);

        player.setAutoReConnect(true, 20000);
        player.hideSteam(true);
        // Both options are applied after the player is built and started. toggleFullScreen
        // switches the player once, only when the extra was true.
        player.hideFullscreen(hideFullscreen);
        if (toggleFullScreen) {
            player.toggleFullScreen();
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
        // Requests transient focus on pause and abandons it on resume, the same pairing
        // JjdxmPlayerActivity uses.
        MediaUtils.muteAudioFocus(mContext, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        MediaUtils.muteAudioFocus(mContext, false);
        if (player != null) {
            player.startPlay();
        }
    }

    public static void startActivity(Context context,
                                     String url, String title, boolean hideFullscreen, boolean toggleFullScreen) {
        Intent intent = new Intent(context, MyIjkPlayerActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("hideFullscreen", hideFullscreen);
        intent.putExtra("toggleFullScreen", toggleFullScreen);
        context.startActivity(intent);
    }

}
