// Part of the SmartTable stand-in (com.github.huangyanbin:SmartTable, not served by Maven Central; the
// app draws its statistics tables with it). Draws a background (of the title row) into a rect.
package com.bin.david.form.data.format.bg;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public interface IBackgroundFormat {
    void drawBackground(Canvas canvas, Rect rect, Paint paint);
}
