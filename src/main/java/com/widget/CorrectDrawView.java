/*
 * Draws pen strokes in red onto an off-screen bitmap the size of the screen, then paints that
 * bitmap over the image in onDraw. initDraw creates the paint, bitmap and canvas, so it has to run
 * before drawBmpPoint or onDraw. setPagebg fixes the page size (the default size divided by the
 * conversion ratio) and the target size (the background bitmap's pixels). drawBmpPoint scales each
 * point from page units to a 0–1 fraction and then to target pixels. It joins each point to the
 * one before it unless a new stroke starts.
 */
package com.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.dalrilor.bpen.model.PointData;
import com.zaltano.acc369common.R;

public class CorrectDrawView extends AppCompatImageView {
    private Paint mDrawpaint;           //笔画唯一创建的画笔
    public float PENWIDTH_MIN = 1f;

    private PointData lastpoint;

    public Bitmap pagebg;

    public float page_width;
    public float page_height;
    public float page_width_forscreen;
    public float page_height_forscreen;
    public Context context;

    private Bitmap bitmap;//后台画板
    private Canvas canvas;//后台画布，实际画笔操作对象

    /**
     * A value of 0 makes locationConvert fall back to its built-in ratio.
     */
    public float convertRatio;  //当前纸张类型的分辨率转换比（点对毫米）



    /**
     * 绘制点对象
     *
     * @param pointData
     */
    public void drawBmpPoint(PointData pointData, String pageType,float bmpPenWidth) {

        float tmp_page_width = page_width_forscreen;
        float tmp_page_height = page_height_forscreen;

        //计算终点位置的绘制坐标
        float end_point_x = pointData.get_x() / page_width;
        // Dividing by the page size gives the point's position as a fraction of the page, which is
        // later multiplied by the background bitmap size.
        float end_point_y = pointData.get_y() / page_height;
        // On the first point, or when a new stroke begins, the start is set equal to the end, so a
        // round-capped dot is drawn instead of a line joined to the previous stroke.
        if (lastpoint == null || pointData.isStroke_start() == true) {
            lastpoint = pointData;
        }
        float start_point_x = lastpoint.get_x() / page_width;
        float start_point_y = lastpoint.get_y() / page_height;

        // Example: PENWIDTH_MIN 1 and bmpPenWidth 3 give a width of 5, which is halved to 2.5 on
        // A3 or A2 pages.
        float penwidth_temp = PENWIDTH_MIN * 2f + bmpPenWidth;
        if ("A3".equals(pageType) || "A2".equals(pageType)) {
            penwidth_temp=penwidth_temp/2f;
        }

        mDrawpaint.setStrokeWidth(penwidth_temp);

        // Stored before drawing so the next call connects from this point.
        lastpoint = pointData;
        start_point_x = start_point_x * tmp_page_width;
        start_point_y = start_point_y * tmp_page_height;

        end_point_x = end_point_x * tmp_page_width;
        end_point_y = end_point_y * tmp_page_height;

        // The end point is passed first; the order does not matter for a straight line, but
        // drawline skips the segment if either end is exactly at (0,0).
        drawline(end_point_x, end_point_y, start_point_x, start_point_y, mDrawpaint);
    }





    public void drawline(float start_x, float start_y, float stop_x, float stop_y, Paint paint) {
        // A point at exactly the origin is treated as having no position, so no segment touching
        // it is drawn.
        if ((start_x ==0 && start_y ==0) || (stop_x ==0 && stop_y ==0)) {
            return ;
        }
        canvas.drawLine(start_x, start_y, stop_x, stop_y, paint);
    }


    /**
     * 点到点距离，以圆心到圆心为准
     *
     * @param start_x
     * @param start_y
     * @param stop_x
     * @param stop_y
     * @return
     */
    public double getPointDistance(float start_x, float start_y, float stop_x, float stop_y) {
        float x = start_x - stop_x;
        float y = start_y - stop_y;
        // Straight-line distance; for example, (0,0) to (3,4) gives 5.
        double distance = Math.sqrt(x * x + y * y);
        return distance;
    }


    public CorrectDrawView(Context context) {
        super(context);
        this.context=context;
    }

    public CorrectDrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
    }

    public CorrectDrawView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
    }

    //画笔与后台画布初始化
    public void initDraw()
    {
        mDrawpaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        mDrawpaint.setStyle(Paint.Style.STROKE);
        mDrawpaint.setStrokeWidth(2);
        mDrawpaint.setColor(getContext().getResources().getColor(R.color.red2));
        mDrawpaint.setAntiAlias(true);
        mDrawpaint.setStrokeJoin(Paint.Join.ROUND);
        mDrawpaint.setStrokeCap(Paint.Cap.ROUND);  //终点笔触为圆形（当线很细的时候，圆点更好看）

        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;

        // The bitmap matches the display's pixel size, not the view's, so strokes beyond the
        // display bounds are clipped.
        bitmap = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);


        canvas = new Canvas();
        // 绘制时开启抗锯齿与位图过滤
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
                Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        // After this, every drawline call draws into the bitmap rather than onto the screen; it
        // shows up only when onDraw copies the bitmap.
        canvas.setBitmap(bitmap);
        invalidate();
    }

    /**
     * 毫米转换成位置（比如像素）
     * @param mm
     * @return
     */
    public int locationConvert(float mm) {
        float ratio = convertRatio;
        if (ratio == 0) {
            ratio = 2.83464567f;
        }
        // The cast truncates toward zero; for example, 210 with the fallback ratio gives about
        // 74.08, which becomes 74.
        return (int) (mm / ratio);
    }

    @Override
    public void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        //覆盖清屏重绘
        this.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        this.setLayerType(View.LAYER_TYPE_NONE, null);

        // The stroke bitmap is drawn at the top-left, on top of the image that super.onDraw
        // already painted.
        canvas.drawBitmap(bitmap, 0, 0, null);
    }


    public void setPagebg(Bitmap bgBmp, float tempRatio, int defWidth, int defHeight) {
        pagebg = bgBmp;
        convertRatio = tempRatio;
        // With a null bitmap only the ratio changes; the page and target sizes keep their earlier
        // values.
        if (pagebg != null) {
            page_width = locationConvert(defWidth);
            page_height = locationConvert(defHeight);
            page_width_forscreen = pagebg.getWidth();
            page_height_forscreen = pagebg.getHeight();
            invalidate();
        }
    }
}
