// Part of the SmartTable stand-in (com.github.huangyanbin:SmartTable, not served by Maven Central; the
// app draws its statistics tables with it). Fills a content cell with getBackGroundColor(t) unless it is TableConfig.INVALID_COLOR.
package com.bin.david.form.data.format.bg;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.bin.david.form.core.TableConfig;

public abstract class BaseCellBackgroundFormat<T> implements ICellBackgroundFormat<T> {

    @Override
    public void drawBackground(Canvas canvas, Rect rect, T t, Paint paint) {
        int color = getBackGroundColor(t);
        if (color != TableConfig.INVALID_COLOR) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color);
            canvas.drawRect(rect, paint);
        }
    }

    public int getBackGroundColor(T t) {
        return TableConfig.INVALID_COLOR;
    }

    @Override
    public int getTextColor(T t) {
        return TableConfig.INVALID_COLOR;
    }
}
