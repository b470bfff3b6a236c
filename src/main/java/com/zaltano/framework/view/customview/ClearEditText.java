/*
 * Shows the platform clear-cancel icon as the right compound drawable only while the field has
 * focus and holds text, re-checking on every focus change and text change. A finger lifted over
 * the right padding while the icon shows empties the text, which fires the text watcher and hides
 * the icon again.
 */
package com.zaltano.framework.view.customview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * EditText with a clear button at its right end, shown while it has focus and text; tapping the
 * button empties the field.
 */
public class ClearEditText extends AppCompatEditText {

    private Drawable mClearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mClearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        if (mClearDrawable != null) {
            // The icon is a square the size of the text in pixels; setCompoundDrawables draws a
            // drawable only within the bounds it already has.
            int size = (int) getTextSize();
            mClearDrawable.setBounds(0, 0, size, size);
        }
        // This takes the view's single focus listener slot, so the icon follows focus only while
        // this listener stays set.
        setOnFocusChangeListener((v, hasFocus) -> updateClearButton());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Sets the icon once for the starting text and focus, before any event arrives.
        updateClearButton();
    }

    private void updateClearButton() {
        boolean visible = hasFocus() && getText() != null && getText().length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        // The left, top and bottom drawables are kept; only the right slot, index 2, is toggled.
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getTotalPaddingRight includes the right drawable and its padding, so a lift past width
        // minus that lands on the icon; other touches fall through to normal editing.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getTotalPaddingRight()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
