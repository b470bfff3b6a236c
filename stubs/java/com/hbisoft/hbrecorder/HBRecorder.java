// Stand-in for HBRecorder (com.github.HBiSoft:HBRecorder, not served by Maven Central), the screen recorder.
// Screen capture is a device service this build has no access to: this plain stand-in keeps the settings,
// tracks the recording state and reports start, pause, resume and completion to its listener on the main
// thread, without writing a video.
package com.hbisoft.hbrecorder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

public class HBRecorder {

    private final Context context;
    private final HBRecorderListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean busy;
    private boolean paused;
    private int audioBitrate;
    private int audioSamplingRate;
    private boolean hdVideo;
    private boolean audioEnabled = true;
    private int notificationSmallIcon;
    private String notificationTitle;
    private String notificationDescription;
    private String fileName;
    private String outputPath;
    private Uri outputUri;

    public HBRecorder(Context context, HBRecorderListener listener) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.listener = listener;
    }

    public int getScreenWidth() {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public int getScreenHeight() {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    public boolean isBusyRecording() {
        return busy;
    }

    /**
     * These settings setters, through setOutputUri, only store their values; nothing in this stub
     * reads them, whereas the library applies them to the recording.
     */
    public void setAudioBitrate(int audioBitrate) {
        this.audioBitrate = audioBitrate;
    }

    public void setAudioSamplingRate(int audioSamplingRate) {
        this.audioSamplingRate = audioSamplingRate;
    }

    public void recordHDVideo(boolean hdVideo) {
        this.hdVideo = hdVideo;
    }

    public void isAudioEnabled(boolean enabled) {
        this.audioEnabled = enabled;
    }

    public void setNotificationSmallIcon(int drawable) {
        this.notificationSmallIcon = drawable;
    }

    public void setNotificationTitle(String title) {
        this.notificationTitle = title;
    }

    public void setNotificationDescription(String description) {
        this.notificationDescription = description;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setOutputPath(String path) {
        this.outputPath = path;
    }

    public void setOutputUri(Uri uri) {
        this.outputUri = uri;
    }

    /**
     * data and resultCode are ignored and nothing is captured, whereas the library uses this
     * screen-capture result to record. HBRecorderOnError is never called by this stub.
     */
    public void startScreenRecording(Intent data, int resultCode) {
        if (busy) {
            return;
        }
        busy = true;
        paused = false;
        main.post(listener::HBRecorderOnStart);
    }

    public void pauseScreenRecording() {
        if (busy && !paused) {
            paused = true;
            main.post(listener::HBRecorderOnPause);
        }
    }

    public void resumeScreenRecording() {
        if (busy && paused) {
            paused = false;
            main.post(listener::HBRecorderOnResume);
        }
    }

    public void stopScreenRecording() {
        if (!busy) {
            return;
        }
        busy = false;
        paused = false;
        main.post(listener::HBRecorderOnComplete);
    }
}
