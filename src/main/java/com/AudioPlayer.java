package com;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.zaltano.framework.util.AspLog;

/**
 * Plays one voice file or URL and reports to the handler:
 * what 2 with obj = total length in ms (Integer) once prepared, what 1 with obj = position in ms
 * (Integer) while playing, what 0 at the end and what -28 on an error.
 * Every play call builds a new MediaPlayer, so the object may be reused after release().
 */
public class AudioPlayer {

    private static final int MSG_COMPLETE = 0;
    private static final int MSG_PROGRESS = 1;
    private static final int MSG_DURATION = 2;
    private static final int MSG_ERROR = -28;

    private static final String TAG = "AudioPlayer";
    private static final long PROGRESS_INTERVAL = 500;

    private final Handler handler;
    private MediaPlayer mediaPlayer;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            MediaPlayer player = mediaPlayer;
            if (player != null && isPlaying()) {
                send(MSG_PROGRESS, player.getCurrentPosition());
                handler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    public AudioPlayer(Context context, Handler handler) {
        this.handler = handler;
    }

    /** Plays a local file. */
    public void playFile(String path) {
        play(null, path);
    }

    /** Plays a network or content address. */
    public void playUri(Context context, String url) {
        play(context, url);
    }

    private void play(Context ctx, String source) {
        release();
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        try {
            if (ctx != null) {
                player.setDataSource(ctx, Uri.parse(source));
            } else {
                player.setDataSource(source);
            }
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    send(MSG_DURATION, mp.getDuration());
                    mp.start();
                    handler.post(progressTask);
                }
            });
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    handler.removeCallbacks(progressTask);
                    send(MSG_COMPLETE, null);
                }
            });
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    AspLog.e(TAG, "play error what=" + what + " extra=" + extra);
                    handler.removeCallbacks(progressTask);
                    send(MSG_ERROR, null);
                    return true;
                }
            });
            player.prepareAsync();
        } catch (Exception e) {
            AspLog.e(TAG, "play: " + e.getMessage());
            send(MSG_ERROR, null);
        }
    }

    /** True while a clip is playing. */
    public boolean isPlaying() {
        try {
            return mediaPlayer != null && mediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public void pause() {
        handler.removeCallbacks(progressTask);
        if (isPlaying()) {
            mediaPlayer.pause();
        }
    }

    /** Frees the current MediaPlayer. */
    public void release() {
        handler.removeCallbacks(progressTask);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void send(int what, Object obj) {
        Message msg = handler.obtainMessage(what, obj);
        handler.sendMessage(msg);
    }

    /** Length of the local audio file in ms; 0 when it cannot be read. */
    public static long getFileDuration(Context context, String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (Exception e) {
            AspLog.e(TAG, "getFileDuration: " + e.getMessage());
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing more to free
            }
        }
    }
}
