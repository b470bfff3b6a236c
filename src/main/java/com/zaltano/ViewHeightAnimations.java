/*
 * Animates a view's height open or shut over 200 ms with a fast-out-slow-in curve. On every
 * animation frame it rewrites the view's layout-params height and requests a new layout. collapse
 * measures the current wrapped height and shrinks it toward zero, then hides the view. expand
 * measures the full content height at the parent's width, starts the view visible at height 0, and
 * hands the height back to wrap-content at the end. Both need the view to already have layout
 * params, and expand also needs a parent view.
 */
package com.zaltano;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ViewHeightAnimations {
	public static void collapse(View v) {
		v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		final int initialHeight = v.getMeasuredHeight();

		Animation anim = new Animation() {
			@Override
			public void applyTransformation(float interpolatedTime,
					Transformation t) {
				if (interpolatedTime == 1) {
					v.setVisibility(View.GONE);
				} else {
					// Height shrinks linearly with the interpolated fraction: with initialHeight
					// 300 and interpolatedTime 0.25, the height becomes 300 - 75 = 225.
					v.getLayoutParams().height = initialHeight
							- (int) (initialHeight * interpolatedTime);
					v.requestLayout();
				}
			}

		};

		anim.setDuration(200);
		anim.setInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator());
		v.startAnimation(anim);
	}

	public static void expand(View v) {
		// The width is fixed to the parent's current width and the height is unbounded, so the
		// measured height is the full content height at that width.
		int widthSpec = View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY);
		int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		v.measure(widthSpec, heightSpec);
		final int initialHeight = v.getMeasuredHeight();
		// The height is zeroed before the view is made visible, so the view first appears
		// collapsed rather than at its full size.
		v.getLayoutParams().height = 0;
		v.setVisibility(View.VISIBLE);

		Animation anim = new Animation() {
			@Override
			public void applyTransformation(float interpolatedTime,
					Transformation t) {
				if (interpolatedTime == 1) {
					// The final frame restores WRAP_CONTENT, so the view can follow later content
					// changes instead of keeping the measured pixel height.
					v.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
				} else {
					v.getLayoutParams().height = (int) (initialHeight * interpolatedTime);
				}
				v.requestLayout();
			}
		};
		anim.setDuration(200);
		anim.setInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator());
		v.startAnimation(anim);
	}
}
