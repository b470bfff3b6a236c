// Stand-in for ImageEditLibrary's EditImageActivity (com.yjing.imageeditlibrary, a source module, not a
// Maven artifact). It has no drawing tools: it shows the image and, on its "保存" button, writes it to the
// output path and returns RESULT_OK with "save_file_path" (and "file_path", "is_image_edit"); back returns
// RESULT_CANCELED. The app's manifest must declare it.
package com.yjing.imageeditlibrary.editimage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The library reports an edit only when one was made; this stub, which allows none, always returns
 * IMAGE_IS_EDIT as true with a JPEG copy of the image at quality 100.
 */
public class EditImageActivity extends Activity {

    public static final String FILE_PATH = "file_path";
    public static final String EXTRA_OUTPUT = "extra_output";
    public static final String SAVE_FILE_PATH = "save_file_path";
    public static final String IMAGE_IS_EDIT = "is_image_edit";
    public static final String LAUNCH_COUNT = "launch_count";

    private String filePath;
    private String outputPath;

    public static void start(Activity context, String editImagePath, String outputPath, int requestCode, int launchCount) {
        Intent it = new Intent(context, EditImageActivity.class);
        it.putExtra(FILE_PATH, editImagePath);
        it.putExtra(EXTRA_OUTPUT, outputPath);
        it.putExtra(LAUNCH_COUNT, launchCount);
        context.startActivityForResult(it, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filePath = getIntent().getStringExtra(FILE_PATH);
        outputPath = getIntent().getStringExtra(EXTRA_OUTPUT);
        FrameLayout root = new FrameLayout(this);
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        final Bitmap bitmap = filePath == null ? null : BitmapFactory.decodeFile(filePath);
        image.setImageBitmap(bitmap);
        root.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        Button save = new Button(this);
        save.setText("保存");
        save.setOnClickListener(v -> save(bitmap));
        root.addView(save, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setContentView(root);
    }

    private void save(Bitmap bitmap) {
        if (bitmap == null || outputPath == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        try (OutputStream out = new FileOutputStream(outputPath)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Intent data = new Intent();
        data.putExtra(SAVE_FILE_PATH, outputPath);
        data.putExtra(FILE_PATH, filePath);
        data.putExtra(IMAGE_IS_EDIT, true);
        setResult(RESULT_OK, data);
        finish();
    }
}
