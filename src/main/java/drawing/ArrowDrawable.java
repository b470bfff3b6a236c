/*
 * Draws a downward arrow that fills the drawable's bounds as one closed polygon: the tip at bottom
 * center, two 45° arms, and a vertical shaft of width lineWidth reaching the top edge. The path is
 * rebuilt only when the bounds size changes. The paint comes from BaseDrawable.
 */
package drawing;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import drawable.BaseDrawable;

public class ArrowDrawable extends BaseDrawable {

    /**
     * Start at zero, so the first draw with non-empty bounds always builds the path.
     */
    private int cachedWidth = 0;
    private int cachedHeight = 0;

    private final Path path;

    public ArrowDrawable() {
        path = new Path();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();

        final int w = bounds.width();
        final int h = bounds.height();

        if (cachedWidth != w || cachedHeight != h) {
            // Shaft width is 30/225 of the width in integer math: w=225 gives 30, and w=100 gives
            // 3000/225 = 13.
            int lineWidth = w * 30 / 225;
            path.reset();

            // 0.70710677 is cos 45°. The start increment steps lineWidth along a 45° diagonal, and
            // the end increment is lineWidth·√2. With lineWidth 30, these are about 21.2 and 42.4.
            float lineStartIncrement = lineWidth * 0.70710677f;
            float lineEndIncrement = lineWidth / 0.70710677f;

            // Bottom point (arrow tip)
            path.moveTo(w / 2.0f, h);

            // Left point
            path.lineTo(0, h / 2.0f);

            // Left line start
            path.lineTo(lineStartIncrement, h / 2.0f - lineStartIncrement);

            // Left line end
            path.lineTo(w / 2.0f - lineWidth / 2.0f, h - lineEndIncrement - lineWidth / 2.0f);

            // Top left point
            path.lineTo(w / 2.0f - lineWidth / 2.0f, 0);

            // Top right point
            path.lineTo(w / 2.0f + lineWidth / 2.0f, 0);

            // Right line end
            path.lineTo(w / 2.0f + lineWidth / 2.0f, h - lineEndIncrement - lineWidth / 2.0f);

            // Right line start
            path.lineTo(w - lineStartIncrement, h / 2.0f - lineStartIncrement);

            // Right point
            path.lineTo(w, h / 2.0f);

            path.close();

            cachedWidth = w;
            cachedHeight = h;
        }

        canvas.drawPath(path, paint);
    }
}
