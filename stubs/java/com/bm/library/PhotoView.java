// Stand-in for PhotoView (com.bm.photoview:library, not served by Maven Central): an ImageView that, once
// enable() is called, can be zoomed with two fingers and panned with one (an image matrix on top of
// ImageView); disenable() returns to the plain scale type.
package com.bm.library;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;

    private boolean enabled;
    private float maxScale = MAX_SCALE;
    private float scale = 1f;
    private final Matrix zoom = new Matrix();
    private ScaleType baseType;
    private float lastX, lastY;
    private final ScaleGestureDetector scaleDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float target = Math.max(1f, Math.min(maxScale, scale * factor));
                factor = target / scale;
                scale = target;
                zoom.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyZoom();
                return true;
            }
        });
    }

    /** Turns zooming and panning on. */
    public void enable() {
        enabled = true;
    }

    /** Turns zooming off and shows the image as before. */
    public void disenable() {
        enabled = false;
        scale = 1f;
        zoom.reset();
        if (baseType != null) {
            super.setScaleType(baseType);
        }
    }

    public boolean isEnable() {
        return enabled;
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        if (scaleType != ScaleType.MATRIX) {
            baseType = scaleType;
        }
        super.setScaleType(scaleType);
    }

    private void applyZoom() {
        if (getDrawable() == null) {
            return;
        }
        if (getScaleType() != ScaleType.MATRIX) {
            // Start from the matrix the current scale type produced, so the image does not jump.
            Matrix start = new Matrix(getImageMatrix());
            start.postConcat(zoom);
            zoom.set(start);
            super.setScaleType(ScaleType.MATRIX);
        }
        setImageMatrix(zoom);
    }

    /**
     * Only pinch zoom and one-finger panning are handled here; the library's PhotoView also zooms
     * on a double tap, which this stub does not.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabled || getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1 && scale > 1f) {
                    zoom.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    applyZoom();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (scale <= 1f) {
                    performClick();
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
