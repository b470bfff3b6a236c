/*
 * Fills a white triangle with its apex at the top centre and its base along the whole bottom edge,
 * rebuilt from the current size on every draw.
 */
package com.zaltano.framework.view.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Small upward triangle filling the view, the arrow of the choice popups that points at their
 * anchor.
 */
public class TriangleView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    public TriangleView(Context context) {
        this(context, null);
    }

    public TriangleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is shared across draws, so it is reset first; without that each draw would add
        // another outline to it.
        mPath.reset();
        mPath.moveTo(getWidth() / 2f, 0);
        mPath.lineTo(getWidth(), getHeight());
        mPath.lineTo(0, getHeight());
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }
}
