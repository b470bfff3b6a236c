package com.zaltano.acc369common.ui.writing.oid;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * Drawing surface of the OID pen screens: the strokes are drawn with paint into canvas, an
 * off-screen bitmap that onDraw shows.
 */
public class DrawView extends View {

    public Canvas canvas;
    public Bitmap bitmap;
    public Paint paint;

    //线的颜色和宽度
    private int paintColor = Color.RED;
    private int paintWidth = 3;

    public DrawView(Context context) {
        super(context);
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        paint = new Paint(Paint.DITHER_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(paintColor);
        paint.setStrokeWidth(paintWidth);
    }

    /** A blank drawing the size of the view (or of the screen before the view is laid out). */
    public void initDraw() {
        int w = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        int h = getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels;
        initDraw(w, h);
    }

    /** A blank drawing of width x height pixels. */
    public void initDraw(int width, int height) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        invalidate();
    }

    /** Releases the drawing. */
    public void DrawDestroy() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = null;
        canvas = null;
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        if (bitmap != null && !bitmap.isRecycled()) {
            c.drawBitmap(bitmap, 0, 0, null);
        }
    }

    public void setVcolor(int color) {
        paintColor = color;
        paint.setColor(paintColor);
    }

    public void setVwidth(int width) {
        paintWidth = width;
        paint.setStrokeWidth(paintWidth);
    }
}
