/*
 * Draws three filled circles that grow from the centre and fade out, driven by a repeating 0-to-1
 * animator. start() builds a fresh animator, and each frame stores the phase and redraws. stop()
 * cancels it and blanks the view. Detaching from the window also stops it.
 */
package com.zaltano.framework.view.waveview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Rings spreading out from the centre and fading, shown while recording: start() runs it,
 * stop() ends it.
 */
public class CircleWaveView extends View {

    private static final int RINGS = 3;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator mAnimator;
    /**
     * Animation fraction from 0 to 1, written by the update listener and read in onDraw.
     */
    private float mPhase;

    public CircleWaveView(Context context) {
        this(context, null);
    }

    public CircleWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.parseColor("#3B90FF"));
    }

    public void start() {
        // Cancels any running animator first, so calling start twice never leaves two animators
        // invalidating the view.
        stop();
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        // One full ring expansion takes 1500 ms and repeats until stop.
        mAnimator.setDuration(1500);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(animation -> {
            mPhase = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    public void stop() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        mPhase = 0;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no animator nothing is drawn, so the view is empty after stop.
        if (mAnimator == null) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float maxRadius = Math.min(cx, cy);
        for (int i = 0; i < RINGS; i++) {
            // Rings are offset by a third of a cycle and wrapped with %1. At phase 0.5 the
            // progresses are 0.5, 0.833 and 0.167.
            float progress = (mPhase + (float) i / RINGS) % 1f;
            // Opacity falls linearly with size and is capped at 60 %. At progress 0.5 the alpha is
            // 76.
            mPaint.setAlpha((int) (255 * (1 - progress) * 0.6f));
            canvas.drawCircle(cx, cy, maxRadius * progress, mPaint);
        }
    }
}
