// Stand-in for AndroidSwipeLayout's SwipeLayout (com.daimajia.swipe:library, not served by Maven Central):
// a FrameLayout whose top (last) child can be dragged to the left to reveal the bottom (first) child; it
// settles open or closed and reports start/open/close, moves and releases to its SwipeListeners.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Only a drag to the left that reveals the first child is supported; the library's SwipeLayout
 * also offers other drag edges and show modes, which this stub lacks.
 */
public class SwipeLayout extends FrameLayout {

    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    private final List<SwipeListener> listeners = new ArrayList<>();
    private final ViewDragHelper dragHelper;
    private boolean open;
    private boolean swipeEnabled = true;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                return swipeEnabled && child == getSurfaceView();
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                return Math.max(-bottomWidth(), Math.min(0, left));
            }

            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                return bottomWidth();
            }

            @Override
            public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
                for (SwipeListener l : listeners) {
                    l.onUpdate(SwipeLayout.this, left, top);
                }
            }

            @Override
            public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                for (SwipeListener l : listeners) {
                    l.onHandRelease(SwipeLayout.this, xvel, yvel);
                }
                boolean toOpen = xvel < 0 || (xvel == 0 && -releasedChild.getLeft() > bottomWidth() / 2);
                if (toOpen) {
                    open();
                } else {
                    close();
                }
            }
        });
    }

    private View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private int bottomWidth() {
        return getChildCount() < 2 ? 0 : getChildAt(0).getWidth();
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    public void removeSwipeListener(SwipeListener listener) {
        listeners.remove(listener);
    }

    public void open() {
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        for (SwipeListener l : listeners) {
            l.onStartOpen(this);
        }
        // onStartOpen fires only from open() here, not when a drag begins. onOpen fires as soon as
        // the slide is started, before the surface reaches the open position; the library reports
        // it once the surface has settled. close() behaves the same way for onStartClose and
        // onClose.
        if (dragHelper.smoothSlideViewTo(surface, -bottomWidth(), surface.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
        open = true;
        for (SwipeListener l : listeners) {
            l.onOpen(this);
        }
    }

    public void close() {
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        for (SwipeListener l : listeners) {
            l.onStartClose(this);
        }
        if (dragHelper.smoothSlideViewTo(surface, 0, surface.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
        open = false;
        for (SwipeListener l : listeners) {
            l.onClose(this);
        }
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    public boolean isOpen() {
        return open;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        return true;
    }
}
