/*
 * Loading-indicator controller that draws a triangle with the given paint and flips the target
 * view through an endless four-step 3D sequence. The sequence alternates the X and Y axes and uses
 * the same keyframes and timing as RectFlipIndicator.
 */
package indicator.anim;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.animation.LinearInterpolator;

import com.jcodecraeer.xrecyclerview.progressindicator.indicator.BaseIndicatorController;

import java.util.ArrayList;
import java.util.List;

public class TriangleFlipIndicator extends BaseIndicatorController {

    @Override
    public List<Animator> createAnimation() {
        List<Animator> animators = new ArrayList<>();
        // Over 2500 ms the five keyframes give four quarters of 625 ms: X turns to 180, then Y
        // turns to 180, then X returns to 0, then Y returns to 0. Each cycle therefore ends where
        // it began, and the infinite repeat shows no jump.
        PropertyValuesHolder pvhRotationX = PropertyValuesHolder.ofFloat("rotationX", 0f, 180f, 180f, 0f, 0f);
        PropertyValuesHolder pvhRotationY = PropertyValuesHolder.ofFloat("rotationY", 0f, 0, 180f, 180f, 0f);
        // The Y holder is passed before the X holder; the order makes no difference to timing,
        // because both share this animator's duration and interpolator.
        ObjectAnimator rotationY = ObjectAnimator.ofPropertyValuesHolder(
                getTarget(), pvhRotationY, pvhRotationX);
        rotationY.setInterpolator(new LinearInterpolator());
        rotationY.setRepeatCount(ValueAnimator.INFINITE);
        rotationY.setDuration(2500);
        rotationY.start();
        animators.add(rotationY);
        return animators;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // Base lies at 4/5 of getHeight() and the apex is centred at 1/5. With getWidth() and getHeight() of 100, the
        // corners are (20,80), (80,80) and (50,20).
        Path trianglePath = new Path();
        trianglePath.moveTo(getWidth() / 5, getHeight() * 4 / 5);
        trianglePath.lineTo(getWidth() * 4 / 5, getHeight() * 4 / 5);
        trianglePath.lineTo(getWidth() / 2, getHeight() / 5);
        // close() adds the edge from the apex back to the starting corner, so a stroke paint draws
        // all three sides.
        trianglePath.close();
        canvas.drawPath(trianglePath, paint);
    }
}
