/*
 * Loading-indicator controller that draws a 120-degree arc on the right side of its bounds and
 * spins the target view without end.
 */
package indicator.anim;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.jcodecraeer.xrecyclerview.progressindicator.indicator.BaseIndicatorController;

import java.util.ArrayList;
import java.util.List;

public class ArcRotationIndicator extends BaseIndicatorController {

    @Override
    public List<Animator> createAnimation() {
        List<Animator> animators = new ArrayList<>();
        ObjectAnimator arcTransitionAnimator = ObjectAnimator.ofFloat(
                getTarget(), "rotation", 0, 180, 360);
        // One full turn every 600 ms, reaching 180 at the midpoint; no interpolator is set, so the
        // default easing applies to each turn.
        arcTransitionAnimator.setDuration(600);
        arcTransitionAnimator.setRepeatCount(ValueAnimator.INFINITE);
        // Started before it is returned, so the caller receives an animator that is already
        // running.
        arcTransitionAnimator.start();
        animators.add(arcTransitionAnimator);

        return animators;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // A start of -60 with a sweep of 120 spans -60 to 60 degrees around the 3 o'clock
        // direction.
        canvas.drawArc(new RectF(0, 0, getWidth(), getHeight()), -60, 120, false, paint);
    }
}
