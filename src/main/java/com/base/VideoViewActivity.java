/*
 * Plays the video whose address arrives as the "url" intent extra in a VideoView, with a
 * MediaController attached for playback controls.
 */
package com.base;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.zaltano.acc369common.R;

public class VideoViewActivity extends AppCompatActivity {
    private String url;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_layout);
        VideoView videoView = findViewById(R.id.video_view);
        // Uri.parse throws on a null string, so the extra must be present.
        url = getIntent().getStringExtra("url");
        videoView.setVideoURI(Uri.parse(url));

        MediaController mediaController = new MediaController(this);
        videoView.setMediaController(mediaController);
        mediaController.setMediaPlayer(videoView);
    }
}
