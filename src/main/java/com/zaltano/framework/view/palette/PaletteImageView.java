/*
 * Image view that follows the zoom and pan of its container. Each matrix reported through changed
 * is folded into the view's own image matrix.
 */
package com.zaltano.framework.view.palette;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.zaltano.framework.view.photo.MyControlContainer;

/**
 * 功能描述:画板ImageView
 *
 */

public class PaletteImageView extends androidx.appcompat.widget.AppCompatImageView implements MyControlContainer.MatrixChangedListener {

    public PaletteImageView(Context context) {
        super(context);
    }

    public PaletteImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaletteImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private Matrix mDrawableMatrix;

    private RectF rectF = new RectF();

    private RectF currentRectF = new RectF();

    private boolean isKnowSize = false;

    private float[] values = new float[9];

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Only the first size is recorded; later size changes leave both rectangles as they were.
        if (!isKnowSize) {
            isKnowSize = true;
            rectF.set(0, 0, w, h);
            currentRectF.set(rectF);
        }
    }

    @Override
    public void changed(Matrix matrix) {

        // On the first call, the current image matrix is copied and the scale type is switched to
        // MATRIX, because setImageMatrix affects drawing only under that scale type.
        if (mDrawableMatrix == null) {
            mDrawableMatrix = new Matrix();
            mDrawableMatrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
        }
        matrix.getValues(values);
        // Only the X scale is used, for both axes, and each call builds on the previous result.
        // For example, scale 2 with translation (10, 0) doubles the matrix about the origin and
        // then shifts it 10 px right.
        mDrawableMatrix.postScale(values[Matrix.MSCALE_X], values[Matrix.MSCALE_X],0,0);
        mDrawableMatrix.postTranslate(values[Matrix.MTRANS_X],values[Matrix.MTRANS_Y]);
        setImageMatrix(mDrawableMatrix);
    }
}
