package com.zaltano.framework.view.mediaplayer;

import android.net.Uri;

/**
 * Play state of the voice played by MediaPlayerFactory.
 */
public interface IAudioPlayListener {

    /** Playback of the Uri began. */
    void onStart(Uri path);

    /** Playback of the Uri was stopped before its end. */
    void onStop(Uri path);

    /** Playback of the Uri reached its end. */
    void onComplete(Uri path);

    /** The player was reset (another voice started or the player was released). */
    void onReset();
}
