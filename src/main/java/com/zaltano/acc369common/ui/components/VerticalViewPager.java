/*
 * A ViewPager that pages vertically: each touch event has its X and Y swapped before the base
 * class handles it, and a page transformer cancels the horizontal slide and moves pages along Y
 * instead. A direction setting filters gestures: ALL lets everything through, NONE blocks
 * everything, and UP or DOWN reject moves in one vertical direction measured from the down point.
 * mPageItems divides the vertical page offset in the transformer.
 */
package com.zaltano.acc369common.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 垂直ViewPager 自定义
 */
public class VerticalViewPager extends ViewPager {
    /**
     * Set through setAllowedSwipeDirection; init makes ALL the default.
     */
    private SwipeDirection direction;
    /**
     * Holds the Y coordinate of the last ACTION_DOWN, which later ACTION_MOVE events are compared
     * with.
     */
    private float initialXValue;
    /**
     * Divisor of the vertical translation; the default 2 moves a page half its height per unit of
     * position.
     */
    private int mPageItems = 2;

    public VerticalViewPager(Context context) {
        super(context);
        init();
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Down events are always allowed and record the start point, and moves are checked against it;
     * other actions such as up or cancel pass.
     */
    private boolean IsSwipeAllowed(MotionEvent event) {
        if (this.direction == SwipeDirection.ALL) {
            return true;
        }

        if (direction == SwipeDirection.NONE) {
            return false;
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            initialXValue = event.getY();
            return true;
        }

        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            try {
                float diffX = event.getY() - initialXValue;
                // With DOWN set, a move below the start is rejected (down at y=100, move at y=140
                // gives +40); with UP set, a move above the start is rejected.
                if (diffX > 0 && direction == SwipeDirection.DOWN) {
                    // 下滑大于0
                    return false;
                } else if (diffX < 0 && direction == SwipeDirection.UP) {
                    // 上滑小于0
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return true;
    }

    private void init() {
        direction = SwipeDirection.ALL;
        // The majority of the magic happens here
        setPageTransformer(true, new VerticalPageTransformer());
        // The easiest way to get rid of the overscroll drawing that happens on the left and right
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /**
     * EXACTLY returns the spec size; otherwise the view's measured height is used, capped by
     * AT_MOST; a null view gives 0.
     */
    private int measureHeight(int measureSpec, View view) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            if (view != null) {
                result = view.getMeasuredHeight();
            }
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }

        return result;
    }

    private MotionEvent swapXY(MotionEvent event) {
        float width = getWidth();
        float height = getHeight();

        // Coordinates are swapped and rescaled to the other axis: in a 1080x1920 view a touch at
        // (0, 1920) becomes (1080, 0), so a vertical drag looks horizontal to ViewPager.
        float newX = (event.getY() / height) * width;
        float newY = (event.getX() / width) * height;
        // The event is changed in place and the same object is returned.
        event.setLocation(newX, newY);

        return event;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (IsSwipeAllowed(event)) {
            boolean intercept = super.onInterceptTouchEvent(swapXY(event));
            // A second swap restores the original point because the two scale factors cancel.
            swapXY(event); // return touch coordinates to original reference frame for any child views
            return intercept;
        } else {
            return false;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // After the normal measure, the child at the current item's index is measured again with
        // this pager's own specs.
        View measureView = this.getChildAt(this.getCurrentItem());
        if (measureView != null) {
            measureView.measure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (IsSwipeAllowed(event)) {
            // No swap back is done here, because the event is consumed by this pager and does not
            // go on to children.
            return super.onTouchEvent(swapXY(event));
        } else {
            return false;
        }
    }

    public void setAllowedSwipeDirection(SwipeDirection direction) {
        this.direction = direction;
    }

    public void setmPageItems(int mPageItems) {
        this.mPageItems = mPageItems;
    }

    public class VerticalPageTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View view, float position) {

            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setAlpha(0);

            } else if (position <= 1) { // [-1,1]
                // Pages within one position of the centre are visible; pages further out are
                // hidden with alpha 0.
                view.setAlpha(1);

                // Counteract the default slide transition
                view.setTranslationX(view.getWidth() * -position);

                // With a height of 800, position 0.5 and mPageItems 2, the page moves 200 px down;
                // setTranslationX above cancels the default horizontal shift.
                float yPosition = position * view.getHeight() / mPageItems;
                view.setTranslationY(yPosition);

            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setAlpha(0);
            }
        }
    }
}
