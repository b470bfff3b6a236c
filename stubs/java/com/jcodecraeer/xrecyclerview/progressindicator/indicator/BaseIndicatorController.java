// Stand-in for XRecyclerView's BaseIndicatorController (com.jcodecraeer:xrecyclerview, not served):
// an animated loading indicator drawn on a target view; subclasses draw a frame and build its animators.
package com.jcodecraeer.xrecyclerview.progressindicator.indicator;

import android.animation.Animator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.List;

public abstract class BaseIndicatorController {

    private View target;
    private List<Animator> animators;

    public void setTarget(View target) {
        this.target = target;
    }

    public View getTarget() {
        return target;
    }

    public int getWidth() {
        return target == null ? 0 : target.getWidth();
    }

    public int getHeight() {
        return target == null ? 0 : target.getHeight();
    }

    public void postInvalidate() {
        if (target != null) {
            target.postInvalidate();
        }
    }

    public abstract void draw(Canvas canvas, Paint paint);

    public abstract List<Animator> createAnimation();

    public void initAnimation() {
        animators = createAnimation();
    }

    /** Starts, ends or cancels the animators built by createAnimation(). */
    public void setAnimationStatus(boolean start) {
        if (animators == null) {
            return;
        }
        for (Animator animator : animators) {
            if (start) {
                if (!animator.isStarted()) {
                    animator.start();
                }
            } else {
                animator.end();
            }
        }
    }
}
