/*
 * Fills the bottom-right half of the view with one color, as a triangle with corners at the
 * top-right, bottom-left and bottom-right. The color comes from the TriangleViews styleable at
 * inflation, or from setColor.
 */
package com.zaltano.smartscool.k12_teacher.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.zaltano.smartscool.k12_teacher.R;

public class TriangleViewRightBot extends View {
    private int color;

    public TriangleViewRightBot(Context context) {
        this(context, null);
    }

    public TriangleViewRightBot(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TriangleViewRightBot(Context context,AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray =  context.getTheme().obtainStyledAttributes(attrs,R.styleable.TriangleViews, defStyleAttr, 0);
        // Only attributes actually set in XML or a style are visited. The one at styleable index 0
        // is read as the color, and without it the color stays 0.
        int n = typedArray.getIndexCount();
        for (int i = 0; i < n; i++){
            int attr = typedArray.getIndex(i);
            // 第一个属性为三角形颜色
            if (attr == 0) {
                color = typedArray.getColor(i, 0);
            }
        }
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        Path path = new Path();
        // For a 100 x 50 view the path runs from (100,0) to (0,50) to (100,50), and the fill
        // closes it.
        path.moveTo(width, 0);
        path.lineTo(0, height);
        path.lineTo(width, height);
        canvas.drawPath(path, paint);
    }
    /**
     * Does not invalidate, so the new color appears on the next redraw.
     */
    public void setColor(int color){
        this.color = color;
    }
}
