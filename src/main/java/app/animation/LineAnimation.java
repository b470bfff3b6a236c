/*
 * Holds one line segment and a Paint, and fades the paint's alpha from startAlpha to endAlpha as
 * the Animation runs. The endpoints are kept relative to the segment's midpoint, and the alpha
 * range defaults to 1 down to 0.4.
 */
package app.animation;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.util.Random;

public class LineAnimation extends Animation {
	public PointF startPoint;
	public PointF endPoint;
	public PointF midPoint;
	
	public float offset;
	
	public float endAlpha;
	public float startAlpha;
	
	public int index;
	public final Paint paint = new Paint();

	{
		endAlpha = 0.4f;
		startAlpha = 1f;
	}

	public LineAnimation(int index, PointF start, PointF end, int color, int lineWidth) {
		this.index = index;
		// Midpoint of the two ends, for example (0,0) and (10,4) give (5,2).
		midPoint = new PointF((start.x + end.x) / 2, (start.y + end.y) / 2);
		// Both ends are stored relative to the midpoint
		startPoint = new PointF(start.x - midPoint.x, start.y - midPoint.y);
		endPoint = new PointF(end.x - midPoint.x, end.y - midPoint.y);
		setLineColor(color);
		setLineWidth(lineWidth);
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);
	}
	
	/**
	 * Uses the midpoint-relative coordinates as they are, so the segment is centred on the canvas
	 * origin unless the canvas has already been translated.
	 */
	public void drawLine(Canvas canvas) {
		canvas.drawLine(startPoint.x, startPoint.y, endPoint.x, endPoint.y, paint);
	}

	@Override
	public void applyTransformation(float interpolatedTime, Transformation t) {
		// Linear blend: with the default 1 to 0.4 and interpolatedTime 0.5, alpha is 0.7.
		final float alpha = startAlpha + (endAlpha - startAlpha) * interpolatedTime;
		setAlphaValue(alpha);
	}
	
	public void randomizeOffset(int range) {
		// nextInt(range) gives 0..range-1, so offset falls in 1..range; range must be positive.
		offset = -new Random().nextInt(range) + range;
	}

	public void setAlphaValue(float value) {
		// Maps 0..1 to 0..255, for example 0.4 becomes 102.
		paint.setAlpha((int) (255 * value));
	}

	public void setLineColor(int value) {
		paint.setColor(value);
	}
	
	public void setLineWidth(int lineWidth) {
		paint.setStrokeWidth(lineWidth);
	}

	/**
	 * Replaces the fade range and restarts the animation.
	 */
	public void animateAlpha(float startValue, float endValue) {
		startAlpha = startValue;
		endAlpha = endValue;
		start();
	}
}
