/*
 * Draws pen points onto an off-screen bitmap that onDraw copies to the view. drawBmpPoint stores
 * each point and widens a bounding box. It rebuilds the bitmap when the page type or id changes,
 * then draws a segment from lastpoint to the new point. reDrawWithScale shifts the stored points
 * so the box starts near the origin, scales them and replays them. A pageid and pagetype of -1
 * mean no page is set.
 */
package com.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.dalrilor.bpen.common.BijiListType;
import com.dalrilor.bpen.model.PointData;
import com.zaltano.acc369common.accutils.DeepCopyUtil;
import com.zaltano.acc369common.ui.bbbPen.common.Util;

import java.util.ArrayList;
import java.util.List;

public class OrcDrawView extends ScaleView {

    public long pageid = -1;
    public long pagetype = -1;
    private Bitmap bitmap;//缓存的Bitmap
    private Canvas canvas;//画布
    private Paint mDrawpaint;
    private PointData lastpoint;

    public float page_width;
    public float page_height;

    /**
     * Bounding box of the stored points in page units. A value of 0 means unset, and once a value
     * is set, zero coordinates never change it.
     */
    public float maxX;
    public float maxY;
    public float minX;
    public float minY;
    /**
     * Page size on screen from Util.getC_width, used to turn a point's fraction of the page into
     * pixels.
     */
    public float page_width_forscreen;
    public float page_height_forscreen;
    public List<PointData> pointDataList;

    public OrcDrawView(Context context) {
        this(context,null);
    }
    public OrcDrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
       initDraw();
    }


    /**
     * Needs a non-zero page_width, or the height becomes 0 or overflows and createBitmap fails.
     * The point list is not cleared here.
     */
    public void clearDrawView(){
        int width = this.getResources().getDisplayMetrics().widthPixels;
        int height = (int)(width * page_height / page_width);

        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        canvas = new Canvas();
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG));
        canvas.setBitmap(bitmap);
        canvas.drawColor(Color.WHITE);
        invalidate();
        minX = 0.0f;
        minY = 0.0f;
        maxX = 0.0f;
        maxY = 0.0f;

        // Resetting these makes the next drawBmpPoint treat its point as a new page and rebuild
        // the bitmap.
        pagetype = -1;
        pageid = -1;

        lastpoint = null;
    }
    public void drawBmpPoint(PointData o,int color,float w){
        if (pointDataList ==null){
            pointDataList = new ArrayList<>();
        }
        pointDataList.add(o);
        // Example: while minX is 0, x 50 sets it to 50. A later x 30 lowers it to 30, and a later
        // x 0 leaves it unchanged.
        if (minX == 0){
            minX = o.get_x();
        } else if (o.get_x() !=0){
            minX = Math.min(minX,o.get_x());
        }
        if (maxX == 0){
            maxX = o.get_x();
        } else if (o.get_x() !=0){
            maxX = Math.max(maxX,o.get_x());
        }
        if (minY == 0){
            minY = o.get_y();
        } else if (o.get_y() !=0){
            minY = Math.min(minY,o.get_y());
        }
        if (maxY == 0){
            maxY = o.get_y();
        } else if (o.get_y() !=0){
            maxY = Math.max(maxY,o.get_y());
        }

        // Page size comes from BijiListType.__paper_size, indexed by the converted page type. The
        // bitmap is as wide as the screen, with its height in the page's ratio.
        if ((pagetype != o.getPaper_type())||(pageid != o.getPage_id())){
            pagetype = o.getPaper_type();
            pageid = o.getPage_id();
            page_width = BijiListType.__paper_size[Util.getIntByStr(pagetype)][0];
            page_height = BijiListType.__paper_size[Util.getIntByStr(pagetype)][1];

            //根据比例创建bitmap
            int width = this.getResources().getDisplayMetrics().widthPixels;
            int height = (int)(width * page_height / page_width);

            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            canvas = new Canvas();
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG));
            canvas.setBitmap(bitmap);
            canvas.drawColor(Color.WHITE);

            float[] page_width_height = Util.getC_width(getContext(),page_width,page_height);
            page_width_forscreen = page_width_height[0];
            page_height_forscreen = page_width_height[1];
            //清除背景图的方法
            Paint paint = new Paint();
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.FILL);
            Rect r = new Rect(0,0,canvas.getWidth(),canvas.getHeight());
            canvas.drawRect(r, paint);
        }
        float x2 = o.get_x()/page_width;
        float y2 = o.get_y()/page_height;
        mDrawpaint.setColor(color);
        if ((lastpoint ==null)||(o.isStroke_start())){
            lastpoint = o;
        }
        // A jump of more than 40 page units on either axis restarts the segment, so no line joins
        // the points. For example, a last x of 100 and a new x of 150 differ by 50.
        if (Math.abs(o.get_x()-lastpoint.get_x())>40||Math.abs(o.get_y()-lastpoint.get_y())>40){
            Log.e("OrcDrawView","drawline: 阻止飘线"+Math.abs(o.get_x()-lastpoint.get_x())+" "+Math.abs(o.get_y()-lastpoint.get_y()));
            lastpoint = o;
        }
        float x1 = lastpoint.get_x()/page_width;
        float y1 = lastpoint.get_y()/page_height;
        float penwidth = w;
        // Example: width 4 on a portrait page gives 10, which is capped to 9. Width 2 on a
        // landscape page gives 2.4.
        if (page_width > page_height){
            penwidth = penwidth * 1.2f;
        }else {
            penwidth = penwidth * 2.5f;
        }
        if (penwidth > 9.0f){
            penwidth = 9.0f;
        }
        Log.e("OrcDrawView", "drawBmpPoint: penwidth = " + penwidth );
        mDrawpaint.setStrokeWidth(penwidth);
        lastpoint = o;
        drawline(x2 * page_width_forscreen,y2 * page_height_forscreen,x1*page_width_forscreen,y1*page_height_forscreen,mDrawpaint);
    }

    public void drawline(float x2,float y2,float x1,float y1,Paint paint){
        // Skips any segment with an end at exactly (0, 0). Nothing here invalidates the view, so
        // new lines show only after the next invalidate.
        if ((x2!=0f||y2!=0f)&&(x1!=0f||y1!=0f)){
            canvas.drawLine(x2,y2,x1,y1,paint);
        }
    }

    public void reDrawWithScale(float scale,boolean fromDoRec){
        // Requires pointDataList to be non-null. Example: minX 200, x 250, scale 2 and fromDoRec
        // true give 50 * 2 + 10 = 110.
        List<PointData> bigList = new ArrayList<>();
        for (PointData p : pointDataList){
            // Deep copies keep the new coordinates off the original points, and the originals are
            // dropped when the list is cleared.
            PointData temp = DeepCopyUtil.deepCopy(p);
            temp.setX((p.get_x() - minX)*scale + (fromDoRec ? 10 : 5));
            temp.setY((p.get_y() - minY)*scale + (fromDoRec ? 20 : 10));
            bigList.add(temp);
        }
        pointDataList.clear();
        // clearDrawView resets the page and the box. drawBmpPoint then refills the list with the
        // copies, recomputes the box and applies its 40-unit jump test to the scaled values.
        clearDrawView();
        for (PointData p : bigList){
            drawBmpPoint(p,Color.BLACK, p.getlinewidth() * (fromDoRec ? 10 : 6));
        }
    }

    public void initDraw(){
        mDrawpaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        mDrawpaint.setStyle(Paint.Style.STROKE);//设置画笔为空心
        mDrawpaint.setStrokeWidth(2.0f);//设置画笔宽度
        mDrawpaint.setColor(Color.BLACK);
        mDrawpaint.setAntiAlias(true);
        mDrawpaint.setStrokeJoin(Paint.Join.ROUND);//转弯的时候成圆角
        mDrawpaint.setStrokeCap(Paint.Cap.ROUND);//收笔的形状
        // A 1×1 white bitmap gives drawline and onDraw a canvas before the first page sets the
        // real size.
        bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        canvas = new Canvas();
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG));
        canvas.setBitmap(bitmap);
        canvas.drawColor(Color.WHITE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        this.setLayerType(View.LAYER_TYPE_NONE, null);
        //当bitmap不为空时
        if (bitmap != null && !bitmap.isRecycled()) {
            canvas.drawBitmap(bitmap, 0, 0, mDrawpaint);//绘制一个Bitmap
        }
    }

    /**
     * Returns the live bitmap, which later drawing changes and a page change or clearDrawView
     * replaces.
     */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
