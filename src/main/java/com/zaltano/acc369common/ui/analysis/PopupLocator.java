package com.zaltano.acc369common.ui.analysis;

import android.view.View;

/**
 * Places a chart's detail popup next to the touched point: centred above it, or below it when
 * there is no room above, and kept inside the screen.
 */
public class PopupLocator {

    /**
     * Screen position {x, y} (for Gravity.START | Gravity.TOP) of popView for a touch at (x, y)
     * inside anchor.
     */
    public static int[] locate(View anchor, View popView, int x, int y) {
        int[] anchorLoc = new int[2];
        anchor.getLocationOnScreen(anchorLoc);
        popView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int popWidth = popView.getMeasuredWidth();
        int popHeight = popView.getMeasuredHeight();
        int screenWidth = anchor.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = anchor.getResources().getDisplayMetrics().heightPixels;

        int touchX = anchorLoc[0] + x;
        int touchY = anchorLoc[1] + y;
        int left = touchX - popWidth / 2;
        int top = touchY - popHeight;
        if (top < 0) {
            top = touchY;
        }
        left = Math.max(0, Math.min(left, screenWidth - popWidth));
        top = Math.max(0, Math.min(top, screenHeight - popHeight));
        return new int[]{left, top};
    }

    /** Same as locate. */
    public static int[] calculateLocation(View anchor, View popView, int x, int y) {
        return locate(anchor, popView, x, y);
    }
}
