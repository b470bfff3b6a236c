package com.zaltano.framework.view.customview;

import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.StandardGifDecoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Decodes all frames of a GIF at once (with Glide's GIF decoder) so they can be played as an
 * AnimationDrawable.
 */
public class GifDecoder {

    private final List<Bitmap> frames = new ArrayList<>();
    private final List<Integer> delays = new ArrayList<>();

    /** Reads and decodes the whole GIF stream; returns the decoder status (0 = ok). */
    public int read(InputStream inputStream) {
        frames.clear();
        delays.clear();
        byte[] data;
        try {
            data = readAll(inputStream);
        } catch (IOException e) {
            return com.bumptech.glide.gifdecoder.GifDecoder.STATUS_OPEN_ERROR;
        }
        StandardGifDecoder decoder = new StandardGifDecoder(new SimpleBitmapProvider());
        int status = decoder.read(data);
        if (status != com.bumptech.glide.gifdecoder.GifDecoder.STATUS_OK) {
            return status;
        }
        int count = decoder.getFrameCount();
        for (int i = 0; i < count; i++) {
            decoder.advance();
            Bitmap frame = decoder.getNextFrame();
            if (frame == null) {
                break;
            }
            // The decoder reuses its bitmap, so each frame is copied.
            frames.add(frame.copy(Bitmap.Config.ARGB_8888, false));
            delays.add(decoder.getDelay(i));
        }
        decoder.clear();
        return status;
    }

    public int getFrameCount() {
        return frames.size();
    }

    /** The frame at the index, or null out of range. */
    public Bitmap getFrame(int index) {
        return index >= 0 && index < frames.size() ? frames.get(index) : null;
    }

    /** Display time of the frame in ms, or -1 out of range. */
    public int getDelay(int index) {
        return index >= 0 && index < delays.size() ? delays.get(index) : -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[16 * 1024];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static class SimpleBitmapProvider implements com.bumptech.glide.gifdecoder.GifDecoder.BitmapProvider {
        @Override
        public Bitmap obtain(int width, int height, Bitmap.Config config) {
            return Bitmap.createBitmap(width, height, config);
        }

        @Override
        public void release(Bitmap bitmap) {
        }

        @Override
        public byte[] obtainByteArray(int size) {
            return new byte[size];
        }

        @Override
        public void release(byte[] bytes) {
        }

        @Override
        public int[] obtainIntArray(int size) {
            return new int[size];
        }

        @Override
        public void release(int[] array) {
        }
    }
}
