// Stand-in for MP3Recorder (com.czt.mp3recorder, JCenter-era, not served; it encodes with native LAME).
// It records the microphone into the given file with android.media.MediaRecorder (AAC audio), so the
// file plays back although it is not MP3-encoded; setPause pauses and resumes (API 24+).
package com.czt.mp3recorder;

import android.media.MediaRecorder;
import android.os.Build;

import java.io.File;
import java.io.IOException;

public class MP3Recorder {

    private final File recordFile;
    private MediaRecorder recorder;
    private boolean recording;
    private boolean paused;

    public MP3Recorder(File recordFile) {
        this.recordFile = recordFile;
    }

    public void start() throws IOException {
        if (recording) {
            return;
        }
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setOutputFile(recordFile.getAbsolutePath());
        recorder.prepare();
        recorder.start();
        recording = true;
        paused = false;
    }

    public boolean isRecording() {
        return recording;
    }

    public void setPause(boolean pause) {
        if (!recording || pause == paused || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return;
        }
        if (pause) {
            recorder.pause();
        } else {
            recorder.resume();
        }
        paused = pause;
    }

    public boolean isPause() {
        return paused;
    }

    public void stop() {
        if (!recording) {
            return;
        }
        recording = false;
        try {
            recorder.stop();
        } catch (RuntimeException ignored) {
            // stopped right after start: nothing was recorded
        } finally {
            recorder.release();
            recorder = null;
        }
    }
}
