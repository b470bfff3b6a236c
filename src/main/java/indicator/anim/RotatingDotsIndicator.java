package indicator.anim;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.LinearInterpolator;

import com.jcodecraeer.xrecyclerview.progressindicator.indicator.BaseIndicatorController;

import java.util.ArrayList;
import java.util.List;

public class RotatingDotsIndicator extends BaseIndicatorController {

    @Override
    public List<Animator> createAnimation() {
        List<Animator> animators = new ArrayList<>();

        PropertyValuesHolder pvhRotationX = PropertyValuesHolder.ofFloat("rotationX", 0f, 360f);
        // Spins getTarget() one full turn around the X axis every 1500 ms at constant speed, forever. The
        // animator is already running when the list is returned.
        ObjectAnimator rotationY = ObjectAnimator.ofPropertyValuesHolder(
                getTarget(), pvhRotationX);
        rotationY.setInterpolator(new LinearInterpolator());
        rotationY.setRepeatCount(ValueAnimator.INFINITE);
        rotationY.setDuration(1500);
        rotationY.start();
        animators.add(rotationY);
        return animators;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // Dot radius is getWidth()/10 and the top row sits two radii down. With getWidth() of 100, the top dots
        // are at x 25 and 75 and the bottom dots at x 10, 50 and 90.
        float translateX = getWidth() / 10;
        float translateY = translateX * 2;
        canvas.drawCircle(getWidth() / 4, translateY, translateX, paint);
        canvas.drawCircle(getWidth() * 3 / 4, translateY, translateX, paint);
        canvas.drawCircle(translateX, getHeight() - translateY, translateX, paint);
        canvas.drawCircle(getWidth() / 2, getHeight() - translateY, translateX, paint);
        canvas.drawCircle(getWidth() - translateX, getHeight() - translateY, translateX, paint);
    }
}
