/*
 * Draws a thin track ring, a progress arc from the top, and either a play triangle or two pause
 * bars in the centre depending on the checked flag. A click flips the flag through setChecked and
 * then passes the new value to the listener. Calling setChecked directly only redraws and does not
 * notify. setProgress clamps to 0 to 100 and redraws, so playback code can drive the ring while
 * taps drive the icon.
 */
package com.zaltano.framework.view.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round play/pause button with a progress ring (e.g. playing a voice recording): a tap flips the
 * checked (playing) state and reports it to the onCheckChangesListener.
 */
public class ProgressToggleButton extends View {

    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mIconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private final Path mPath = new Path();
    /**
     * True draws the pause bars, false the play triangle.
     */
    private boolean mChecked;
    private int mProgress;
    private onCheckChangesListener mListener;

    public ProgressToggleButton(Context context) {
        this(context, null);
    }

    public ProgressToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeWidth(3 * density);
        mTrackPaint.setColor(Color.parseColor("#E5E5E5"));
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(3 * density);
        mRingPaint.setColor(Color.parseColor("#3B90FF"));
        mIconPaint.setStyle(Paint.Style.FILL);
        mIconPaint.setColor(Color.parseColor("#3B90FF"));
        // The listener is read at click time, so one set later still gets reports; with no
        // listener the toggle still happens.
        setOnClickListener(v -> {
            setChecked(!mChecked);
            if (mListener != null) {
                mListener.onchechkchanges(mChecked);
            }
        });
    }

    public void setOnCheckChangesListener(onCheckChangesListener listener) {
        mListener = listener;
    }

    public void setChecked(boolean checked) {
        mChecked = checked;
        invalidate();
    }

    /**
     * @param progress 0 to 100
     */
    public void setProgress(int progress) {
        // Out-of-range values are clamped, e.g. 150 draws a full ring and -1 an empty one.
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The oval is inset by half the stroke inside the centred square, e.g. a 90px square with
        // a 6px stroke gives an oval from 3 to 87.
        float half = mRingPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + half;
        float top = (getHeight() - size) / 2 + half;
        mOval.set(left, top, left + size - 2 * half, top + size - 2 * half);
        canvas.drawArc(mOval, 0, 360, false, mTrackPaint);
        canvas.drawArc(mOval, -90, 360f * mProgress / 100, false, mRingPaint);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The icon's half-extent is a fifth of the side: for 100px, icon is 20, so the bars span x
        // 30 to 43.3 and 56.7 to 70, y 30 to 70.
        float icon = size / 5;
        if (mChecked) {
            // Pause: two bars.
            canvas.drawRect(cx - icon, cy - icon, cx - icon / 3, cy + icon, mIconPaint);
            canvas.drawRect(cx + icon / 3, cy - icon, cx + icon, cy + icon, mIconPaint);
        } else {
            // Play: a triangle.
            mPath.reset();
            // The base sits at 0.7 of the half-extent left of centre and the tip a full
            // half-extent right, so for 100px the points are (36, 30), (70, 50) and (36, 70).
            mPath.moveTo(cx - icon * 0.7f, cy - icon);
            mPath.lineTo(cx + icon, cy);
            mPath.lineTo(cx - icon * 0.7f, cy + icon);
            mPath.close();
            canvas.drawPath(mPath, mIconPaint);
        }
    }

    public interface onCheckChangesListener {
        void onchechkchanges(boolean isChecked);
    }
}
