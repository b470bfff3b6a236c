/*
 * Loading-indicator controller that draws a rectangle inset from its bounds and flips the target
 * view in 3D, taking turns between the X and Y axes, in an endless cycle started inside
 * createAnimation.
 */
package indicator.anim;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.animation.LinearInterpolator;

import com.jcodecraeer.xrecyclerview.progressindicator.indicator.BaseIndicatorController;

import java.util.ArrayList;
import java.util.List;

public class RectFlipIndicator extends BaseIndicatorController {

    @Override
    public List<Animator> createAnimation() {
        List<Animator> animators = new ArrayList<>();
        // The five keyframes split 2500 ms into quarters of 625 ms. X flips to 180 in the first
        // quarter, Y flips in the second, X flips back in the third and Y flips back in the
        // fourth.
        PropertyValuesHolder pvhRotationX = PropertyValuesHolder.ofFloat("rotationX", 0f, 180f, 180f, 0f, 0f);
        PropertyValuesHolder pvhRotationY = PropertyValuesHolder.ofFloat("rotationY", 0f, 0, 180f, 180f, 0f);
        ObjectAnimator rotationY = ObjectAnimator.ofPropertyValuesHolder(
                getTarget(), pvhRotationY, pvhRotationX);
        // Linear timing keeps each flip at a steady speed and puts every hold exactly on a quarter
        // boundary.
        rotationY.setInterpolator(new LinearInterpolator());
        rotationY.setRepeatCount(ValueAnimator.INFINITE);
        rotationY.setDuration(2500);
        // Started here, so the returned list already holds a running animator.
        rotationY.start();
        animators.add(rotationY);

        return animators;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // Rectangle inset by a fifth on each side. With getWidth() and getHeight() of 100, it spans 20 to 80 on
        // both axes.
        canvas.drawRect(new RectF(getWidth() / 5, getHeight() / 5, getWidth() * 4 / 5, getHeight() * 4 / 5), paint);
    }
}
