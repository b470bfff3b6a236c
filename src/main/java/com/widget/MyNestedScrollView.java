/*
 * Extends the AndroidX nested scroll view so that each scroll position change reaches one
 * registered listener. setScrollViewListener stores it, and onScrollChanged first lets the base
 * class handle the change, then passes on this view with the new and old offsets.
 */
package com.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView that reports every scroll change to a ScrollViewListener (e.g. to fade a
 * title bar in as the page scrolls).
 */
public class MyNestedScrollView extends NestedScrollView {

    private ScrollViewListener mScrollViewListener;

    public MyNestedScrollView(Context context) {
        super(context);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces any earlier listener. Passing null stops the reports, because onScrollChanged skips
     * a null listener.
     */
    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        mScrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (mScrollViewListener != null) {
            mScrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    public interface ScrollViewListener {
        void onScrollChanged(MyNestedScrollView scrollView, int x, int y, int oldx, int oldy);
    }
}
