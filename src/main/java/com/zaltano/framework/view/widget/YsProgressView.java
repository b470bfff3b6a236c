/*
 * Draws a circular progress ring with the current value centred inside it, optionally followed by
 * a percent sign. onMeasure fixes a square size and caches text and symbol heights. onDraw turns
 * progress and max into a swept angle and paints the reached arc, the remaining arc and the text.
 * The setters change colours, sizes and progress, and the setProgress overloads with anim true
 * drive the progress field upward from zero through a ValueAnimator, invalidating on each frame so
 * onDraw repaints. Each constructor ends by building the three Paints in initParams, so the
 * setters that touch a Paint rely on construction having finished.
 */
package com.zaltano.framework.view.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.Nullable;

import com.zaltano.framework.view.util.TextTwoColorUtils;

public class YsProgressView extends View
{
    /**
     * Stroke width of the ring in pixels; onDraw also uses it to inset the arc rectangle from each
     * padded edge, which keeps the stroke inside the view.
     */
    private int circleWidth = 15 ;
    /**
     * Size in sp of the number; onDraw sets it again on every draw from how many digits progress
     * has.
     */
    private int textSize = 40 ;
    private int symbolSize = 20 ;
    /**
     * Space in pixels that onMeasure reserves on each side between the ring and the text when the
     * width spec is AT_MOST.
     */
    private int minInPadding = 100 ;


    private int textColor= 0xFF3B90FF ;
    private int reachColor = 0xFF00A1FC ;
    private int unReachColor = 0xFFd8d8d8 ;
    private int symbolColor = 0xFF00A1FC ;

    /**
     * Measurements shared by onMeasure and onDraw: onDraw refreshes textWidth, textHeight and
     * symbolWidth, while symbolHeight is set only in onMeasure.
     */
    private int textWidth ;
    private int textHeight;
    private int symbolWidth;
    private int symbolHeight;

    private Paint circlePaint ;
    private Paint textPaint ;
    private Paint symbolPaint ;

    /**
     * Side of the square chosen in onMeasure; onDraw centres the ring and text on width/2 and
     * height/2.
     */
    private int width ;
    private int height ;

    /**
     * Value shown as text and turned into the arc angle; it is not clamped, so a value above max
     * still prints in full while the arc stops at 360 degrees.
     */
    private int progress = 0 ;
    private int curerentProgress = 0 ;
    private int max = 100 ;

    /**
     * When true, onDraw reserves room for a percent sign after the number and draws it.
     */
    private  boolean isBercentage = true ;

    public YsProgressView(Context context)
    {
        this(context ,null);
    }

    /**
     * Builds the three Paints, converting the sp sizes with TextTwoColorUtils.sp2px.
     */
    private void initParams()
    {

        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setStrokeWidth(circleWidth);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setTextSize(TextTwoColorUtils.sp2px(getContext(), getCircleWidth()));

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStrokeWidth(16);
        textPaint.setTextSize(TextTwoColorUtils.sp2px(getContext(), getTextSize()));

        symbolPaint = new Paint();
        symbolPaint.setAntiAlias(true);
        symbolPaint.setStrokeWidth(8);
        symbolPaint.setTextSize(TextTwoColorUtils.sp2px(getContext(), getSymbolSize()));
    }

    public YsProgressView(Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs , 0);
    }

    /**
     * Both shorter constructors chain here, so initParams runs once per instance before any setter
     * can reach a Paint.
     */
    public YsProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initParams();
    }

    public int getCircleWidth()
    {
        return circleWidth;
    }

    public int getMax()
    {
        return max;
    }

    public int getMinInPadding()
    {
        return minInPadding;
    }

    public int getReachColor()
    {
        return reachColor;
    }

    public int getSymbolColor()
    {
        return symbolColor;
    }

    public int getSymbolSize()
    {
        return symbolSize;
    }

    public int getTextColor()
    {
        return textColor;
    }

    public int getTextSize()
    {
        return textSize;
    }

    public int getUnReachColor()
    {
        return unReachColor;
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        // Converts progress to a sweep in degrees, multiplying before dividing so integer division
        // loses little: progress 25 with max 100 gives 25*360/100 = 90. A max of zero or less
        // leaves the sweep at 0 instead of dividing by zero.
        int swipeProgress = 0 ;
        if(max > 0)
        {
            swipeProgress = progress *360 / max ;
        }

        // Caps the sweep at a full circle when progress exceeds max.
        swipeProgress = swipeProgress > 360 ? 360 : swipeProgress ;
        if(isBercentage)
        {
            symbolWidth = (int) symbolPaint.measureText("%") ;
        }
        else
        {
            symbolWidth = 0 ;
        }
        // Shrinks the number as it gets longer: 50 sp up to three digits, 40 sp from 1000 to 9999,
        // 30 sp from 10000 upward; negative values also take the 50 sp branch.
        if(progress > 999  && progress < 10000)
        {
            textSize = 40 ;
        }
        else if(progress > 9999)
        {
            textSize = 30 ;
        }
        else {
            textSize = 50 ;
        }
        textPaint.setTextSize(TextTwoColorUtils.sp2px(getContext(), getTextSize()));

        // The text height from the font metrics places the baseline near the vertical centre
        // below.
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        textHeight = (int) (fontMetrics.bottom -fontMetrics.top) ;

        // Arc bounds are the padded area inset by circleWidth on every side.
        RectF rect = new RectF(getPaddingLeft() + circleWidth, getPaddingTop() + circleWidth,
                width - getPaddingRight() - circleWidth, height - getPaddingBottom() - circleWidth);
        circlePaint.setColor(getReachColor());
        // Android measures angles clockwise from three o'clock, so 270 starts the reached arc at
        // twelve o'clock.
        canvas.drawArc(rect, 270, swipeProgress , false, circlePaint);

        circlePaint.setColor(getUnReachColor());
        // The unreached arc starts where the reached one ends: with a sweep of 90 it starts at 0
        // and covers the other 270 degrees, so together the two arcs close the ring.
        canvas.drawArc(rect , swipeProgress -90 , 360 - swipeProgress , false ,circlePaint);

        textPaint.setColor(getTextColor());
        textWidth = (int) textPaint.measureText(progress + "") ;
        // Centres number plus symbol as one block: with width 400, textWidth 60 and symbolWidth
        // 20, the number starts at 200 - 40 = 160.
        int textStartX = width / 2 - (textWidth + symbolWidth) /2 ;
        // Putting the baseline a quarter of the text height below centre sits the digits roughly
        // in the middle.
        int textStartY = height/2 + textHeight /4 ;
        canvas.drawText(progress + "" , textStartX ,textStartY , textPaint);

        symbolPaint.setColor(getSymbolColor());
        int symbolStartX = textStartX + textWidth ;
        // The percent sign's baseline is placed from the number's height and from symbolHeight,
        // which was last set in onMeasure.
        int symbolStartY = height / 2 + textHeight /2 - symbolHeight *3 /4;
        if(isBercentage)
        {
            canvas.drawText("%" ,symbolStartX  , symbolStartY , symbolPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);

        // Forces a square using the smaller of the two offered sizes.
        width = height = Math.min(width , height );

        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        textHeight = (int) (fontMetrics.bottom -fontMetrics.top) ;

        fontMetrics = symbolPaint.getFontMetrics();
        symbolHeight = (int) (fontMetrics.bottom -fontMetrics.top) ;


        // For an AT_MOST width the size is rebuilt from content: both paddings, two stroke widths,
        // twice minInPadding, plus text and symbol size, taking the larger of the horizontal and
        // vertical needs. With zero padding, circleWidth 15, minInPadding 100, textWidth 60 and
        // symbolWidth 20, the horizontal need is 30+200+80 = 310. textWidth and symbolWidth hold
        // what the last onDraw measured, which is zero before the first draw.
        if(widthMode == MeasureSpec.AT_MOST )
        {
            width = height = Math.max(getPaddingLeft() + getPaddingRight() + 2*circleWidth + 2* minInPadding + textWidth + symbolWidth ,
                    getPaddingBottom() + getPaddingTop() + 2* circleWidth + 2 * minInPadding + textHeight + symbolHeight);
        }

        setMeasuredDimension(width , height);

    }

    /**
     * Updates the inset value and the Paint stroke together and returns this for chaining; no
     * redraw is requested.
     */
    public YsProgressView setCircleWidth(int circleWidth)
    {
        this.circleWidth = circleWidth;
        circlePaint.setStrokeWidth(circleWidth);
        return this;
    }

    /**
     * Takes effect on the next draw, because nothing invalidates here.
     */
    public void setMax(int max)
    {
        this.max = max;
    }

    public YsProgressView setMinInPadding(int minInPadding)
    {
        this.minInPadding = minInPadding;
        return this;
    }

    /**
     * Stores the value and schedules a redraw.
     */
    public void setProgress(int progress)
    {
        this.progress = progress;
        invalidate();
    }

    public YsProgressView setReachColor(int reachColor)
    {
        this.reachColor = reachColor;
        return this;
    }

    public YsProgressView setSymbolColor(int symbolColor)
    {
        this.symbolColor = symbolColor;
        return this;
    }

    /**
     * Resizes the symbol Paint at once; symbolHeight is only read again at the next measure.
     */
    public YsProgressView setSymbolSize(int symbolSize)
    {
        this.symbolSize = symbolSize;
        symbolPaint.setTextSize(TextTwoColorUtils.sp2px(getContext(), getSymbolSize()));
        return this;
    }

    public YsProgressView setTextColor(int textColor)
    {
        this.textColor = textColor;
        return this;
    }

    public YsProgressView setTextSize(int textSize)
    {
        this.textSize = textSize;
        return this;
    }



    public YsProgressView setUnReachColor(int unReachColor)
    {
        this.unReachColor = unReachColor;
        return this;
    }

    /**
     * Re-applies the current progress, which only forces a redraw.
     */
    public void update()
    {
        setProgress(progress);
    }

    /**
     * Sets max and the percent flag and redraws. It then shows progress either at once or animated
     * from 0 over 1500 ms on an accelerating curve; each frame writes the field directly and
     * invalidates instead of going through setProgress.
     */
    public void setProgress(int max , int progress , boolean anim, boolean isBercentage)
    {
        this.max = max ;
        this.isBercentage = isBercentage;

        invalidate();

        if(anim)
        {
            ValueAnimator va = ValueAnimator.ofInt(0, progress);
            va.setDuration(1500);
            va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
            {
                @Override
                public void onAnimationUpdate(ValueAnimator animation)
                {
                    YsProgressView.this.progress = (Integer) animation.getAnimatedValue();
                    invalidate();
                }
            });
            va.setInterpolator(new AccelerateInterpolator());
            va.start();
        }
        else
        {
            setProgress(progress);
        }
    }

    /**
     * Same animation path as the four-argument overload, but it keeps the current max and percent
     * flag.
     */
    public void setProgress(int progress, boolean anim)
    {
        if(anim)
        {
            ValueAnimator va = ValueAnimator.ofInt(0,progress);
            va.setDuration(1500);
            va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
            {
                @Override
                public void onAnimationUpdate(ValueAnimator animation)
                {
                    YsProgressView.this.progress = (Integer) animation.getAnimatedValue() ;
                    invalidate();
                }
            });

            va.setInterpolator(new AccelerateInterpolator());
            va.start();
        }
        else
        {
            setProgress(progress);
        }
    }

}
