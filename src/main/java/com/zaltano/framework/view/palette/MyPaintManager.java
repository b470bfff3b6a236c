/*
 * Builds stroke Paint objects for drawing, one for each pairing of a pen size and a pen color,
 * looked up in a grid whose rows follow PaintSize and whose columns follow PaintColor. Callers
 * pass the two enum values to getPaint. Ordinary colors get their own width and color, while the
 * eraser entry clears pixels instead of painting them.
 */
package com.zaltano.framework.view.palette;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.MyApplication;
import com.zaltano.framework.util.AppUtil;

/**
 * 管理Paint对象的创建
 *
 */

public class MyPaintManager {


    /**
     * Indexed as [size ordinal][color ordinal], so the grid's dimensions grow with the two enums.
     */
    private Paint[][] paints;

    public MyPaintManager() {
        paints = new Paint[PaintSize.values().length][PaintColor.values().length];
    }

    public Paint getPaint(PaintSize paintSize, PaintColor paintColor) {
        Paint paint = paints[paintSize.ordinal()][paintColor.ordinal()];
        if (paint == null) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setFilterBitmap(true);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(Paint.Cap.ROUND);
            // The eraser ignores the requested size and always gets the SIZE_NINE width. Its CLEAR
            // transfer mode wipes pixels to transparent, so no color is set.
            if (paintColor != PaintColor.COLOR_ERASER) {
                paint.setStrokeWidth(paintSize.getPaintSize());
                paint.setColor(paintColor.getColor());
            } else {
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                paint.setStrokeWidth(PaintSize.SIZE_NINE.getPaintSize());
            }
        }
        return paint;
    }


    public enum PaintSize {
        SIZE_ONE(1),
        SIZE_TWO(2),
        SIZE_THREE(3),
        SIZE_FIVE(5),
        SIZE_NINE(9);

        private float paintSize;
        PaintSize(float paintSizeDp) {
            // The dp value is converted to pixels once, when the enum is first used, so the
            // application instance must already exist at that point.
            paintSize = AppUtil.dip2px(MyApplication.getInstance(),paintSizeDp);
        }

        public float getPaintSize() {
            return paintSize;
        }
    }

    public enum PaintColor {
        COLOR_RED(Color.parseColor("#F82044")),
        COLOR_ORANGE(Color.parseColor("#F89F20")),
        COLOR_YELLOW(Color.parseColor("#FCE347")),
        COLOR_GREEN(Color.parseColor("#78E66B")),
        COLOR_PURPLE(Color.parseColor("#E120F8")),
        COLOR_BLACK(Color.parseColor("#000000")),
        COLOR_GREY(Color.parseColor("#B8B8B8")),
        COLOR_LIGHT_GREY(Color.parseColor("#E6E6E6")),
        COLOR_BLUE(Color.parseColor("#037DD3")),
        COLOR_LIGHT_BLUE(Color.parseColor("#6EDEFC")),
        COLOR_ERASER(Color.TRANSPARENT);


        private int color;
        PaintColor(int color) {
            this.color = color;
        }

        public int getColor() {
            return color;
        }
    }
}
