package com.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.dalrilor.bpen.model.PointData;
import com.zaltano.acc369common.R;

/**
 * Pen strokes are drawn into an offscreen bitmap the size of the display, and onDraw copies it
 * onto the view. Call initDraw before drawing and setPagebg before drawBmpPoint, since that sets
 * the page and screen sizes.
 */
public class RealTimeDrawView extends androidx.appcompat.widget.AppCompatImageView {
    public RealTimeDrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }
    public RealTimeDrawView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }
    public RealTimeDrawView(Context context) {
        super(context);
        this.context = context;
    }

    public float page_width;
    public float page_height;
    public float page_width_forscreen;
    public float page_height_forscreen;
    public float convertRatio;
    public Bitmap pagebg;
    public float PENWIDTH_MIN = 1f;//the minimum pen width for drawing on screen
    private Bitmap bitmap;//for saving bmp of drawing data
    private Canvas canvas;//for drawing operation
    private Paint mDrawpaint;//泛画笔
    public Context context;

    private PointData lastpoint;

    /**
     * The method for drawing dot data point by point
     *
     * @param pointData the current dot which will be drawn
     */
    public void drawBmpPoint(PointData pointData, String papersize, float strokewidth) {
        float page_width_forscreen = this.page_width_forscreen;
        float page_height_forscreen = this.page_height_forscreen;

        // The pen position becomes a fraction of the page, then is scaled to the background
        // bitmap. For example, x = 105 on page_width 210 with a 1000 px wide background is drawn
        // at 500.
        float curtent_x = pointData.get_x() / page_width;
        float current_y = pointData.get_y() / page_height;

        // At the first point or a stroke start, the segment runs from the point to itself, drawing
        // a dot. This keeps a new stroke from joining the previous one.
        if(lastpoint == null || pointData.isStroke_start()){
            lastpoint = pointData;
        }
        float last_x = lastpoint.get_x() / page_width;
        float last_y = lastpoint.get_y() / page_height;

        float width = strokewidth;

        // The width is widened by twice PENWIDTH_MIN, then halved for A3 or A2. For example,
        // strokewidth 3 gives 5, or 2.5 on A3.
        width += PENWIDTH_MIN*2;

        if ("A3".equals(papersize) || "A2".equals(papersize)) {
            width = width/2;
        }

        mDrawpaint.setStrokeWidth(width);

        lastpoint = pointData;

        drawline(curtent_x*page_width_forscreen,current_y*page_height_forscreen,
                last_x*page_width_forscreen,last_y*page_height_forscreen,mDrawpaint);

    }

    public void drawline(float x1, float y1, float x2, float y2, Paint paint){
        // A segment with either end exactly at (0, 0) is skipped.
        if(x1 == 0 && y1 == 0 ||
                x2 == 0 && y2 ==0){return;}
        canvas.drawLine(x1, y1, x2, y2, paint);
    }

    /**
     * The method for calculating the distance between the two points
     *
     * @param x1 the x value of the first point
     * @param y1 the y value of the first point
     * @param x2 the x value of the second point
     * @param y2 the y value of the second point
     * @return the distance between the two points
     */
    public double getPointDistance(float x1, float y1, float x2, float y2) {
        return Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
    }

    /**
     * The method for initial bmp canvas and pen,should be initiated before drawing
     */
    public void initDraw() {
//        画笔
        mDrawpaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        mDrawpaint.setStyle(Paint.Style.STROKE);//实线
        mDrawpaint.setStrokeWidth(2);
        mDrawpaint.setColor(getContext().getResources().getColor(R.color.black));
        mDrawpaint.setAntiAlias(true);
        mDrawpaint.setStrokeJoin(Paint.Join.ROUND);
        mDrawpaint.setStrokeCap(Paint.Cap.ROUND);
        int bmp_w = getResources().getDisplayMetrics().widthPixels;
        int bmp_h = getResources().getDisplayMetrics().heightPixels;
        // ARGB_8888 uses 4 bytes per pixel, so a 1080 x 2340 display costs about 10 MB.
        bitmap = Bitmap.createBitmap(bmp_w , bmp_h , Bitmap.Config.ARGB_8888);
        canvas = new Canvas();
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));//抗锯齿
        canvas.setBitmap(bitmap);
        invalidate();
    }

    public int locationConvert(float postiston) {
        // A convertRatio of 0 falls back to 72 / 25.4 (about 2.835). For example, 595 / 2.835 ≈
        // 209.9, which is truncated to 209.
        return (int) (postiston / (convertRatio == 0 ? 72 /25.4f:convertRatio));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        setLayerType(View.LAYER_TYPE_NONE, null);
        canvas.drawBitmap(bitmap, 0, 0, mDrawpaint);
    }

    public void setBitmap(Bitmap bm){
        this.bitmap = bm;
        if (canvas != null && (bm == null || bm.isMutable())) {
            canvas.setBitmap(bm);
        }
    }

    public void setPagebg(Bitmap pagebg, float convertRatio, int page_width, int page_height) {
        this.pagebg = pagebg;
        this.convertRatio = convertRatio;
        // With a null background, only pagebg and convertRatio change. The page and screen sizes
        // keep their earlier values.
        if(pagebg != null) {
            this.page_width = locationConvert(page_width);
            this.page_height = locationConvert(page_height);
            page_width_forscreen = pagebg.getWidth();
            page_height_forscreen = pagebg.getHeight();
            invalidate();
        }
    }
}
