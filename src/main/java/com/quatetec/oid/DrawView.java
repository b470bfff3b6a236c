/*
 * Keeps an off-screen 1900x2300 bitmap, painted white, with a Canvas bound to it, and onDraw
 * copies that bitmap to the view at (0, 0). The canvas and m_Paint fields are public, so code
 * holding the view can draw into the bitmap. setVcolor and setVwidth change the shared paint, and
 * release frees the bitmap and drops the canvas and paint.
 */
package com.quatetec.oid;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.quatetec.oidbluetooth.OidActivity;

public class DrawView extends View {

    private OidActivity activity;

    public Canvas  canvas;
    public Bitmap  bitmap;
    public Paint m_Paint;

    //线的颜色和宽度
    private int m_PaintColor;
    private int m_PaintWidth;

    //控件的起始
    private int offsetX;
    private int offsetY;

    public DrawView(OidActivity activity) {
        super(activity);
        this.activity = activity;

        this.m_PaintColor = Color.RED;
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        m_PaintWidth = 3;

        this.init();
    }

    public void init() {
        m_Paint = null;
        canvas = null;

        this.m_Paint = new Paint(Paint.DITHER_FLAG);

        // An existing bitmap is reused, so calling init again paints it white and keeps its size;
        // after release a new one is allocated.
        if (null == bitmap) {
            bitmap = Bitmap.createBitmap(1900, 2300, Bitmap.Config.ARGB_8888);

        }
        canvas = new Canvas();
        canvas.setBitmap(bitmap);
        //设置背景颜色
        canvas.drawColor(Color.WHITE);

        //设置一个画笔样式 空心
        this.m_Paint.setStyle(Paint.Style.STROKE);
        //设置画笔为抗锯齿的
        this.m_Paint.setAntiAlias(true);
        //设置画笔为防抖动的
        this.m_Paint.setDither(true);
        invalidate();
    }

    /**
     * After this, m_Paint, canvas and bitmap are null, so init must run again before setVcolor,
     * setVwidth or the next onDraw.
     */
    public void release() {
        if ((bitmap != null) && (!bitmap.isRecycled())) {
            bitmap.recycle();
            bitmap = null;
        }
        m_Paint = null;
        canvas = null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Paint  mPaintM = new Paint();

        canvas.drawBitmap(bitmap, 0, 0, mPaintM);
    }

    public void setVcolor(int color) {
        m_PaintColor = color;
        m_Paint.setColor(m_PaintColor);
    }

    public void setVwidth(int width) {
        m_PaintWidth = width;
        m_Paint.setStrokeWidth(m_PaintWidth);
    }

}
