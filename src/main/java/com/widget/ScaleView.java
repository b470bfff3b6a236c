package com.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * View whose drawing can be zoomed with two fingers (between SCALE_MIN and SCALE_MAX, around the
 * pinch point) and moved with one finger while zoomed. Subclasses call super.onDraw(canvas) first:
 * it applies the current zoom and offset to the canvas, so what they draw after it is zoomed too.
 */
public class ScaleView extends View {

    private static final float SCALE_MAX = 4;
    private static final float SCALE_MIN = 1;

    private float scale = 1;
    private float offsetX;
    private float offsetY;
    private float lastX;
    private float lastY;
    private final ScaleGestureDetector mScaleDetector;

    public ScaleView(Context context) {
        this(context, null);
    }

    public ScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float newScale = Math.max(SCALE_MIN, Math.min(SCALE_MAX, scale * detector.getScaleFactor()));
                float factor = newScale / scale;
                // Keeps the content point under the focus where it is.
                offsetX = detector.getFocusX() - (detector.getFocusX() - offsetX) * factor;
                offsetY = detector.getFocusY() - (detector.getFocusY() - offsetY) * factor;
                scale = newScale;
                limitOffset();
                invalidate();
                return true;
            }
        });
    }

    /**
     * Keeps the zoomed content covering the view: the offset stays between -(scale-1)*size and 0.
     */
    private void limitOffset() {
        float minX = -(scale - 1) * getWidth();
        float minY = -(scale - 1) * getHeight();
        offsetX = Math.max(minX, Math.min(0, offsetX));
        offsetY = Math.max(minY, Math.min(0, offsetY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(scale > SCALE_MIN);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1 && !mScaleDetector.isInProgress() && scale > SCALE_MIN) {
                    offsetX += event.getX() - lastX;
                    offsetY += event.getY() - lastY;
                    limitOffset();
                    invalidate();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The remaining finger continues the move from where it is.
                int index = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(index);
                lastY = event.getY(index);
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.translate(offsetX, offsetY);
        canvas.scale(scale, scale);
    }
}
