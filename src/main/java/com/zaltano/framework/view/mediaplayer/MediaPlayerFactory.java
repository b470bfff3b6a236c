/*
 * Plays voice clips through one shared MediaPlayer held by a lazily created singleton. startPlay
 * replaces the current player, remembers the clip's Uri and listener, and starts playback
 * asynchronously once the player is prepared. resetMediaPlayer stops and releases the player, then
 * notifies the listener it captured. The completion and error callbacks release the player through
 * the same lock. The player, Uri and listener always belong to the clip started last. getDuration
 * reads metadata on its own and does not touch the shared player.
 */
package com.zaltano.framework.view.mediaplayer;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;

import com.zaltano.framework.util.AspLog;

import java.util.HashMap;
import java.util.Map;

/**
 * One shared MediaPlayer for voice clips: starting a clip resets the one playing before.
 */
public class MediaPlayerFactory {

    private static final String TAG = "MediaPlayerFactory";
    /**
     * Created on the first getInstance call. The synchronized getter keeps two threads from each
     * building one.
     */
    private static MediaPlayerFactory instance;

    /**
     * Null while no clip is loaded. releasePlayer clears all three fields together.
     */
    private MediaPlayer mediaPlayer;
    private Uri currentUri;
    private IAudioPlayListener currentListener;

    private MediaPlayerFactory() {
    }

    public static synchronized MediaPlayerFactory getInstance() {
        if (instance == null) {
            instance = new MediaPlayerFactory();
        }
        return instance;
    }

    /**
     * Plays the Uri (sending the headers for a network address). Asking again for the clip that
     * is playing stops it (onStop); another clip first resets the player (onReset).
     */
    public synchronized void startPlay(Context context, final Uri uri, Map<String, String> headers,
                                       final IAudioPlayListener listener) {
        // Asking again for the clip that is playing toggles it off. The caller's listener gets
        // onStop, and no onReset is sent for this case.
        if (mediaPlayer != null && mediaPlayer.isPlaying() && uri != null && uri.equals(currentUri)) {
            mediaPlayer.stop();
            releasePlayer();
            if (listener != null) {
                listener.onStop(uri);
            }
            return;
        }
        // Runs before the fields are overwritten, so the previous clip's listener, not the new
        // one, receives onReset.
        resetMediaPlayer();
        currentUri = uri;
        currentListener = listener;
        final MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        try {
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build());
            // The application context is passed so the player does not hold on to an Activity. The
            // headers are used for network Uris.
            player.setDataSource(context.getApplicationContext(), uri, headers);
            // Runs once prepareAsync finishes, after startPlay has already returned. This is the
            // point where onStart is reported.
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                    if (listener != null) {
                        listener.onStart(uri);
                    }
                }
            });
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // The lock matches the synchronized methods. A completion from a player that a
                    // newer startPlay has already replaced must not release the newer player.
                    synchronized (MediaPlayerFactory.this) {
                        if (mediaPlayer == mp) {
                            releasePlayer();
                        }
                    }
                    // Called outside the lock, so a listener that starts another clip here does
                    // not run its work while holding the lock.
                    if (listener != null) {
                        listener.onComplete(uri);
                    }
                }
            });
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    AspLog.e(TAG, "play error what=" + what + " extra=" + extra);
                    // Returning true marks the error as handled, so the framework does not also
                    // call the completion listener.
                    resetMediaPlayer();
                    return true;
                }
            });
            // Returns at once. Preparing and starting continue in the listeners set above.
            player.prepareAsync();
        } catch (Exception e) {
            AspLog.e(TAG, "startPlay: " + e.getMessage());
            // The new clip's listener is already stored in currentListener, so it receives onReset
            // when setup fails.
            resetMediaPlayer();
        }
    }

    /** Stops and releases the player; the listener of the clip, if any, gets onReset. */
    public synchronized void resetMediaPlayer() {
        // Read before releasePlayer sets the field to null.
        IAudioPlayListener listener = currentListener;
        if (mediaPlayer != null) {
            try {
                // isPlaying and stop throw IllegalStateException in some player states. Catching
                // here still lets the release below run.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
            } catch (IllegalStateException e) {
                AspLog.w(TAG, "reset: " + e.getMessage());
            }
        }
        releasePlayer();
        if (listener != null) {
            listener.onReset();
        }
    }

    /** Length of the clip in milliseconds, 0 when it cannot be read. */
    public int getDuration(Context context, Uri uri) {
        // Uses a separate retriever for each call and needs no lock, so it can run while a clip
        // plays.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            String scheme = uri.getScheme();
            if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                // http and https addresses go through the string-and-headers overload, here with
                // no headers. Any other scheme is resolved through the context.
                retriever.setDataSource(uri.toString(), new HashMap<String, String>());
            } else {
                retriever.setDataSource(context, uri);
            }
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration comes as a text count of milliseconds. A missing key gives 0, and a
            // parse failure is caught below and also gives 0.
            return duration == null ? 0 : Integer.parseInt(duration);
        } catch (Exception e) {
            AspLog.e(TAG, "getDuration: " + e.getMessage());
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing more to free
            }
        }
    }

    /**
     * Callers must hold the instance lock. Every call here comes from a synchronized method or the
     * synchronized block in onCompletion.
     */
    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        currentUri = null;
        currentListener = null;
    }
}
