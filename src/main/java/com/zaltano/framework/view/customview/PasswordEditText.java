/*
 * A password field that switches between hidden and shown text when the right compound drawable is
 * tapped, swapping that drawable to match. init loads the two icons from attributes or default
 * resources, and onTouchEvent detects a release over the icon. setPasswordVisible sets the input
 * type and the right drawable together, and isPasswordVisible later reads the state back from the
 * input type.
 */
package com.zaltano.framework.view.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.zaltano.acc369common.R;

public class PasswordEditText extends FilterEmojiEditText {

    private Drawable showDrawble;
    private Drawable hideDrawble;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    /**
     * Compares the low 12 bits of the input type with the value that setPasswordVisible(true)
     * writes, so flags above those bits do not change the result.
     */
    private boolean isPasswordVisible() {
        int type = getInputType();
        return (type & 0xfff) == 0x00000091;
    }

    private void switchPasswordVisible() {
        setPasswordVisible(!isPasswordVisible());
    }

    @Override
    public void init(AttributeSet attrs) {
        super.init(attrs);
        // When attrs is null, neither icon is loaded, so the right drawable becomes null and taps
        // on the right edge do nothing.
        if (attrs != null) {
            Context context = getContext();
            // Custom icons come from the show and hide attributes, and a missing one falls back to
            // a built-in icon. Bounds are set to the intrinsic size because setCompoundDrawables
            // draws each drawable with the bounds it already has.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PasswordEditText);
            if (a != null) {
                showDrawble = a.getDrawable(R.styleable.PasswordEditText_show);
                hideDrawble = a.getDrawable(R.styleable.PasswordEditText_hide);
                a.recycle();
            }
            if (showDrawble == null) {
                showDrawble = getResources().getDrawable(R.drawable.icon_password_show);
            }
            if (hideDrawble == null) {
                hideDrawble = getResources().getDrawable(R.drawable.icon_password_hide);
            }
            showDrawble.setBounds(0, 0, showDrawble.getIntrinsicWidth(), showDrawble.getIntrinsicHeight());
            hideDrawble.setBounds(0, 0, hideDrawble.getIntrinsicWidth(), hideDrawble.getIntrinsicHeight());

        }
        // Reapplies the current state so the matching icon shows from the start.
        setPasswordVisible(isPasswordVisible());

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Drawable drawable = getCompoundDrawables()[2];
            //如果右边没有图片，不再处理
            if (drawable != null) {
                // 计算右侧图标的点击热点
                boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                        && (event.getX() < ((getWidth() - getPaddingRight())));
                // The hot zone covers the icon and its drawable padding. With width 300,
                // paddingRight 10 and total right padding 60, a release at 240 < x < 290 toggles.
                if (touchable) {
                    switchPasswordVisible();
                }
            }
        }
        // The event still goes to the superclass, so normal cursor and focus handling continues
        // after a toggle.
        return super.onTouchEvent(event);
    }

    /**
     * 设置密码是否可现
     *
     * @param isVisible true 密码可见
     */
    public void setPasswordVisible(boolean isVisible) {
        Drawable rightDrawable;
        if (isVisible) {
            setInputType(0x00000091);
            rightDrawable = showDrawble;
        } else {
            setInputType(0x00000081);

            rightDrawable = hideDrawble;
        }
        // Left, top and bottom compound drawables are kept, and only the right one is replaced.
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], rightDrawable,
                getCompoundDrawables()[3]);
    }
}
