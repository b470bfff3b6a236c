// Stand-in for ViewfinderView (com.github.jenly1314:viewfinderview, not served by Maven Central; zxing-lite's
// scan layout holds one): dims the preview outside a centred square frame and draws the frame's corners.
package com.king.view.viewfinderview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Unlike the library's ViewfinderView, this stub reads no XML attributes of its own and draws no
 * moving scan line. It only dims everything outside a centred square frame whose side is 62.5% of
 * the shorter side, and in style 0 it also draws the frame's corners.
 */
public class ViewfinderView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private int maskColor = 0x60000000;
    private int frameColor = Color.parseColor("#1FB3E2");
    private int style;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewfinderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** 0: classic frame with corners; 1: popular style (mask only, no frame corners). */
    public void setViewfinderStyle(int style) {
        this.style = style;
        invalidate();
    }

    public void setMaskColor(int maskColor) {
        this.maskColor = maskColor;
        invalidate();
    }

    public void setFrameColor(int frameColor) {
        this.frameColor = frameColor;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int size = (int) (Math.min(w, h) * 0.625f);
        int left = (w - size) / 2;
        int top = (h - size) / 2;
        frame.set(left, top, left + size, top + size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(maskColor);
        canvas.drawRect(0, 0, w, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, w, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, w, h, paint);
        if (style != 0) {
            return;
        }
        paint.setColor(frameColor);
        int len = frame.width() / 10;
        int t = Math.max(4, len / 5);
        canvas.drawRect(frame.left, frame.top, frame.left + len, frame.top + t, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + t, frame.top + len, paint);
        canvas.drawRect(frame.right - len, frame.top, frame.right, frame.top + t, paint);
        canvas.drawRect(frame.right - t, frame.top, frame.right, frame.top + len, paint);
        canvas.drawRect(frame.left, frame.bottom - t, frame.left + len, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - len, frame.left + t, frame.bottom, paint);
        canvas.drawRect(frame.right - len, frame.bottom - t, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - t, frame.bottom - len, frame.right, frame.bottom, paint);
    }
}
