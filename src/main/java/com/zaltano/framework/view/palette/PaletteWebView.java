/*
 * A web view that follows MyControlContainer's zoom and pan by drawing its content through a
 * matrix instead of scaling or scrolling itself. The first size change stores the original bounds;
 * each changed() step moves currentRectF, and mMatrix is rebuilt to map the original bounds onto
 * it.
 */
package com.zaltano.framework.view.palette;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.zaltano.framework.view.customview.ProgressWebView;
import com.zaltano.framework.view.photo.MyControlContainer;

public class PaletteWebView extends ProgressWebView implements MyControlContainer.MatrixChangedListener{
    public PaletteWebView(Context context) {
        super(context,null);
    }

    public PaletteWebView(Context context, AttributeSet as) {
        super(context, as);
    }

    private RectF rectF = new RectF();
    private RectF currentRectF = new RectF();
    private boolean isKnowSize = false;
    private Matrix mMatrix = new Matrix();


    @Override
    public void changed(Matrix m) {
        m.mapRect(currentRectF);
        mMatrix.setRectToRect(rectF,currentRectF, Matrix.ScaleToFit.FILL);
        invalidate();
    }

    /**
     * Concatenating before super.onDraw transforms the whole page.
     */
    @Override
    public void onDraw(Canvas canvas) {
        canvas.concat(mMatrix);
        super.onDraw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if(!isKnowSize){
            isKnowSize = true;
            rectF.set(0,0,w,h);
            currentRectF.set(rectF);
        }
    }
}
