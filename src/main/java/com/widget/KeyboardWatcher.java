package com.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches an activity's window for the soft keyboard opening and closing.
 */
public class KeyboardWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    private final View mDecorView;
    private OnKeyboardToggleListener mListener;
    private boolean mShown;

    public KeyboardWatcher(Activity activity) {
        mDecorView = activity.getWindow().getDecorView();
        mDecorView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void setListener(OnKeyboardToggleListener listener) {
        mListener = listener;
    }

    /**
     * Stops watching; call it when the activity goes away.
     */
    public void destroy() {
        mDecorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        mListener = null;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        mDecorView.getWindowVisibleDisplayFrame(visible);
        int screenHeight = mDecorView.getRootView().getHeight();
        int keyboardHeight = screenHeight - visible.bottom;
        // More than a seventh of the screen hidden counts as the keyboard, less as system bars.
        boolean shown = keyboardHeight > screenHeight / 7;
        if (shown != mShown) {
            mShown = shown;
            if (mListener != null) {
                if (shown) {
                    mListener.onKeyboardShown(keyboardHeight);
                } else {
                    mListener.onKeyboardClosed();
                }
            }
        }
    }

    public interface OnKeyboardToggleListener {
        void onKeyboardShown(int keyboardHeight);

        void onKeyboardClosed();
    }
}
