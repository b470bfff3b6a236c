/*
 * Decodes a GIF stream into an AnimationDrawable holding one BitmapDrawable per frame, each with
 * its own delay. A caller then steps through the frames by hand: nextFrame advances a private
 * index and notifies the listener, while getDrawable and getFrameDuration report the frame and
 * delay at that index.
 */
package com.zaltano.framework.view.customview;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.InputStream;

/**
 * 动态GifDrawable
 *
 */
public class AnimatedGifDrawable extends AnimationDrawable {
    private UpdateListener mListener;
    private int mCurrentIndex = 0;

    public AnimatedGifDrawable(InputStream inputStream, UpdateListener listener) {

        mListener = listener;
        //读取gif
        GifDecoder gifDecoder = new GifDecoder();
        gifDecoder.read(inputStream);

        for (int i = 0; i < gifDecoder.getFrameCount(); i++) {
            //循环添加bitmap
            Bitmap bitmap = gifDecoder.getFrame(i);
            BitmapDrawable drawable = new BitmapDrawable(bitmap);
            drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            addFrame(drawable, gifDecoder.getDelay(i));
            // The drawable's own bounds come from the first frame only; later frames keep their
            // own sizes.
            if (i == 0) {
                setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            }
        }
    }

    public Drawable getDrawable() {
        return getFrame(mCurrentIndex);
    }

    public int getFrameDuration() {
        return getDuration(mCurrentIndex);
    }

    public void nextFrame() {
        // Wraps to 0 after the last frame, e.g. with 4 frames index 3 goes to 0; with no frames
        // the modulo throws ArithmeticException.
        mCurrentIndex = (mCurrentIndex + 1) % getNumberOfFrames();
        if (mListener != null) {
            mListener.update();
        }
    }

    public interface UpdateListener {
        void update();
    }
}
