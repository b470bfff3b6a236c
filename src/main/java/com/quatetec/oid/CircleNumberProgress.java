/*
 * A circular progress indicator. It draws a full track ring, then a progress arc that starts at 12
 * o'clock and sweeps clockwise by progress/100 of a full turn. The percentage text is bent along
 * an inner circle and centred on the arc's leading end. onMeasure calls getWidthAndHeight, which
 * fills oval, textOval and radius from the measured size; onDraw reads them. setProgress stores
 * the value and asks for a redraw.
 */
package com.quatetec.oid;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

public class CircleNumberProgress extends View {

    /**
     * Read as a percentage; the arc sweeps progress/100*360 degrees.
     */
    private int progress;                                           //当前进度
    private int strokeWidth;                                        //圆圈宽度
    private int textSize;                                           //进度数值文字大小
    /**
     * Radius of the text circle, not of the ring; onDraw uses it to turn text width into an angle.
     */
    private int radius;

    /**
     * The dp and sp defaults are turned into pixels once, in initPaints, using the constructor's
     * Context.
     */
    private int strokeWidthDp = 3;									//圆圈宽度
    private int textSizeDp = 20;									//进度数值文字大小
    private int trackColor = 0xffaaaaaa;                            //底色
    private int progressColor = 0xff67aae4;                         //进度色
    private int textColor = 0xffff0077;                             //数字颜色

    private  Paint trackPaint = new Paint();                        //底圈画笔
    private  Paint progressPaint = new Paint();                     //进度画笔
    private  Paint textPaint = new Paint();                         //进度文字（数字）画笔

    private  RectF oval = new RectF();                              //圆的外接正方形
    private  RectF textOval = new RectF();                          //放在进度文字的外接正方形
    private  Path textPath = new Path();                            //文字按圆形展开的路径


    private Context context;

    public CircleNumberProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaints();

    }

    //初始化画笔
    private void initPaints() {
        strokeWidth = dpToPx(context, strokeWidthDp);   //圆圈宽度dp转化成px
        textSize = spToPx(context, textSizeDp);         //进度数值文字大小sp转化成px
        //底色画笔的设置
        trackPaint.setColor(trackColor);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setAntiAlias(true);                          //抗锯齿
        trackPaint.setStyle(Paint.Style.STROKE);                //画笔类型（空心）
        //进度画笔的设置
        progressPaint.setColor(progressColor);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        //文字（数字）画笔的设置
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);

    }

    //dp转化成px
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: at density 2.75, 3 dp gives
        // 8.25 + 0.5 and becomes 8.
        return (int) (dpValue * scale + 0.5f);
    }

    //px转化成dp
    public static int pxToDp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    //sp转化成px
    public static int spToPx(Context context, float spValue) {
        // scaledDensity also includes the user's font-size setting, so text sizes follow it.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    //px转化成sp
    public static int pxToSp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    //设置圆的外接圆
    private void getWidthAndHeight(){
        int c_h = getMeasuredHeight();                                              //获取控件高度
        int c_w = getMeasuredWidth();                                               //获取控件宽度
        int cx = c_w / 2;
        int cy = c_h / 2;
        //如果高度大于数值宽度的话，取宽度的一半作为半径，否则取高度的一半作为半径
        int radius = c_h > c_w ? cx : cy;
        //测量进度百分比文字的高度和宽度
        Rect r = new Rect();
        // "100%" is measured for its height, which sets how much room the ring and the text need.
        textPaint.getTextBounds("100%", 0, 4, r);
        // Half of whichever is larger, stroke width or text height, is kept as a margin inside the
        // ring.
        int wr = strokeWidth > r.height() ? strokeWidth / 2 : r.height() / 2;        //取画笔宽度和文字高度的一半大的数值
        // Example: a 300x200 view with an 8 px stroke and 40 px text gives radius 100 - 20 = 80
        // and an oval from (70, 20) to (230, 180).
        radius = radius - wr;                                                       //圆环的半径等于控件宽和高中较小值的一半，
                                                                                    // 再减去上面提到的较大值

        /*  设置圆的外切正方形   */
        oval.left = cx - radius;                                //left 左边矩形的X坐标值
        oval.top = cy - radius;                                 //top 顶边矩形的Y坐标值
        oval.right = cx + radius;                               //right 右边矩形的X坐标值
        oval.bottom = cy + radius;                              //bottom 底边矩形的Y坐标值

        //设置放进度文字的正方形
        radius = radius-r.height()/2;
        this.radius = radius;
        textOval.left = cx - radius;
        textOval.top = cy - radius;
        textOval.right = cx + radius;
        textOval.bottom = cy + radius;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制底部圆环
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        //绘制进度圆弧, 这里是根据progress标记的进度, 用弧度的形式画出整个圆来进度卡
        canvas.drawArc(oval, -90, 1f*progress/100*360, false, progressPaint);

        String txt = progress+"%";
        //start 圆弧运动路线开始的位置, 注意0° 代表表圆中右3点钟方向, 向右边为正值
        //展开进度文字的路线为一进度条的中点展开
        //存放文字的长度
        int size = txt.length();
        float[] widths = new float[size];
        //文字的长度
        textPaint.getTextWidths(txt, 0, txt.length(), widths);
        //文字实际长度
        float txtWidth = 0;
        for(int i=0; i<size; i++){txtWidth += widths[i];}
        //换算成角度
        float sp = (float) (txtWidth * 360f / 2f / Math.PI / radius);
        //添加路径
        textPath.addArc(textOval, (360f/100f*progress)-90-(sp/2), sp);
        //绘制文字
        canvas.drawTextOnPath(txt, textPath, 0, 0, textPaint);
        //在做完一次操作后需要清除路径
        textPath.reset();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Recalculated on every measure pass, so the geometry follows size changes.
        getWidthAndHeight();
    }

    public void setProgress(int progress){
        this.progress = progress;
        invalidate();           //回调调用onDraw
    }

}
