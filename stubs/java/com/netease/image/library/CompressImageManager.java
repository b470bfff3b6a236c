// Stand-in for the entry point of the com.netease.image.library image compressor (unknown library, not on
// Maven Central): scales each photo down to fit the maximum width/height (pixel compression) and lowers
// the JPEG quality until the file fits the maximum size (quality compression), on a background thread;
// the result comes back on the main thread with each Photo's compressed path set.
package com.netease.image.library;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.image.library.bean.Photo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

public final class CompressImageManager {

    public interface CompressListener {
        void onCompressSuccess(ArrayList<Photo> images);

        void onCompressFailed(ArrayList<Photo> images, String msg);
    }

    private final Context context;
    private int maxWidth = 1200;
    private int maxHeight = 1200;
    private int maxPixel = 1200;
    private int maxSize = 200 * 1024;
    private boolean pixelCompress = true;
    private boolean qualityCompress = true;
    private boolean reserveRaw = true;
    private String cacheDir;
    private ArrayList<Photo> images = new ArrayList<>();

    private CompressImageManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static CompressImageManager with(Context context) {
        return new CompressImageManager(context);
    }

    public CompressImageManager setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        return this;
    }

    public CompressImageManager setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        return this;
    }

    /** Longest side in pixels after pixel compression. */
    public CompressImageManager setMaxPixel(int maxPixel) {
        this.maxPixel = maxPixel;
        return this;
    }

    /** Largest file size in bytes after quality compression. */
    public CompressImageManager setMaxSize(int maxSize) {
        this.maxSize = maxSize;
        return this;
    }

    public CompressImageManager enablePixelCompress(boolean enable) {
        this.pixelCompress = enable;
        return this;
    }

    public CompressImageManager enableQualityCompress(boolean enable) {
        this.qualityCompress = enable;
        return this;
    }

    /** Keep the original files (compressed copies are always written separately). */
    public CompressImageManager enableReserveRaw(boolean enable) {
        this.reserveRaw = enable;
        return this;
    }

    /** Directory of the compressed files; empty means the app's cache directory. */
    public CompressImageManager setCacheDir(String cacheDir) {
        this.cacheDir = cacheDir;
        return this;
    }

    public CompressImageManager showCompressDialog(boolean show) {
        return this;
    }

    public CompressImageManager setImageList(ArrayList<Photo> images) {
        this.images = images;
        return this;
    }

    private CompressListener listener;

    /** Sets the listener; compress() then runs the compression. */
    public CompressImageManager start(final CompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void compress() {
        final CompressListener listener = this.listener;
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                for (Photo photo : images) {
                    photo.setCompressPath(compress(photo.getOriginalPath()));
                }
                main.post(() -> listener.onCompressSuccess(images));
            } catch (final Exception e) {
                main.post(() -> listener.onCompressFailed(images, String.valueOf(e.getMessage())));
            }
        }, "CompressImage").start();
    }

    private String compress(String path) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not an image: " + path);
        }
        int sample = 1;
        if (pixelCompress) {
            int limitW = Math.min(maxWidth, maxPixel);
            int limitH = Math.min(maxHeight, maxPixel);
            while (bounds.outWidth / sample > limitW || bounds.outHeight / sample > limitH) {
                sample *= 2;
            }
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
        if (bitmap == null) {
            throw new IOException("cannot decode " + path);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        while (qualityCompress && bytes.size() > maxSize && quality > 10) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        bitmap.recycle();
        File dir = TextUtils.isEmpty(cacheDir) ? new File(context.getCacheDir(), "compress") : new File(cacheDir);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File out = new File(dir, "compress_" + System.currentTimeMillis() + "_" + new File(path).getName() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bytes.writeTo(os);
        }
        return out.getAbsolutePath();
    }
}
