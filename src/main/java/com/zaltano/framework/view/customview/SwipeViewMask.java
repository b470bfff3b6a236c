package com.zaltano.framework.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Transparent cover laid over a list while one of its rows is swiped open: it is shown with the
 * open row (setDragered(row)), and setDragered(null), e.g. on a tap on the cover, closes that row
 * and hides the cover again.
 */
public class SwipeViewMask extends View {

    private MySwipeLayout mDragered;

    public SwipeViewMask(Context context) {
        super(context);
    }

    public SwipeViewMask(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDragered(MySwipeLayout dragered) {
        if (dragered == null) {
            MySwipeLayout open = mDragered;
            mDragered = null;
            if (open != null) {
                open.close();
            }
            setVisibility(GONE);
        } else {
            mDragered = dragered;
            setVisibility(VISIBLE);
        }
    }
}
