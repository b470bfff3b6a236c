package com.zaltano.framework.view.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Bottom panel whose height the user drags with a finger: dragging up makes it taller, down
 * shorter. Each move is reported as the raw distance (OnDyChangeListener) and, when a height
 * listener is set, the panel resizes itself and reports its new height (OnViewHeightChangeListener).
 */
public class DragLinearLayout extends LinearLayout {

    private float mLastY;
    private OnDyChangeListener mDyChangeListener;
    private OnViewHeightChangeListener mHeightChangeListener;

    public DragLinearLayout(Context context) {
        super(context);
    }

    public DragLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDyChangeListener(OnDyChangeListener listener) {
        mDyChangeListener = listener;
    }

    public void setHeightChangeListener(OnViewHeightChangeListener listener) {
        mHeightChangeListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                int dy = Math.round(event.getRawY() - mLastY);
                mLastY = event.getRawY();
                if (dy != 0) {
                    onDrag(dy);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void onDrag(int dy) {
        if (mDyChangeListener != null) {
            mDyChangeListener.onDyChange(dy);
        }
        if (mHeightChangeListener != null) {
            int minHeight = Math.max(getMinimumHeight(), (int) (48 * getResources().getDisplayMetrics().density));
            int maxHeight = getParent() instanceof View ? ((View) getParent()).getHeight() : Integer.MAX_VALUE;
            int height = Math.max(minHeight, Math.min(maxHeight, getHeight() - dy));
            ViewGroup.LayoutParams params = getLayoutParams();
            params.height = height;
            setLayoutParams(params);
            mHeightChangeListener.onViewHeightChange(height);
        }
    }

    public interface OnDyChangeListener {
        /**
         * @param dy finger movement in pixels since the last report, positive downwards
         */
        void onDyChange(int dy);
    }

    public interface OnViewHeightChangeListener {
        void onViewHeightChange(int height);
    }
}
