// Stand-in for SwipeBackLayout (com.liuguangqiang.swipeback:library, not served by Maven Central): a
// FrameLayout that finishes its activity when the content is dragged from the left edge to the right
// (while swiping back is enabled).
package com.liuguangqiang.swipeback;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Unlike the library's layout, which can be set to other drag edges, this stub only follows a
 * rightward drag that starts in the left tenth of its width. If the drag is released past a third
 * of the width, it finishes the activity with no exit animation; shorter drags snap back.
 */
public class SwipeBackLayout extends FrameLayout {

    private boolean enablePullToBack = true;
    private float downX;
    private float downY;
    private boolean dragging;
    private final int touchSlop;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setEnablePullToBack(boolean enable) {
        enablePullToBack = enable;
    }

    public boolean isEnablePullToBack() {
        return enablePullToBack;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enablePullToBack) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (downX < getWidth() / 10f && dx > touchSlop && Math.abs(ev.getY() - downY) < dx) {
                    dragging = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                setTranslationX(Math.max(0, ev.getX() - downX));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (getTranslationX() > getWidth() / 3f) {
                    Activity activity = findActivity(getContext());
                    if (activity != null) {
                        activity.finish();
                        activity.overridePendingTransition(0, 0);
                        return true;
                    }
                }
                setTranslationX(0);
                break;
            default:
                break;
        }
        return true;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
