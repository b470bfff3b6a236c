/*
 * A ViewPager whose height is set to its tallest child, so it can sit inside a scrolling parent
 * instead of collapsing. onMeasure records the largest child height in the public height field and
 * forces that exact height; resetHeight then writes the same value into the view's LinearLayout
 * parameters.
 */
package com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerForScrollView extends ViewPager {

    /**
     * Largest child height seen so far; onMeasure only ever raises it, so the pager keeps its
     * tallest height even after a shorter page is shown.
     */
    public int height =0;

    public ViewPagerForScrollView(Context context) {
        super(context);
    }

    public ViewPagerForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for(int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // An UNSPECIFIED height lets each child report its full content height rather than a
            // height clipped by the parent.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int h = child.getMeasuredHeight();
            if(h > height)
                height = h;
        }

        // With no children and height still 0, the pager is measured at zero height.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void resetHeight() {
        // The parameters must be LinearLayout ones or the cast throws a ClassCastException; when
        // none are set, new ones with width WRAP_CONTENT are created.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();
        if(layoutParams == null)
            layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, height);
        else
            layoutParams.height = height;
        setLayoutParams(layoutParams);
    }

}
