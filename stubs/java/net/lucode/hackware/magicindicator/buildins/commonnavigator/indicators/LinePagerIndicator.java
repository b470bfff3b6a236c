// Part of the MagicIndicator stand-in (com.github.hackware1993:MagicIndicator, not served by Maven Central): a coloured line under the selected tab that follows page swipes.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private int mode;
    private float lineHeight;
    private int color = Color.RED;
    private int[] lefts = new int[0];
    private int[] rights = new int[0];
    private int position;
    private float offset;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setColors(Integer... colors) {
        if (colors != null && colors.length > 0) {
            // Only the first colour counts; the library blends colours per tab.
            color = colors[0];
        }
        invalidate();
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    @Override
    public void onPositionDataProvide(int[] lefts, int[] rights) {
        this.lefts = lefts;
        this.rights = rights;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
        this.offset = 0;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (position < 0 || position >= lefts.length) {
            return;
        }
        int next = Math.min(position + 1, lefts.length - 1);
        // Every mode draws edge to edge of the tab here; the library narrows the line to the text
        // in MODE_WRAP_CONTENT and to a set width in MODE_EXACTLY.
        float left = lefts[position] + (lefts[next] - lefts[position]) * offset;
        float right = rights[position] + (rights[next] - rights[position]) * offset;
        line.set(left, getHeight() - lineHeight, right, getHeight());
        paint.setColor(color);
        canvas.drawRect(line, paint);
    }
}
