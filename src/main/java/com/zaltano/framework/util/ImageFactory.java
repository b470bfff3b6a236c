package com.zaltano.framework.util;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decoding and shrinking of pictures for upload and display.
 */
public class ImageFactory {

    /** Longest side, in px, that sampleCompressImage decodes to at most (about). */
    private static final int MAX_SIDE = 1280;
    /** Size, in bytes, that compressImage brings the JPEG down to at most (about). */
    private static final int MAX_BYTES = 200 * 1024;

    /**
     * Decodes the picture behind the Uri subsampled by a power of two so that its longer side is
     * at most about 1280 px.
     */
    public static Bitmap sampleCompressImage(ContentResolver resolver, Uri uri) throws FileNotFoundException, IOException {
        return sampleCompressImage(resolver, uri, 0);
    }

    /**
     * Decodes the picture behind the Uri subsampled by inSampleSize (1 = full size); a value
     * below 1 picks the power of two that brings the longer side to at most about 1280 px.
     */
    public static Bitmap sampleCompressImage(ContentResolver resolver, Uri uri, int inSampleSize)
            throws FileNotFoundException, IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = resolver.openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("not a picture: " + uri);
        }
        int sample = inSampleSize;
        if (sample < 1) {
            sample = 1;
            int longSide = Math.max(options.outWidth, options.outHeight);
            while (longSide / sample > MAX_SIDE) {
                sample *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        try (InputStream in = resolver.openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            if (bitmap == null) {
                throw new IOException("cannot decode: " + uri);
            }
            return bitmap;
        }
    }

    /**
     * The picture behind the Uri, sampled like sampleCompressImage and re-encoded as JPEG with the
     * quality lowered until it is about 200 KB or less, as a stream to upload.
     */
    public static InputStream compressImage(ContentResolver resolver, Uri uri) throws FileNotFoundException, IOException {
        Bitmap bitmap = sampleCompressImage(resolver, uri);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > MAX_BYTES && quality > 20) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return new ByteArrayInputStream(out.toByteArray());
    }

    /** Decodes base64 picture data, with or without a "data:image/...;base64," prefix; null on failure. */
    public static Bitmap base64toBitmap(String base64) {
        if (base64 == null) {
            return null;
        }
        String data = base64;
        int comma = data.indexOf(',');
        if (data.startsWith("data:") && comma >= 0) {
            data = data.substring(comma + 1);
        }
        try {
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
