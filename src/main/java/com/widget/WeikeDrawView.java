/*
 * Renders pen points as line segments onto an offscreen bitmap that is as wide as the screen and
 * has the page's aspect ratio; onDraw then copies that bitmap onto the view. Each call to
 * drawBmpPoint widens the recorded vertical range, rebuilds a blank white bitmap whenever the
 * paper type or page id changes, and draws a segment from the previous point to the new one.
 * drawBmpPoint has to run before drawline, because drawline writes to the canvas that drawBmpPoint
 * creates.
 */
package com.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.view.View;

import com.dalrilor.bpen.common.BijiListType;
import com.dalrilor.bpen.model.PointData;
import com.zaltano.acc369common.ui.bbbPen.common.Util;

public class WeikeDrawView extends ScaleView {

    private Bitmap bitmap;
    private Canvas canvas;

    public float page_width,page_height;
    public float page_width_forscreen,page_height_forscreen;
    public Bitmap pagebg;
    private Paint mDrawpaint;
    private PointData lastpoint;
    public float minY;
    public float maxY;
    public float PENWIDTH_MIN = 1;
    public long pagetype = -1,pageid = -1;
    public WeikeDrawView(Context context) {
        super(context);
        initDraw();
    }


    public void drawBmpPoint(PointData point,int color,float penwidth){
        // A zero minY or maxY counts as unset, and points with y equal to 0 are left out of the
        // range.
        if(minY==0) minY = point.get_y();
        else if(point.get_y()!=0)minY = Math.min(minY, point.get_y());
        if(maxY==0) maxY = point.get_y();
        else if(point.get_y()!=0)maxY = Math.max(maxY, point.get_y());
        // A new paper type or page id throws away the earlier drawing and starts again on a blank
        // page.
        if(pagetype!=point.getPaper_type()||pageid!=point.getPage_id()){
            pagetype = point.getPaper_type();
            pageid=point.getPage_id();

            page_width = BijiListType.__paper_size[Util.getIntByStr(pagetype)][0];
            page_height =BijiListType.__paper_size[Util.getIntByStr(pagetype)][1];
            int screenwidth=getResources().getDisplayMetrics().widthPixels;
            // For example, a 1080 px screen and a page 210 wide by 297 tall give 1080*297/210 =
            // 1527.4, which is truncated to 1527 px.
            int screhei=(int) (screenwidth*page_height/page_width);

            bitmap = Bitmap.createBitmap(screenwidth, screhei, Bitmap.Config.ARGB_8888);
            canvas = new Canvas();
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
                    Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
            canvas.setBitmap(bitmap);
            canvas.drawColor(Color.WHITE);			//漂白
            float[] sizes = Util.getC_width(getContext(), page_width, page_height);
            page_width_forscreen = sizes[0];
            page_height_forscreen = sizes[1];

            Paint paint = new Paint();
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.FILL);
            Rect rect=new Rect(0,0,canvas.getWidth(),canvas.getHeight());
            canvas.drawRect(rect, paint);			//白色背景
        }


        float contentwidth = page_width_forscreen;
        float contentheight = page_height_forscreen;

        // Coordinates become fractions of the page size and are scaled to the on-screen content
        // size when drawline is called.
        float x = point.get_x()/page_width;
        float y = point.get_y()/page_height;

        //设置画笔的颜色
        mDrawpaint.setColor(color);
        // At the start of a stroke the segment has zero length, so the round cap draws a single
        // dot.
        if(lastpoint==null||point.isStroke_start()){
            lastpoint = point;
        }
        float lastx = lastpoint.get_x()/page_width;
        float lasty = lastpoint.get_y()/page_height;

        // For example, a penwidth of 1.5 gives 3, and portrait pages add PENWIDTH_MIN to make 4.
        float weight= (float) penwidth*2;

        if(page_width<page_height){
            weight+=PENWIDTH_MIN;
        }

        mDrawpaint.setStrokeWidth(weight);
        // The point is stored before drawing so that the next call connects from it.
        lastpoint=point;
        drawline(contentwidth * x, contentheight * y, contentwidth * lastx, contentheight * lasty, mDrawpaint);

    }

    public void drawline(float x1, float y1, float x2, float y2, Paint paint) {
        // 原点坐标视为无效点，不画线
        if ((x1 == 0 && y1 == 0) || (x2 == 0 && y2 == 0))
            return;
        canvas.drawLine(x1, y1, x2, y2, paint);

    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    //对paint画笔初始化属性设置
    public void initDraw(){
        mDrawpaint=new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        mDrawpaint.setStyle(Paint.Style.STROKE);
        mDrawpaint.setStrokeWidth(2);
        mDrawpaint.setColor(Color.BLACK);
        mDrawpaint.setAntiAlias(true);
        mDrawpaint.setStrokeJoin(Paint.Join.ROUND);
        mDrawpaint.setStrokeCap(Paint.Cap.ROUND);

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        setLayerType(View.LAYER_TYPE_HARDWARE,null);
        setLayerType(View.LAYER_TYPE_NONE,null);
        if (bitmap != null) {
            // The bitmap is drawn at the origin without scaling.
            canvas.drawBitmap(bitmap,  0, 0, mDrawpaint);
        }

    }

}
