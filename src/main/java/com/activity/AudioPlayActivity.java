/*
 * Builds its screen in code and plays the intent's path through a MediaPlayer that prepares
 * asynchronously. Once it is prepared, a main-thread task refreshes the position every half
 * second. Three flags tie the lifecycle to playback: mPrepared gates calls that need a ready
 * player, mStopped tells the prepare callback that the screen is hidden, and mResumeOnStart tells
 * onStart to restart playback.
 */
package com.activity;

import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.zaltano.acc369common.open.umeng.UmengAnalyseActivity;

import java.io.IOException;
import java.util.Locale;

/**
 * Plays one recording, given as a file path or URL in the "audio_path" extra. It starts playing
 * at once; the button pauses and resumes, and with the "use_seekbar" extra a seek bar lets the
 * user move within the recording. Leaving the screen stops the playback.
 */
public class AudioPlayActivity extends UmengAnalyseActivity {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private MediaPlayer mPlayer;
    private Button mPlayButton;
    private SeekBar mSeekBar;
    private TextView mTimeView;
    /**
     * Set only by the prepare callback, and until then getCurrentPosition, seekTo, start and pause
     * are not called.
     */
    private boolean mPrepared;
    /**
     * True between onStop and onStart, so a player that finishes preparing while hidden does not
     * start.
     */
    private boolean mStopped;
    /**
     * Set when onStop paused playback or when preparation finished while the screen was stopped,
     * and onStart clears it once it restarts playback.
     */
    private boolean mResumeOnStart;

    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            if (mPlayer != null && mPrepared) {
                int position = mPlayer.getCurrentPosition();
                if (mSeekBar != null) {
                    mSeekBar.setProgress(position);
                }
                mTimeView.setText(format(position) + " / " + format(mPlayer.getDuration()));
            }
            // Reposts itself even before preparation and after completion, so updates continue
            // until onDestroy removes all callbacks.
            mHandler.postDelayed(this, 500);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra("audio_path");
        boolean useSeekBar = getIntent().getBooleanExtra("use_seekbar", false);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.WHITE);
        // 24 dp in pixels, truncated, e.g. 72 px at density 3.
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        mTimeView = new TextView(this);
        mTimeView.setGravity(Gravity.CENTER);
        root.addView(mTimeView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (useSeekBar) {
            mSeekBar = new SeekBar(this);
            mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only drags by the user seek, because progress set by the update task also
                    // fires this callback with fromUser false.
                    if (fromUser && mPlayer != null && mPrepared) {
                        mPlayer.seekTo(progress);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            root.addView(mSeekBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mPlayButton = new Button(this);
        mPlayButton.setText("暂停");
        mPlayButton.setOnClickListener(v -> togglePlay());
        root.addView(mPlayButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        // An empty or null path closes the screen before any player exists, so mPlayer stays null
        // and onDestroy skips release.
        if (TextUtils.isEmpty(path)) {
            Toast.makeText(this, "音频地址为空", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        play(path);
    }

    private void play(String path) {
        mPlayer = new MediaPlayer();
        mPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build());
        mPlayer.setOnPreparedListener(mp -> {
            mPrepared = true;
            if (mSeekBar != null) {
                mSeekBar.setMax(mp.getDuration());
            }
            // Prepared while the screen is stopped, so starting is deferred to onStart instead of
            // playing unseen.
            if (mStopped) {
                mResumeOnStart = true;
            } else {
                mp.start();
            }
            mHandler.post(mProgressTask);
        });
        // Completion only relabels the button, and the next press calls start, which plays again
        // from the beginning.
        mPlayer.setOnCompletionListener(mp -> mPlayButton.setText("播放"));
        mPlayer.setOnErrorListener((mp, what, extra) -> {
            Toast.makeText(this, "音频播放失败", Toast.LENGTH_SHORT).show();
            // Returning true marks the error as handled, so the completion listener is not called
            // afterwards.
            return true;
        });
        try {
            mPlayer.setDataSource(path);
            mPlayer.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            // After this failure mPrepared stays false, so the button and the seek bar do nothing.
            Toast.makeText(this, "音频播放失败", Toast.LENGTH_SHORT).show();
        }
    }

    private void togglePlay() {
        // Presses before preparation are ignored, and the button keeps its pause label.
        if (mPlayer == null || !mPrepared) {
            return;
        }
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
            mPlayButton.setText("播放");
        } else {
            mPlayer.start();
            mPlayButton.setText("暂停");
        }
    }

    /**
     * Minutes and seconds with milliseconds truncated: 125400 ms gives 125 s, shown as 02:05.
     */
    private static String format(int millis) {
        int seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mStopped = false;
        if (mResumeOnStart && mPlayer != null) {
            mResumeOnStart = false;
            mPlayer.start();
        }
    }

    @Override
    protected void onStop() {
        mStopped = true;
        // Only a playing player is paused here, so a clip the user paused stays paused when the
        // screen returns.
        if (mPlayer != null && mPrepared && mPlayer.isPlaying()) {
            mPlayer.pause();
            mResumeOnStart = true;
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Removing the repeating task first keeps it from reading the player after release.
        mHandler.removeCallbacksAndMessages(null);
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        super.onDestroy();
    }
}
