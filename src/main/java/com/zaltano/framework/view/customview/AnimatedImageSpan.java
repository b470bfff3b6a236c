package com.zaltano.framework.view.customview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.style.DynamicDrawableSpan;

import java.lang.ref.WeakReference;

/**
 * 动态ImageSpan
 *
 */
public class AnimatedImageSpan extends DynamicDrawableSpan {

    private Drawable mDrawable;

    /**
     * The drawable must be an AnimatedGifDrawable, or the casts below throw ClassCastException.
     */
    public AnimatedImageSpan(Drawable drawable) {
        mDrawable = drawable;
    
    // The handler binds to the constructing thread's Looper, so build this on a thread that has
    // one, such as the UI thread. The runnable reposts itself after the current frame's duration,
    // so frames advance until the drawable is no longer referenced by this span.
    final Handler handler = new Handler();
        startAnimation(handler, mDrawable);
    }

    private static void startAnimation(final Handler handler, Drawable drawable) {
        final WeakReference<Drawable> drawableRef = new WeakReference<>(drawable);
        handler.post(new Runnable() {
            @Override
            public void run() {
                Drawable d = drawableRef.get();
                if (d == null) {
                    return;
                }
                ((AnimatedGifDrawable) d).nextFrame();
                handler.postDelayed(this, ((AnimatedGifDrawable) d).getFrameDuration());
            }

        });
    }

    @Override
    public void draw(Canvas canvas, CharSequence text,
                     int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        canvas.save();

        // Puts the frame's bottom on the line bottom, raised by the descent for baseline
        // alignment. For example, bottom 100, frame bottom 40 and descent 8 give 52.
        int transY = bottom - b.getBounds().bottom;

        if (mVerticalAlignment == ALIGN_BASELINE) {
            transY -= paint.getFontMetricsInt().descent;
        }

        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public Drawable getDrawable() {
        return ((AnimatedGifDrawable) mDrawable).getDrawable();
    }

    @Override
    public int getSize(Paint paint, CharSequence text,
                       int start, int end,
                       Paint.FontMetricsInt fm) {

        Drawable d = getDrawable();
        Rect rect = d.getBounds();
        if (fm != null) {
            //设置单行文本高度避免与基线对齐时，底部会有多余高度
            fm.ascent = -rect.bottom;
            fm.descent = 0;
            fm.top = fm.ascent;
            fm.bottom = 0;
        }
        // bounds.right is the frame width because every frame is bounded from 0.
        return rect.right;
    }

}
