/*
 * Launches the camera app's video capture with a new app-private .mp4 file as its output, then
 * finishes, returning that file's path or a cancel. onCreate creates the file and starts the
 * capture. onSaveInstanceState keeps the path so that a recreated activity restores it in onCreate
 * and can still check the file in onActivityResult. The recording is accepted only when the camera
 * reports success and the file holds data.
 */
package com.zaltano.acc369common.ui.record;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.zaltano.acc369common.open.umeng.UmengAnalyseActivity;

import java.io.File;

/**
 * Records a video answer with the camera app and returns its file path in the "intent_path"
 * extra (RESULT_OK), or RESULT_CANCELED when nothing was recorded.
 */
public class VideoRecordActivity extends UmengAnalyseActivity {

    private static final int REQUEST_CAPTURE = 1;
    private static final String STATE_PATH = "video_path";

    private File mVideoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the activity is recreated, the capture started earlier is still running, so only
        // the path is restored and no second capture is launched.
        if (savedInstanceState != null && savedInstanceState.getString(STATE_PATH) != null) {
            mVideoFile = new File(savedInstanceState.getString(STATE_PATH));
            return;
        }
        File dir = getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        // The millisecond timestamp gives each launch its own file name in the app's movies
        // folder.
        mVideoFile = new File(dir, "record_" + System.currentTimeMillis() + ".mp4");
        // The camera app gets a content Uri from the FileProvider under the authority packageName
        // + ".fileprovider" instead of a raw file path, and the flags below let it write to that
        // Uri.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", mVideoFile);
        Intent capture = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        capture.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // When no installed app handles the capture intent, a toast is shown and the caller gets
        // RESULT_CANCELED at once.
        if (capture.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        startActivityForResult(capture, REQUEST_CAPTURE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mVideoFile != null) {
            outState.putString(STATE_PATH, mVideoFile.getAbsolutePath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE) {
            return;
        }
        // A camera that reports OK but wrote nothing leaves the file missing or empty, and the
        // caller then sees a cancel instead of an unusable path.
        if (resultCode == RESULT_OK && mVideoFile != null && mVideoFile.exists() && mVideoFile.length() > 0) {
            setResult(RESULT_OK, new Intent().putExtra("intent_path", mVideoFile.getAbsolutePath()));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
