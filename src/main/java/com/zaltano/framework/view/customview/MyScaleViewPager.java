/*
 * Mirrors zoom and pan from a MyControlContainer onto a ViewPager by scaling the view itself and
 * scrolling its content. onSizeChanged captures the first bounds as the base rectangle through
 * initBase. Each changed call moves a running rectangle through the given matrix and derives scale
 * and offset from it.
 */
package com.zaltano.framework.view.customview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.zaltano.framework.view.photo.MyControlContainer;

public class MyScaleViewPager extends ViewPager implements MyControlContainer.MatrixChangedListener {
    private boolean isKnowSize;

    public MyScaleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScaleViewPager(Context context) {
        super(context);
    }

    /**
     * Runs only once a size is known. onSizeChanged sets the flag before calling, so that first
     * call goes through.
     */
    private void initBase() {

        if (!isKnowSize) {
            return;
        }
        mWidgetRect.set(getLeft(), getTop(), getRight(), getBottom());
        mCurrentRect.set(mWidgetRect);

        // The center is taken from the rectangle itself, so it is in parent coordinates too.
        centerOriX = mWidgetRect.centerX();
        centerOriY = mWidgetRect.centerY();
    }

    private RectF mWidgetRect = new RectF();
    private RectF mCurrentRect = new RectF();
    private float centerOriX;
    private float centerOriY;
    private float scale = 1;
    private float[] values = new float[9];
    private Rect rect = new Rect();

    /**
     * Scale is the current size over the base size on each axis, and the center shift is divided
     * by that scale before scrolling the opposite way. For example, base 0,0,100,100 zoomed 2x at
     * the origin becomes 0,0,200,200, giving scale 2 and center 100,100. The shift is 50/2 = 25,
     * so the call is scrollTo(-25,-25).
     */
    @Override
    public void changed(Matrix m) {
        m.mapRect(mCurrentRect);
        float heightScale = mCurrentRect.height() / mWidgetRect.height();
        float weightScale = mCurrentRect.width() / mWidgetRect.width();
        setScaleX(weightScale);
        setScaleY(heightScale);

        float centerX = (mCurrentRect.left + mCurrentRect.right) / 2;
        float centerY = (mCurrentRect.top + mCurrentRect.bottom) / 2;
        int conxScre = (int) ((centerX - centerOriX) / weightScale);
        int conyScre = (int) ((centerY - centerOriY) / heightScale);
        scrollTo(-conxScre, -conyScre);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!isKnowSize) {
            isKnowSize = true;
            initBase();
        }
    }
}
