/*
 * Hosts an inline explanation video for exam-paper question fragments and keeps its frame,
 * playback position and full-screen mode in step with the activity lifecycle. A subclass fills the
 * view fields in initViewVideoExplain, and initView then wires the player and hides the frame.
 * showVideo reveals the frame, starts the URL and remembers the requesting fragment. When the
 * player is prepared, the frame is sized to the video's aspect ratio and that height is passed to
 * the fragment. hideVideoExplain clears the height again in every question fragment.
 */
package com.zaltano.acc369common.ui.paper;

import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.universalvideoview.UniversalVideoView;
import com.zaltano.acc369common.ui.skin.SkinableFragmentActivity;
import com.zaltano.framework.util.AspLog;

import java.util.List;

public abstract  class BaseVideoPaperActivity extends SkinableFragmentActivity implements UniversalVideoView.VideoViewCallback {
    private static final String TAG = "BaseVideoPaperActivity";
    /**
     * These three view fields are assigned by the subclass in initViewVideoExplain; the frame's
     * visibility is what isShowing reports.
     */
    public FrameLayout mFlVideoExplain;
    public UniversalVideoView mVideoExplain;
    public UniversalMediaController mMediaControllerExplain;
    private LinearLayout llVideoHeight;

    /**
     * Playback position saved by pauseVideo; zero means onResume has nothing to restore.
     */
    public int mPlayingPos = 0;
    /**
     * Inline frame height in pixels, computed when the video is prepared and restored by
     * onScaleChange when full screen ends.
     */
    public int cachedHeight;
    /**
     * Fragment passed to the latest showVideo call; it receives the computed video height.
     */
    public BasePaperQuestionFragment currentFragment;

    /**
     * Must assign mFlVideoExplain, mVideoExplain and mMediaControllerExplain, because
     * initVideoView uses them straight after.
     */
    public abstract void initViewVideoExplain();

    @Override
    public void onStart(MediaPlayer mediaPlayer) {

    }

    @Override
    public void onBufferingStart(MediaPlayer mediaPlayer) {

    }

    @Override
    public void onPause(MediaPlayer mediaPlayer) {

    }

    @Override
    public void onBufferingEnd(MediaPlayer mediaPlayer) {

    }


    /**
     * Null or empty text shows nothing, since TextUtils.isEmpty covers both.
     */
    public void Toast(String content){
        if (!TextUtils.isEmpty(content)){
            Toast.makeText(this, content, Toast.LENGTH_SHORT).show();
        }
    }

    public void hideVideoExplain(){
        mFlVideoExplain.setVisibility(View.GONE);
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if(fragments != null){
            // An exception from any fragment is printed and ends the loop, so fragments after it
            // are not updated.
            try {
                for (int i = 0; i < fragments.size(); i++) {
                    if (fragments.get(i) == null) {
                        continue;
                    }
                    if (fragments.get(i) instanceof  BasePaperQuestionFragment) {
                        ((BasePaperQuestionFragment)fragments.get(i)).setVideoHeight(false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void initVideoView() {
        AspLog.d(TAG,"init video view...");
        mVideoExplain.setMediaController(mMediaControllerExplain);
        mVideoExplain.setVideoViewCallback(this);
        mVideoExplain.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                int width = mFlVideoExplain.getWidth();
                int height = mp.getVideoHeight();
                int videoWidth = mp.getVideoWidth();
                // A zero width would divide by zero below, so the frame keeps its current size
                // instead.
                if (videoWidth <= 0) {
                    return;
                }

                // Keeps the video's aspect ratio at the frame's width: a 1280x720 video in a
                // 1080-pixel frame gives 1080*720/1280 = 607 after integer truncation.
                cachedHeight = (int) ( width * height / videoWidth);
                ViewGroup.LayoutParams params = mFlVideoExplain.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = cachedHeight;
                mFlVideoExplain.setLayoutParams(params);
                if (currentFragment != null) {
                    currentFragment.setVideoHeight(cachedHeight);
                }

            }
        });

        mVideoExplain.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
            }
        });
        // Hidden until showVideo; setSaveEnabled(false) stops the frame's own view state being
        // saved and restored.
        mFlVideoExplain.setVisibility(View.GONE);

        mFlVideoExplain.setSaveEnabled(false);
    }

    /**
     * Order matters: the views must exist before initVideoView sets listeners on them.
     */
    public void initView(){
        initViewVideoExplain();
        initVideoView();
    }

    public boolean isShowing(){
        return mFlVideoExplain.getVisibility() == View.VISIBLE;
    }

    /**
     *  back键限制
     *
     */
    @Override
    public void onBackPressed() {
        // While full screen, back only returns to the inline player instead of leaving the
        // activity.
        if (this.mMediaControllerExplain.getIsFullScreen()){
            mVideoExplain.setFullscreen(false);
        }else{
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//设置状态栏黑色字体
        }
        super.onCreate(savedInstanceState);
    }






    @Override
    public void onPause() {
        AspLog.d(TAG,"onPause()");
        pauseVideo();
        super.onPause();
    }

    public void pauseVideo() {
        if (mVideoExplain.isPlaying()){
            // The position is saved only if the video was playing, so a paused or idle player
            // leaves mPlayingPos unchanged.
            mPlayingPos = mVideoExplain.getCurrentPosition();
            mVideoExplain.pause();
        }
    }

    @Override
    public void onResume() {

        AspLog.d(TAG,"onResume()");
        // Clearing the position afterwards stops a later resume from restarting a video that was
        // not playing at the last pause.
        if (mPlayingPos > 0){
            mVideoExplain.start();
            mVideoExplain.seekTo(mPlayingPos);
            mPlayingPos = 0;
        }

        super.onResume();
    }

    @Override
    public void onScaleChange(boolean isFullscreen) {

        AspLog.e(TAG," onScaleChangeonScaleChange:"+isFullscreen +" video height:"+cachedHeight);
        // Full screen fills the parent; inline mode restores the height computed when the video
        // was prepared.
        if (isFullscreen) {
            ViewGroup.LayoutParams layoutParams = mFlVideoExplain.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mFlVideoExplain.setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = mFlVideoExplain.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = cachedHeight;
            mFlVideoExplain.setLayoutParams(layoutParams);
        }
        // The controller's flag is updated before show() so its title bar follows the new mode.
        mMediaControllerExplain.setIsFullScreen(isFullscreen);
        mMediaControllerExplain.show();

    }
    @Override
    public void onStop() {

        AspLog.d(TAG,"onStop");
        // Leaves full screen when the activity stops, so it reappears with the inline player.
        if (this.mMediaControllerExplain.getIsFullScreen()){
            mVideoExplain.setFullscreen(false);
        }
        super.onStop();

    }

    public void showVideo(String videoUrl,BasePaperQuestionFragment fragment) {
        AspLog.v(TAG, " show Video......url:" + videoUrl);
        mFlVideoExplain.setVisibility(View.VISIBLE);
        mVideoExplain.setVideoPath(videoUrl);
        mVideoExplain.requestFocus();
        mVideoExplain.start();
        mMediaControllerExplain.showLoading();

        currentFragment = fragment;
    }





}
